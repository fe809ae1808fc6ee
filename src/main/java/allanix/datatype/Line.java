/*
 * Pairs a start and an end CoordinateCartesianAbsolute, both asserted non-null and fixed after
 * construction. Length, distance vector and midpoint are all delegated to the start coordinate
 * with the end as the argument, so any direction in those results follows that argument order.
 */
package allanix.datatype;

public class Line
   {
   private final CoordinateCartesianAbsolute _end;
   private final CoordinateCartesianAbsolute _start;
   
   // instance methods /////////////////////////////////////////////////////////
      
   public Line(CoordinateCartesianAbsolute start, CoordinateCartesianAbsolute end)
      {           
      assert start != null;
      assert end != null;
      
      _start = start;
      _end = end;
      }
   
   public CoordinateCartesianAbsolute calculateDistanceVector()
      {
      return _start.calculateDistanceVector(_end);
      }

   public double calculateLength()
      {     
      return _start.calculateDistance(_end);
      }

   public CoordinateCartesianAbsolute calculateMidpoint()
      {
      return _start.calculateMidpoint(_end);
      }

   public CoordinateCartesianAbsolute getEnd()
      {
      return _end;
      }
   
   public CoordinateCartesianAbsolute getStart()
      {
      return _start;
      }
   
   public String toString()
      {
      return "start=" + _start + " end=" + _end;
      }
   }
