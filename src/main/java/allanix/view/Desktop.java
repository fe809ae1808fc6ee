package allanix.view;

import allanix.support.Assert;
import allanix.view.glyphs.GlyphManager;

import java.awt.Color;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

//------------------------------------------------------------------------
//
// Description:		This class manages the terminal framework used
//					by the live game.
//
// Assumptions:		None.
//
// Limitations:		None.
//
//------------------------------------------------------------------------

@SuppressWarnings("serial")
public class Desktop extends JFrame
{

	//////////////////////////////
	// Private Member Data
	//////////////////////////////

	//desktop aesthetics
	private static final Color BACKGROUND_COLOR = new Color(25, 25, 25);
	/**
	 * Divisor for the stagger used once tiled windows run past the bottom. A 300-pixel window
	 * restarts at (30, 30).
	 */
	private static final int FRAME_OVERLAP = 10;

	//loaded software libraries
	private final WindowManager _managerWindow;
	/**
	 * Field initializers run before the constructor body, so GlyphManager receives this frame
	 * before the window manager, content pane or size exist.
	 */
	private final GlyphManager _managerGlyph =
	  new GlyphManager(this);

	private final JDesktopPane _desktopPane;

	private final CommandInterface _commandInterface;

	////////////////////////////
	// Constructor/Finalizers
	////////////////////////////

	/** Constructor
	 *
	 * @param desktopWidth  Specify the desired desktop width per pixel.
	 *
	 * @param desktopHeight  Specify the desired desktop height per pixel.
	 *
	 * @param frameSize  Specify the desired default width and height of a
	 *                   time series window.
	 *
	 */
	public Desktop(int desktopWidth, int desktopHeight, int frameSize) {
		//configure the main frame
		super("CS 350 World Viewer");

		//pre-conditions
		Assert.positive(desktopWidth, desktopHeight, frameSize);

		//Look-and-feel specifications for the world's windows
		JFrame.setDefaultLookAndFeelDecorated(true);

		_managerWindow = new WindowManager(this, frameSize);

		_desktopPane = new JDesktopPane();
		// Only an outline is drawn while an internal frame is dragged.
		_desktopPane.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
		// The desktop pane replaces the content pane, so the background set below lands on it.
		this.setContentPane(_desktopPane);

		// Closing the main frame ends the whole program.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.getContentPane().setBackground(BACKGROUND_COLOR);
		this.setSize(desktopWidth, desktopHeight);

		_commandInterface = new CommandInterface(this, desktopWidth, 200);
		_desktopPane.add(_commandInterface);

		//make the desktop visible
		setVisible(true);
	}

	//////////////////////
	// Private Operations
	//////////////////////

	/** Add the given sub-window to the desktop for managing.
	 *
	 * Register the given sub-window in order to be acceptable by the desktop.
	 *
	 * @param window  Provide the refrence to the sub-window.
	 *
	 */
	protected void addWindow(Window window) {
		//pre conditions
		Assert.nonnull(window);

		_desktopPane.add(window);
		initializeWindows();
		// Adding a component does not repaint the pane by itself.
		_desktopPane.repaint();
	}

	/////////////////
	// Accessors
	/////////////////

	/** Get the game glyph manager.
	 *
	 * @return The desktop's associated glyph manager is returned
	 */
	public GlyphManager getGlyphManager() {
		return _managerGlyph;
	}

	/** Get the window factory.
	 *
	 * @return The desktop's associated window manager is returned.
	 */
	public WindowManager getWindowManager() {
		return _managerWindow;
	}

	/////////////////
	// Modifiers
	/////////////////

	/** Arrange the managed windows left-to-right and top-to-bottom.
	 *
	 * Move each window in the managed list of windows to a slot
	 * based on window width, previous window position and desktop
	 * and window dimensions.
	 *
	 */
	public void initializeWindows() {
		// Tiles windows left to right, using each window's width as both column and row step. For
		// example, frame width 1000 and window width 300 place windows at x = 0, 300 and 600, then
		// the next row starts at y = 300.
		int x = 0, y = 0;
		int frameWidth = getSize().width;
		// The command frame runs along the bottom of the desktop; the windows tile above it.
		_commandInterface.setLocation(0, _desktopPane.getHeight() - _commandInterface.getHeight());
		int frameHeight = _commandInterface.getY();

		for (Window window : _managerWindow.getWindows()) {
			int size = window.getSize().width;

			//specify the window properties
			window.validate();
			window.setLocation(x, y);
			window.toFront();

			//next slot position
			x += size;

			//position to the next row down
			if ((x + size) > frameWidth) {
				x = 0;
				y += size;

				//start from the top again
				if ((y + size) > frameHeight) {
					y = size / FRAME_OVERLAP;
					x = y;
				}
			}
		}
	}

	/**
	 * Remove (unregister) the given sub-window from the desktop.
	 *
	 * @param window  Specify the sub-window to be removed from the desktop
	 *                management.
	 *
	 */
	protected void removeWindow(Window window) {
		//pre conditions
		Assert.nonnull(window);

		_desktopPane.remove(window);
		initializeWindows();
		// Removing a component does not repaint the pane by itself.
		_desktopPane.repaint();
	}

}
