/*
 * A runway number from 1 to 36, checked by Assert.range, with a heading of ten times the number in
 * degrees, so runway 27 gets 270. getID gives the number without padding, so runway 9 yields "9".
 */
package allanix.datatype;

import allanix.support.Assert;

public class Runway
   {
   private final int                   _designator;
   private final AngleNavigational     _heading;

   // instance methods /////////////////////////////////////////////////////////
   
   public Runway(int designator)
      {
      Assert.range(designator, 1, 36);

      _designator = designator;
      _heading = new AngleNavigational(designator * 10);
      }

   public int getDesignator()
      {
      return _designator;
      }
   
   public AngleNavigational getHeading()
      {
      return _heading;
      }

   public String getID()
      {
      return _designator + "";
      }

   public String toString()
      {
      return "[designator=" + _designator + " heading=" + _heading + "]";
      }
   }
