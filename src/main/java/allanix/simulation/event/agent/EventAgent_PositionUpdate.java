/*
 * Advances an agent's world state by a fixed time step on each trigger, then appends the agent's
 * longitude, latitude and altitude as one space-separated line to a log file in the user's home
 * directory.
 */
package allanix.simulation.event.agent;

import allanix.datatype.CoordinateWorld;
import allanix.datatype.Time;
import allanix.datatype.WorldState;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.TimeSlice;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class EventAgent_PositionUpdate extends A_EventAgent<EventAgent_PositionUpdate>
{
    /**
     * Shared by all instances; opened once when the class loads, starts with a header line, and is
     * flushed after every write.
     */
    private static BufferedWriter _out;

    static
    {
        try
        {
            _out = new BufferedWriter(new FileWriter(System.getProperty("user.home") + File.separator + "atc.gnu"));

            _out.write("# longitude latitude altitude");
            _out.newLine();
            _out.flush();
        }
        catch (IOException exception)
        {
            exception.printStackTrace();
            // Any I/O failure, here or in trigger, terminates the whole JVM with status -1.
            System.exit(-1);
        }
    }

    public EventAgent_PositionUpdate(E_Priority priority, TimeSlice timeslice, A_Agent<?, ?> agent)
    {
        super(priority, timeslice, agent);
    }

    @Override
    protected boolean trigger()
    {
        A_Agent<?, ?> agent = getAgent();
        // A fixed step of 50 divided by Time.MILLISECONDS_PER_SECOND, independent of the event's
        // TimeSlice.
        Time timeDelta = new Time(50d / Time.MILLISECONDS_PER_SECOND);
        WorldState state = agent.getState();
        state.update(timeDelta);

        double altitude = state.getAltitude().getValue_();
        CoordinateWorld position = state.getPosition().getCoordinateWorld();
        double longitude = position.getLongitude().getDecimalEncoding();
        double latitude = position.getLatitude().getDecimalEncoding();

        try
        {
            _out.write(longitude + "");
            _out.write(" " + latitude);
            _out.write(" " + altitude);
            _out.newLine();
            _out.flush();
        }
        catch (IOException exception)
        {
            exception.printStackTrace();
            System.exit(-1);
        }

        // Always false, so the event never reports completion.
        return false;
    }
}
