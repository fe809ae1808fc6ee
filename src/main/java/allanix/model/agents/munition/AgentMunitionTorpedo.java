/*
 * Models a torpedo munition that carries a guidance sensor and a fuze. deploy() turns the relative
 * arming delay and the fixed lifetime into absolute simulation times, then deploys the fuze, the
 * sensor and the torpedo itself. Each service_ cycle while deployed runs as follows. The first
 * cycle after deployment only sets up motion. Every later cycle first checks expiry, then steers
 * toward the sensor's designated target, and once armed checks the fuze. Expiry and fuze
 * triggering both show a dialog and decommission the torpedo, its sensor and its fuze.
 */
package allanix.model.agents.munition;

import allanix.datatype.AgentID;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.Time;
import allanix.datatype.VerticalSpeed;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.ScoreboardEntry;
import allanix.model.agents.sensor.A_AgentSensor;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphMunitionTorpedo;

import javax.swing.JOptionPane;

/**
 * Representation of a torpedo munition agent.
 */
public class AgentMunitionTorpedo extends A_AgentMunition<AgentMunitionTorpedo, GlyphMunitionTorpedo>
{
	/**
	 * Desired state delta.
	 */
	public static final WorldStateDelta STATE_DELTA = new WorldStateDelta(
		new Course(10.0),
		new Groundspeed(5.0),
		new VerticalSpeed(5.0));

	/**
	 * Sensor whose designated target steers the torpedo on every cycle after the first one
	 * following deployment.
	 */
	protected final A_AgentSensor<?, ?> _sensor;
	protected final A_AgentSensor<?, ?> _fuze;
	/**
	 * Arming delay measured from deployment; deploy() converts it to an absolute time.
	 */
	protected final Time _timeArmedRelative;
	/**
	 * Stays null until deploy() runs, and isArmed() reports false while it is null.
	 */
	private Time _timeArmedAbsolute;
	/**
	 * Lifetime after deployment; once it elapses, service_ decommissions the torpedo.
	 */
	private final Time TIME_MAX=new Time(45.0);
	private Time _timeMaxAbsolute;

	/**
	 * Constructor.
	 *
	 * @param idMunition Unique ID of this munition.
	 * @param idOwningActor Unique ID of actor that owns this munition.
	 * @param sensor Sensor on this munition.
	 * @param fuze Fuze for this munition.
	 * @param time The time for this munition to be armed.
	 * @param state Initial state.
	 */
	public AgentMunitionTorpedo(
		AgentID idMunition,
		AgentID idOwningActor,
		A_AgentSensor<?, ?> sensor,
		A_AgentSensor<?, ?> fuze,
		Time time,
		WorldState state)
	{
		// The scoreboard entry records the IDs of the munition, its sensor and its fuze.
		super(idMunition, idOwningActor, state, STATE_DELTA, new GlyphMunitionTorpedo(idMunition.getID(), state),
			new ScoreboardEntry(idMunition,sensor.getID(),fuze.getID()));

		Assert.nonnull(sensor, fuze, time);

		_sensor = sensor;
		_fuze = fuze;
		_timeArmedRelative = time;
	}

	@Override
	public void deploy()
	{
		// Example: deployed at time 100 with an arming delay of 10, the torpedo arms at 110 and
		// expires at 145.
		Time timeReference = EventQueueManager.getInstance().getTime();
		_timeArmedAbsolute = timeReference.add_(_timeArmedRelative);
		_timeMaxAbsolute = timeReference.add_(TIME_MAX);
		_fuze.deploy();
		_sensor.deploy();


		super.deploy();
	}

	@Override
	public StringBuilder generateLog()
	{
		StringBuilder stream = new StringBuilder();
		stream.append("torpedo");
		stream.append(',');
			
		stream.append(_id.getID());
		stream.append(',');
			
		stream.append(_state.generateLog());
		stream.append(',');

		stream.append(this.isDeployed());
		stream.append(',');

		// Last field, so no trailing comma follows; the record reads torpedo, ID, state fields,
		// deployed flag, armed flag.
		stream.append(this.isArmed());


			
		return stream;
	}

	/**
	 * Returns this munition's arming time.
	 *
	 * @return Arming time.
	 */
	public Time getArmingTime()
	{
		return _timeArmedRelative;
	}

	/**
	 * Returns this munition's fuze.
	 *
	 * @return Fuze.
	 */
	public A_AgentSensor<?, ?> getFuze()
	{
		return _fuze;
	}

	/**
	 * Returns this munition's sensor.
	 *
	 * @return Sensor.
	 */
	public A_AgentSensor<?, ?> getSensor()
	{
		return _sensor;
	}

	private boolean isArmed()
	{
		EventQueueManager queueManager = EventQueueManager.getInstance();
        Time time = queueManager.getTime();

		// Inclusive comparison: with the arming time at 110, the torpedo counts as armed at
		// exactly 110.
		return ((_timeArmedAbsolute != null) && 
            (time.compareTo(_timeArmedAbsolute) >= 0));
	}

	@Override
	public void service_()
	{

		super.service_();
        if(_isDeployed)//updates on cycle if deployed
        {
            if(!_isScheduled)//if this is the first time servicing after deployment
            {
                _isScheduled = true;
                WorldState state = getState();
                // Horizontal speed is zeroed before the first speed is scheduled, so the torpedo
                // starts from rest.
                state.setSpeedHorizontal(Groundspeed.ZERO);
            
                scheduleSpeed(new Groundspeed(2));
            }
			else{
			    EventQueueManager queueManager = EventQueueManager.getInstance();
                Time time = queueManager.getTime();

				// Inclusive comparison, so with an expiry time of 145 the torpedo expires at
				// exactly 145.
				boolean isExpired = (time.compareTo(_timeMaxAbsolute) >= 0);
				if(isExpired){
					JOptionPane.showMessageDialog(null, this.getID().getID() + " expired at time");
					this.decommission();
					_sensor.decommission();
					_fuze.decommission();
					// Returning early keeps an expired torpedo from tracking or checking its fuze
					// on the same cycle.
					return;
				}

				// The sensor recomputes its target on each of its own cycles; tracking happens
				// only while a target exists.
				boolean hasTarget = _sensor.hasDesignatedTargetID();	
				if(hasTarget){
					AgentID targetID = _sensor.getDesignatedTargetID();

					this.trackTarget(targetID);
				}

				boolean isArmed = this.isArmed();
				if(isArmed){
					_glyph.arm();
					// The fuze is consulted only after arming, so any trigger before the arming
					// time is ignored.
					boolean isTriggered = _fuze.isTriggered();
					
					if(isTriggered)
					{
						JOptionPane.showMessageDialog(null, this.getID().getID() + " triggered");	
						this.decommission();
						_sensor.decommission();
						_fuze.decommission();
					}
				}
			}
		}
	}	

	@Override
	public String toString()
	{
		return "AgentMunitionTorpedo [_sensor=" + _sensor + ", _fuze=" + _fuze + ", _time=" + _timeArmedRelative +
			", _idOwningActor=" + _idOwningActor + ", _scoreboardEntry=" + _scoreboardEntry + ", _id=" + _id + ", _state=" + _state +
			"]";
	}
}
