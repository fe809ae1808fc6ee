package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;

/**
 * <p>
 * Title: CommandActorUndefineActor.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandActorUndefineActor extends A_CommandActor<CommandActorUndefineActor> {

	/**
	 * CommandActorUndefineActor.java
	 * <p>
	 * CommandActorUndefineActor constructor.
	 *
	 * @param managers {@link CommandManagers}
	 */
	public CommandActorUndefineActor(final CommandManagers managers, final String text, final AgentID idActor) {
		/* Construct */
		super(managers, text, idActor);

		/* Return */
		return;
	}

	/**
	 * Goes to the actor manager through _managers rather than the architecture manager. The actor
	 * id is the only data removal needs.
	 */
	@Override
	public void execute() {

		/* Remove Actor from ActorManager */
		_managers.getActorManager().removeActor(_idActor);

		/* Return */
		return;
	}

	/**
	 * Shows the actor id and the original command text, for logging and display.
	 */
	@Override
	public String toString() {

		/* Chain */
		return new StringBuilder("CommandActorUndefineActor ").append("[_idActor=").append(_idActor).append(", _text=")
				.append(_text).append("]").toString();
	}
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
