/*
 * Contract for comparable unit values that add and subtract within their own type and expose a
 * double.
 */
package allanix.datatype;

public interface I_Unitable<_UNIT_> extends Comparable<_UNIT_>
   {
   // instance methods /////////////////////////////////////////////////////////
   
   _UNIT_ add_(_UNIT_ value);

   double getValue_();
   
   _UNIT_ subtract_(_UNIT_ value);
   }
