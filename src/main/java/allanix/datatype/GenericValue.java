/*
 * Wraps a plain double as an I_Unitable with no unit or range checks, so any value, including a
 * negative one, is accepted. Arithmetic returns new instances, and the value never changes after
 * construction.
 */
package allanix.datatype;

public class GenericValue implements I_Unitable<GenericValue>
   {
   private final double _value;
   
   // instance methods /////////////////////////////////////////////////////////
   
   public GenericValue(double value)
      {
      _value = value;
      }

   @Override
   public GenericValue add_(GenericValue value)
      {
      assert value != null;
      
      return new GenericValue(_value + value._value);
      }

   @Override
   public int compareTo(GenericValue value) 
      {
      // Uses a three-way comparison rather than subtraction, so the result is always -1, 0 or 1. A
      // NaN on either side fails both tests and compares as 0.
      if ( _value < value.getValue_() )
         {
         return -1;
         }
      else if ( _value > value.getValue_() )
         {
         return 1;
         }
      else
         {
         return 0;
         }
      }

   @Override
   public double getValue_()
      {
      return _value;
      }

   @Override
   public GenericValue subtract_(GenericValue value)
      {
      return new GenericValue(_value - value._value);
      }

   @Override
   public String toString()
      {
      return "value" + _value;
      }
   }
