package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.Groundspeed;
import allanix.support.Assert;

/**
 * <p>
 * Title: CommandActorSetSpeed.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 * 
 */
public class CommandActorSetSpeed extends A_CommandActor<CommandActorSetSpeed> {
  /////////////////////////////////////////////////////////////////////////////
  // Variables
  /////////////////////////////////////////////////////////////////////////////

  protected final Groundspeed _speed;

  /////////////////////////////////////////////////////////////////////////////
  // Constructors
  /////////////////////////////////////////////////////////////////////////////

  /**
   * CommandActorSetSpeed.java
   * <p>
   * CommandActorSetSpeed constructor with necessary fields.
   *
   * @param managers {@link CommandManagers}
   * @param text     {@link String}
   * @param idActor  {@link AgentID}
   * @param speed    {@link Groundspeed}
   */
  public CommandActorSetSpeed(final CommandManagers managers, final String text, final AgentID idActor,
      final Groundspeed speed) {
    /* Construct */
    super(managers, text, idActor);

    /* Preconditions */
    Assert.nonnull(speed);

    /* Set variables */
    _speed = speed;

    /* Return */
    return;
  }

  /**
   * Nothing changes for the actor when this command is built; the new speed goes to the
   * architecture manager only here. The constructor rejects a null speed, so the manager never
   * receives null from this command.
   */
  @Override
  public void execute() {

    /* Let manager handle */
    _architectureManager.setSpeed(_idActor, _speed);

    /* Return */
    return;
  }

  /**
   * getSpeed()
   * <p>
   * Returns the speed.
   *
   * @return {@link Groundspeed}
   */
  public Groundspeed getSpeed() {
    /* Return */
    return _speed;
  }

  /**
   * Shows the speed, actor id and the original command text in brackets, for logging and display.
   */
  @Override
  public String toString() {

    /* Chain */
    return new StringBuilder("CommandActorSetSpeed ").append("[_speed=").append(_speed).append(", _idActor=")
        .append(_idActor).append(", _text=").append(_text).append("]").toString();
  }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
