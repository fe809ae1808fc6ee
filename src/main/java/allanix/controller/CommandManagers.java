package allanix.controller;

import allanix.controller.command.A_Command;
import allanix.support.Assert;

public class CommandManagers {

	/**
	 * A single shared instance is built when the class loads, so every caller sees the same four
	 * registries.
	 */
	private static final CommandManagers _managers = new CommandManagers();
	public static CommandManagers getInstance() {
		return _managers;
	}
	
	private final CommandManagerActor _managerActor = new CommandManagerActor();
	private final CommandManagerMunition _managerMunition = new CommandManagerMunition();
	private final CommandManagerSensor _managerSensor = new CommandManagerSensor();
	private final CommandManagerManeuver _managerManeuver = new CommandManagerManeuver();
	
	/** 
	 * gets the CommandManagerActor
	 * @return the CommandManagerActor
	 */
	public CommandManagerActor getActorManager() {
		return _managerActor;
	}
	
	/** 
	 * gets the CommandManagerManeuver
	 * @return the CommandManagerManeuver
	 */
	public CommandManagerManeuver getManeuverManager() {
		return _managerManeuver;
	}

	/** 
	 * gets the CommandManagerMunition
	 * @return the CommandManagerMunition
	 */
	public CommandManagerMunition getMunitionManager() {
		return _managerMunition;
	}

	/** 
	 * gets the CommandManagerSensor
	 * @return the CommandManagerSensor
	 */
	public CommandManagerSensor getSensorManager() {
		return _managerSensor;
	}
	
	/** 
	 * schedules evaluating a specific command
	 * @param command the command to evaluate
	 */
	public void schedule(A_Command<?> command) {
		// The command runs at once on the caller's thread. Nothing is queued or deferred.
		Assert.nonnull(command);
		command.execute();
	}
	
}
