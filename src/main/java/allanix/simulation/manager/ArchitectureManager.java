/*
 * Builds the desktop and three agent managers (actor, munition, sensor) once, registers itself
 * with the event queue manager, and on each service pass advances a FIFO job queue, then refreshes
 * the windows, then services the actor, munition and sensor managers in that order. Actors are
 * created at once, and munitions are created at once on load, each with its sensors. Munition and
 * sensor IDs are built from the owner's ID plus a process-wide counter. Course, speed, altitude,
 * state, deploy and wait requests are queued as jobs, and only the head job advances, so a job
 * waiting at the head holds back every job queued behind it.
 */
package allanix.simulation.manager;

import allanix.controller.carrier.A_Carrier;
import allanix.controller.carrier.A_CarrierMunition;
import allanix.controller.carrier.A_CarrierSensor;
import allanix.controller.carrier.CarrierActorAirplane;
import allanix.controller.carrier.CarrierActorShip;
import allanix.controller.carrier.CarrierActorSubmarine;
import allanix.controller.carrier.CarrierMunitionBomb;
import allanix.controller.carrier.CarrierMunitionDepthCharge;
import allanix.controller.carrier.CarrierMunitionMissile;
import allanix.controller.carrier.CarrierMunitionShell;
import allanix.controller.carrier.CarrierMunitionTorpedo;
import allanix.controller.carrier.CarrierSensorAcoustic;
import allanix.controller.carrier.CarrierSensorDepth;
import allanix.controller.carrier.CarrierSensorDistance;
import allanix.controller.carrier.CarrierSensorRadar;
import allanix.controller.carrier.CarrierSensorSonarActive;
import allanix.controller.carrier.CarrierSensorSonarPassive;
import allanix.controller.carrier.CarrierSensorThermal;
import allanix.controller.carrier.CarrierSensorTime;
import allanix.controller.command.A_Command;
import allanix.datatype.AgentID;
import allanix.datatype.Altitude;
import allanix.datatype.AttitudePitch;
import allanix.datatype.AttitudeYaw;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.Time;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.model.agents.actor.A_AgentActor;
import allanix.model.agents.actor.AgentActorAirplane;
import allanix.model.agents.actor.AgentActorShip;
import allanix.model.agents.actor.AgentActorSubmarine;
import allanix.model.agents.munition.A_AgentMunition;
import allanix.model.agents.munition.AgentMunitionBomb;
import allanix.model.agents.munition.AgentMunitionDepthCharge;
import allanix.model.agents.munition.AgentMunitionMissile;
import allanix.model.agents.munition.AgentMunitionShell;
import allanix.model.agents.munition.AgentMunitionTorpedo;
import allanix.model.agents.sensor.A_AgentSensor;
import allanix.model.agents.sensor.AgentSensorAcoustic;
import allanix.model.agents.sensor.AgentSensorDepth;
import allanix.model.agents.sensor.AgentSensorDistance;
import allanix.model.agents.sensor.AgentSensorRadar;
import allanix.model.agents.sensor.AgentSensorSonarActive;
import allanix.model.agents.sensor.AgentSensorSonarPassive;
import allanix.model.agents.sensor.AgentSensorThermal;
import allanix.model.agents.sensor.AgentSensorTime;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.support.Assert;
import allanix.view.Desktop;
import allanix.view.WindowManager;

import java.util.LinkedList;
import java.util.Queue;

public final class ArchitectureManager implements I_EventServicer {

	/**
	 * Created on the first getInstance call and returned unchanged by every later call.
	 */
	private static ArchitectureManager _instance;
	public static ArchitectureManager getInstance() {
		// The default 1000 by 800 desktop with frame size 300 applies only if no instance exists
		// yet.
		return getInstance(1000, 800, 300);
	}
	/**
	 * The size arguments only take effect on the first call; calling getInstance(500, 400, 200)
	 * after getInstance() still returns the 1000 by 800 instance.
	 */
	public static ArchitectureManager getInstance(int desktopWidth, int desktopHeight, int frameSize) {
		if (ArchitectureManager._instance == null)
			ArchitectureManager._instance = new ArchitectureManager(desktopWidth, desktopHeight, frameSize);
		return ArchitectureManager._instance;
	}

	/**
	 * Static counters shared by every actor, incremented before use, so the first munition gets
	 * salt 1. Numbers are unique across the process but are not consecutive per actor.
	 */
	private static int _munitionIDSalt = 0;
	private static int _sensorIDSalt = 0;

	private final WindowManager _windowManager;
	private final Desktop _desktop;
	private final EventQueueManager _eventManager = EventQueueManager.getInstance();
	private final AgentManagerActor _agentManagerActor;
	private final AgentManagerMunition _agentManagerMunition;
	private final AgentManagerSensor _agentManagerSensor;
	/**
	 * Pending jobs in arrival order; serviceCommandQueue only ever advances and executes the head.
	 */
	private final Queue<A_Job> _commandQueue = new LinkedList<A_Job>();

	/**
	 * The windows are initialized before the window manager is fetched. The agent managers get a
	 * back-reference to this instance, and registration with the event manager comes last, after
	 * every field the service pass uses is assigned.
	 */
	private ArchitectureManager(int desktopWidth, int desktopHeight, int frameSize) {
		_desktop = new Desktop(desktopWidth, desktopHeight, frameSize);
		_desktop.initializeWindows();
		_windowManager = _desktop.getWindowManager();
		_agentManagerActor = new AgentManagerActor(this);
		_agentManagerMunition = new AgentManagerMunition(this);
		_agentManagerSensor = new AgentManagerSensor(this);
		_eventManager.registerServicer(this);
	}

	/**
	 * Creates the actor at once rather than queuing it. The carrier's concrete class picks the
	 * actor type, and any other carrier class is reported through Assert.fail.
	 */
	public void createActor(AgentID actorID, A_Carrier<?> actorCarrier, WorldState state) {
		Assert.nonnull(actorID, actorCarrier, state);
		A_AgentActor<?, ?> actor = null;
		if (actorCarrier instanceof CarrierActorAirplane)
			actor = new AgentActorAirplane(actorID, state);
		else if (actorCarrier instanceof CarrierActorShip)
			actor = new AgentActorShip(actorID, state);
		else if (actorCarrier instanceof CarrierActorSubmarine)
			actor = new AgentActorSubmarine(actorID, state);
		else
			Assert.fail("unknown actor type: " + actorCarrier.getClass().getSimpleName());
		_agentManagerActor.addAgent(actor);
	}
	/**
	 * Builds the carrier from the command and delegates to the carrier overload.
	 */
	public void createActor(AgentID actorID, A_Command<?> createCommand, WorldState state) {
		Assert.nonnull(actorID, createCommand, state);
		A_Carrier<?> actorCarrier = createCommand.createCarrier();
		this.createActor(actorID, actorCarrier, state);
	}
	/**
	 * The ID is actor ID, then the carrier's munition ID, then the salt, each added with suffix.
	 * Job_DeployMunition reads this back as ACTOR.MUNITION.N, using N as the load order, so
	 * loading the same munition twice yields two IDs that differ only in N.
	 */
	private A_AgentMunition<?, ?> createMunition(AgentID actorID, A_CarrierMunition<?> carrier, WorldState state) {
		Assert.nonnull(actorID, carrier);
		A_AgentMunition<?, ?> munition = null;
		A_CarrierSensor<?> carrierSensor = null;
		A_CarrierSensor<?> carrierFuze = null;
		// The munition and every sensor built for it below receive this one pseudoclone, not the
		// actor's state object.
		WorldState stateClone = state.pseudoclone();
		ArchitectureManager._munitionIDSalt++;
		AgentID munitionIDSalt = new AgentID(_munitionIDSalt + "");
		AgentID munitionIDSynthetic = actorID.suffix(carrier.getMunitionID()).suffix(munitionIDSalt);
		if (carrier instanceof CarrierMunitionBomb)
			munition = new AgentMunitionBomb(munitionIDSynthetic, actorID, stateClone);
		else if (carrier instanceof CarrierMunitionDepthCharge) {
			CarrierMunitionDepthCharge typedCarrier = (CarrierMunitionDepthCharge) carrier;
			carrierFuze = typedCarrier.getFuzeCarrier();
			// A depth charge gets only a fuze sensor, whose ID is suffixed onto the munition's ID
			// and which uses the depth charge's STATE_DELTA.
			A_AgentSensor<?, ?> fuze = this.createSensor(munitionIDSynthetic, carrierFuze, stateClone, AgentMunitionDepthCharge.STATE_DELTA);
			munition = new AgentMunitionDepthCharge(munitionIDSynthetic, actorID, fuze, stateClone);
		} else if (carrier instanceof CarrierMunitionMissile) {
			CarrierMunitionMissile typedCarrier = (CarrierMunitionMissile) carrier;
			carrierSensor = typedCarrier.getSensorCarrier();
			carrierFuze = typedCarrier.getFuzeCarrier();
			// A missile gets a seeker and a fuze, both with the missile's STATE_DELTA. Each
			// createSensor call bumps the sensor salt, so with the salt at 3 beforehand the two
			// get salts 4 and 5.
			A_AgentSensor<?, ?> sensor = this.createSensor(munitionIDSynthetic, carrierSensor, stateClone, AgentMunitionMissile.STATE_DELTA);
			A_AgentSensor<?, ?> fuze = this.createSensor(munitionIDSynthetic, carrierFuze, stateClone, AgentMunitionMissile.STATE_DELTA);
			munition = new AgentMunitionMissile(munitionIDSynthetic, actorID, sensor, fuze, typedCarrier.getDistance(), stateClone);
		} else if (carrier instanceof CarrierMunitionShell)
			munition = new AgentMunitionShell(munitionIDSynthetic, actorID, stateClone);
		else if (carrier instanceof CarrierMunitionTorpedo) {
			CarrierMunitionTorpedo typedCarrier = (CarrierMunitionTorpedo) carrier;
			carrierSensor = typedCarrier.getSensorCarrier();
			carrierFuze = typedCarrier.getFuzeCarrier();
			A_AgentSensor<?, ?> sensor = this.createSensor(munitionIDSynthetic, carrierSensor, stateClone, AgentMunitionTorpedo.STATE_DELTA);
			A_AgentSensor<?, ?> fuze = this.createSensor(munitionIDSynthetic, carrierFuze, stateClone, AgentMunitionTorpedo.STATE_DELTA);
			// A torpedo is built like a missile, with the carrier's time in place of a distance.
			munition = new AgentMunitionTorpedo(munitionIDSynthetic, actorID, sensor, fuze, typedCarrier.getTime(), stateClone);
		} else
			Assert.fail("unknown munition type: " + carrier.getClass().getSimpleName());
		// The munition is registered before its ID is returned, so a later deploy job can find it
		// in the munition manager.
		_agentManagerMunition.addAgent(munition);
		return munition;
	}
	/**
	 * The sensor ID is the munition ID, then the carrier's sensor ID, then the sensor salt. The
	 * carrier class picks the sensor type and supplies its parameters, while the state delta comes
	 * from the owning munition class.
	 */
	private A_AgentSensor<?, ?> createSensor(AgentID munitionID, A_CarrierSensor<?> carrier, WorldState state, WorldStateDelta stateDelta) {
		Assert.nonnull(munitionID, carrier, state, stateDelta);
		_sensorIDSalt++;
		AgentID sensorIDSalt = new AgentID(_sensorIDSalt + "");
		AgentID sensorIDSynthetic = munitionID.suffix(carrier.getSensorID()).suffix(sensorIDSalt);
		A_AgentSensor<?, ?> sensor = null;
		if (carrier instanceof CarrierSensorAcoustic) {
			CarrierSensorAcoustic typedCarrier = (CarrierSensorAcoustic) carrier;
			sensor = new AgentSensorAcoustic(sensorIDSynthetic, munitionID, typedCarrier.getSensitivity(), state, stateDelta);
		} else if (carrier instanceof CarrierSensorDepth) {
			CarrierSensorDepth typedCarrier = (CarrierSensorDepth) carrier;
			sensor = new AgentSensorDepth(sensorIDSynthetic, munitionID, typedCarrier.getDepth(), state, stateDelta);
		} else if (carrier instanceof CarrierSensorDistance) {
			CarrierSensorDistance typedCarrier = (CarrierSensorDistance) carrier;
			sensor = new AgentSensorDistance(sensorIDSynthetic, munitionID, typedCarrier.getDistance(), state, stateDelta);
		} else if (carrier instanceof CarrierSensorRadar) {
			CarrierSensorRadar typedCarrier = (CarrierSensorRadar) carrier;
			sensor = new AgentSensorRadar(sensorIDSynthetic, munitionID, typedCarrier.getFieldOfView(), typedCarrier.getPower(), typedCarrier.getSensitivity(), state, stateDelta);
		} else if (carrier instanceof CarrierSensorSonarActive) {
			CarrierSensorSonarActive typedCarrier = (CarrierSensorSonarActive) carrier;
			sensor = new AgentSensorSonarActive(sensorIDSynthetic, munitionID, typedCarrier.getPower(), typedCarrier.getSensitivity(), state, stateDelta);
		} else if (carrier instanceof CarrierSensorSonarPassive) {
			CarrierSensorSonarPassive typedCarrier = (CarrierSensorSonarPassive) carrier;
			sensor = new AgentSensorSonarPassive(sensorIDSynthetic, munitionID, typedCarrier.getSensitivity(), state, stateDelta);
		} else if (carrier instanceof CarrierSensorThermal) {
			CarrierSensorThermal typedCarrier = (CarrierSensorThermal) carrier;
			sensor = new AgentSensorThermal(sensorIDSynthetic, munitionID, typedCarrier.getFieldOfView(), typedCarrier.getSensitivity(), state, stateDelta);
		} else if (carrier instanceof CarrierSensorTime) {
			CarrierSensorTime typedCarrier = (CarrierSensorTime) carrier;
			sensor = new AgentSensorTime(sensorIDSynthetic, munitionID, typedCarrier.getTime(), state, stateDelta);
		} else
			Assert.fail("unknown sensor type: " + carrier.getClass().getSimpleName());
		// Each sensor is registered in the sensor manager on its own, separately from the munition
		// that holds it.
		_agentManagerSensor.addAgent(sensor);
		return sensor;
	}
	/**
	 * Deploying is queued, not immediate. The munition ID may be given in full or as a definition,
	 * which the job resolves when it runs.
	 */
	public void deployMunition(AgentID actorID, AgentID munitionID) {
		this.scheduleCommand(new Job_DeployMunition(this, actorID, munitionID));
	}
	/**
	 * The aimed deploy. Azimuth and elevation are applied by the job after the munition is
	 * deployed.
	 */
	public void deployMunition(AgentID actorID, AgentID munitionID, AttitudeYaw azimuth, AttitudePitch elevation) {
		this.scheduleCommand(new Job_DeployMunition(this, actorID, munitionID, azimuth, elevation));
	}
	public void dump() {
		System.out.println("---");
		System.out.println(this.getAgentManagerActor());
		System.out.println(this.getAgentManagerMunition());
		System.out.println(this.getAgentManagerSensor());
	}
	/**
	 * Ends the JVM at once; jobs still queued are never executed.
	 */
	public void exit() {
		System.out.println("simulation exited normally on command");
		System.exit(0);
	}
	public AgentManagerActor getAgentManagerActor() {
		return _agentManagerActor;
	}
	public AgentManagerMunition getAgentManagerMunition() {
		return _agentManagerMunition;
	}
	public AgentManagerSensor getAgentManagerSensor() {
		return _agentManagerSensor;
	}
	public Desktop getDesktop() {
		return _desktop;
	}
	public WindowManager getWindowManager() {
		return _windowManager;
	}
	/**
	 * The cast requires a munition carrier; any other carrier throws ClassCastException. The actor
	 * must already exist, and its state at load time seeds the munition.
	 */
	public AgentID loadMunition(AgentID actorID, A_Carrier<?> munitionCarrier) {
		Assert.nonnull(actorID, munitionCarrier);
		A_CarrierMunition<?> carrierMunition = (A_CarrierMunition<?>) munitionCarrier;
		A_AgentActor<?, ?> actor = this.getAgentManagerActor().getAgent(actorID);
		WorldState state = actor.getState();
		A_AgentMunition<?, ?> munition = this.createMunition(actorID, carrierMunition, state);
		return munition.getID();
	}
	public AgentID loadMunition(AgentID actorID, A_Command<?> createCommand) {
		Assert.nonnull(actorID, createCommand);
		A_Carrier<?> carrier = createCommand.createCarrier();
		return this.loadMunition(actorID, carrier);
	}
	/**
	 * Pausing and resuming only toggle the event queue manager's active flag.
	 */
	public void pause() {
		_eventManager.isActive(false);
	}
	public void resume() {
		_eventManager.isActive(true);
	}
	/**
	 * Appended at the tail, so jobs run in the order they were requested.
	 */
	private void scheduleCommand(A_Job command) {
		Assert.nonnull(command);
		_commandQueue.add(command);
	}
	/**
	 * The job queue runs first, so a job executed in this pass is seen by the window refresh and
	 * by the agent managers in the same pass. The windows refresh before the agents are serviced.
	 */
	@Override
	public void service_() {
		this.serviceCommandQueue();
		_windowManager.refresh();
		_agentManagerActor.service_();
		_agentManagerMunition.service_();
		_agentManagerSensor.service_();
	}
	/**
	 * At most one job executes per pass, so two jobs released together take two passes.
	 */
	private void serviceCommandQueue() {
		if (!_commandQueue.isEmpty()) {
			// The head is peeked, not removed. It stays queued until it is released and removed
			// only after execute returns, so an exception from execute leaves it at the head.
			A_Job command = _commandQueue.peek();
			Time interval = _eventManager.getIntervalTime();
			// Only the head is decremented by the event interval; jobs behind it do not count down
			// while they wait.
			boolean isReleased = command.decrement(interval);
			if (isReleased) {
				command.execute();
				_commandQueue.poll();
			}
		}
	}
	public void setAltitude(AgentID id, Altitude altitude) {
		this.scheduleCommand(new Job_SetAltitude(this, id, altitude));
	}
	public void setCourse(AgentID id, Course course) {
		this.scheduleCommand(new Job_SetCourse(this, id, course));
	}
	public void setSpeed(AgentID id, Groundspeed speed) {
		this.scheduleCommand(new Job_SetSpeed(this, id, speed));
	}
	/**
	 * Queued like the other setters; the job writes position, course and speed directly into the
	 * actor's state.
	 */
	public void setState(AgentID id, CoordinateWorld3D position, Course course, Groundspeed speed) {
		this.scheduleCommand(new Job_SetState(this, id, position, course, speed));
	}
	/**
	 * Converts seconds to milliseconds for the event manager; the int cast drops any fractional
	 * millisecond.
	 */
	public void setUpdate(Time time) {
		Assert.nonnull(time);
		int milliseconds = (int) (time.getValue_() * Time.MILLISECONDS_PER_SECOND);
		_eventManager.setUpdate(milliseconds);
	}
	/**
	 * Queues a job that does nothing when executed, so its offset only delays the jobs queued
	 * after it.
	 */
	public void wait(Time offset) {
		this.scheduleCommand(new Job_Wait(this, offset));
	}
}
