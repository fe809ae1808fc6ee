package allanix.view.glyphs;

import allanix.datatype.WorldState;
import allanix.view.A_View;

import java.awt.Graphics;

/**
 * Provides a placeholder for the development of other sensors.
 */
public class GlyphSensorPlaceholder extends A_GlyphSensor<GlyphSensorPlaceholder> {
	
    //-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------


    public GlyphSensorPlaceholder(String id, WorldState state) {
       // render skips the base render, so this glyph's _origin stays null and it never records a
       // breadcrumb.
       super(id, state);
       }


    //-------------------------------------------------------------------------------------------------------------------
    // Object - methods
    //-------------------------------------------------------------------------------------------------------------------
    
    //***** A_Glyph protocol
    
    /**
     * Draws nothing; placeholder sensors have no rendering.
     */
    @Override
    public void render(Graphics g, A_View<?,?> view) {
    	}
	}
