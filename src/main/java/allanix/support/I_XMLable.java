package allanix.support;

/*
 * Interface I_XMLable guarantees a class can produce an XML representation (as a String) of an instance of that class.
 */
public interface I_XMLable
{
   /**
    * Platform line separator, so XML built by implementers uses the host's newline convention.
    */
   public static final String NEWLINE = System.getProperty( "line.separator" );
   public static final String QUOTE = "\"";
   
   /*
    * Creates and returns a new instance of a StringBuilder object that is an XML representation of this object. 
    */
   public StringBuilder toXML_( StringBuilder... componentName );
   
}
