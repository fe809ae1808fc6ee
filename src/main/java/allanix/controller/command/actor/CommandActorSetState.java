package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandActorSetState.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 * 
 */
public class CommandActorSetState extends A_CommandActor<CommandActorSetState> {
  /////////////////////////////////////////////////////////////////////////////
  // Variables
  /////////////////////////////////////////////////////////////////////////////

  /* coordinate */
  protected final CoordinateWorld3D _position;

  /* course */
  protected final Course _course;

  /* speed */
  protected final Groundspeed _speed;

  /////////////////////////////////////////////////////////////////////////////
  // Constructors
  /////////////////////////////////////////////////////////////////////////////

  /**
   * CommandActorSetState.java
   * <p>
   * CommandActorSetState constructor with needed fields.
   *
   * @param managers {@link CommandManagers}
   * @param text     {@link String}
   * @param id       {@link AgentID}
   * @param position {@link CoordinateWorld3D}
   * @param course   {@link Course}
   * @param speed    {@link Groundspeed}
   */
  public CommandActorSetState(final CommandManagers managers, final String text, final AgentID id,
      final CoordinateWorld3D position, final Course course, final Groundspeed speed) {
    /* Construct */
    super(managers, text, id);

    /* Precondition */
    Assert.nonnull(position, course, speed);

    /* Set variables */
    _position = position;
    // The constructor checks position, course and speed for null in one Assert call before it
    // assigns any of them.
    _course = course;
    // A command object is therefore never left with only some of its fields set.
    _speed = speed;

    /* Return */
    return;
  }

  /**
   * Sends position, course and speed in a single call. The manager gets the whole state at once
   * rather than as separate speed and course changes.
   */
  @Override
  public void execute() {

    /* Call the setState with all the data */
    _architectureManager.setState(_idActor, _position, _course, _speed);

    /* Return */
    return;
  }

  /**
   * getCourse()
   * <p>
   * Gets the course and returns it as {@link Course}.
   *
   * @return {@link Course}
   */
  public Course getCourse() {
    /* Return */
    return _course;
  }

  /**
   * getPosition()
   * <p>
   * Returns the {@link CoordinateWorld3D} position.
   *
   * @return {@link CoordinateWorld3D}
   */
  public CoordinateWorld3D getPosition() {
    /* Return */
    return _position;
  }

  /**
   * getSpeed()
   * <p>
   * Return the {@link Groundspeed} for this State.
   *
   * @return {@link Groundspeed}
   */
  public Groundspeed getSpeed() {
    /* Return */
    return _speed;
  }

  /**
   * This text is for display and logging. The position is listed under the key _coordinates.
   */
  @Override
  public String toString() {

    /* Chain */
    return new StringBuilder("CommandMiscSetState ").append("[_coordinates=").append(_position).append(", _course=")
        .append(_course).append(", _speed=").append(_speed).append(", _idActor=").append(_idActor).append(", _text=")
        .append(_text).append("]").toString();
  }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
