package allanix.datatype;

import allanix.support.I_XMLable;

/**
 * Altitude in meters above sea level. The value is set only through constructors and is not
 * range-checked, so negative altitudes are accepted. Arithmetic always returns new instances.
 */
public class Altitude implements I_Unitable<Altitude>, I_WorldCoordinatable, I_XMLable
{
	//-- Class constants.
	public final static Altitude ZERO = new Altitude(0.d);
	/**
	 * SEA_LEVEL and ZERO are distinct objects with equal values. Compare them with compareTo,
	 * because == would tell them apart.
	 */
	public final static Altitude SEA_LEVEL = new Altitude(0.d);
	
	private final static double DEFAULT_ALTITUDE = 0.d;		//M.
	
	  
	//-- Instance attributes.
	private double _altitude;		//Meters above sea level.
	

	// ------------------------------
	public Altitude()
	{
	  setValue(DEFAULT_ALTITUDE);
	}

	// ------------------------------
	public Altitude(double altitude)
	{
	  setValue(altitude);
	}

	// ------------------------------
	/** 
	 * 	@see I_Unitable#add_(I_Unitable)
	 */
	@Override
	public Altitude add_(Altitude in)
	{
	  return (new Altitude(_altitude + in._altitude));
	}

	// ------------------------------
	/** 
	 * 	@see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Altitude o)
	{
	  int result = 0;
	  
	  // This compares the raw doubles. A NaN is neither less nor greater, so it returns 0.
	  if (_altitude < o._altitude)
	    result = -1;
	  
	  else if (_altitude > o._altitude)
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
	  return (_altitude);
	}

	// ------------------------------
	/** Returns a new instance with the same value.
	 */
	public Altitude pseudoclone()
	{
	  // Adding ZERO yields a new instance with the same value.
	  return (this.add_(ZERO));
	}
	
	// ------------------------------
	private void setValue(double value)
	{
	  //No validation for now.  Assume the class will be used as intended.
	  _altitude = value;
	}

	// ------------------------------
	/** 
	 * 	@see I_Unitable#subtract_(I_Unitable)
	 */
	@Override
	public Altitude subtract_(Altitude in)
	{
	  return (new Altitude(_altitude - in._altitude));
	}

	// ------------------------------
	/** 
	 * 	@see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
	  return ("altitude=" + _altitude);
	}

    // -------------------------------------------
    /** Writes the state of the object in an XML stream.
     *  
     *  @param indent 
     *  	Optional indent fragment(s); currently ignored.
     *  
     *  @return A StringBuilder object instance containing the XML text. 
     *  
     *  @see I_XMLable#toXML_(java.lang.StringBuilder[])
     */
    @Override
    public StringBuilder toXML_(StringBuilder... indent)
    {
      //-- Command.
      StringBuilder stream = new StringBuilder();
      // This emits one self-closing element, e.g. <altitude value="100.0"/> for 100 m. The number
      // uses Double's default text form, so large values appear in exponent notation.
      stream.append("<altitude value=");
      stream.append("\"");
      stream.append(_altitude);
      stream.append("\"");
      stream.append("/>");
      stream.append(NEWLINE);
      
      //-- Done.
      return (stream);
    }	//End toXML_() 

}	//End Altitude
