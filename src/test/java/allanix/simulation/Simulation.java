package allanix.simulation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import allanix.cli.CommandInterpreter;
import allanix.datatype.AgentID;
import allanix.model.agents.munition.A_AgentMunition;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.simulation.manager.ArchitectureManager;
import java.awt.Window;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Test helper: feeds command lines to the program's interpreter and waits on the running
 * simulation. It closes the modal messages that munitions show on the timer thread.
 */
public final class Simulation {

	private static final CommandInterpreter INTERPRETER = new CommandInterpreter();
	/** dialogs seen showing, touched on the event dispatch thread alone */
	private static final Set<Window> SHOWN = Collections.newSetFromMap(new WeakHashMap<>());

	static {
		Thread dismisser = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException exception) {
					return;
				}
				SwingUtilities.invokeLater(() -> {
					for (Window window : Window.getWindows()) {
						if ((window instanceof JDialog) && window.isShowing()) {
							SHOWN.add(window);
						}
					}
					// Disposed on every pass, not once: a dialog hidden before its modal loop began
					// keeps the thread that showed it waiting until the next dispose.
					SHOWN.forEach(Window::dispose);
				});
			}
		});
		dismisser.setDaemon(true);
		dismisser.start();
	}

	private Simulation() {
	}

	public static void evaluate(String... lines) {
		for (String line : lines) {
			INTERPRETER.evaluate(line);
		}
	}

	public static ArchitectureManager architecture() {
		return ArchitectureManager.getInstance();
	}

	/** the one munition loaded on the actor */
	public static A_AgentMunition<?, ?> loaded(String actorID) {
		return architecture().getAgentManagerMunition().getAgents().stream()
				.filter(munition -> munition.getOwningActorID().equals(new AgentID(actorID))).findFirst().orElseThrow();
	}

	public static boolean isGone(A_AgentMunition<?, ?> munition) {
		return !architecture().getAgentManagerMunition().getAgents().contains(munition);
	}

	/** waits for the end of the timer's pass that runs now, or of the next one */
	public static void waitForPass() {
		int group = EventQueueManager.getInstance().getEventGroupNumber();
		waitUntil(() -> EventQueueManager.getInstance().getEventGroupNumber() > group);
	}

	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			try {
				Thread.sleep(2);
			} catch (InterruptedException exception) {
				throw new IllegalStateException(exception);
			}
		}
	}
}
