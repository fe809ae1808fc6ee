package allanix.controller.command.misc;

import allanix.cli.CommandInterpreter;
import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.support.Assert;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * <p>
 * Title: CommandMiscLoad.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public class CommandMiscLoad extends A_Command<CommandMiscLoad> {
    /////////////////////////////////////////////////////////////////////////////
    // Fields
    /////////////////////////////////////////////////////////////////////////////

    protected final String _filename;

    /////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////

    /**
     * CommandMiscLoad.java
     * <p>
     * CommandMiscLoad constructor with used fields.
     *
     * @param managers {@link CommandManagers}
     * @param text     {@link String}
     * @param filename {@link String}
     */
    public CommandMiscLoad(final CommandManagers managers, final String text, final String filename) {
        /* Construct */
        super(managers, text);

        /* Precondition */
        Assert.nonnullempty(filename);

        /* Set variables */
        _filename = filename;

        /* Return */
    }

    /**
     * Each load builds a new interpreter, so every non-blank line in the file is evaluated the
     * same way as a typed command.
     */
    @Override
    public void execute() {

        /* Create a new interpreter */
        final CommandInterpreter interpreter = new CommandInterpreter();
        // Try-with-resources closes the reader whether the loop ends normally or by an exception.
        // FileReader reads with the default charset.
        try (BufferedReader infile = new BufferedReader(new FileReader(_filename));) {
            String line;
            // readLine returns null only at end of file. Line terminators are stripped before
            // evaluation.
            while ((line = infile.readLine()) != null) {
                // Empty lines and lines holding only whitespace are skipped. Other lines go to
                // evaluate whole, not trimmed.
                if (!line.trim().isEmpty()) {
                    interpreter.evaluate(line);
                }
            }
        } catch (IOException exception) {
            // A read or open failure is shown in a dialog with no parent window and is not
            // rethrown. Lines evaluated before the failure stay in effect.
            JOptionPane.showMessageDialog(null, "Load Error:\n" + exception);
        }

        /* Return */
        return;
    }

    /**
     * getFilename()
     * <p>
     * Gets the filename and returns it as a {@link String}.
     *
     * @return {@link String}
     */
    public String getFilename() {
        /* Return */
        return _filename;
    }

    /**
     * toString()
     * <p>
     * Returns toString for this class.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        /* Chain */
        return new StringBuilder("CommandMiscLoad ").append("[_filename=").append(_filename).append(", _text=")
                .append(_text).append("]").toString();
    }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
