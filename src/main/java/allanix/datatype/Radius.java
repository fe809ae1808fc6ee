/*
 * A nonnegative radius held as a double. Both constructors go through setRadius, whose assertion
 * rejects negatives, and every operation returns a new Radius. A radius can be built from a
 * DistanceArbitrary's raw value and can be scaled by a Scaler or by another Radius used as a plain
 * multiplier.
 */
package allanix.datatype;

import allanix.support.Assert;

public class Radius implements I_Unitable<Radius>
   {
   /**
    * Written only through setRadius, and only from the constructors.
    */
   private double _radius;
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Radius(DistanceArbitrary distance)
      {
      Assert.nonnull(distance);
   
      setRadius(distance.getValue_());
      }

   public Radius(double radius)
      {
      setRadius(radius);
      }

   @Override
   public Radius add_(Radius radius)
      {
      assert radius != null;
      
      return new Radius(_radius + radius._radius);
      }

   @Override
   public int compareTo(Radius radius) 
      {
      assert radius != null;
      
      int result = 0;      
      
      if ( _radius < radius._radius )
         {
         result = -1;
         }
      else if ( _radius > radius._radius )
         {
         result = 1;
         }
      
      return result;
      }
   
   public double convertToDiameter()
      {
      return _radius * 2;
      }

   @Override
   public double getValue_()
      {
      return _radius;
      }
   
   public int getValueInt()
      {
      // Truncates toward zero, so 2.9 gives 2.
      return (int)_radius;
      }
   
   public Radius scale(Radius scaler)
      {
      assert scaler != null;
      
      return new Radius(_radius * scaler.getValue_());
      }
   
   public Radius scale(Scaler scaler)
      {
      assert scaler != null;
      
      return new Radius(_radius * scaler.getValue_());
      }
   
   private void setRadius(double radius)
      {
      assert radius >= 0 : radius;
      
      _radius = radius;
      }
   
   @Override
   public Radius subtract_(Radius radius)
      {
      assert radius != null;
      
      // A larger argument gives a negative difference, which the assertion in setRadius rejects
      // when assertions are enabled.
      return new Radius(_radius - radius._radius);
      }
   
   public String toString()
      {
      return "radius=" + _radius; 
      }
   }
