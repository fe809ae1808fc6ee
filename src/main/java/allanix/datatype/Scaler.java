/*
 * A nonnegative multiplier held as a double, with QUARTER, HALF and THREE_QUARTER as shared
 * constants. Only the lower bound is asserted, in setScaler. add_ can therefore exceed 1, while a
 * subtract_ result below 0 fails that assertion when assertions are enabled.
 */
package allanix.datatype;

public class Scaler implements I_Unitable<Scaler>
   {
   public static final Scaler QUARTER = new Scaler(0.25);
   public static final Scaler HALF = new Scaler(0.5);
   public static final Scaler THREE_QUARTER = new Scaler(0.75);
   
   private double _value;
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Scaler(double value)
      {
      setScaler(value);
      }

   @Override
   public Scaler add_(Scaler value)
      {
      return new Scaler(_value + value._value);
      }

   @Override
   public int compareTo(Scaler value) 
      {
      int result = 0;      
      
      if ( _value < value._value )
         {
         result = -1;
         }
      else if ( _value > value._value )
         {
         result = 1;
         }
      
      return result;
      }

   @Override
   public double getValue_()
      {
      return _value;
      }

   public double remapToNegativePositive()
      {
      assert _value >= 0 && _value <= 1 : _value;
      
      // Maps 0..1 onto -1..1: 0 gives -1, 0.25 gives -0.5, 0.5 gives 0 and 1 gives 1.
      return (_value * 2) - 1;
      }
   
   public Scaler rescale(Scaler scaler)
      {
      // Multiplies two scalers, so HALF rescaled by HALF gives 0.25.
      return new Scaler(_value * scaler._value);
      }

   private void setScaler(double value)
      {
      assert value >= 0 : value;
      
      _value = value;
      }
   
   @Override
   public Scaler subtract_(Scaler value)
      {
      return new Scaler(_value - value._value);
      }
   
   public String toString()
      {
      return "value=" + _value;
      }
   }
