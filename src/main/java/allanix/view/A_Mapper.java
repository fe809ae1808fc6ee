package allanix.view;

import allanix.datatype.I_WorldCoordinatable;

/*
 * Maps between view pixels and coordinates of type <_AXIS_> for a descriptor of type <_DESCRIPTOR_>.
 */
public abstract class A_Mapper<_DESCRIPTOR_ extends A_Descriptor<?,?,?,?>, _AXIS_ extends I_WorldCoordinatable>
{

	/*
	 * Returns this mapper.
	 */
	public A_Mapper<_DESCRIPTOR_, _AXIS_> getMapper() {
		return this;
	}
	
	/*
	 * Maps an _AXIS_ and returns the corresponding pixel within the view.
	 */
	public abstract int mapCoordinate( _DESCRIPTOR_ descriptor, _AXIS_ coordinate );
	
	/*
	 * Maps a pixel in the view and returns the corresponding instance of _AXIS_.
	 */
	public abstract _AXIS_ mapCoordinate( _DESCRIPTOR_ descriptor, int iViewPixel );
	
	/*
	 * Calculates and returns an integer, depicting a view distance in pixels,
	 * that corresponds with an instance of _AXIS_
	 * and additional A_Descriptor data.
	 */
	public abstract int mapDistance( _DESCRIPTOR_ descriptor, _AXIS_ distance );
	
	
	
	/*
	 * Maps a (pixel based) distance in the view and returns the corresponding
	 * distance as an instance of _AXIS_.
	 */
	public abstract _AXIS_ mapDistance( _DESCRIPTOR_ descriptor, int iDistance );
	
}
