/*
 * Represents an arc between two mathematical angles, with an inner iterator that walks it in fixed
 * steps. The iterator is a non-static inner class, so each instance reads the start and end of the
 * arc that created it through ArcMathematical.this. Mathematical angles grow counterclockwise, so
 * a counterclockwise walk adds the step and a clockwise walk subtracts it. getArcLength,
 * getReverse and the navigational conversion each derive their result from the two end angles.
 */
package allanix.datatype;

public class ArcMathematical extends A_Arc<AngleMathematical>
  {
  //-- Interface classes
  // ------------------------------
  public class ArcMathematicalIterator
    extends A_ArcIterator
    {
  	// ------------------------------
  	/** Constructor.
  	 *
  	 */
    public ArcMathematicalIterator(AngleMathematical stepAngle,
                                   boolean isCounterclockwise,
                                   boolean isInclusiveRange)
      {
      super(stepAngle, isCounterclockwise, isInclusiveRange);
      }

  	// ------------------------------
    @Override
    public void resetToEnd()
      {
      super.resetToEnd();
      // After the base reset, the current angle is placed one step beyond the end in the walking
      // direction, so the next stepToPrevious lands exactly on the end angle.
      _currentAngle = (_isCounterclockwise)
                      ? ArcMathematical.this.getAngleEnd().add_(_stepAngle)
                      : ArcMathematical.this.getAngleEnd().subtract_(_stepAngle);
      }

  	// ------------------------------
    @Override
    public void resetToStart()
      {
      super.resetToStart();
      // The current angle is set one step before the start, so the first stepToNext returns the
      // start angle itself. Counterclockwise, a start of 30 with a step of 10 begins at 20, and
      // the first step gives 30.
      _currentAngle = (_isCounterclockwise)
                      ? ArcMathematical.this.getAngleStart().subtract_(_stepAngle)
                      : ArcMathematical.this.getAngleStart().add_(_stepAngle);
      }

  	// ------------------------------
    @Override
    public AngleMathematical stepToNext()
      {
      super.stepToNext();
      _currentAngle = (_isCounterclockwise)
                      ? _currentAngle.add_(_stepAngle)
                      : _currentAngle.subtract_(_stepAngle);

      return _currentAngle;
      }

  	// ------------------------------
    @Override
    public AngleMathematical stepToPrevious()
      {
      super.stepToPrevious();
      _currentAngle = (_isCounterclockwise)
                      ? _currentAngle.subtract_(_stepAngle)
                      : _currentAngle.add_(_stepAngle);

      return _currentAngle;
      }

    } 	//End ArcMathematicalIterator 


    // ------------------------------
    /** Constructor.
     *
     */
    public ArcMathematical(AngleMathematical angleStart,
                           AngleMathematical angleEnd)
      {
      super(angleStart, angleEnd);
      }

  	// ------------------------------
  	/** Converts both ends of the arc to navigational angles.
  	 */
  	public ArcNavigational convertToArcNavigational()
  	  {
  	  return (new ArcNavigational(_angleStart.convertToAngleNavigational(), _angleEnd.convertToAngleNavigational()));
  	  }

  	// ------------------------------
  	/**
  	 * @see allanix.datatype.A_Arc#getArcLength(boolean)
  	 */
  	@Override
    public double getArcLength(boolean isCounterclockwise)
      {
    	AngleMathematical angle360 = new AngleMathematical(360.d);
      double length;

      // When isStartBeforeEnd holds, the counterclockwise length is end minus start and the
      // clockwise length is 360 minus that: start 10 and end 40 give 30 counterclockwise and 330
      // clockwise. Otherwise the roles swap, so start 40 and end 10 give 30 clockwise and 330
      // counterclockwise.
      if (isCounterclockwise)
        if (isStartBeforeEnd())
          length = getAngleEnd().subtract_(this.getAngleStart()).getValue_();
        else
          length = angle360.subtract_(this.getAngleStart().subtract_(this.getAngleEnd())).getValue_();
      else
        //Clockwise
        if (isStartBeforeEnd())
          length = angle360.subtract_(getAngleEnd().subtract_(this.getAngleStart())).getValue_();
        else
          length = getAngleStart().subtract_(this.getAngleEnd()).getValue_();

      assert (length >= 0) : length;
      return (length);
      }

  	// ------------------------------
  	/**
  	 * @see allanix.datatype.A_Arc#getIteratorInstance
  	 */
  	@Override
  	public ArcMathematicalIterator getIteratorInstance(AngleMathematical step,
                                                       boolean isCounterclockwise,
                                                       boolean isInclusiveRange)
      {
      return (new ArcMathematicalIterator(step, isCounterclockwise, isInclusiveRange));
      }

  	// ------------------------------
  	/**
  	 * @see allanix.datatype.A_Arc#getReverse()
  	 */
    @Override
    public ArcMathematical getReverse()
      {
      // Builds a new arc with start and end swapped; the new arc refers to the same two angle
      // objects.
      return (new ArcMathematical(getAngleEnd(), getAngleStart()));
      }

  }	//End ArcMathematical
