/*
 * A longitude in the A_LatitudeLongitude form that mirrors Latitude, except that the degree
 * modulus passed to the superclass is 180. Formatting and toString mark the hemisphere as W. All
 * arithmetic goes through getDecimalEncoding and builds new Longitude objects from the resulting
 * double.
 */
package allanix.datatype;

public class Longitude extends A_LatitudeLongitude<Longitude>
   {
   private static final int DEGREES_MODULO = 180;
      
   public static final Longitude NOMINAL = new Longitude(0, 0, 0.0);
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Longitude(double encoding)
      {
      super(encoding);
      }

   public Longitude(double encoding, E_Format format)
      {
      super(encoding,format);
      }

   public Longitude(int degrees, int minutes, double seconds)
      {
      super(degrees, minutes, seconds, DEGREES_MODULO);
      }
   
   @Override
   public Longitude add_(Longitude longitude)
      {
      assert longitude != null;
      
      return new Longitude(getDecimalEncoding() + longitude.getDecimalEncoding());
      }

   @Override
   public Longitude distributeRandomly(Longitude range, double random)
      {
      assert range != null;
      assert random >= 0 && random <= 1 : random;
      
      double rangeEncoded = range.getDecimalEncoding();
      // The offset lies within plus or minus range/2: random 0 gives +range/2 and random 1 gives
      // -range/2. A negative offset is applied by subtracting its magnitude, so the constructor
      // only receives a nonnegative offset.
      double randomLongitude = (rangeEncoded / 2) - (rangeEncoded * random);
      
      if ( randomLongitude < 0 )
         {
         return subtract_(new Longitude(Math.abs(randomLongitude)));
         }
      else
         {  
         return add_(new Longitude(randomLongitude));
         }
      }
   
   public String formatString(boolean isPadded)
      {
      return super.formatString(isPadded,'W');
      }

   @Override
   public Longitude round(Longitude step)
      {
      return new Longitude(super.roundDecimalEncoding(step));
      }

   @Override
   public Longitude subtract_(Longitude longitude)
      {
      assert longitude != null;
      
      return new Longitude(getDecimalEncoding() - longitude.getDecimalEncoding());
      }
   
   public String toString()
      {
      return "degrees=" + _degrees + " W minutes=" + _minutes + " seconds=" + getSecondsTenth();
      }
   }
