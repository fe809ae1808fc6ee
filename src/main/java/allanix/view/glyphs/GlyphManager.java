package allanix.view.glyphs;

import allanix.support.Assert;
import allanix.view.Desktop;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a collection of glyphs.
 */
public class GlyphManager {

    //-------------------------------------------------------------------------------------------------------------------
    // Instance - fields
    //-------------------------------------------------------------------------------------------------------------------

    private final Desktop _desktop;

    /**
     * Collection of rendered glyphs.
     */
    private final Map<String,A_Glyph<?>> _glyphs = new HashMap<>();


    //-------------------------------------------------------------------------------------------------------------------
    // Instance - constructors
    //-------------------------------------------------------------------------------------------------------------------

    public GlyphManager(Desktop desktop) {
        // The desktop is only held for getDesktop and toString; glyph bookkeeping here never
        // touches it.
        Assert.nonnull(desktop);
        _desktop = desktop;
        }


    //-------------------------------------------------------------------------------------------------------------------
    // Instance - methods
    //-------------------------------------------------------------------------------------------------------------------

   /**
    * Adds a glyph to the receiver.
    */
   public void addGlyph(A_Glyph<?> glyph) {
	   Assert.nonnull(glyph);
	   String id = glyph.getIdentifier();
	   // A duplicate identifier fails this assertion before put, so an existing glyph is never
	   // silently replaced. hasGlyph also rejects a null or empty id.
	   Assert.isFalse(hasGlyph(id));
	   _glyphs.put(id, glyph);
	   }

   /**
    * Returns the desktop that contains views in which glyphs are rendered.
    */
   public Desktop getDesktop() {
        return _desktop;
        }

   /**
    * Returns glyph with given id.
    */
   public A_Glyph<?> getGlyph(String id) {
	   Assert.nonnullempty(id);
	   Assert.isTrue(hasGlyph(id));
	   return _glyphs.get(id);
       }

   /**
    * Returns the collection of glyphs maintained by this manager. Returned collection cannot be modified.
    */
   public Collection<A_Glyph<?>> getGlyphs() {
	   // This is a read-only view over the live map values. Later adds and removes show through
	   // it, and its order is HashMap order, not insertion order.
	   return Collections.unmodifiableCollection(_glyphs.values());
       }

   /**
    * Returns true if there is a glyph with the specified id.
    */
   public boolean hasGlyph(String id) {
	   Assert.nonnullempty(id);
	   return _glyphs.containsKey(id);
	   }

   /**
    * Removes identified glyph from the receiver.
    */
   public void removeGlyph(String id) {
	   Assert.nonnullempty(id);
	   // Removing an unknown id fails the assertion rather than being ignored.
	   Assert.isTrue(hasGlyph(id));
	   _glyphs.remove(id);
       }
       
    //***** object protocol
    
    /**
     * Returns the glyph manager as a string.
     */
    @Override
    public String toString() {
        return "GlyphManager[desktop=" + _desktop + " glyphs=" + _glyphs + "]";
        }
    }
