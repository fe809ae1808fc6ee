/*
 * Holds an integer value kept within an inclusive min..max band, wrapping anything outside the
 * band around to the other end like a dial. Every instance is immutable. add_ and subtract_ build
 * a new component with this one's bounds and step, and the constructor wraps the raw sum or
 * difference, so arithmetic never leaves the band.
 */
package allanix.datatype;

public class FrequencyComponent implements I_Unitable<FrequencyComponent>
   {
   private final int _max;
   private final int _min;
   private final int _step;
   private final int _value;
   
   // instance methods /////////////////////////////////////////////////////////
   
   public FrequencyComponent(int value, int min, int max, int step)
      {
      assert min >= 0 : min;
      assert max >= 0 : min;
      assert min <= max : min + ">" + max;
      assert step >= 0 : step;
      
      // The bounds must be assigned before wrap runs, because wrap reads _min and _max from the
      // fields rather than from its arguments.
      _min = min;
      _max = max;
      _step = step;
      _value = wrap(value);
      }

   /**
    * Keeps this component's bounds and ignores the argument's. Example: value 8 in 0..10 plus 5
    * gives 13, which wraps to 2.
    */
   @Override
   public FrequencyComponent add_(FrequencyComponent value)
      {
      return new FrequencyComponent(_value + value._value,_min, _max, _step);
      }

   /**
    * Returns the raw difference of the two values, so the sign carries the order and the magnitude
    * is not limited to 1.
    */
   @Override
   public int compareTo(FrequencyComponent component) 
      {
      assert component != null;
      
      return (this._value - component._value);
      }
   
   /**
    * Format as string of the form: 014
    */
   public String formatString(int width)
      {
      assert width > 0 : width;
      
      return String.format("%0" + width + "d",_value);
      }

   public double getMax()
      {
      return _max;
      }

   public double getMin()
      {
      return _min;
      }

   public double getStep()
      {
      return _step;
      }

   @Override
   public double getValue_()
      {
      return _value;
      }

   @Override
   public FrequencyComponent subtract_(FrequencyComponent value)
      {
      return new FrequencyComponent(_value - value._value,_min, _max, _step);
      }
   
   public String toString()
      {
      return "value=" + _value + 
              " min=" + _min + 
              " max=" + _max + 
              " step=" + _step;
      }
   
   private int wrap(int value)
      {
      assert (_min <= _max) : _min + ">" + _max;
      
      int range = _max - _min;
      int wrapped;
      
      if ( value < _min )
         {
         // Java's % keeps the sign of the left operand, so this offset is never positive. The range
         // holds range + 1 values. Example: min 0, max 10, value -3 gives 10 + (-2 % 11) = 8.
         wrapped = _max + (((value - _min) + 1) % (range + 1)); 
         }
      else if ( value > _max )
         {
         // Example: min 0, max 10, value 13 gives 0 + (2 % 11) = 2, and value 11 gives 0.
         wrapped = _min + (((value - _max) - 1) % (range + 1)); 
         }
      else
         {
         wrapped = value;
         }
      
      assert wrapped >= _min && wrapped <= _max : _min + "?" + wrapped + "?" + _max;
      
      return wrapped;
      }
   }
