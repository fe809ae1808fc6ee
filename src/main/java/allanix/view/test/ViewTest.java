/*
 * Sets up test scenarios for the view layer. Top, front and side views are each built from axis
 * descriptors, wrapped in a window, registered with a desktop's window manager and then
 * initialized. One variant also drives a command interpreter with text commands that create
 * windows and define a munition and an airplane. Three further routines check the latitude,
 * longitude and altitude mappers: each converts sample pixel positions and distances to world
 * values and back, then prints both pixel values side by side.
 */
package allanix.view.test;

import allanix.cli.CommandInterpreter;
import allanix.datatype.Altitude;
import allanix.datatype.CoordinateWorld;
import allanix.datatype.Latitude;
import allanix.datatype.Longitude;
import allanix.simulation.manager.ArchitectureManager;
import allanix.view.DescriptorHorizontalLatitude;
import allanix.view.DescriptorHorizontalLongitude;
import allanix.view.DescriptorVertical;
import allanix.view.Desktop;
import allanix.view.MapperAltitude;
import allanix.view.MapperLatitude;
import allanix.view.MapperLongitude;
import allanix.view.ViewFront;
import allanix.view.ViewSide;
import allanix.view.ViewTop;
import allanix.view.Window;
import allanix.view.WindowManager;

import java.awt.Dimension;

/**
 * Program used to test view window classes, setup a testing scenario
 */
public class ViewTest {

	/**
	 * Main method for testing
	 * @param arguments command line arguments
	 */
	public static void main(String[] arguments) {
		// Any call to the entry point ends in this RuntimeException before anything is set up.
		throw new RuntimeException("MAIN NOT AVAILABLE");
	}

	/**
	 * Tests view, not any more
	 */
	private void testViews() {

		// test top view
		Latitude vt_dhla_origin = CoordinateWorld.KSFF.getLatitude();
		// The top view's latitude axis starts at the latitude of CoordinateWorld.KSFF. Extent,
		// interval and step follow as the remaining descriptor arguments, in that order, and the
		// longitude axis below repeats the same four-argument pattern.
		Latitude vt_dhla_extent = new Latitude(0, 10, 0.0);
		Latitude vt_dhla_interval = new Latitude(0, 0, 30.0);
		Latitude vt_dhla_step = new Latitude(0, 1, 0.0);
		DescriptorHorizontalLatitude vt_dhla = new DescriptorHorizontalLatitude(vt_dhla_origin, vt_dhla_extent, vt_dhla_interval,
			vt_dhla_step);

		Longitude vt_dhlo_origin = CoordinateWorld.KSFF.getLongitude();
		Longitude vt_dhlo_extent = new Longitude(0, 10, 0.0);
		Longitude vt_dhlo_interval = new Longitude(0, 0, 30.0);
		Longitude vt_dhlo_step = new Longitude(0, 1, 0.0);
		DescriptorHorizontalLongitude vt_dhlo = new DescriptorHorizontalLongitude(vt_dhlo_origin, vt_dhlo_extent, vt_dhlo_interval,
			vt_dhlo_step);

		// A top view pairs a latitude descriptor with a longitude descriptor, so it spans both
		// horizontal axes and no altitude.
		ViewTop vt = new ViewTop(vt_dhla, vt_dhlo);

		// Window takes a title, a second name string, a number and the view it shows; all three
		// windows built in Java here pass 300.
		Window wt = new Window("Top","top",300, vt);

		// test front view
		Longitude vf_dhlo_origin = CoordinateWorld.KSFF.getLongitude();
		Longitude vf_dhlo_extent = new Longitude(0, 10, 0.0);
		Longitude vf_dhlo_interval = new Longitude(0, 0, 30.0);
		Longitude vf_dhlo_step = new Longitude(0, 1, 0.0);
		DescriptorHorizontalLongitude vf_dhlo = new DescriptorHorizontalLongitude(vf_dhlo_origin, vf_dhlo_extent, vf_dhlo_interval,
			vf_dhlo_step);

		// The vertical descriptor takes five altitudes in order: origin 2000.0, extent 10000.0,
		// the AGL interval 1000.0, the BGL interval 250.0 and step 500.0.
		Altitude vf_dha_origin = new Altitude(2000.0);
		Altitude vf_dha_extent = new Altitude(10000.0);
		Altitude vf_dha_intervalAGL = new Altitude(1000.0);
		Altitude vf_dha_intervalBGL = new Altitude(250.0);
		Altitude vf_dha_step = new Altitude(500.0);
		DescriptorVertical vf_dv = new DescriptorVertical(vf_dha_origin, vf_dha_extent, vf_dha_intervalAGL, vf_dha_intervalBGL,
			vf_dha_step);

		// The front view combines the horizontal longitude axis with the vertical altitude axis,
		// while the side view below combines latitude with altitude.
		ViewFront vf = new ViewFront(vf_dhlo, vf_dv);

		Window wf = new Window("Front","front", 300, vf);

		// test side view
		Latitude vs_dhla_origin = CoordinateWorld.KSFF.getLatitude();
		// The side view builds its own descriptor objects with the same values as the top view's
		// latitude axis, rather than reusing vt_dhla.
		Latitude vs_dhla_extent = new Latitude(0, 10, 0.0);
		Latitude vs_dhla_interval = new Latitude(0, 0, 30.0);
		Latitude vs_dhla_step = new Latitude(0, 1, 0.0);
		DescriptorHorizontalLatitude vs_dhla = new DescriptorHorizontalLatitude(vs_dhla_origin, vs_dhla_extent, vs_dhla_interval,
			vs_dhla_step);

		Altitude vs_dha_origin = new Altitude(2000.0);
		Altitude vs_dha_extent = new Altitude(10000.0);
		Altitude vs_dha_intervalAGL = new Altitude(1000.0);
		Altitude vs_dha_intervalBGL = new Altitude(250.0);
		Altitude vs_dha_step = new Altitude(500.0);
		DescriptorVertical vs_dv = new DescriptorVertical(vs_dha_origin, vs_dha_extent, vs_dha_intervalAGL, vs_dha_intervalBGL,
			vs_dha_step);

		ViewSide vs = new ViewSide(vs_dhla, vs_dv);

		Window ws = new Window("Side","side",300, vs);

		// setup Desktop and WindowManager
		Desktop desktop = new Desktop(1800, 600, 500);
		// All three windows are registered with the desktop's own manager before initializeWindows
		// runs, and the getGlyphManager result is discarded, so only the call itself is exercised.
		WindowManager manager = desktop.getWindowManager();

		// load windows into managers
		manager.addWindow(wt);
		manager.addWindow(wf);
		manager.addWindow(ws);

		// create windows
		desktop.initializeWindows();

		// test GlyphManager
		desktop.getGlyphManager();
	}

	/**
	 * Tests view, not any more
	 */
	private void testViewsWithCommands() {

		// test top view
		Latitude vt_dhla_origin = CoordinateWorld.KSFF.getLatitude();
		// Everything up to desktop.getGlyphManager() repeats testViews step for step; the
		// architecture manager and interpreter calls afterwards are what this routine adds.
		Latitude vt_dhla_extent = new Latitude(0, 10, 0.0);
		Latitude vt_dhla_interval = new Latitude(0, 0, 30.0);
		Latitude vt_dhla_step = new Latitude(0, 1, 0.0);
		DescriptorHorizontalLatitude vt_dhla = new DescriptorHorizontalLatitude(vt_dhla_origin, vt_dhla_extent, vt_dhla_interval,
			vt_dhla_step);

		Longitude vt_dhlo_origin = CoordinateWorld.KSFF.getLongitude();
		Longitude vt_dhlo_extent = new Longitude(0, 10, 0.0);
		Longitude vt_dhlo_interval = new Longitude(0, 0, 30.0);
		Longitude vt_dhlo_step = new Longitude(0, 1, 0.0);
		DescriptorHorizontalLongitude vt_dhlo = new DescriptorHorizontalLongitude(vt_dhlo_origin, vt_dhlo_extent, vt_dhlo_interval,
			vt_dhlo_step);

		ViewTop vt = new ViewTop(vt_dhla, vt_dhlo);

		Window wt = new Window("Top","top",300, vt);

		// test front view
		Longitude vf_dhlo_origin = CoordinateWorld.KSFF.getLongitude();
		Longitude vf_dhlo_extent = new Longitude(0, 10, 0.0);
		Longitude vf_dhlo_interval = new Longitude(0, 0, 30.0);
		Longitude vf_dhlo_step = new Longitude(0, 1, 0.0);
		DescriptorHorizontalLongitude vf_dhlo = new DescriptorHorizontalLongitude(vf_dhlo_origin, vf_dhlo_extent, vf_dhlo_interval,
			vf_dhlo_step);

		Altitude vf_dha_origin = new Altitude(2000.0);
		Altitude vf_dha_extent = new Altitude(10000.0);
		Altitude vf_dha_intervalAGL = new Altitude(1000.0);
		Altitude vf_dha_intervalBGL = new Altitude(250.0);
		Altitude vf_dha_step = new Altitude(500.0);
		DescriptorVertical vf_dv = new DescriptorVertical(vf_dha_origin, vf_dha_extent, vf_dha_intervalAGL, vf_dha_intervalBGL,
			vf_dha_step);

		ViewFront vf = new ViewFront(vf_dhlo, vf_dv);

		Window wf = new Window("Front","front", 300, vf);

		// test side view
		Latitude vs_dhla_origin = CoordinateWorld.KSFF.getLatitude();
		Latitude vs_dhla_extent = new Latitude(0, 10, 0.0);
		Latitude vs_dhla_interval = new Latitude(0, 0, 30.0);
		Latitude vs_dhla_step = new Latitude(0, 1, 0.0);
		DescriptorHorizontalLatitude vs_dhla = new DescriptorHorizontalLatitude(vs_dhla_origin, vs_dhla_extent, vs_dhla_interval,
			vs_dhla_step);

		Altitude vs_dha_origin = new Altitude(2000.0);
		Altitude vs_dha_extent = new Altitude(10000.0);
		Altitude vs_dha_intervalAGL = new Altitude(1000.0);
		Altitude vs_dha_intervalBGL = new Altitude(250.0);
		Altitude vs_dha_step = new Altitude(500.0);
		DescriptorVertical vs_dv = new DescriptorVertical(vs_dha_origin, vs_dha_extent, vs_dha_intervalAGL, vs_dha_intervalBGL,
			vs_dha_step);

		ViewSide vs = new ViewSide(vs_dhla, vs_dv);

		Window ws = new Window("Side","side",300, vs);

		// setup Desktop and WindowManager
		Desktop desktop = new Desktop(1800, 600, 500);
		WindowManager manager = desktop.getWindowManager();

		// load windows into managers
		manager.addWindow(wt);
		manager.addWindow(wf);
		manager.addWindow(ws);

		// create windows
		desktop.initializeWindows();

		// test GlyphManager
		desktop.getGlyphManager();

		// initialize architecture manager
		ArchitectureManager.getInstance();

		// create interpreter
		CommandInterpreter interpreter = new CommandInterpreter();

		// setup simulation objects
		interpreter.evaluate("create window wTop top view with 200 (49*39'32# 0*10'0# 0*0'30#) (117*25'30# 0*10'0# 0*0'30#)");
		// Commands are evaluated one at a time in the order written. The window commands pass 200
		// where the Java-built windows pass 300, and the front and side windows give their
		// vertical axis as a group of four numbers.
		interpreter.evaluate("create window wFront front view with 200 (117*25'30# 0*10'0# 0*0'30#) (0 10000 500 250)");
		interpreter.evaluate("create window wSide side view with 200 (49*39'32# 0*10'0# 0*0'30#) (0 10000 500 250)");
		// The airplane definition on the next line names MUNITION_BOMB1 in its munition list, so
		// that munition is defined first.
		interpreter.evaluate("define munition bomb MUNITION_BOMB1");
		interpreter.evaluate("define airplane AIRPLANE1 with munition (MUNITION_BOMB1)");
	}

	/**
	 * Tests Altitude mapper 
	 */
	private void testMapperAltitude() {
		System.out.println("ALTITUDE");
		// The mapper is created with no arguments; all axis settings reach it through the
		// descriptor passed to each call.
		MapperAltitude mapper = new MapperAltitude();
		
		// setup test
		Altitude origin = new Altitude(2000.0);
		Altitude extent = new Altitude(10000.0);
		Altitude intervalAGL = new Altitude(1000.0);
		Altitude intervalBGL = new Altitude(250.0);
		Altitude step = new Altitude(500.0);
		DescriptorVertical descriptor = new DescriptorVertical(origin, extent, intervalAGL, intervalBGL, step);
		// The 1000 by 1000 view size is set before any mapping. The loops below sample pixels from
		// 0 up to and including 1000 against it.
		descriptor.setViewSize(new Dimension(1000, 1000));
		
		// test coordinate mapping
		for (int iPixel = 0; iPixel <= 1000; iPixel += 100) {
			// Each sample turns a pixel into an Altitude with one mapCoordinate overload and back
			// into a pixel with the other. Printing pixel beside iPixel shows any drift; for
			// example, a start of 300 that returns as 299 shows a rounding loss.
			Altitude altitude = mapper.mapCoordinate(descriptor, iPixel);
			int pixel = mapper.mapCoordinate(descriptor, altitude);
			System.out.println("position: " + altitude + " / pixel=" + pixel + " " + iPixel);
		}
		
		// A blank line separates the position results from the distance results.
		System.out.println();
		
		// test distance mapping
		for (int iPixel = 0; iPixel <= 1000; iPixel += 100) {
			// Distance mapping is checked the same way with the two mapDistance overloads, over
			// the same eleven samples: 0, 100, up to 1000.
			Altitude altitude = mapper.mapDistance(descriptor, iPixel);
			int pixel = mapper.mapDistance(descriptor, altitude);
			System.out.println("distance: " + altitude + " / pixel=" + pixel + " " + iPixel);
		}
	}
	
	/**
	 * Tests Latitude mapper 
	 */
	private void testMapperLatitude() {
		System.out.println("LATITUDE");
		MapperLatitude mapper = new MapperLatitude();
		
		// setup test
		Latitude origin = CoordinateWorld.KSFF.getLatitude();
		// The origin is the KSFF latitude. The extent (0, 15, 0.0) is wider than the (0, 10, 0.0)
		// used by the views, and interval and step are both (0, 1, 0.0).
		Latitude extent = new Latitude(0, 15, 0.0);
		Latitude interval = new Latitude(0, 1, 0.0);
		Latitude step = new Latitude(0, 1, 0.0);
		DescriptorHorizontalLatitude descriptor = new DescriptorHorizontalLatitude(origin, extent, interval, step);
		// As in the altitude test, the view size is set on the descriptor before the first mapping
		// call.
		descriptor.setViewSize(new Dimension(1000, 1000));
		
		// test coordinate mapping
		for (int iPixel = 0; iPixel <= 1000; iPixel += 100) {
			// Round trip from pixel to Latitude and back, printed beside the starting pixel, with
			// no assertion.
			Latitude latitude = mapper.mapCoordinate(descriptor, iPixel);
			int pixel = mapper.mapCoordinate(descriptor, latitude);
			System.out.println("position: " + latitude + " / pixel=" + pixel + " " + iPixel);
		}
		
		System.out.println();
		
		// test distance mapping
		for (int iPixel = 0; iPixel <= 1000; iPixel += 100) {
			// Distance round trip for latitude over the same eleven pixel samples.
			Latitude latitude = mapper.mapDistance(descriptor, iPixel);
			int pixel = mapper.mapDistance(descriptor, latitude);
			System.out.println("distance: " + latitude + " / pixel=" + pixel + " " + iPixel);
		}
	}
	
	/**
	 * Tests Longitude mapper 
	 */
	private void testMapperLongitude() {
		System.out.println("LONGITUDE");
		MapperLongitude mapper = new MapperLongitude();
		
		// setup test
		Longitude origin = CoordinateWorld.KSFF.getLongitude();
		// The longitude origin is the KSFF longitude with extent (0, 10, 0.0), and interval equals
		// step at (0, 1, 0.0).
		Longitude extent = new Longitude(0, 10, 0.0);
		Longitude interval = new Longitude(0, 1, 0.0);
		Longitude step = new Longitude(0, 1, 0.0);
		DescriptorHorizontalLongitude descriptor = new DescriptorHorizontalLongitude(origin, extent, interval, step);
		descriptor.setViewSize(new Dimension(1000, 1000));
		
		// test coordinate mapping
		for (int iPixel = 0; iPixel <= 1000; iPixel += 10) {
			Longitude longitude = mapper.mapCoordinate(descriptor, iPixel);
			int pixel = mapper.mapCoordinate(descriptor, longitude);
			System.out.println("position: " + longitude + " / pixel=" + pixel + " " + iPixel);
			// Only this routine asserts that the round trip is exact. The assert is checked only
			// when the JVM runs with assertions enabled (-ea); otherwise the loop just prints.
			assert(pixel == iPixel);
		}
		
		System.out.println();
		
		// test distance mapping
		for (int iPixel = 0; iPixel <= 1000; iPixel += 10) {
			// Distance samples also step by 10 and take the same pixel-to-longitude-to-pixel path
			// through the mapDistance overloads.
			Longitude longitude = mapper.mapDistance(descriptor, iPixel);
			int pixel = mapper.mapDistance(descriptor, longitude);
			System.out.println("distance: " + longitude + " / pixel=" + pixel + " " + iPixel);
			// When assertions are on, any distance that does not map back to exactly iPixel stops
			// the test with an AssertionError at that sample.
			assert(pixel == iPixel);
		}
	}
}
