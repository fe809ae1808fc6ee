package allanix.cli;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.controller.command.parser.CommandParser;
import allanix.controller.command.parser.ParseException;
import allanix.controller.command.parser.TokenMgrError;

import java.io.StringReader;

public class CommandInterpreter {

	private static final boolean IS_LOCKED = true;
	
	private final CommandManagers _managers = CommandManagers.getInstance();
	
	/**
	 * parses the command described by commandText and schedules it; a line that holds no command
	 * (only a comment) does nothing
	 * @param commandText the text description of a command to evaluate
	 * @throws RuntimeException carrying the parser's message on a syntax or lexical error
	 */
	public void evaluate(String commandText) {
		A_Command<?> command;
		try {
			command = new CommandParser(new StringReader(commandText)).command(_managers, commandText);
		} catch (ParseException | TokenMgrError exception) {
			throw new RuntimeException(exception.getMessage(), exception);
		}
		if (command != null) {
			_managers.schedule(command);
		}
	}
	
}
