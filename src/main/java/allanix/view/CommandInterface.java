package allanix.view;

import allanix.cli.CommandInterpreter;
import allanix.support.Assert;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//------------------------------------------------------------------------
//
// Description:		This class manages a window for the CS 350 Java command
//					views updating.
//
// Assumptions:		None.
//
// Limitations:		None.
//
//------------------------------------------------------------------------

public class CommandInterface extends JInternalFrame
{

	//////////////////////////////
	// Private Member Data
	//////////////////////////////


	private static final Color WINDOW_BACKGROUND_COLOR =
	  new Color(175, 175, 175);
	private static final Color COMMAND_FOREGROUND_COLOR =
	  new Color(0, 0, 0);
	private static final Color COMMAND_BACKGROUND_COLOR =
	  new Color(195, 195, 195);
	private static final Color HISTORY_FOREGROUND_COLOR =
	  new Color(0, 0, 0);
	private static final Color HISTORY_BACKGROUND_COLOR =
	  new Color(195, 195, 195);

	private final Desktop _desktop;

	//history interface
	private final JTextArea _textHistory = new JTextArea(6,78);
	/**
	 * Assigned in configureTextHistory, which the constructor runs before the key listener is
	 * attached, so the listener never reads it as null.
	 */
	private JScrollPane _scrollHistory;
	//command line interface
	private final JTextArea _textCommand = new JTextArea(3,80);

	//command line interpreter
	private final CommandInterpreter _interpreter =
	  new CommandInterpreter();

	private final JPanel _panel = new JPanel();


	//////////////////////////////
	// Keyboard Event Handlers
	//////////////////////////////

	private class CommandKeyListener implements KeyListener
	{

		///////////////////////////
		// Constants
		///////////////////////////

		//See Java's KeyEvent class documentation online for all
		//key event codes.
		private static final int KEYCODE_RETURN = KeyEvent.VK_ENTER;

		///////////////////////////
		// KeyListener Interfaces
		///////////////////////////

		@Override
		public void keyPressed(KeyEvent event) {
			Assert.nonnull(event);

			int keycode = event.getKeyCode();

			switch (keycode) {
			// A blank or whitespace-only line is neither evaluated nor consumed, so Return then
			// falls through to the text area and inserts a line break as usual.
			case KEYCODE_RETURN:
				//get the command to evaluate
				String command = _textCommand.getText().trim();

				//only evaluate non-blank lines
				if (!command.isEmpty()) {
					//evaluate the command
					_interpreter.evaluate(command);

					//update the code history
					_textCommand.setText("");
					// Reached only after evaluate returns, so a command whose evaluation throws
					// stays in the command line and never enters the history.
					_textHistory.append(command);
					_textHistory.append(System.lineSeparator());
					// The second separator leaves a blank line between successive commands in the
					// history.
					_textHistory.append(System.lineSeparator());

					JScrollBar vertical = _scrollHistory.getVerticalScrollBar();

					// Moving to the maximum keeps the newest command in view as the history grows.
					vertical.setValue(vertical.getMaximum());

					// Consuming the press stops the text area's own Return handling from adding a
					// line break to the command line that was just cleared.
					event.consume();
				}
				//else ignore
				break;
			default:
				//do nothing for the given key
				break;
			}
		}

		/**
		 * Only key presses are acted on; release and typed events are ignored.
		 */
		@Override
		public void keyReleased(KeyEvent event) {
		}
		@Override
		public void keyTyped(KeyEvent event) {
		}

	}

	////////////////////////////
	// Constructor/Finalizers
	////////////////////////////

	/** Constructor
	 *
	 * @param	Specify the desktop pane.
	 *
	 * @param	Specify the desired width of the terminal.
	 *
	 * @param	Specify the desired height of the terminal.
	 *
	 */
	public CommandInterface(Desktop desktop, int width, int height) {
		Assert.nonnull(desktop);
		//pre-conditions
		Assert.positive(width, height);

		//configure panel
		_panel.setBackground(WINDOW_BACKGROUND_COLOR);
		// FlowLayout keeps the order of adding, so the history pane comes before the command line
		// only because configureTextHistory runs first.
		_panel.setLayout(new FlowLayout());

		//configure text view
		configureTextHistory();
		//configure command line
		configureTextCommand();

		//register the panel with this frame
		this.getContentPane().add(_panel);

		//finish specifying this window
		_desktop = desktop;
		this.setResizable(true);
		this.setSize(width, height);
		this.setTitle("Commands");
		// Internal frames start hidden, so without this the frame would not show once added to the
		// desktop.
		this.setVisible(true);
	}

	///////////////////////////
	// Private Helper functions
	///////////////////////////

	/**
	 * Type the command to invoke next and press <Return> to evaluate.
	 */
	private void configureTextCommand() {
		_textCommand.setEditable(true);
		_textCommand.setLineWrap(true);
		_textCommand.setWrapStyleWord(true);
		_textCommand.setFocusable(true);
		_textCommand.setBackground(COMMAND_BACKGROUND_COLOR);
		_textCommand.setForeground(COMMAND_FOREGROUND_COLOR);
		_textCommand.setBorder(BorderFactory.createEmptyBorder());
		// Focus goes to the command line so that typed keys reach it and its listener.
		_textCommand.requestFocusInWindow();

		// Only the command area carries the listener; Return in the history area evaluates
		// nothing.
		_textCommand.addKeyListener(new CommandKeyListener());

		_textCommand.setCaretColor(Color.WHITE);

		_panel.add(_textCommand);
	}

	/**
	 *  Register the text area for the command history.  Make the text
	 *  view scrollable and disable editing.
	 */
	private void configureTextHistory() {
		// Read-only, so the only text it holds is what the key listener appends.
		_textHistory.setEditable(false);
		_textHistory.setLineWrap(true);
		_textHistory.setWrapStyleWord(true);
		_textHistory.setBackground(HISTORY_BACKGROUND_COLOR);
		_textHistory.setForeground(HISTORY_FOREGROUND_COLOR);

		//get a scroll pane to watch the text area
		_scrollHistory = new JScrollPane(_textHistory);
		_scrollHistory.setVerticalScrollBarPolicy(
		  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		_scrollHistory.setBorder(
		  BorderFactory.createEmptyBorder());

		//register the scroll pane with this frame
		_panel.add(_scrollHistory);
	}

	/////////////////
	// Accessors
	/////////////////

	/**
	 * Return the desktop with which this terminal is registered.
	 *
	 * @return The desktop with which this terminal is registered
	 *         is returned.
	 */
	public Desktop getDesktop() {
		return _desktop;
	}

}
