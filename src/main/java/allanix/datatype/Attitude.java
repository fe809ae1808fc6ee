/*
 * Combines a pitch, a roll and a yaw into one attitude. add_ and subtract_ work component by
 * component and return a new Attitude. The partial constructors fill any missing component with a
 * default-constructed instance and delegate to the three-argument constructor. NEUTRAL is built
 * once in a static block from the zero constants of the three components.
 */
package allanix.datatype;

public class Attitude 
implements I_Unitable<Attitude>
{
//-- Statics.
public static final Attitude NEUTRAL;

//-- Attributes.
AttitudePitch _pitch;
/**
 * The components are held by reference and are package-private, so code in this package can read
 * them directly; add_ and subtract_ do not modify them.
 */
AttitudeRoll _roll; 
AttitudeYaw _yaw;

static 
	{
  NEUTRAL = new Attitude
                (AttitudePitch.PITCH_0, 
                 AttitudeRoll.ROLL_0, 
                 AttitudeYaw.YAW_0);
  }


// ------------------------------------------
public Attitude()
	{
	// Builds fresh component objects directly instead of delegating, so the null asserts of the
	// three-argument constructor are not run.
	_pitch = new AttitudePitch();
	_roll = new AttitudeRoll();
	_yaw = new AttitudeYaw();
	}

// ------------------------------------------
public Attitude(AttitudePitch pitch)
	{
	this(pitch, new AttitudeRoll(), new AttitudeYaw());
	}

// ------------------------------------------
public Attitude(AttitudePitch pitch, AttitudeRoll roll)
	{
	this(pitch, roll, new AttitudeYaw());
	}

// ------------------------------------------
public Attitude(AttitudePitch pitch, AttitudeRoll roll, AttitudeYaw yaw)
	{
	// These null checks run only when assertions are enabled, and the components are stored as
	// given rather than copied.
	assert (pitch != null);
	assert (roll != null);
	assert (yaw != null);
	
	_pitch = pitch;
	_roll = roll;
	_yaw = yaw;
	}

// ------------------------------------------
public Attitude(AttitudePitch pitch, AttitudeYaw yaw)
	{
	this(pitch, new AttitudeRoll(), yaw);
	}

// ------------------------------------------
public Attitude(AttitudeRoll roll)
	{
	this(new AttitudePitch(), roll, new AttitudeYaw());
	}

// ------------------------------------------
public Attitude(AttitudeRoll roll, AttitudeYaw yaw)
	{
	this(new AttitudePitch(), roll, yaw);
	}

//-------------------------------------------
public Attitude(AttitudeYaw yaw)
	{
	this(new AttitudePitch(), new AttitudeRoll(), yaw);
	}

// ------------------------------
/** 
 * 	@see I_Unitable#add_(I_Unitable)
 */
@Override
public Attitude add_(Attitude attitude)
	{
	assert (attitude != null);
	
	// Each component adds through its own add_, so any wrapping or limits are those of the
	// component types.
	AttitudePitch pitch = _pitch.add_(attitude.getPitch());
	AttitudeRoll roll = _roll.add_(attitude.getRoll());
	AttitudeYaw yaw = _yaw.add_(attitude.getYaw());
	 
	return (new Attitude(pitch, roll, yaw));
	}

// ------------------------------
/* 
 * 	@see java.lang.Comparable#compareTo(java.lang.Object)
 */
@Override
public int compareTo(Attitude o)
{
	return 0;
}

// ------------------------------
/** 
 * 	@see I_Unitable#getValue_()
 */
@Override
public double getValue_()
{
	return 0.d;
}

// ------------------------------
/** Returns the pitch component of the attitude.
 * 
 * @return
 */
public AttitudePitch getPitch()
	{
	// Returns the stored object itself, so the caller shares it with this attitude.
	return (_pitch);
	}

// ------------------------------
/** Returns the roll component of the attitude.
 * 
 * @return
 */
public AttitudeRoll getRoll()
	{
	return (_roll);
	}

// ------------------------------
/** Returns the yaw component of the attitude.
 * 
 * @return
 */
public AttitudeYaw getYaw()
	{
	return (_yaw);
	}

// ------------------------------
/** 
 * 	@see I_Unitable#subtract_(I_Unitable)
 */
@Override
public Attitude subtract_(Attitude attitude)
	{
	assert (attitude != null);
	
	AttitudePitch pitch = _pitch.subtract_(attitude.getPitch());
	AttitudeRoll roll = _roll.subtract_(attitude.getRoll());
	AttitudeYaw yaw = _yaw.subtract_(attitude.getYaw());
	
	return (new Attitude(pitch, roll, yaw));
	}

// ------------------------------
/** 
 * 	@see java.lang.Object#toString()
 */
@Override
public String toString()
	{
	// The components print with their own toString, separated by single spaces.
	return (_pitch + " "
	      + _roll + " "
	      + _yaw);
	}

}	//End Attitude
