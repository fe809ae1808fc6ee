/*
 * A latitude in the A_LatitudeLongitude form, built from a decimal encoding, from an encoding with
 * an E_Format, or from degrees, minutes and seconds with a degree modulus of 90 passed to the
 * superclass. Arithmetic, rounding and random spreading all go through getDecimalEncoding and
 * build new Latitude objects from the resulting double. Formatting and toString mark the
 * hemisphere as N.
 */
package allanix.datatype;

public class Latitude extends A_LatitudeLongitude<Latitude>
   {
   private static final int DEGREES_MODULO = 90;

   public static final Latitude NOMINAL = new Latitude(0, 0, 0.0);
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Latitude(double encoding)
      {
      super(encoding);
      }
   
   public Latitude(double encoding, E_Format format)
      {
      super(encoding,format);
      }

   public Latitude(int degrees, int minutes, double seconds)
      {
      super(degrees, minutes, seconds, DEGREES_MODULO);
      }

   @Override
   public Latitude add_(Latitude latitude)
      {
      assert latitude != null;
      
      return new Latitude(getDecimalEncoding() + latitude.getDecimalEncoding());
      }
   
   public Longitude convertToLongitude()
      {
      // Reuses the decimal encoding unchanged, so a latitude of 45.5 becomes a longitude of 45.5.
      return new Longitude(getDecimalEncoding());
      }
   
   /**
    * Offsets this latitude by range/2 - range * random, i.e. somewhere within
    * +/- range/2.
    */
   @Override
   public Latitude distributeRandomly(Latitude range, double random)
      {
      assert range != null;
      assert random >= 0 && random <= 1 : random;
      
      double rangeEncoded = range.getDecimalEncoding();
      // Random 0 gives +range/2, 0.5 gives 0 and 1 gives -range/2. Example: range 2.0 and random
      // 0.75 give 1.0 - 1.5 = -0.5, so 0.5 is subtracted, and a negative offset never reaches the
      // constructor.
      double randomLatitude = (rangeEncoded / 2) - (rangeEncoded * random);
      
      if ( randomLatitude < 0 )
         {
         return this.subtract_(new Latitude(Math.abs(randomLatitude)));
         }
      else
         {  
         return this.add_(new Latitude(randomLatitude));
         }
      }

   public String formatString(boolean isPadded)
      {
      return super.formatString(isPadded,'N');
      }

   @Override
   public Latitude round(Latitude step)
      {
      return new Latitude(super.roundDecimalEncoding(step));
      }
   
   @Override
   public Latitude subtract_(Latitude latitude)
      {
      assert latitude != null;
      
      return new Latitude(getDecimalEncoding() - latitude.getDecimalEncoding());
      }

   public String toString()
      {
      return "degrees=" + _degrees + " N minutes=" + _minutes + " seconds=" + getSecondsTenth();
      }
   }
