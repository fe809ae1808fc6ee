/*
 * Declares no members, so it serves only as a type to mark classes with.
 */
package allanix.datatype;

public interface I_WorldCoordinatable
   {
   }
