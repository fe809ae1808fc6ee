package allanix.datatype;

import allanix.support.Assert;
import allanix.support.Support;

/**
 * Navigational convention, as the CLOCK constants show: 0 is at 12 o'clock and 90 at 3 o'clock,
 * increasing clockwise.
 */
public class AngleNavigational extends A_Angle<AngleNavigational>
  {
  //-- Class constants.
  public final static AngleNavigational ANGLE_000 = new AngleNavigational(0.d);	//Navigational VFRAME Y axis.
  	public final static AngleNavigational ANGLE_045 = new AngleNavigational(45.d);
  	public final static AngleNavigational ANGLE_090 = new AngleNavigational(90.d);
  	public final static AngleNavigational ANGLE_135 = new AngleNavigational(135.d);
  	public final static AngleNavigational ANGLE_180 = new AngleNavigational(180.d);
  	public final static AngleNavigational ANGLE_225 = new AngleNavigational(225.d);
  	public final static AngleNavigational ANGLE_270 = new AngleNavigational(270.d);
  	public final static AngleNavigational ANGLE_315 = new AngleNavigational(315.d);
  	/**
  	 * ANGLE_360 is held just below 360 and left out of ANGLES, which stops at 315.
  	 */
  	public final static AngleNavigational ANGLE_360 = new AngleNavigational(359.9999d);

  	public final static AngleNavigational[] ANGLES = {ANGLE_000, ANGLE_045, ANGLE_090, ANGLE_135, ANGLE_180, ANGLE_225, ANGLE_270, ANGLE_315};

  	public final static AngleNavigational CLOCK_0130 = new AngleNavigational(45.d);
  	public final static AngleNavigational CLOCK_0300 = new AngleNavigational(90.d);
  	public final static AngleNavigational CLOCK_0430 = new AngleNavigational(135.d);
  	public final static AngleNavigational CLOCK_0600 = new AngleNavigational(180.d);
  	public final static AngleNavigational CLOCK_0730 = new AngleNavigational(225.d);
  	public final static AngleNavigational CLOCK_0900 = new AngleNavigational(270.d);
  	public final static AngleNavigational CLOCK_1030 = new AngleNavigational(315.d);
  	public final static AngleNavigational CLOCK_1200 = new AngleNavigational(0.d);

  	private static final double DEFAULT_ANGLE = 0;


	// ------------------------------
  public AngleNavigational()
  {
    this(DEFAULT_ANGLE);
  }

    // ------------------------------
    /** Constructor.
     *  
     *  @param angle
     *  	The decimal degrees value for this angle.
     */
    public AngleNavigational(double angle)
      {
      super(angle);
      }

	// ------------------------------
	/** DOCUMENT:
	 * 	@see I_Unitable#add_(I_Unitable)
	 */
	@Override
	public AngleNavigational add_(AngleNavigational angle)
	{
	  assert (angle != null);
	  
	  return (new AngleNavigational(offset(angle.getValue_())));
	}	//End add_() 

	// ------------------------------
	/** DOCUMENT: Returns the fraction of the provided incidence beam
	 * that will be reflected from the angle of the object's surface,
	 * as the absolute sine of the angle between them.
	 * 
	 * @param incidence The angle at which the risk object is orienting to
	 * the observer on the hunter.
	 * 
	 * @return The amount of illumination that is reflected.  
	 */
	public double calculateReflection(AngleNavigational incidence) 
	  {
	  // Incidence must not be null.
	  Assert.nonnull(incidence);
	  
	  // Both angles are taken in radians because Math.sin expects radians.
	  double heading = this.getValueRadians();
	  double incidenceTheta = incidence.getValueRadians();
	  
	  double delta = incidenceTheta - heading;
	
	  // The absolute sine keeps the result in 0..1. It is 0 when the incidence is parallel to the
	  // heading (0 or 180 apart) and 1 when perpendicular. For example, a 30-degree difference
	  // gives 0.5.
	  return Math.abs(Math.sin(delta));
	  }	//End calculateReflection() 

	// ------------------------------
	public AngleMathematical convertToAngleMathematical()
	  {
	  // This uses the same 450-minus mapping as the reverse conversion, so converting twice gives
	  // back 450 - (450 - x) = x. Navigational 0 becomes 450, a full turn past mathematical 90.
	  double theta = (360.d - getValue_() + 90.d);
	
	  return (new AngleMathematical(theta));
	  }	//End convertToAngleMathematical() 

	// ------------------------------
	public Course convertToCourse()
	  {
	  return (new Course(this));
	  }	//End convertToCourse() 

	// ------------------------------
	/** DOCUMENT: Useful for converting navigational THEADs to aircraft yaw.
	 */
	public AttitudeYaw convertToYaw()
	  {
	  // The value carries over unchanged as the yaw.
	  return (new AttitudeYaw(getValue_()));
	  }	//End convertToYaw() 

	// ------------------------------
	/** DOCUMENT: WARNING: Angle interpolation across the +180 to -180 degrees point
	 *  is not valid.
	 *  
	 *  @see A_Angle#interpolate(A_Angle, Scaler)
	 */
	@Override
	public AngleNavigational interpolate(AngleNavigational in2,
	                                     Scaler scale)
	{
	  assert (in2 != null);
	  assert (scale != null);
	  
	  AngleNavigational arcLength = in2.subtract_(this);
	  double scaledLength = arcLength.scale(scale);
	  AngleNavigational offset = new AngleNavigational(scaledLength);
	  AngleNavigational interpolation = this.add_(offset);
	
	  return (interpolation);
	}

	// ------------------------------
	/** DOCUMENT: Interpolates over the shorter or the longer arc between
	 *  the two angles.
	 *  
	 *  @see A_Angle#interpolate(A_Angle, Scaler, boolean)
	 */
	@Override
	public AngleNavigational interpolate(AngleNavigational in2,
	                                     Scaler scale,
	                                     boolean isOverShortestPath)
	{
	  assert (in2 != null);
	  assert (scale != null);
	  
	  AngleNavigational arc1Length = in2.subtract_(this);		//CW dist between 1 and 2.
	  AngleNavigational arc2Length = this.subtract_(in2);		//CW dist between 2 and 1.
	  // A tie counts as arc1 being shortest, so equal arcs are traversed by adding from this.
	  boolean isArc1to2shortest = (arc1Length.compareTo(arc2Length) <= 0);
	
	  // When the longer arc is wanted, the choice is flipped so the other branch is taken.
	  if (!isOverShortestPath)
	    isArc1to2shortest = !isArc1to2shortest;
	  
	  AngleNavigational interpolation;
	  
	  if (isArc1to2shortest)
	  {
	    // The arc1 branch moves forward from this by the scaled arc1. The other branch moves
	    // backward from this by the scaled arc2. Both arcs are measured toward in2.
	    AngleNavigational offset = new AngleNavigational(arc1Length.scale(scale));
	    interpolation = this.add_(offset);
	  }
	  else
	  {
	    AngleNavigational offset = new AngleNavigational(arc2Length.scale(scale));
	    interpolation = this.subtract_(offset);
	  }
	  
	  return (interpolation);
	} 

	// ------------------------------
	/** DOCUMENT
	 * 	@see allanix.datatype.A_Angle#isShortestPathClockwise(allanix.datatype.A_Angle)
	 */
	@Override
	public boolean isShortestPathClockwise(AngleNavigational in2)
	{
	  assert (in2 != null);
	  
	  // The operand order is the reverse of arc1 in interpolate: this minus in2 against in2 minus
	  // this. A tie returns true.
	  AngleNavigational arc1Length = subtract_(in2);
	  AngleNavigational arc2Length = in2.subtract_(this);
	
	  return (arc1Length.compareTo(arc2Length) >= 0);
	}

	// ------------------------------
	/** Returns the angle with its value negated.
	 */
	public AngleNavigational negate()
	{
	  // The value is negated directly without going through offset.
	  return (new AngleNavigational(-this.getValue_()));
	}

	// ------------------------------
	/** Returns the angle offset by 180 degrees.
	 */
	public AngleNavigational reciprocate()
	{
	  // This goes through offset, so the result is handled like adding 180.
	  return (new AngleNavigational(offset(180.d)));
	}

	// ------------------------------
	/** DOCUMENT
	 * 	@see I_Unitable#subtract_(I_Unitable)
	 */
	@Override
	public AngleNavigational subtract_(AngleNavigational angle)
	{
	  assert (angle != null);
	  
	  return (new AngleNavigational(offset(-angle.getValue_())));
	}

	// ------------------------------
	/** 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
	  return ("n_angle=" + Support.roundTenth(getValue_()));
	}

}	//End AngleNavigational
