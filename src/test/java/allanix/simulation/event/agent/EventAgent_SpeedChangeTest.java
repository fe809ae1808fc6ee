/*
 * Checks that an airplane told to slow from 120 to 60 never reports a speed below 60 on the way
 * down.
 */
package allanix.simulation.event.agent;

import static allanix.simulation.Simulation.architecture;
import static allanix.simulation.Simulation.evaluate;
import static allanix.simulation.Simulation.waitUntil;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allanix.datatype.AgentID;
import allanix.datatype.WorldState;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EventAgent_SpeedChangeTest {

	@Test
	void slowingAirplaneReachesItsSpeedWithoutPassingIt() {
		evaluate("define airplane SLOW_JETS with munitions ()",
				"create actor slowJet from SLOW_JETS at 49*40'0#/117*25'0#/1000 with course 90 speed 120",
				"set slowJet speed 60");
		WorldState state = architecture().getAgentManagerActor().getAgent(new AgentID("slowJet")).getState();
		List<Double> speeds = new ArrayList<Double>();
		// Each poll records the current speed before testing it. add returns true, so the wait
		// ends only when the last recorded speed equals 60 exactly.
		waitUntil(() -> speeds.add(state.getSpeedHorizontal().getValue_()) && speeds.get(speeds.size() - 1) == 60);
		assertTrue(speeds.stream().allMatch(speed -> speed >= 60), speeds.toString());
	}
}
