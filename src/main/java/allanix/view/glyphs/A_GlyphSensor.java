/*
 * Abstract base for glyphs that draw sensors; it adds no fields or behaviour and passes the agent
 * identifier and state straight to the shared glyph base.
 */
package allanix.view.glyphs;

import allanix.datatype.WorldState;

public abstract class A_GlyphSensor<_GLYPH_ extends A_GlyphSensor<?>> extends A_Glyph<_GLYPH_> {
	
    //-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------

    public A_GlyphSensor(String id, WorldState state) {
       super(id, state);
       }
	}
