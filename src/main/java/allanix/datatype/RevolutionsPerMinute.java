/*
 * A nonnegative whole-number RPM, starting at DEFAULT_RPM (0) when built without an argument.
 * Every value, including the results of add_ and subtract_, passes the nonnegative assertion in
 * setValue.
 */
package allanix.datatype;

public class RevolutionsPerMinute implements I_Unitable<RevolutionsPerMinute>
   {
   private static int DEFAULT_RPM = 0;
   
   private int _rpm;

   public RevolutionsPerMinute()
      {
      setValue(DEFAULT_RPM);
      }
   
   public RevolutionsPerMinute(int rpm)
      {
      setValue(rpm);
      }
   
   @Override
   public RevolutionsPerMinute add_(RevolutionsPerMinute rpm)
      {
      assert rpm != null;
      
      // Integer addition can overflow: Integer.MAX_VALUE plus 1 wraps to a negative value, which
      // the assertion in setValue then rejects.
      return new RevolutionsPerMinute(_rpm + rpm._rpm);
      }

   @Override
   public int compareTo(RevolutionsPerMinute rpm) 
      {
      assert rpm != null;
      
      int result = 0;      
      
      if ( _rpm < rpm._rpm )
         {
         result = -1;
         }
      else if ( _rpm > rpm._rpm )
         {
         result = 1;
         }
      
      return result;
      }
   
   @Override
   public double getValue_()
      {
      return _rpm;
      }
   
   private void setValue(int rpm)
      {
      assert rpm >= 0 : rpm;
      
      _rpm = rpm;
      }
   
   @Override
   public RevolutionsPerMinute subtract_(RevolutionsPerMinute rpm)
      {
      assert rpm != null;
      
      int result = _rpm - rpm._rpm;
      
      // Checked here, so a failure reports the difference before the constructor sees it. Example:
      // 5 minus 8 gives -3 and fails this assertion.
      assert result >= 0 : result;
      
      return new RevolutionsPerMinute(result);
      }
   
   public String toString()
      {
      return "rpm=" + _rpm;
      }
   }
