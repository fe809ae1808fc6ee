/*
 * Represents an arc between two navigational angles, with an inner iterator that steps across it.
 * The iterator reads the arc's end angles through ArcNavigational.this. resetToStart and
 * resetToEnd place the current angle one step outside the arc, so the first step lands on an end.
 * getArcLength measures the arc in either direction, and convertToArcMathematical and getReverse
 * build new arcs from the two ends.
 */
package allanix.datatype;

public class ArcNavigational extends A_Arc<AngleNavigational>
  {
  //-- Interface classes
  // ------------------------------
  public class ArcNavigationalIterator
    extends A_ArcIterator
    {
  	// ------------------------------
  	/** Constructor.
  	 *
  	 */
    public ArcNavigationalIterator(AngleNavigational stepAngle,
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
      // The iterator starts one step past the end, so stepToPrevious, which subtracts the step,
      // returns the end angle first.
      _currentAngle = ArcNavigational.this.getAngleEnd().add_(_stepAngle);
      }

  	// ------------------------------
    @Override
    public void resetToStart()
      {
      super.resetToStart();
      // A start of 30 with a step of 10 sets the current angle to 20, and the first stepToNext
      // adds the step back to return 30.
      _currentAngle = ArcNavigational.this.getAngleStart().subtract_(_stepAngle);
      }

  	// ------------------------------
    @Override
    public AngleNavigational stepToNext()
      {
      super.stepToNext();
      _currentAngle = _currentAngle.add_(_stepAngle);
      return _currentAngle;
      }

  	// ------------------------------
    @Override
    public AngleNavigational stepToPrevious()
      {
      super.stepToPrevious();
      _currentAngle = _currentAngle.subtract_(_stepAngle);
      return _currentAngle;
      }

    } 	//End ArcNavigationalIterator 


  // ------------------------------
  /** Constructor.
   *
   */
  public ArcNavigational(AngleNavigational angleStart,
                         AngleNavigational angleEnd)
    {
    super(angleStart, angleEnd);
    }

  	// ------------------------------
  	/** Converts both ends of the arc to mathematical angles.
  	 */
  	public ArcMathematical convertToArcMathematical()
  	  {
  	  // Each end is mapped as 450 minus its value, the inverse of the conversion in
  	  // AngleMathematical.
  	  return (new ArcMathematical(_angleStart.convertToAngleMathematical(), _angleEnd.convertToAngleMathematical()));
  	  }

	// ------------------------------
	/**
	 * @see allanix.datatype.A_Arc#getArcLength(boolean)
	 */
	@Override
  public double getArcLength(boolean isCounterclockwise)
    {
  	// When the start lies after the end, the clockwise path wraps past zero, so its length is 360
  	// minus (start minus end). For example, start 350 and end 20 give 30 clockwise, and the
  	// counterclockwise length, start minus end, is 330.
  	AngleNavigational angle360 = new AngleNavigational(360.d);
    double length;

    // Navigational angles grow clockwise. When isStartBeforeEnd() holds, the clockwise length is
    // end minus start and the counterclockwise length is 360 minus that. For example, start 10
    // and end 40 give 30 clockwise and 330 counterclockwise.
    if (!isCounterclockwise)
      if (isStartBeforeEnd())
        length = getAngleEnd().subtract_(this.getAngleStart()).getValue_();
      else
        length = angle360.subtract_(this.getAngleStart().subtract_(this.getAngleEnd())).getValue_();
    else
      //Counterclockwise
      if (isStartBeforeEnd())
        length = angle360.subtract_(getAngleEnd().subtract_(this.getAngleStart())).getValue_();
      else
        length = getAngleStart().subtract_(this.getAngleEnd()).getValue_();

    // If a negative length appears, the assert reports that length as its message.
    assert (length >= 0) : length;
    return (length);
    }

	// ------------------------------
	/**
	 * @see allanix.datatype.A_Arc#getIteratorInstance
	 */
	@Override
	public ArcNavigationalIterator getIteratorInstance(AngleNavigational step,
                                                     boolean isCounterclockwise,
                                                     boolean isInclusiveRange)
    {
    return (new ArcNavigationalIterator(step, isCounterclockwise, isInclusiveRange));
    }

  	// ------------------------------
  	/**
  	 * @see allanix.datatype.A_Arc#getReverse()
  	 */
    @Override
    public ArcNavigational getReverse()
      {
      return (new ArcNavigational(getAngleEnd(), getAngleStart()));
      }

  }	//End ArcNavigational
