package allanix.simulation.manager;

import allanix.datatype.AgentID;
import allanix.datatype.Time;
import allanix.model.agents.A_Agent;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.support.Assert;
import allanix.view.glyphs.A_Glyph;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JOptionPane;

/**
 * Agent manager abstract class.
 */
public abstract class A_AgentManager<_MANAGER_ extends A_AgentManager<?, ?>, _AGENT_ extends A_Agent<?, ?>> implements I_EventServicer {
	/**
	 * Buffered writer to write agent information to a .csv file
	 */
	private static BufferedWriter _outfile = null;
	/**
	 * Static, so the count runs across all agent managers, not per manager.
	 */
	private static long _eventNum = 0;
	/**
	 * A concurrent map lets agents be added or removed while service_ is iterating.
	 */
	private final Map<AgentID, _AGENT_> _agents = new ConcurrentHashMap<AgentID, _AGENT_>();
	protected final ArchitectureManager _manager;

	/**
	 * Constructor that stores the architecture manager and, on first use,
	 * creates the shared output file and gives it a header line.
	 */
	public A_AgentManager(final ArchitectureManager manager_) {
		super();
		Assert.nonnull(manager_);
		_manager = manager_;
		// The writer is static, so only the first manager created opens output.csv, and every
		// manager writes to it.
		if (_outfile == null) {
			try {
				_outfile = new BufferedWriter(new FileWriter("output.csv"));
				_outfile.write("command,event_num,event_group,time,agent_type,agent_id,latitude,longitude,altitude,course,speed_horizontal,speed_vertical,");
				_outfile.write("deployed,armed,target_id,power_raw,power_attenuated,distance_elapsed,time_elapsed,target_bearing");
				_outfile.newLine();
				_outfile.flush();
			} catch (final IOException exception) {
				// On failure the writer stays null and service_ writes no lines.
				JOptionPane.showMessageDialog(null, "Write error on CSV output:\n" + exception);
				exception.printStackTrace();
			}
		}
	}

	public void addAgent(final _AGENT_ agent_) {
		Assert.nonnull(agent_);
		final AgentID id = agent_.getID();
		if (_agents.containsKey(id)) {
			throw new RuntimeException("duplicate agent id [" + id + "]");
		}
		_agents.put(id, agent_);
		final A_Glyph<?> glyph = agent_.getGlyph();
		_manager.getWindowManager().getDesktop().getGlyphManager().addGlyph(glyph);
	}

	public _AGENT_ getAgent(final AgentID id_) {
		Assert.nonnull(id_);
		if (!_agents.containsKey(id_)) {
			throw new RuntimeException("unknown agent id [" + id_ + "]");
		}
		return _agents.get(id_);
	}

	public Collection<_AGENT_> getAgents() {
		return Collections.unmodifiableCollection(_agents.values());
	}

	public ArchitectureManager getArchitectureManager() {
		return _manager;
	}

	public _MANAGER_ getManager() {
		// Unchecked cast; it holds only when a subclass names itself as _MANAGER_.
		return (_MANAGER_)this;
	}

	public void removeAgent(final AgentID id_) {
		Assert.nonnull(id_);
		if (!_agents.containsKey(id_)) {
			throw new RuntimeException("unknown agent id [" + id_ + "]");
		}
		_agents.remove(id_);
		// The glyph is removed by the agent's id value, not by the glyph object.
		_manager.getWindowManager().getDesktop().getGlyphManager().removeGlyph(id_.getID());
	}

	/**
	 * Services every agent and writes one CSV line per agent.
	 */
	@Override
	public void service_() {
		final EventQueueManager manager = EventQueueManager.getInstance();
		// Read once, so every agent line in this pass shares the same group number and time.
		final int eventServiceNum = manager.getEventGroupNumber();
		final Time time = manager.getTime();
		for (final _AGENT_ agent : _agents.values()) {
			agent.service_();

			//	_eventNum counts agent services, separate from the event group number
			++_eventNum;
			final StringBuilder log = new StringBuilder();
			// The leading comma leaves the command column of the header empty.
			log.append(",");
			log.append(_eventNum);
			log.append(",");
			log.append(eventServiceNum);
			log.append(",");
			log.append(time.getValue_());
			log.append(",");
			log.append(agent.generateLog());
			try {
				if (_outfile == null) { continue; }
				_outfile.write(log.toString());
				_outfile.newLine();
				// Flushed after every line, so the file is complete up to the last serviced agent.
				_outfile.flush();
			} catch (final IOException exception) {
				exception.printStackTrace();
			}

		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[agents=" + _agents + "]";
	}

	/**
	 * Writes a line of agent information to be logged in the .csv file.
	 * @param entry_ line of agent information
	 */
	public void writeLogEntry(final String entry_) {
		Assert.nonnull(_outfile);
		try {
			_outfile.write(entry_);
			// Flushed like service_, so the line is not lost if the simulation ends next.
			_outfile.newLine();
			_outfile.flush();
		} catch(final IOException exception) {
			JOptionPane.showMessageDialog(null, "Write error on CSV output:\n" + exception);
			exception.printStackTrace();
		}
	}
}
