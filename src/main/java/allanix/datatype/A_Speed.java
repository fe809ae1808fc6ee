package allanix.datatype;

/**
 * Base for speed types. The value is held in knots and is final, so subclasses return new
 * instances rather than changing one.
 */
public abstract class  A_Speed <_SUBTYPE_ extends A_Speed<?>> implements I_Unitable<_SUBTYPE_>
{
	//-- Class constants.
	private final static double DEFAULT_SPEED = 0.d;		//Knots


	//-- Instance attributes.
	final double _speed;				//Knots.


	// ------------------------------
	public A_Speed()
	{
	  this(DEFAULT_SPEED);
	}

	// ------------------------------
	public A_Speed(double knots)
	{
	  _speed = knots;
	}

	// ------------------------------
	/** DOCUMENT: Calculates the distance traveled at the present 
	 * rate of speed for the given amount of time, converted from seconds to hours.
	 * Negative distances are clamped to zero.
	 */
	public DistanceArbitrary calculateDistance(Time t)
	  {
	  assert (t != null);
		
	  // The time value is taken as seconds and divided by 3600 to get hours, so knots times hours
	  // gives nautical miles. For example, 20 knots for 1800 s gives 10.
	  double distance = (getValue_() * (t.getValue_() / 60.d / 60.d));
	  // A negative speed or a negative time would give a negative distance, so it is clamped to
	  // zero.
	  if (distance < 0.d)
		  distance = 0.d;
	  
	  return (new DistanceArbitrary(distance));	
	  }

	// ------------------------------
	/** 
	 * 	@see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(_SUBTYPE_ speed)
	{
	  int result = 0;

	  // This compares the raw doubles. A NaN on either side is neither less nor greater, so the
	  // result is 0.
	  if (_speed < speed._speed)
	    result = -1;
	  
	  else if (_speed > speed._speed)
	    result = 1;

	  return (result);
	}

	// ------------------------------
	/** 
	 * 	@see I_Unitable#getValue_() 
	 */
	@Override
	public double getValue_()
	{
	  return (_speed);
	}

	// ------------------------------
	/** Interpolates between this speed and another by the given scale.
	 */
	public abstract _SUBTYPE_ interpolate(_SUBTYPE_ other, Scaler scale);

	// ------------------------------
	/** Returns a new instance with the same value.
	 */
	public abstract _SUBTYPE_ pseudoclone();

}	//End A_Speed
