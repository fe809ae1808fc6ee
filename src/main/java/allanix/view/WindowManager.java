package allanix.view;

import allanix.datatype.CoordinateWorld3D;
import allanix.support.Assert;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The WindowManager maintains a collection of windows, each identified by its ID.
 * Refresh requests and reference coordinates received by the WindowManager are
 * forwarded to all windows in the collection.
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
    public void addWindow(Window window) {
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
    public List<Window> getWindows() {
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
    public boolean hasWindow(String id) {
        Assert.nonnullempty(id);
        return _windows.containsKey(id);
        }

    /**
     * Reports that a window is locked on behalf of the specified agent.
     */
    public void lockWindow(String idWindow, String idAgent) {
        // Nothing is stored here, so lockWindow and unlockWindow neither pair up nor check each
        // other.
        Assert.nonnullempty(idWindow, idAgent);

        System.out.println("** LOCK WINDOW " + idWindow + " ON " + idAgent);
        }

    /**
     * Causes all windows to refresh their displays.
     */
    public void refresh() {
        // Windows refresh in the order they were added, because the map is a LinkedHashMap.
        for (Window window : _windows.values())
            { window.refresh(); }
        }

    /**
     * Removes a window from the collection of windows managed by the receiver.
     */
    public void removeWindow(String id) {
        Assert.nonnullempty(id);

        if (! hasWindow(id))
            { throw new RuntimeException("unknown window [" + id + "]"); }

        // The map entry is removed before the desktop is told. The check above guarantees that
        // remove returns a window.
        Window window = _windows.remove(id);
        _desktop.removeWindow(window);
        }

    /**
     * Causes all views to assign the new reference coordinate.
     */
    public void setReferenceCoordinate(CoordinateWorld3D coordinate) {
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
    public void synchronizeWindows(String id) {
        Assert.nonnullempty(id);
        
        if (! hasWindow(id))
        	{ throw new RuntimeException("unknown window [" + id + "]"); }

        Window masterWindow = getWindow(id);
        
        for (Window slaveWindow : _windows.values()) {
            }
        }
    
    /**
     * Reports that the identified window is unlocked.
     */
    public void unlockWindow(String id) {
        Assert.nonnullempty(id);

        System.out.println("** UNLOCK WINDOW " + id);
        }
    }
