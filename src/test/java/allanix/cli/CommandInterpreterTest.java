/*
 * Drives the command interpreter with text lines and checks the effects through the managers the
 * lines reach. It covers windows made and removed, sensor and munition definitions registered and
 * dropped, and an actor placed at a typed position. It also covers commands loaded from a file,
 * pause and resume of the event queue, and lines refused for a bad keyword or identifier. Every ID
 * carries a PARSE_ or parse prefix, so definitions here stay apart from those made by other tests
 * in the managers reached through getInstance.
 */
package allanix.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.CoordinateWorld3D;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.simulation.manager.ArchitectureManager;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandInterpreterTest {

	private final CommandInterpreter _interpreter = new CommandInterpreter();
	private final CommandManagers _managers = CommandManagers.getInstance();

	@Test
	void viewCommandsCreateAndDeleteWindows() {
		// The two windows use different reference forms: the top view takes two
		// degree-minute-second triples, the front view one triple and four plain numbers. A
		// trailing semicolon is accepted.
		_interpreter.evaluate("create window wParseTop top view with 200 (49*39'32# 0*10'0# 0*0'30#) (117*25'30# 0*10'0# 0*0'30#)");
		_interpreter.evaluate("create window wParseFront front view with 200 (117*25'30# 0*10'0# 0*0'30#) (0 10000 500 250);");
		var windows = ArchitectureManager.getInstance().getWindowManager();
		assertTrue(windows.hasWindow("wParseTop") && windows.hasWindow("wParseFront"));
		_interpreter.evaluate("delete window wParseTop");
		assertFalse(windows.hasWindow("wParseTop"));
	}

	@Test
	void sensorAndMunitionDefinitionsAreRegisteredAndRemoved() {
		_interpreter.evaluate("define sensor sonar passive PARSE_SONAR with sensitivity 5.5");
		_interpreter.evaluate("define sensor depth PARSE_DEPTH with trigger depth -200");
		_interpreter.evaluate("define munition torpedo PARSE_TORPEDO with sensor PARSE_SONAR fuze PARSE_DEPTH arming time 1.1");
		assertNotNull(_managers.getMunitionManager().getMunition(new AgentID("PARSE_TORPEDO")));
		// Undefining the fuze sensor still succeeds after a torpedo naming it was defined. A
		// lookup of the removed ID then throws rather than returning null.
		_interpreter.evaluate("undefine sensor PARSE_DEPTH");
		assertThrows(RuntimeException.class, () -> _managers.getSensorManager().getSensor(new AgentID("PARSE_DEPTH")));
	}

	@Test
	void actorIsCreatedAtTheTypedPosition() {
		_interpreter.evaluate("define munition shell PARSE_SHELL");
		_interpreter.evaluate("define ship PARSE_SHIP with munitions (PARSE_SHELL)");
		_interpreter.evaluate("create actor parseShip1 from PARSE_SHIP at 49*39'32#/117*25'30.5#/12 with course 315 speed 0");
		CoordinateWorld3D position = ArchitectureManager.getInstance().getAgentManagerActor()
				.getAgent(new AgentID("parseShip1")).getState().getPosition();
		// Positions are typed as degrees*minutes'seconds#, so 49*39'32# becomes 49 + 39/60 +
		// 32/3600, about 49.658889 decimal degrees. Seconds may carry a fraction, as 30.5 does
		// below.
		assertEquals(49 + 39 / 60.0 + 32 / 3600.0, position.getLatitude().getDecimalEncoding(), 1e-9);
		assertEquals(117 + 25 / 60.0 + 30.5 / 3600.0, position.getLongitude().getDecimalEncoding(), 1e-9);
		assertEquals(12, position.getAltitude().getValue_(), 1e-9);
	}

	@Test
	void miscCommandsLoadFilesAndPause(@TempDir Path folder) throws Exception {
		Path file = folder.resolve("commands.txt");
		// A comment line precedes the command, and loading still registers the sensor from the
		// second line.
		Files.writeString(file, "// a comment\ndefine sensor acoustic PARSE_LOADED with sensitivity 3.5\n");
		_interpreter.evaluate("@load \"" + file + "\"");
		assertNotNull(_managers.getSensorManager().getSensor(new AgentID("PARSE_LOADED")));
		_interpreter.evaluate("@pause");
		assertFalse(EventQueueManager.getInstance().isActive());
		_interpreter.evaluate("@resume");
		assertTrue(EventQueueManager.getInstance().isActive());
	}

	@Test
	void syntaxErrorIsRefused() {
		// bmb is not a munition kind and $ is not accepted in an ID, so evaluate throws for both
		// lines.
		assertThrows(RuntimeException.class, () -> _interpreter.evaluate("define munition bmb PARSE_BAD"));
		assertThrows(RuntimeException.class, () -> _interpreter.evaluate("define munition bomb PARSE_$"));
	}
}
