/*
 * Adds a latitude/longitude interval to the generic axis descriptor, stored beside the origin,
 * extent and step that the parent class keeps.
 */
package allanix.view;

import allanix.datatype.A_LatitudeLongitude;
import allanix.support.Assert;

public abstract class A_DescriptorHorizontal<_DESCRIPTOR_ extends A_DescriptorHorizontal<?,?,?,?>,
                                             _MAPPER_ extends A_Mapper<?,?>,
                                             _RENDERER_ extends A_Renderer<?,?>,
                                             _AXIS_ extends A_LatitudeLongitude<?>>
                                   extends A_Descriptor<_DESCRIPTOR_,_MAPPER_,_RENDERER_,_AXIS_>
{

	private _AXIS_ _interval;
	
	
	
	public A_DescriptorHorizontal( _MAPPER_ mapper, _RENDERER_ renderer, _AXIS_ origin, _AXIS_ extent, _AXIS_ interval, _AXIS_ step )
	{
		
		// The parent constructor asserts that mapper, renderer, origin, extent and step are
		// non-null before the interval is checked here.
		super( mapper, renderer, origin, extent, step );
		
		Assert.nonnull( interval );
		
		_interval = interval;
		
	}
	
	public _AXIS_ getInterval() {
		  return _interval;
	}
	
	public void setInterval( _AXIS_ interval )
	{
	    _interval = interval;
	}
	
}
