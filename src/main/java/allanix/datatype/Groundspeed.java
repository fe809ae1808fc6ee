/*
 * A speed over ground built on A_Speed, whose _speed field add_ and subtract_ combine into new
 * instances. interpolate moves linearly from this speed toward another by a Scaler fraction.
 * pseudoclone returns an equal new instance by adding ZERO.
 */
package allanix.datatype;

public class Groundspeed extends A_Speed<Groundspeed>
   {
   public static final Groundspeed ZERO = new Groundspeed(0.0);
   
   // instance methods /////////////////////////////////////////////////////////
   
   public Groundspeed()
      {
      super(0.0);
      }

   public Groundspeed(double speed)
      {
      super(speed);
      }

   @Override
   public Groundspeed add_(Groundspeed speed)
      {
      return new Groundspeed(_speed + speed._speed);
      }

   @Override
   public Groundspeed interpolate(Groundspeed speed, Scaler scaler)
      {
      assert speed != null;
      assert scaler != null;
      
      // Linear interpolation: base 100, target 200 and scaler 0.25 give 100 + 100 * 0.25 = 125. A
      // scaler above 1 goes past the target.
      double                  base = getValue_();
      double                  range = speed.getValue_() - base;      
      double                  speedScaled = base + (range * scaler.getValue_());
      return new Groundspeed(speedScaled);
      }

   @Override
   public Groundspeed pseudoclone()
      {
      return add_(ZERO);
      }
   
   @Override
   public Groundspeed subtract_(Groundspeed speed)
      {
      return new Groundspeed(_speed - speed._speed);
      }

   @Override
   public String toString()
      {
      return "groundspeed=" + _speed;
      }
   }
