/*
 * Defines a maneuver as a list of command lines holding a $1 placeholder, runs it on an actor, and
 * waits for the actor to reach the commanded course and speed. It also checks that a maneuver
 * cannot run once it has been undefined.
 */
package allanix.controller.command.actor;

import static allanix.simulation.Simulation.architecture;
import static allanix.simulation.Simulation.evaluate;
import static allanix.simulation.Simulation.waitUntil;
import static org.junit.jupiter.api.Assertions.assertThrows;

import allanix.datatype.AgentID;
import allanix.datatype.WorldState;
import org.junit.jupiter.api.Test;

class CommandActorExecuteManeuverTest {

	@Test
	void maneuverTurnsAndSpeedsUpTheActor() {
		// The with list (maneuverShip) fills $1, so the stored lines set maneuverShip's course to
		// 45 and its speed to 30.
		evaluate("define ship MANEUVER_SHIP with munitions ()",
				"create actor maneuverShip from MANEUVER_SHIP at 49*41'0#/117*29'0#/0 with course 0 speed 10",
				"define maneuver zigzag as (\"set $1 course 45\" \"set $1 speed 30\")",
				"set maneuverShip execute maneuver zigzag with (maneuverShip)");
		WorldState state = architecture().getAgentManagerActor().getAgent(new AgentID("maneuverShip")).getState();
		waitUntil(() -> Math.abs(state.getCourse().getValue_() - 45) < 1e-6 && Math.abs(state.getSpeedHorizontal().getValue_() - 30) < 1e-6);
	}

	@Test
	void undefinedManeuverIsRefused() {
		evaluate("define maneuver dropped as (\"define munition bomb $1\")", "undefine maneuver dropped");
		assertThrows(RuntimeException.class, () -> evaluate("set anyShip execute maneuver dropped with (DROPPED_BOMB)"));
	}
}
