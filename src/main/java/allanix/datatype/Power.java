/*
 * A nonnegative power value, checked through Assert.nonnegative in the constructor, so every
 * result of add_, subtract_ and attenuate passes the same check. attenuate scales the power by the
 * ratio of an Attenuation to a distance in nautical miles.
 */
package allanix.datatype;

import allanix.support.Assert;

public class Power implements I_Unitable<Power>
   {
   public static final Power ZERO = new Power(0.0);
   
   private final double _power;
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Power(double power)
      {
      Assert.nonnegative(power);
      
      _power = power;
      }

   @Override
   public Power add_(Power power)
      {
      assert power != null;
      
      return new Power(_power + power._power);
      } 

   public Power attenuate(Attenuation attenuation, DistanceNauticalMiles distance)
      {
      assert attenuation != null;
      assert distance != null;
      
      double distanceValue = distance.getValue_();
      // Example: power 100, attenuation 2 and distance 4 give 100 * 2 / 4 = 50. A distance of 1
      // gives 200, so a ratio above 1 raises the power. A zero or negative distance returns the
      // power unchanged rather than dividing by it.
      double attenuated = distanceValue > 0 ? _power * (attenuation.getValue_() / distanceValue) : _power;
      return new Power(attenuated);
      }
   
   @Override
   public int compareTo(Power power) 
      {
      assert power != null;
      
      int result = 0;      
      
      if ( _power < power._power )
         {
         result = -1;
         }
      else if ( _power > power._power )
         {
         result = 1;
         }
      
      return result;
      }

   public double getPower()
      {
      return _power;
      }

   @Override
   public double getValue_()
      {
      return _power;
      }
   
   @Override
   public Power subtract_(Power power)
      {
      assert power != null;
      
      double result = _power - power._power;
      
      return new Power(result);
      }
   
   public String toString()
      {
      return "power=" + _power;
      }
   } // end Power
