/*
 * Abstract base for glyphs that draw actors; it adds no fields or behaviour and passes the agent
 * identifier and state straight to the shared glyph base.
 */
package allanix.view.glyphs;

import allanix.datatype.WorldState;

public abstract class A_GlyphActor<_GLYPH_ extends A_GlyphActor<?>> extends A_Glyph<_GLYPH_> {
	
	//-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------

    public A_GlyphActor(String id, WorldState state) {
       super(id, state);
       }
	}
