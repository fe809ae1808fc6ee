/*
 * Draws a shell as a pale green circle on top of the shared glyph rendering. The shared render
 * call must run first, because it sets _origin, which centres the circle. Only the identifier,
 * barb and track come from the shared code.
 */
package allanix.view.glyphs;

import allanix.datatype.WorldState;
import allanix.view.A_View;

import java.awt.Color;
import java.awt.Graphics;

public class GlyphMunitionShell extends A_GlyphMunition<GlyphMunitionShell> {
	
	//-------------------------------------------------------------------------------------------------------------------
    // Class - fields
    //-------------------------------------------------------------------------------------------------------------------
    
    //RGB color
	private static final Color COLOR = new Color(0xA8, 0xDF, 0xA8);
	private static final int SIZE = 10;
	
    //-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------


    public GlyphMunitionShell(String id, WorldState state) {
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
		// With all three data flags false, the data line is empty and only the identifier is
		// written.
		render(g,view,COLOR,false,false,false,true);
		
		//draw circle
		final int x1 = _origin.x - (SIZE/2);
		// drawOval takes a bounding box, so the corner is offset by half of SIZE; at origin
		// (100,100) the box spans (95,95) to (105,105), giving a circle 10 pixels across centred
		// on the agent.
		final int y1 = _origin.y - (SIZE/2);
		
		g.setColor(COLOR);
		g.drawOval(x1, y1, SIZE, SIZE);
		}
	}
