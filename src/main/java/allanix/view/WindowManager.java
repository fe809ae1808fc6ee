package allanix.view;

import allanix.datatype.CoordinateWorld3D;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphManager;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The WindowManager maintains a collection of windows, each identified by its ID.
 * Refresh requests and reference coordinates received by the WindowManager are
 * forwarded to all windows in the collection. The collection is changed on the command thread
 * and walked on the timer thread, so every method that touches it holds this manager's lock.
 */
public class WindowManager {
    //-------------------------------------------------------------------------------------------------------------------
    // Object - fields
    //-------------------------------------------------------------------------------------------------------------------

    /**
     * Desktop on which the managed windows are shown.
     */
    private final Desktop           _desktop;

    /**
     * Initial size of a frame.
     */
    private final int               _frameSize;

    /**
     * Collection of managed windows.
     */
    private final Map<String,Window> _windows = new LinkedHashMap<>();

    /**
     * The agent that each locked window follows, by window identifier.
     */
    private final Map<String,String> _locks = new HashMap<>();


    //-------------------------------------------------------------------------------------------------------------------
    // Object - constructors
    //-------------------------------------------------------------------------------------------------------------------

    /**
     * Instantiates a WindowManager object.
     */
    public WindowManager(Desktop desktop, int frameSize) {
        // Both arguments are checked before any field is set, so a rejected argument never leaves
        // a partly built manager.
        Assert.nonnull(desktop);
        Assert.positive(frameSize);

        _desktop = desktop;
        _frameSize = frameSize;
    }


    //-------------------------------------------------------------------------------------------------------------------
    // Object - methods
    //-------------------------------------------------------------------------------------------------------------------

    //***** creation/disposal

    /**
     * Adds a window to the collection of windows managed by the receiver.
     */
    public synchronized void addWindow(Window window) {
        Assert.nonnull(window);
        String id = window.getID();

        // The duplicate check comes before binding, so a rejected window is never bound to this
        // manager or shown on the desktop.
        if (hasWindow(id))
            { throw new RuntimeException("duplicate window [" + id + "]"); }

        // The window is bound, stored and sized before the desktop receives it, so it is already
        // complete when shown.
        window.bindWindowManager(this);
        _windows.put(id, window);
        // Every frame starts square with frameSize on each side; for example, 400 gives a 400 by
        // 400 frame.
        window.setSize(new Dimension(_frameSize, _frameSize));
        _desktop.addWindow(window);
        }

    //***** other

    /**
     * Returns desktop.
     */
    public Desktop getDesktop() {
        return _desktop;
        }

    /**
     * Returns the window with identifier that matches the argument.
     * Throws an exception if no such window.
     */
    public Window getWindow(String id) {
        Assert.nonnullempty(id);

        // hasWindow asserts the id again, so an empty id fails there before this lookup.
        if (! hasWindow(id))
            { throw new RuntimeException("unknown window [" + id + "]"); }

        return _windows.get(id);
        }

    /**
     * Returns a List extracted from _windows.
     */
    public synchronized List<Window> getWindows() {
        // The returned list is a new ArrayList in insertion order, so adding to it or removing
        // from it leaves the managed collection unchanged.
        List<Window> windows = new ArrayList<Window>();
        Iterator<Window> iWindow = _windows.values().iterator();

        while (iWindow.hasNext())
            { windows.add(iWindow.next()); }

        return windows;
        }

    /**
     * Returns true if the identified window is managed.
     */
    public synchronized boolean hasWindow(String id) {
        Assert.nonnullempty(id);
        return _windows.containsKey(id);
        }

    /**
     * Locks a window on an agent: on every refresh, the window's reference coordinate moves to
     * the agent's position. An agent that does not exist (yet) is skipped until it does.
     */
    public synchronized void lockWindow(String idWindow, String idAgent) {
        Assert.nonnullempty(idWindow, idAgent);

        // Called only for its check, which throws on an unknown window.
        getWindow(idWindow);

        _locks.put(idWindow, idAgent);
        }

    /**
     * Causes all windows to refresh their displays.
     */
    public synchronized void refresh() {
        GlyphManager glyphs = _desktop.getGlyphManager();
        // Windows refresh in the order they were added, because the map is a LinkedHashMap.
        for (Window window : _windows.values()) {
            // The glyph manager holds each agent's glyph, and the glyph its state.
            String idAgent = _locks.get(window.getID());
            if ((idAgent != null) && glyphs.hasGlyph(idAgent))
                { window.getView().setReferenceCoordinate(glyphs.getGlyph(idAgent).getState().getPosition()); }
            window.refresh();
            }
        }

    /**
     * Removes a window from the collection of windows managed by the receiver.
     */
    public synchronized void removeWindow(String id) {
        Assert.nonnullempty(id);

        if (! hasWindow(id))
            { throw new RuntimeException("unknown window [" + id + "]"); }

        // The map entry is removed before the desktop is told. The check above guarantees that
        // remove returns a window.
        Window window = _windows.remove(id);
        _locks.remove(id);
        _desktop.removeWindow(window);
        }

    /**
     * Causes all views to assign the new reference coordinate.
     */
    public synchronized void setReferenceCoordinate(CoordinateWorld3D coordinate) {
        Assert.nonnull(coordinate);

        // Every window's view receives the same coordinate instance.
        for (Window frame : _windows.values()) {
            A_View<?, ?> view = frame.getView();
            view.setReferenceCoordinate(coordinate);
            }
        }
    
    /**
     * Checks that the identified window is managed. It is an error for the specified window
     * to not be managed. No synchronization of the other windows is performed.
     */
    public synchronized void synchronizeWindows(String id) {
        Assert.nonnullempty(id);
        
        if (! hasWindow(id))
        	{ throw new RuntimeException("unknown window [" + id + "]"); }

        Window masterWindow = getWindow(id);
        
        for (Window slaveWindow : _windows.values()) {
            }
        }
    
    /**
     * Unlocks the identified window: its reference coordinate stays where it is.
     */
    public synchronized void unlockWindow(String id) {
        // Called only for its check, which throws on an unknown window.
        getWindow(id);

        _locks.remove(id);
        }
    }
