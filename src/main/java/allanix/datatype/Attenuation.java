package allanix.datatype;

import allanix.support.Assert;

/**
 * An attenuation value kept between 0 and 1. Every instance, including results of add_ and
 * subtract_, passes the constructor's range check.
 */
public class Attenuation implements I_Unitable<Attenuation>
  {
  //-- Class constants
  public static final Attenuation ZERO = new Attenuation(0.d);

  //-- Attributes.
  private final double _attenuation;

  // ------------------------------
  /** Constructor.
   *
   * @param attenuation takes in 1.d to 0.d (gt to non-existent attenuation)
   */
  public Attenuation(double attenuation)
    {
    // Both bounds are inclusive ends of the 0..1 range. Arithmetic results go through this same
    // check.
    Assert.range(attenuation, 0.d, 1.d);
    this._attenuation = attenuation;
    }

  // ------------------------------
  /** DOCUMENT
   * 	@see I_Unitable#add_(I_Unitable)
   */
  @Override
  public Attenuation add_(Attenuation in)
    {
    assert (in != null);
    // A sum can leave the range. For example, 0.6 + 0.5 = 1.1 fails the constructor check.
    return (new Attenuation(this._attenuation + in._attenuation));
    }

  // ------------------------------
  /** DOCUMENT
   * 	@see java.lang.Comparable#compareTo(java.lang.Object)
   */
  @Override
  public int compareTo(Attenuation in)
    {
    assert (in != null);

    int result = 0;

    if (_attenuation < in._attenuation)
      result = -1;

    else if (_attenuation > in._attenuation)
      result = 1;

    return (result);
    }

  // ------------------------------
  /** Returns the attenuation value.
   */
  public double getAttenuation()
    {
    // This returns the same value as getValue_.
    return this._attenuation;
    }

  // ------------------------------
  /** DOCUMENT
   * 	@see I_Unitable#getValue_()
   */
  @Override
  public double getValue_()
    {
    return (_attenuation);
    }

  // ------------------------------
  /** DOCUMENT
   * 	@see I_Unitable#subtract_(I_Unitable)
   */
  @Override
  public Attenuation subtract_(Attenuation in)
    {
    assert (in != null);
    // A difference can go below zero. For example, 0.2 - 0.5 = -0.3 fails the constructor check.
    double result = _attenuation - in._attenuation;
    return (new Attenuation(result));
    }

  // ------------------------------
  /** DOCUMENT
   * 	@see java.lang.Object#toString()
   */
  @Override
  public String toString()
    {
    return ("attenuation=" + _attenuation);
    }

  } //End Attenuation
