/*
 * Timer sensor that, while deployed, adds up simulation time read from the event queue clock and
 * triggers once the total reaches the offset given at construction. service_ calls updateTime only
 * when deployed. updateTime adds the clock's change since its previous reading. deploy zeroes the
 * total, and isTriggered is false whenever the sensor is not deployed.
 */
package allanix.model.agents.sensor;

import allanix.datatype.AgentID;
import allanix.datatype.Time;
import allanix.datatype.WorldState;
import allanix.datatype.WorldStateDelta;
import allanix.simulation.event.queue.EventQueueManager;
import allanix.support.Assert;
import allanix.view.glyphs.GlyphSensorPlaceholder;

public class AgentSensorTime
    extends A_AgentSensor<AgentSensorTime, GlyphSensorPlaceholder> {
  ////////////////////
  // OBJECT VARIABLES
  ////////////////////
  protected final Time _timeTrigger;

  // NOTE: maintain simulation time
  private Time _timePrev = null;
  /**
   * Grows only through updateTime. For example, services at clock times 10, 12 and 15 give totals
   * of 0, 2 and 5.
   */
  private Time _timeElapsed = Time.ZERO;

  ///////////////
  // CONSTRUCTOR
  ///////////////
  public AgentSensorTime(
      final AgentID idSensor,
      final AgentID idOwningMunition,
      final Time timeTargetOffset,
      final WorldState state,
      final WorldStateDelta stateDelta) {
    super(
        idSensor,
        idOwningMunition,
        state,
        stateDelta,
        new GlyphSensorPlaceholder(idSensor.getID(), state));

    Assert.nonnull(timeTargetOffset);

    _timeTrigger = timeTargetOffset;
  }

  @Override
  public void deploy() {
    // The total is zeroed before the superclass deploy, so a fresh deployment never starts with
    // time carried over.
    _timeElapsed = Time.ZERO;
    super.deploy();
  }

  ///////////////////////
  // INSTANCE ACCESSORS
  ///////////////////////
  @Override
  public StringBuilder generateLog() {
    final StringBuilder stream = new StringBuilder();

    // sensor type and ID
    stream.append("time");
    stream.append(',');
    stream.append(_id.getID());
    stream.append(',');

    // state data
    stream.append(_state.generateLog());
    stream.append(',');

    // sensor data
    // empty fields, then the elapsed time
    stream.append(',');
    stream.append(',');
    stream.append(',');
    stream.append(',');
    stream.append(',');
    stream.append(',');
    // The elapsed time is the last field, after the empty fields that the other sensor logs use
    // for their data.
    stream.append(_timeElapsed.getValue_());

    return stream;
  }

  public Time getTime() {
    return _timeTrigger;
  }

  @Override
  public boolean isTriggered() {
    boolean isTriggered = false;

    final boolean isDeployed = isDeployed();
    if (isDeployed) {
      // Uses at-least, so with a trigger of 4 the totals 0, 2, 5 from the example fire on the
      // third service.
      isTriggered = _timeElapsed.compareTo(_timeTrigger) >= 0;
    }

    return isTriggered;
  }

  ///////////////////////
  // INSTANCE METHS: IService
  ///////////////////////
  @Override
  public void service_() {
    final boolean isDeployed = isDeployed();
    if (isDeployed) {
      updateTime();
    }
  }

  ///////////////////////
  // INSTANCE METHS: Object
  ///////////////////////
  @Override
  public String toString() {
    return "AgentSensorTime ["
        + "_time="
        + _timeTrigger
        + ", _idOwningMunition="
        + _idOwningMunition
        + ", _id="
        + _id
        + ", _state="
        + _state
        + "]";
  }

  ////////////////
  // HELPER METHS
  ////////////////
  private void updateTime() {
    // determine the current simulation time
    final Time timeCurrent = EventQueueManager.getInstance().getTime();
    // On the first update the previous time is set to the current one, so the first delta is zero
    // rather than the whole clock value.
    if (_timePrev == null) {
      _timePrev = timeCurrent.pseudoclone();
    }

    // compute the time passed since the previous update
    final Time timeDelta = timeCurrent.subtract_(_timePrev);

    // update the elapsed time for this sensor
    _timeElapsed = _timeElapsed.add_(timeDelta);

    // remember the current time for the next update
    _timePrev = timeCurrent.pseudoclone();
  }
}
