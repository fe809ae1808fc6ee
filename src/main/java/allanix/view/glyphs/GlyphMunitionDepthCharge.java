/*
 * Draws a depth charge as an olive triangle on top of the shared glyph rendering. The shared
 * render call must run first, because it sets _origin to the current screen point that centres the
 * shape. Unlike the bomb glyph, its data line shows altitude.
 */
package allanix.view.glyphs;

import allanix.datatype.WorldState;
import allanix.view.A_View;

import java.awt.Color;
import java.awt.Graphics;

public class GlyphMunitionDepthCharge extends A_GlyphMunition<GlyphMunitionDepthCharge> {
	
	//-------------------------------------------------------------------------------------------------------------------
    // Class - fields
    //-------------------------------------------------------------------------------------------------------------------
    
    //RGB color
	private static final Color COLOR = new Color(0xAC, 0xAC, 0);
	private static final int SIZE = 10;
	
    //-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------


    public GlyphMunitionDepthCharge(String id, WorldState state) {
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
		// Only the altitude flag is set, so the data line reads the altitude as a whole number
		// followed by a space.
		render(g,view,COLOR,true,false,false,true);
		
		//draw triangle
		final int x1 = _origin.x - (SIZE/2);
		// Screen y grows downward, so the flat edge is on top and the tip points down. At origin
		// (100,100) the edge spans (95,95) to (105,95) and the tip is (100,105).
		final int y1 = _origin.y - (SIZE/2);
		final int x2 = _origin.x + (SIZE/2);
		final int x3 = _origin.x;
		final int y3 = _origin.y + (SIZE/2);
		
		g.setColor(COLOR);
		// The three lines join the corners in order and close back to the first, outlining the
		// triangle.
		g.drawLine(x1, y1, x2, y1);
		g.drawLine(x2, y1, x3, y3);
		g.drawLine(x3, y3, x1, y1);
		}
	}
