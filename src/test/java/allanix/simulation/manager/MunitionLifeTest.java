/*
 * Follows munitions from loading through deployment to removal from the running simulation: bombs,
 * an aimed shell, a depth charge, a torpedo and a missile. It then checks the update interval and
 * the sensor log file. Each test defines its kinds and an actor through command lines, picks the
 * munition with Simulation.loaded, and polls with waitUntil, because the simulation advances on
 * its own timer. Checks made after a munition is gone read its last state. One pass later, tests
 * confirm that its sensor or fuze has left the sensor manager too.
 */
package allanix.simulation.manager;

import static allanix.simulation.Simulation.architecture;
import static allanix.simulation.Simulation.evaluate;
import static allanix.simulation.Simulation.isGone;
import static allanix.simulation.Simulation.loaded;
import static allanix.simulation.Simulation.waitForPass;
import static allanix.simulation.Simulation.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.WorldState;
import allanix.model.agents.munition.A_AgentMunition;
import allanix.model.agents.munition.AgentMunitionDepthCharge;
import allanix.model.agents.munition.AgentMunitionMissile;
import allanix.model.agents.munition.AgentMunitionTorpedo;
import allanix.simulation.event.queue.EventQueueManager;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class MunitionLifeTest {

	@Test
	void bombsDeployedByActorAndDefinitionFallToSeaLevelInLoadOrder() {
		evaluate("define munition bomb LIFE_BOMB",
				"define airplane LIFE_AIRPLANE with munition (LIFE_BOMB)",
				"create actor lifeBomber from LIFE_AIRPLANE at 49*44'0#/117*28'0#/550 with course 90 speed 100",
				"set lifeBomber load munition LIFE_BOMB");
		// first is read while it is the only munition on lifeBomber, because loaded returns the
		// first match.
		A_AgentMunition<?, ?> first = loaded("lifeBomber");
		// The deploy names the definition-based ID lifeBomber.LIFE_BOMB, not one munition, and the
		// test expects it to release the earlier of the two loads.
		evaluate("set lifeBomber load munition LIFE_BOMB", "set lifeBomber deploy munition lifeBomber.LIFE_BOMB");
		A_AgentMunition<?, ?> second = architecture().getAgentManagerMunition().getAgents().stream()
				.filter(munition -> munition.getID().getID().startsWith("lifeBomber.") && munition != first).findFirst().orElseThrow();
		waitUntil(() -> isGone(first));
		// Only one deploy has been issued so far, so the later load is still aboard.
		assertFalse(second.isDeployed());
		evaluate("set lifeBomber deploy munition lifeBomber.LIFE_BOMB");
		waitUntil(() -> isGone(second));
		assertEquals(0, first.getState().getAltitude().getValue_());
	}

	@Test
	void aimedShellFliesOnItsAzimuthAndEndsAtSeaLevel() {
		evaluate("define munition shell LIFE_SHELL",
				"define ship LIFE_GUNSHIP with munition (LIFE_SHELL)",
				"create actor lifeGunship from LIFE_GUNSHIP at 49*42'0#/117*30'0#/0 with course 0 speed 0",
				"set lifeGunship load munition LIFE_SHELL");
		A_AgentMunition<?, ?> shell = loaded("lifeGunship");
		// For azimuth 90 and elevation 45, the checks below expect course 90 and a horizontal
		// speed of 100·cos 45°, about 70.71.
		evaluate("set lifeGunship deploy munition LIFE_SHELL at azimuth 90 elevation 45");
		waitUntil(() -> isGone(shell));
		WorldState state = shell.getState();
		assertEquals(90, state.getCourse().getValue_(), 1e-9);
		assertEquals(100 * Math.cos(Math.PI / 4), state.getSpeedHorizontal().getValue_(), 1e-9);
		// The 117*30'0# start is 117.5, and flying east lowers the value.
		assertTrue(state.getPosition().getLongitude().getDecimalEncoding() < 117.5, "west longitude falls eastward");
		// 49*42'0# is 49.7, and course 90 leaves latitude unchanged.
		assertEquals(49.7, state.getPosition().getLatitude().getDecimalEncoding(), 1e-6);
		assertTrue(state.getAltitude().compareTo(Altitude.SEA_LEVEL) <= 0);
	}

	@Test
	void depthChargeGivenByItsLoadedIDSinksUntilItsFuzeTriggers() {
		evaluate("define sensor depth LIFE_DEPTH with trigger depth -200",
				"define munition depth_charge LIFE_CHARGE with fuze LIFE_DEPTH",
				"define ship LIFE_CHASER with munition (LIFE_CHARGE)",
				"create actor lifeChaser from LIFE_CHASER at 49*42'0#/117*31'0#/0 with course 0 speed 0",
				"set lifeChaser load munition LIFE_CHARGE");
		AgentMunitionDepthCharge charge = (AgentMunitionDepthCharge) loaded("lifeChaser");
		evaluate("set lifeChaser deploy munition " + charge.getID().getID());
		waitUntil(() -> isGone(charge));
		// the pass that decommissions the munition goes on to its fuze
		waitForPass();
		assertFalse(architecture().getAgentManagerSensor().getAgents().contains(charge.getFuze()));
		// The fuze triggers at -200, so the charge ends at or below that depth. The -2000 bound
		// checks that it stopped soon after.
		assertTrue(charge.getState().getAltitude().getValue_() <= -200);
		assertTrue(charge.getState().getAltitude().getValue_() > -2000);
	}

	@Test
	void torpedoWithPassiveSonarDesignatesATargetAndTriggers() {
		// One passive sonar definition serves as both sensor and fuze. lifeTarget starts one
		// second of latitude north, at the same depth, moving at 30.
		evaluate("define sensor sonar passive LIFE_LISTENER with sensitivity 0.1",
				"define munition torpedo LIFE_TORPEDO with sensor LIFE_LISTENER fuze LIFE_LISTENER arming time 0.5",
				"define submarine LIFE_SUBMARINE with munition (LIFE_TORPEDO)",
				"create actor lifeHunter from LIFE_SUBMARINE at 49*43'0#/117*31'0#/-100 with course 0 speed 0",
				"create actor lifeTarget from LIFE_SUBMARINE at 49*43'1#/117*31'0#/-100 with course 0 speed 30",
				"set lifeHunter load munition LIFE_TORPEDO");
		AgentMunitionTorpedo torpedo = (AgentMunitionTorpedo) loaded("lifeHunter");
		evaluate("set lifeHunter deploy munition lifeHunter.LIFE_TORPEDO");
		waitUntil(() -> torpedo.getSensor().hasDesignatedTargetID());
		assertEquals(new AgentID("lifeTarget"), torpedo.getSensor().getDesignatedTargetID());
		waitUntil(() -> isGone(torpedo));
		// the pass that decommissions the munition goes on to its fuze
		waitForPass();
		assertFalse(architecture().getAgentManagerSensor().getAgents().contains(torpedo.getFuze()));
	}

	@Test
	void missileExpiringAndTriggeringOnOneTickLeavesTheSimulationRunning() {
		evaluate("define sensor radar LIFE_RADAR with field of view 30 power 21 sensitivity 1.5",
				"define sensor time LIFE_CLOCK with trigger time 0.001",
				"define munition missile LIFE_MISSILE with sensor LIFE_RADAR fuze LIFE_CLOCK arming distance 10",
				"define airplane LIFE_LAUNCHER with munition (LIFE_MISSILE)",
				"create actor lifeLauncher from LIFE_LAUNCHER at 49*45'0#/117*28'0#/2000 with course 0 speed 0",
				"set lifeLauncher load munition LIFE_MISSILE");
		AgentMunitionMissile missile = (AgentMunitionMissile) loaded("lifeLauncher");
		try {
			// An update of 0.001 gives a 1 ms tick, equal to the clock fuze's trigger time. The
			// finally block restores 0.035 for later tests.
			evaluate("@set update 0.001", "set lifeLauncher deploy munition LIFE_MISSILE");
			waitUntil(() -> isGone(missile));
			int group = EventQueueManager.getInstance().getEventGroupNumber();
			// Waiting three groups past removal shows the timer kept running after the tick that
			// removed the missile.
			waitUntil(() -> EventQueueManager.getInstance().getEventGroupNumber() > group + 2);
		} finally {
			evaluate("@set update 0.035");
		}
		assertFalse(architecture().getAgentManagerSensor().getAgents().contains(missile.getSensor()));
	}

	@Test
	void setUpdateChangesTheTick() {
		evaluate("@set update 0.1");
		// The update is typed in seconds and stored in milliseconds, so 0.1 becomes 100.
		assertEquals(100, EventQueueManager.getInstance().getInterval());
		evaluate("set update 0.035");
		assertEquals(35, EventQueueManager.getInstance().getInterval());
	}

	@Test
	void sensorLogsFillTheHeadersColumns() throws Exception {
		evaluate("define sensor thermal LOG_THERMAL with field of view 31 sensitivity 2.5",
				"define sensor time LOG_TIME with trigger time 23.1",
				"define sensor sonar active LOG_ACTIVE with power 32 sensitivity 4.5",
				"define sensor sonar passive LOG_PASSIVE with sensitivity 5.5",
				"define munition missile LOG_MISSILE with sensor LOG_THERMAL fuze LOG_TIME arming distance 1",
				"define munition torpedo LOG_TORPEDO with sensor LOG_ACTIVE fuze LOG_PASSIVE arming time 1",
				"define ship LOG_SHIP with munitions (LOG_MISSILE LOG_TORPEDO)",
				"create actor logShip from LOG_SHIP at 49*42'0#/117*33'0#/0 with course 0 speed 0",
				"set logShip load munition LOG_MISSILE", "set logShip load munition LOG_TORPEDO");
		// Maps each sensor type, as written in the log, to the header name expected for its last
		// column.
		Map<String, String> lastColumn = Map.of("thermal", "power_attenuated", "active-sonar", "power_attenuated",
				"passive-sonar", "power_attenuated", "time", "time_elapsed");
		Map<String, String[]> lines = new HashMap<>();
		waitUntil(() -> {
			try (Stream<String> file = Files.lines(Path.of("output.csv"))) {
				// Only lines for munitions on logShip are read, and field 4 holds the sensor type.
				// A split limit of -1 keeps trailing empty fields, so the length counts every
				// column.
				file.filter(line -> line.contains(",logShip.")).map(line -> line.split(",", -1))
						.forEach(fields -> lines.put(fields[4], fields));
			} catch (IOException exception) {
				throw new UncheckedIOException(exception);
			}
			// The file is read again on each poll until all four sensor types have appeared.
			return lines.keySet().containsAll(lastColumn.keySet());
		});
		List<String> header = Arrays.asList(Files.readAllLines(Path.of("output.csv")).get(0).split(","));
		// length - 1 is the row's last index, which must equal that column's position in the
		// header.
		lastColumn.forEach((type, column) -> assertEquals(header.indexOf(column), lines.get(type).length - 1, type));
		// The time fuze's munition is only loaded, never deployed, and its elapsed time must read
		// 0.
		assertEquals(0, Double.parseDouble(lines.get("time")[header.indexOf("time_elapsed")]));
	}
}
