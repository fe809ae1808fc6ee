/*
 * Abstract base for munition glyphs that adds a single armed flag to the shared glyph base. The
 * flag starts false, and only arm() can change it, setting it to true. Subclasses read isArmed()
 * while rendering to choose how their shape is drawn.
 */
package allanix.view.glyphs;

import allanix.datatype.WorldState;

public abstract class A_GlyphMunition<_GLYPH_ extends A_GlyphMunition<?>> extends A_Glyph<_GLYPH_> {
	
	//-------------------------------------------------------------------------------------------------------------------
    // Object - fields
    //-------------------------------------------------------------------------------------------------------------------
    
    /**
     * Indicates whether munition is armed.
     */
    private boolean _isArmed;
    
	//-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------

    public A_GlyphMunition(String id, WorldState state) {
       super(id, state);
       }


   //-------------------------------------------------------------------------------------------------------------------
   // Object - methods
   //-------------------------------------------------------------------------------------------------------------------

	/**
	 * Marks the receiver as armed.
	 */
	public void arm() {
		// One-way: repeated calls leave the flag true, and nothing in this class sets it back to
		// false.
		_isArmed = true;
		}
	
	/**
	 * Returns true if the receiver is armed.
	 */
	public boolean isArmed() {
		return _isArmed;
		}
	}
