/*
 * Draws a torpedo as a teal diamond on top of the shared glyph rendering. The shared render call
 * must run first, because it sets _origin, the centre of the diamond. The armed flag from the
 * munition base picks the style: filled before arming, outlined after. Because arming cannot be
 * undone, an armed torpedo stays outlined.
 */
package allanix.view.glyphs;

import allanix.datatype.WorldState;
import allanix.view.A_View;

import java.awt.Color;
import java.awt.Graphics;

public class GlyphMunitionTorpedo extends A_GlyphMunition<GlyphMunitionTorpedo> {
	
	//-------------------------------------------------------------------------------------------------------------------
    // Class - fields
    //-------------------------------------------------------------------------------------------------------------------
    
    //RGB color
	private static final Color COLOR = new Color(100, 200, 200);  // teal
	private static final int SIZE = 10;
	
    //-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------


    public GlyphMunitionTorpedo(String id, WorldState state) {
       super(id, state);
       }


    //-------------------------------------------------------------------------------------------------------------------
    // Object - methods
    //-------------------------------------------------------------------------------------------------------------------
    
    //***** A_Glyph protocol
    
    /**
     * Draws this glyph in a specific view.
     */
    @Override
    public void render(Graphics g, A_View<?,?> view) {
		// With all three data flags false, only the identifier is captioned; the barb is still
		// drawn.
		render(g,view,COLOR,false,false,false,true);
		
		//draw diamond
		final int x1 = _origin.x;
		final int y1 = _origin.y - (SIZE/2);
		final int x2 = _origin.x + (SIZE/2);
		final int y2 = _origin.y;
		final int y3 = _origin.y + (SIZE/2);
		final int x4 = _origin.x - (SIZE/2);
		// The vertices go top, right, bottom, left; at origin (100,100) they are (100,95),
		// (105,100), (100,105) and (95,100).
		int[] x = {x1, x2, x1, x4};
		int[] y = {y1, y2, y3, y2};
		
		g.setColor(COLOR);
		boolean isArmed = isArmed();
		// Armed draws only the outline; unarmed fills the same four-point polygon.
		if (isArmed)
			{ g.drawPolygon(x, y, x.length); } // draw outlined version
		else
			{ g.fillPolygon(x, y, x.length); } // draw filled version
		}
	}
