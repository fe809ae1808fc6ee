/*
 * Checks the window manager and its renderers. New windows are laid out clear of each other and of
 * the command frame, and a window locked on an agent follows that agent's position only while
 * locked. Grid labels land on whole seconds, and an altitude grid with fractional steps finishes
 * drawing. A widened frame keeps its width, and reference labels carry rounded seconds into
 * minutes and degrees. Rendering tests draw into a scratch graphics that records label text.
 */
package allanix.view;

import static allanix.simulation.Simulation.architecture;
import static allanix.simulation.Simulation.evaluate;
import static allanix.simulation.Simulation.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Latitude;
import allanix.datatype.Longitude;
import allanix.datatype.WorldState;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.DebugGraphics;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class WindowManagerTest {

	/**
	 * Top view spec that each test appends to its own window name.
	 */
	private static final String TOP = " top view with 200 (49*39'32# 0*10'0# 0*0'30#) (117*25'30# 0*10'0# 0*0'30#)";

	private final WindowManager _windows = architecture().getWindowManager();

	@Test
	void addedWindowsAreTiledApartAndClearOfTheCommandFrame() {
		evaluate("create window wTileA" + TOP, "create window wTileB" + TOP);
		Rectangle a = _windows.getWindow("wTileA").getBounds();
		Rectangle b = _windows.getWindow("wTileB").getBounds();
		Component commands = Arrays.stream(_windows.getDesktop().getContentPane().getComponents())
				.filter(component -> component instanceof CommandInterface).findFirst().orElseThrow();
		assertFalse(a.intersects(b));
		assertFalse(a.intersects(commands.getBounds()) || b.intersects(commands.getBounds()));
		// The command frame must also end inside the content pane.
		assertTrue(commands.getY() + commands.getHeight() <= _windows.getDesktop().getContentPane().getHeight());
	}

	@Test
	void lockedWindowFollowsItsAgentUntilUnlocked() {
		// The lock is set before lockShip exists, and refresh must run without it.
		evaluate("create window wLock" + TOP, "lock window wLock on lockShip");
		_windows.refresh();
		evaluate("define ship LOCK_SHIP with munitions ()",
				"create actor lockShip from LOCK_SHIP at 49*41'0#/117*30'0#/0 with course 0 speed 0");
		WorldState state = architecture().getAgentManagerActor().getAgent(new AgentID("lockShip")).getState();
		A_View<?, ?> view = _windows.getWindow("wLock").getView();
		_windows.refresh();
		CoordinateWorld3D locked = state.getPosition();
		// While locked, the view's reference is the very position object held by the agent's
		// state.
		assertSame(locked, view._referenceCoordinate);
		evaluate("unlock window wLock", "set lockShip state at 49*42'0#/117*31'0#/0 with course 0 speed 0");
		// The state receives a new position object, so a change of identity shows the move took
		// effect.
		waitUntil(() -> state.getPosition() != locked);
		_windows.refresh();
		// After unlocking, refresh leaves the reference on the old position.
		assertSame(locked, view._referenceCoordinate);
		assertThrows(RuntimeException.class, () -> evaluate("lock window wNowhere on lockShip"));
	}

	/** graphics that collects the labels drawn on it */
	private static DebugGraphics labelCollector(List<String> labels) {
		return new DebugGraphics(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).getGraphics()) {
			@Override
			public void drawString(String text, int x, int y) {
				// Trimmed so comparisons ignore surrounding spaces.
				labels.add(text.trim());
			}
		};
	}

	@Test
	void gridLabelsRoundToTheNearestSecond() {
		List<String> labels = new ArrayList<String>();
		DebugGraphics graphics = labelCollector(labels);
		DescriptorHorizontalLatitude latitude = new DescriptorHorizontalLatitude(new Latitude(49, 39, 32), new Latitude(0, 10, 0), new Latitude(0, 0, 30));
		latitude.setViewSize(new Dimension(200, 200));
		new RendererLatitude().render(latitude, false, graphics);
		// From 49°39'32" with 30" steps, labels round to the nearest second. Every label therefore
		// ends in 0" or 30", and 49°42'0" is among them.
		assertTrue(labels.contains("49°42'0\"") && labels.stream().allMatch(label -> label.matches(".*'(0|30)\"")), labels.toString());
		DescriptorHorizontalLongitude longitude = new DescriptorHorizontalLongitude(new Longitude(117, 25, 30), new Longitude(0, 10, 0), new Longitude(0, 0, 30));
		longitude.setViewSize(new Dimension(200, 200));
		labels.clear();
		new RendererLongitude().render(longitude, false, graphics);
		assertTrue(labels.stream().filter(label -> label.endsWith("\"")).allMatch(label -> label.equals("0\"") || label.equals("30\"")), labels.toString());
	}

	@Test
	void altitudeGridWithFractionalIntervalsIsDrawn() {
		List<String> labels = new ArrayList<String>();
		DebugGraphics graphics = labelCollector(labels);
		DescriptorVertical altitude = new DescriptorVertical(new Altitude(0), new Altitude(10), new Altitude(0.5), new Altitude(0.5));
		altitude.setViewSize(new Dimension(200, 200));
		// The preemptive timeout turns a render that never ends into a failure after 10 s.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new RendererAltitude().render(altitude, false, graphics));
		assertTrue(labels.contains("0.5") && labels.contains("-0.5"), labels.toString());
	}

	@Test
	void frameDraggedWiderKeepsItsWidth() throws Exception {
		evaluate("create window wDrag" + TOP);
		Window window = _windows.getWindow("wDrag");
		// The resize runs on the event thread. The five empty tasks then flush any resize handling
		// queued after it before the width is read again.
		SwingUtilities.invokeAndWait(() -> window.setSize(window.getWidth() + 60, window.getHeight()));
		int width = window.getWidth();
		for (int pass = 0; pass < 5; pass++) {
			SwingUtilities.invokeAndWait(() -> { });
		}
		assertEquals(width, window.getWidth());
	}

	@Test
	void referenceLabelCarriesSecondsRoundedToSixtyIntoMinutesAndDegrees() {
		assertEquals("49° 39' 0.0\" N", new Latitude(49.65).formatString(false));
		// 49.65° is 49°39'0". 49.9999999° leaves 59.99964", which rounds to 60.0 and carries to
		// 050°00'00.0". The true flag gives the padded, underscore-separated form.
		assertEquals("050°_00'_00.0\"_N", new Latitude(49.9999999).formatString(true));
	}
}
