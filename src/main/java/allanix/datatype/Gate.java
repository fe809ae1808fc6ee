/*
 * Wraps a gate designator string that the constructor checks to be a letter followed by one or two
 * digits, such as B12. The string is stored as given and is only exposed through getDesignator and
 * toString.
 */
package allanix.datatype;

import allanix.support.Assert;

public class Gate
   {
   private final String _designator;
   
   // instance methods /////////////////////////////////////////////////////////

   public Gate(String designator)
      {
      int length = designator.length();
      
      Assert.nonnullempty(designator);
      Assert.lte(length, 3);
      Assert.isTrue(Character.isLetter(designator.charAt(0)));
      
      if ( length <= 3 )
         {
         Assert.isTrue(Character.isDigit(designator.charAt(1)));
         }

      if ( length == 3 )
         {
         Assert.isTrue(Character.isDigit(designator.charAt(2)));
         }
      
      _designator = designator;
      }
   
   public String getDesignator()
      {
      return _designator;
      }

   public String toString()
      {
      return "[designator=" + _designator + "]";
      }
   } // end Gate
