/*
 * Holds fixed change amounts for course, horizontal speed and vertical speed. All three are
 * required, and the references cannot be reassigned after construction. A_Agent passes these
 * values as the delta arguments of the course, speed and altitude change events it schedules, so
 * one instance serves every command the agent receives.
 */
package allanix.datatype;

import allanix.support.Assert;

public class
WorldStateDelta
{
    private final Course              _course;
    private final Groundspeed         _speedHorizontal;
    private final VerticalSpeed       _speedVertical;

    public
    WorldStateDelta(
      final Course course,
      final Groundspeed speedHorizontal,
      final VerticalSpeed speedVertical
    )
    {
        Assert.nonnull(course, speedHorizontal, speedVertical);
        _course = course;
        _speedHorizontal = speedHorizontal;
        _speedVertical = speedVertical;
    }

    public Course
    getCourse(
    )
    {
        return _course;
    }

    public Groundspeed
    getSpeedHorizontal(
    )
    {
        return _speedHorizontal;
    }

    public VerticalSpeed
    getSpeedVertical(
    )
    {
    	return _speedVertical;
    }
    
    @Override
    public String
    toString(
    )
    {
        return
          new StringBuilder()
          .append("DeltaState[")
          .append("course=")
          .append(_course)
          .append(" speedHorizontal=")
          .append(_speedHorizontal)
          .append(" speedVertical=")
          .append(_speedVertical)
          .append("]")
          .toString();
    }
}
