package allanix.cli;

import allanix.controller.CommandManagers;

public class CommandInterpreter {

	private static final boolean IS_LOCKED = true;
	
	private final CommandManagers _managers = CommandManagers.getInstance();
	
	/**
	 * simulates evaluating a command described by commandText
	 * @param commandText the text description of a command to evaluate
	 */
	public void evaluate(String commandText) {
		// Every call throws, whatever the text is, so no command is ever evaluated through this
		// method.
		throw new RuntimeException(
				"ERROR: You are accessing the CommandInterpreter in the solution, not your own code. "
						+ "Verify your package.");
	}
	
}
