/*
 * Draws a submarine agent as a blue square on top of the shared glyph rendering, which draws the
 * track, the barb and the caption. The shared render call must run first, because it stores the
 * agent's current screen point in _origin, which centres the square.
 */
package allanix.view.glyphs;

import allanix.datatype.WorldState;
import allanix.view.A_View;

import java.awt.Color;
import java.awt.Graphics;

public class GlyphActorSubmarine extends A_GlyphActor<GlyphActorAirplane> {
	
	//-------------------------------------------------------------------------------------------------------------------
    // Class - fields
    //-------------------------------------------------------------------------------------------------------------------
    
	private static final Color COLOR = new Color(25, 100, 255);     // Blue
	
	private static final int SIZE = 10;
	
    //-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------


    public GlyphActorSubmarine(String id, WorldState state) {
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
		// All four flags are true, so the data line shows altitude, course and speed, and the barb
		// is drawn.
		render(g,view,COLOR,true,true,true,true);
		
		//define square
		final int x1 = _origin.x - (SIZE/2);
		// SIZE 10 puts the top-left corner 5 pixels up and left of _origin; at origin (100,100)
		// the square spans (95,95) to (105,105).
		final int y1 = _origin.y - (SIZE/2);
		
		g.setColor(COLOR);
		g.drawRect(x1, y1, SIZE, SIZE);
		}
	}
