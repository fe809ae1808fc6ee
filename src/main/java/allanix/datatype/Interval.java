/*
 * Describes a span from a start to an end value of any I_Unitable type, with an optional step that
 * is null when a no-step constructor is used. Range tests, clamping and scaling rely on the units'
 * compareTo and getValue_. getScaler and scale convert between a unit value and a fraction of the
 * range. The inner Iterator walks the span step by step and reads the enclosing interval's start
 * and end. The isInclusive flag is stored and reported, but the range tests always include both
 * ends.
 */
package allanix.datatype;

/**
 * An interval from start to end with an optional step. Supports clamping,
 * range tests, stepwise iteration, and mapping values to and from scalers.
 */
public class Interval<_UNIT_ extends I_Unitable<_UNIT_>>
   {
   private final _UNIT_    _end;
   private final boolean   _isInclusive;
   private final _UNIT_    _start;
   private final _UNIT_    _step;
   
   // instance methods /////////////////////////////////////////////////////////

   public class Iterator
      {
      /**
       * Inclusivity of this walk, chosen per iterator and separate from the interval's own flag.
       */
      private final boolean   _isInclusive;
      private final _UNIT_    _step;
      private final int       _stepCount;
      private int             _stepIndex = 0;
      private _UNIT_          _value;
      
      public Iterator(_UNIT_ step, boolean isInclusive)
         {
         assert step != null;
         
         _step = step;
         _isInclusive = isInclusive;
         // Truncates toward zero: a range of 10 with step 3 gives 3 steps. A reversed interval's
         // range is negative, so its count is taken as a magnitude: 10..0 by 3 also gives 3.
         _stepCount = (int)Math.abs(getSubdivisionCount(step));
         resetToStart();
         }
      
      public boolean hasNext()
         {
         // An inclusive walk hands out stepCount + 1 values. Example: 0..10 by 3 gives 0, 3, 6, 9
         // when inclusive and 0, 3, 6 when not. The end 10 is not reached because the count is
         // truncated.
         return _isInclusive ? _stepIndex <= _stepCount : _stepIndex < _stepCount;
         }
      
      public boolean hasPrevious()
         {
         // A backward walk from resetToEnd starts at the exact end value, so its values need not
         // match the forward ones. Example: 0..10 by 3 inclusive gives 10, 7, 4, 1.
         return _isInclusive ? _stepIndex >= 0 : _stepIndex > 0;
         }
      
      public boolean isInclusive()
         {
         return _isInclusive;
         }

      public boolean isReversed()
         {
         boolean reversed = false;
         
         // Decided from the enclosing interval on each call. The stepped constructors assert start
         // <= end, while the no-step ones, which flip uses, do not.
         if ( _start.compareTo(_end) > 0 )
            {
            reversed = true;
            }
         
         return reversed;
         }
      
      public void resetToEnd()
         {
         _stepIndex = _stepCount;
         _value = _end;
         }
      
      public void resetToStart()
         {
         _stepIndex = 0;
         _value = _start;
         }
      
      public _UNIT_ stepToNext()
         {
         assert hasNext() : "no next";
         
         // Returns the value before advancing, so the first call yields the start itself.
         _UNIT_ value = _value;

         _value = isReversed() ? _value.subtract_(_step) : _value.add_(_step);
         
         ++_stepIndex;
         
         return value;
         }
      
      public _UNIT_ stepToPrevious()
         {
         assert hasPrevious() : "no previous";
         
         _UNIT_ value = _value;
         
         _value = isReversed() ? _value.add_(_step) : _value.subtract_(_step);
         
         --_stepIndex;
         
         return value;
         }
      
      public String toString()
         {
         return "value=" + _value + " start=" + _start + " end=" + _end + " step=" + _step;
         }
      } // end Iterator
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Interval(_UNIT_ start, _UNIT_ end)
      {
      this(start,end,true);
      }

   public Interval(_UNIT_ start, _UNIT_ end, _UNIT_ step)
      {
      this(start,end,step,true);
      }

   public Interval(_UNIT_ start, _UNIT_ end, _UNIT_ step, boolean isInclusive)
      {
      assert start != null;
      assert end != null;
      assert step != null;
      assert start.compareTo(end) <= 0 : start + " > " + end;
      
      _start = start;
      _end = end;
      _step = step;
      _isInclusive = isInclusive;
      }

   /**
    * Leaves the step null and does not check start <= end. hasStep is then false, and only
    * getIteratorInstance with an explicit step can iterate.
    */
   public Interval(_UNIT_ start, _UNIT_ end, boolean isInclusive)
      {
      assert start != null;
      assert end != null;
      
      _start = start;
      _end = end;
      _step = null;
      _isInclusive = isInclusive;
      }

   /**
    * Confine limit to valid range
    */
   public _UNIT_ clamp(_UNIT_ value)
      {
      if ( isOffRangeStart(value) )
         {
         return _start;
         }
      else if ( isOffRangeEnd(value)) 
         {
         return _end;
         }
      else
         {
         return value;
         }
      }
   
   public ArcMathematical convertToArcMathematical()
      {
      // Uses the raw doubles of start and end as angles, whatever unit the interval holds.
      return new ArcMathematical(
            new AngleMathematical(_start.getValue_()),
            new AngleMathematical(_end.getValue_()));
      }
   
   public Interval<_UNIT_> flip()
      {
      if ( hasStep() )
         {
         assert false : "cannot apply to stepped interval";
      
         return new Interval<_UNIT_>(_end,_start,_step);
         }
      else
         {
         return new Interval<>(_end,_start);
         }
      }
   
   public _UNIT_ getEnd()
      {
      return _end;
      }
   
   public Interval<_UNIT_>.Iterator getIteratorInstance(_UNIT_ step, boolean isInclusiveRange)
      {
      return new Iterator(step,isInclusiveRange);
      }

   public Interval<_UNIT_>.Iterator getIteratorInstance(boolean isInclusiveRange)
      {
      assert hasStep() : "iterator requires step in interval";
      
      return new Iterator(_step,isInclusiveRange);
      }
   
   public _UNIT_ getRange()
      {
      return _end.subtract_(_start);
      }

   public Scaler getScaler(_UNIT_ value)
      {
      assert value != null;
      
      // Example: 10..30 with value 15 gives (15 - 10) / 20 = 0.25. A value below start gives a
      // negative result, which Scaler's nonnegative assertion rejects. A zero-length range divides
      // by zero.
      double valueNormalized = value.subtract_(_start).getValue_();
      double valueScaled = valueNormalized / getRange().getValue_();
      
      return new Scaler(valueScaled);
      }

   /**
    * Identical to getScaler, but where high bound value intersects zero
    * instead.
    */
   public Scaler getScalerInverse(_UNIT_ value)
      {
      assert value != null;
      
      double valueNormalized = value.subtract_(_start).getValue_();
      // Example: 10..30 with value 15 gives 1 - 0.25 = 0.75, and the end value itself gives 0. The
      // snap below keeps tiny rounding negatives from reaching Scaler's nonnegative assertion.
      double valueScaled = 1 - (valueNormalized / getRange().getValue_());
      
      // treat tiny negative rounding results as zero
      if ( valueScaled > -0.001  && valueScaled < 0 )
         {
         valueScaled = 0 ;
         }
      
      return new Scaler(valueScaled);
      }
   
   public _UNIT_ getStart()
      {
      return _start;
      }
   
   public _UNIT_ getStep()
      {
      assert hasStep() : "no step";
      
      return _step;
      }
   
   public double getSubdivisionCount(_UNIT_ divisor)
      {
      assert divisor != null;
      
      double length = getRange().getValue_();
      // Returns a fractional double, not a whole count: 0..10 by 3 gives 3.333..., which the
      // Iterator truncates.
      return length / divisor.getValue_();
      }
   
   public boolean hasStep()
      {
      boolean hasStep;
      
      if ( _step != null)
         {
         hasStep = true;
         }
      else
         {
         hasStep = false;
         }
      
      return hasStep;
      }
   
   public boolean isInclusive()
      {
      return _isInclusive;
      }

   public boolean isOffRangeEnd(_UNIT_ value)
      {
      assert value != null;
      
      if ( value.compareTo(_end) > 0)
         {
         return true;
         }
      else
         {
         return false;
         }
      }

   public boolean isOffRangeStart(_UNIT_ value)
      {
      assert value != null;
      
      if ( value.compareTo(_start) < 0)
         {
         return true;
         }
      else
         {
         return false;
         }
      }
   
   public boolean isWithinRange(_UNIT_ value)
      {
      assert value != null;
      
      if ( value.compareTo(_start) >= 0 && value.compareTo(_end) <= 0)
         {
         return true;
         }
      else
         {
         return false;
         }
      }
   
   public double scale(Scaler scaler)
      {
      assert scaler != null;
      assert scaler.getValue_() <= 1.0 : scaler.getValue_();
      
      // Inverse of getScaler: 10..30 with 0.25 gives 20 * 0.25 + 10 = 15. Returns a raw double
      // rather than a unit value, and the assertion caps the scaler at 1.
      return (getRange().getValue_() * scaler.getValue_()) + _start.getValue_();
      }
   
   public String toString()
      {
      return "start=" + _start + " end=" + _end + " step=" + _step;
      }
   }
