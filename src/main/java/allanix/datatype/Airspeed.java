/*
 * Holds an airspeed in knots on top of A_Speed and supplies its arithmetic. add_, subtract_ and
 * interpolate each build a new Airspeed from the final _speed value, so an instance is not changed
 * after construction.
 */
package allanix.datatype;

public class Airspeed 
extends A_Speed <Airspeed>
{
	//-- Class constants.
	public static final Airspeed ZERO = new Airspeed(0.d);
	
	  
	
	public Airspeed()
	{
	  super();
	}

	// ------------------------------
	public Airspeed(double knots)
	{
	  super(knots);
	}

	// ------------------------------
	/** 
	 * 	@see I_Unitable#add_(I_Unitable)
	 */
	@Override
	public Airspeed add_(Airspeed speed)
	{
	  return (new Airspeed(_speed + speed._speed));
	}

	// ------------------------------
	/** 
	 * 	@see allanix.datatype.A_Speed#interpolate(allanix.datatype.A_Speed, allanix.datatype.Scaler)
	 */
	@Override
	public Airspeed interpolate(Airspeed other, Scaler scale)
	{
	  assert (other != null);
	  assert (scale != null);
	  
	  double speed1 = getValue_();
	  double speed2 = other.getValue_();
	  double diff = speed2 - speed1;
	  // This is linear interpolation: from 100 to 200 knots with a scale value of 0.25, diff is
	  // 100 and the result is 100 + 25 = 125 knots.
	  double speedScaled = speed1 + (diff * scale.getValue_());
	  return (new Airspeed(speedScaled));
	}

	// ------------------------------
	/** 
	 * 	@see A_Speed#pseudoclone()
	 */
	@Override
	public Airspeed pseudoclone()
	{
	  // Adding ZERO yields a separate object with an equal value.
	  return (this.add_(ZERO));
	}

	// ------------------------------
	/** 
	 * 	@see I_Unitable#subtract_(I_Unitable)
	 */
	@Override
	public Airspeed subtract_(Airspeed speed)
	{
	  return (new Airspeed(_speed - speed._speed));
	}

	// ------------------------------
	/** 
	 * 	@see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
	  return ("airspeed=" + _speed);
	}

}	//End Airspeed
