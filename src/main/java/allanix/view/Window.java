package allanix.view;

import allanix.support.Assert;

import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Window object.
 *
 * This is a class for creating internal windows for our three-view interface.
 * Each window can be added to the window manager with a unique ID.
 */
@SuppressWarnings("serial")
public class Window extends JInternalFrame implements ComponentListener {

	/**
	 * The window's unique ID, for identifying its orientation.
	 */
	protected final String _id;

	/**
	 * A reference to the window manager, to handle window synchronization.
	 */
	private WindowManager _manager;

	/**
	 * The size of the frame.
	 */
	private Dimension _frameSize;

	/**
	 * Guards against reentrant resize handling.
	 */
	private boolean _suppressResize = false;

	/**
	 * The view contained by this window.
	 */
	protected final A_View<?, ?> _view;


	/**
	 * Instantiate a window object.
	 *
	 * @param name  The window's title, to be shown in the title bar.
	 * @param id  The window's identifier, to distinguish the window's orientation.
	 * @param size  The size of the window.
	 * @param view  The view contained by this window.
	 */
	public Window(final String name, final String id, final int size, final A_View<?, ?> view) {

		// Arguments are title, resizable true, closable false, maximizable true and iconifiable
		// true.
		super(name, true, false, true, true);

		Assert.nonnullempty(name, id);
		Assert.positive(size);

		Assert.nonnull(view);

		_id = id;
		_view = view;

		// The view is bound to this window before it is sized and added.
		_view.bindWindow(this);

		// The frame starts square at size by size. Later resizes are compared against this value.
		_frameSize = new Dimension(size, size);

		_view.setSize(_frameSize);

		add(_view);

		// The window listens to itself, so its own resizes reach updateSize.
		addComponentListener(this);

		setVisible(true);


	}


	/**
	 * Bind a reference to the window manager.
	 *
	 * @param manager  The window manager.
	 */
	protected void bindWindowManager(final WindowManager manager) {

		Assert.nonnull(manager);
		// A manager may be bound only once. A second bind fails this assertion.
		Assert.isTrue(_manager == null, "manager already set");

		_manager = manager;

	}


	// Not supported.
	@Override
	public void componentHidden(final ComponentEvent event) {

	}

	// Not supported.
	@Override
	public void componentMoved(final ComponentEvent event) {
		
	}

	@Override
	public void componentResized(final ComponentEvent event) {

		Assert.nonnull(event);

		final Dimension size = event.getComponent().getSize();

		updateSize(size);

	}

	// Not supported.
	@Override
	public void componentShown(final ComponentEvent event) {
		
	}

	/**
	 * Return the ID of the window.
	 *
	 * @return The ID of the window.
	 */
	public String getID() {

		return _id;

	}

	/**
	 * Return the view bound to this window.
	 *
	 * @return The window's view.
	 */
	public A_View<?, ?> getView() {

		return _view;

	}

	/**
	 * Returns a reference to the window manager.
	 *
	 * @return A reference to the window manager.
	 */
	public WindowManager getWindowManager() {

		// Calling this before bindWindowManager fails, and synchronize depends on it.
		Assert.isFalse(_manager == null, "manager not set");

		return _manager;

	}

	/**
	 * Refreshes the window's view object.
	 *
	 * This is equivalent to view.refresh().
	 */
	public void refresh() {

		_view.refresh();

	}

	/**
	 * Synchronize all windows, based on this window's view parameters if able.
	 */
	public void synchronize() {
		
		final WindowManager manager = getWindowManager();
		
		manager.synchronizeWindows(_id);
		
	}

	/**
	 * Keep the window square, based on the new size of the frame.
	 *
	 * @param size  The size of the window.
	 */
	public void updateSize(final Dimension size) {

		if (!_suppressResize) {

			_suppressResize = true; // ignore resize events triggered by the setSize calls below

			int
				width = size.width,
				height = size.height;

			// This cast requires the frame's UI to be a BasicInternalFrameUI.
			int titlebarHeight = ((BasicInternalFrameUI)getUI()).getNorthPane().getHeight();

			// When the width changed, the height becomes the width plus the title bar. Otherwise
			// the height drove the change, and the width becomes the height minus the title bar.
			// For example, height 500 with a 25-pixel title bar gives width 475. Both give the same
			// size, so the resize events that these calls queue change nothing.
			if (width != _frameSize.width) {

				setSize(width, width + titlebarHeight);

			} else {

				setSize(height - titlebarHeight, height);

			}

			// The next resize event is compared against this recorded size.
			_frameSize = this.getSize();

		}

		// The flag is cleared on every call, including calls that skipped the body.
		_suppressResize = false;

	}

}
