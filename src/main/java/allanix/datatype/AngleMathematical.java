/*
 * Represents an angle in decimal degrees measured the mathematical way, counterclockwise from the
 * 3 o'clock direction, as the CLOCK constants show (CLOCK_0300 is 0 and CLOCK_1200 is 90). add_,
 * subtract_ and reciprocate go through the inherited offset method, and negate builds its result
 * directly; each of them returns a new instance. interpolate and isShortestPathClockwise are built
 * from subtract_ and add_. Conversions pass the degree value on to AngleNavigational and
 * AttitudePitch.
 */
package allanix.datatype;

import allanix.support.Support;

public class AngleMathematical extends A_Angle<AngleMathematical>
{
	//-- Class constants.
	public final static AngleMathematical ANGLE_000 = new AngleMathematical(0.d);	
	public final static AngleMathematical ANGLE_045 = new AngleMathematical(45.d);
	public final static AngleMathematical ANGLE_090 = new AngleMathematical(90.d);
	public final static AngleMathematical ANGLE_135 = new AngleMathematical(135.d);
	public final static AngleMathematical ANGLE_180 = new AngleMathematical(180.d);
	public final static AngleMathematical ANGLE_225 = new AngleMathematical(225.d);
	public final static AngleMathematical ANGLE_270 = new AngleMathematical(270.d);
	public final static AngleMathematical ANGLE_315 = new AngleMathematical(315.d);
	public final static AngleMathematical ANGLE_360 = new AngleMathematical(359.9999d);
	
	/**
	 * Holds the eight compass points at 45-degree steps, with ANGLE_360 left out.
	 */
	public static final AngleMathematical[] ANGLES = {ANGLE_000, ANGLE_045, ANGLE_090, ANGLE_135, ANGLE_180, ANGLE_225, ANGLE_270, ANGLE_315};
	
	public final static AngleMathematical CLOCK_0130 = new AngleMathematical(45.d);
	public final static AngleMathematical CLOCK_0300 = new AngleMathematical(0.d);
	public final static AngleMathematical CLOCK_0430 = new AngleMathematical(315.d);
	public final static AngleMathematical CLOCK_0600 = new AngleMathematical(270.d);
	public final static AngleMathematical CLOCK_0730 = new AngleMathematical(225.d);
	public final static AngleMathematical CLOCK_0900 = new AngleMathematical(180.d);
	public final static AngleMathematical CLOCK_1030 = new AngleMathematical(135.d);
	public final static AngleMathematical CLOCK_1200 = new AngleMathematical(90.d);

	private static final double DEFAULT_ANGLE = 0;


	// ------------------------------
  public AngleMathematical()
  {
    this(DEFAULT_ANGLE);
  }

	// ------------------------------
	/** Constructor.
	 *  
	 *  @param angle
	 *  	The decimal degrees value for this turn angle.
	 */
	public AngleMathematical(double angle)
	{
	  super(angle);
	}

	// ------------------------------
	/** 
	 * 	@see I_Unitable#add_(I_Unitable)
	 */
	@Override
	public AngleMathematical add_(AngleMathematical angle)
	{
	  assert (angle != null);
	  return (new AngleMathematical(offset(angle.getValue_())));
	}

	// ------------------------------
	public AngleNavigational convertToAngleNavigational()
	  {
	  // Maps to the navigational convention, which grows clockwise from 12 o'clock, as 450 minus
	  // the value. For example, CLOCK_1200 (90) becomes 360 and CLOCK_0300 (0) becomes 450, which
	  // match navigational 0 and 90 modulo 360. AngleNavigational uses the same formula in the
	  // other direction, so applying both conversions returns the starting value.
	  double theta = (360.d - getValue_() + 90.d);
	
	  return (new AngleNavigational(theta));
	  }	//End convertToAngleNavigational() 

	// ------------------------------
	/** DOCUMENT: Useful for converting mathematical THEADs to aircraft pitches.
	 */
	public AttitudePitch convertToPitch()
	  {
	  // The degree value is copied unchanged into the pitch.
	  return (new AttitudePitch(getValue_()));
	  }	//End convertToPitch() 

	// ------------------------------
	/** DOCUMENT: WARNING: Angle interpolation across the +180 to -180 degrees point
	 *  is not valid.
	 *  
	 *  @see A_Angle#interpolate(A_Angle, Scaler)
	 */
	@Override
	public AngleMathematical interpolate(AngleMathematical in2,
	                                     Scaler scale)
	{
	  assert (in2 != null);
	  assert (scale != null);
	  
	  // Interpolates along the difference from this angle to in2: the scaled arc becomes an offset
	  // that is then added back onto this angle.
	  AngleMathematical arcLength = in2.subtract_(this);
	  double scaledLength = arcLength.scale(scale);
	  AngleMathematical offset = new AngleMathematical(scaledLength);
	  AngleMathematical interpolation = this.add_(offset);
	
	  return (interpolation);
	}

	// ------------------------------
	/** Not implemented; always returns null.
	 *  
	 *  @see A_Angle#interpolate(A_Angle, Scaler, boolean)
	 */
	@Override
	public AngleMathematical interpolate(AngleMathematical in2,
	                                     Scaler scale,
	                                     boolean isOverShortestPath)
	{
	  assert (in2 != null);
	  assert (scale != null);
	  
	  return (null);
	} 

	// ------------------------------
	/** DOCUMENT
	 * 	@see allanix.datatype.A_Angle#isShortestPathClockwise(allanix.datatype.A_Angle)
	 */
	@Override
	public boolean isShortestPathClockwise(AngleMathematical in2)
	{
	  assert (in2 != null);
	  
	  // Both differences are taken, one in each direction. The result is true when this minus in2
	  // is at least in2 minus this, so two equal arcs count as clockwise.
	  AngleMathematical arc1Length = subtract_(in2);
	  AngleMathematical arc2Length = in2.subtract_(this);
	  
	  return (arc1Length.compareTo(arc2Length) >= 0);
	}

	// ------------------------------
	/** Returns the angle with its value negated.
	 */
	public AngleMathematical negate()
	{
	  return (new AngleMathematical(-getValue_()));
	}

	// ------------------------------
	/** Returns the angle offset by 180 degrees.
	 */
	public AngleMathematical reciprocate()
	{
	  // Offsetting by 180 gives the opposite direction, for example 45 to 225.
	  return (new AngleMathematical(offset(180.d)));
	}

	// ------------------------------
	/** 
	 * @see allanix.datatype.I_Unitable#subtract_(allanix.datatype.I_Unitable)
	 */
	@Override
	public AngleMathematical subtract_(AngleMathematical angle)
	{
	  assert (angle != null);
	  return (new AngleMathematical(offset(-angle.getValue_())));
	}

	// ------------------------------
	/** 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
	  // The m_ prefix tells mathematical angles apart from navigational ones, which print as
	  // n_angle. The value is rounded to a tenth of a degree.
	  return ("m_angle=" + Support.roundTenth(getValue_()));
	}

}	//End AngleMathematical
