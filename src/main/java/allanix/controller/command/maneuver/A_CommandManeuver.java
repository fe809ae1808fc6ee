package allanix.controller.command.maneuver;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.datatype.AgentID;
import allanix.support.Assert;

/**
 * <p>
 * Title: A_CommandManeuver.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public abstract class A_CommandManeuver<_MANEUVER_ extends A_CommandManeuver<?>>
		extends A_Command<_MANEUVER_> {
	/////////////////////////////////////////////////////////////////////////////
	// Variables
	/////////////////////////////////////////////////////////////////////////////

	protected final AgentID _idManeuver;

	/////////////////////////////////////////////////////////////////////////////
	// Constructors
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * A_CommandManeuver.java
	 * <p>
	 * A_CommandManeuver constructor with basic fields.
	 *
	 * @param managers   {@link CommandManagers}
	 * @param text       {@link String}
	 * @param idManeuver {@link AgentID}
	 */
	public A_CommandManeuver(final CommandManagers managers, final String text, final AgentID idManeuver) {
		/* Constructor */
		super(managers, text);

		/* Precondition */
		Assert.nonnull(idManeuver);

		/* Set variables */
		_idManeuver = idManeuver;

		/* Return */
	}

	/**
	 * getManeuverID()
	 * <p>
	 * Gets the maneuver ID and returns it as {@link AgentID}.
	 *
	 * @return {@link AgentID}
	 */
	public AgentID getManeuverID() {

		/* Return */
		return _idManeuver;
	}
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
