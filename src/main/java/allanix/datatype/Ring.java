/*
 * Holds an inner and an outer Radius, with inner <= outer asserted in the two setters. Width and
 * midpoint are derived on demand. Example: inner 2 and outer 6 give a width of 4 and a midpoint of
 * 4 * 0.5 + 2 = 4.
 */
package allanix.datatype;

/**
 * Represents two radii
 */
public class Ring
   {
   private Radius _radiusInner;
   private Radius _radiusOuter;
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Ring(Radius radiusInner, Radius radiusOuter)
      {
      // Inner must be set first. _radiusOuter is still null at that point, so its check is
      // skipped, and the outer setter then asserts outer >= inner.
      setRadiusInner(radiusInner);
      setRadiusOuter(radiusOuter);
      }

   public Radius getRadiusInner()
      {
      return _radiusInner;
      }
   
   public Radius getRadiusMidpoint()
      {
      return getWidth().scale(new Scaler(0.5)).add_(_radiusInner);
      }
   
   public Radius getRadiusOuter()
      {
      return _radiusOuter;
      }
   
   public Radius getWidth()
      {
      return _radiusOuter.subtract_(_radiusInner);
      }
   
   private void setRadiusInner(Radius radiusInner)
      {
      assert radiusInner != null;   
      assert _radiusOuter == null || radiusInner.compareTo(_radiusOuter) <= 0 : radiusInner + " > " + _radiusOuter; 
      
      _radiusInner = radiusInner;
      }
   
   private void setRadiusOuter(Radius radiusOuter)
      {
      assert radiusOuter != null;
      assert _radiusInner == null || radiusOuter.compareTo(_radiusInner) >= 0 : radiusOuter + " < " + _radiusInner; 
      
      _radiusOuter = radiusOuter;
      }
   
   public String toString()
      {
      return "inner=" + _radiusInner + " outer=" +  _radiusOuter;
      }
   }
