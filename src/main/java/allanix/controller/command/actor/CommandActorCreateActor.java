/*
 * Places a new actor in the simulation: execute looks up a registered define command by family ID,
 * builds a carrier from it, and passes that carrier with a starting position, course and speed to
 * the ArchitectureManager. The family's define command must therefore have been executed before
 * this command runs.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.controller.carrier.A_Carrier;
import allanix.datatype.AgentID;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Course;
import allanix.datatype.Groundspeed;
import allanix.datatype.WorldState;
import allanix.support.Assert;

public class CommandActorCreateActor
extends A_CommandActor<CommandActorCreateActor> {

    protected final AgentID _idFamily;
    protected final CoordinateWorld3D _position;
    protected final Course _course;
    protected final Groundspeed _speed;

    public CommandActorCreateActor(CommandManagers managers, String text, AgentID idActor, AgentID idFamily, CoordinateWorld3D position, Course course, Groundspeed speed) {
        super(managers, text, idActor);
        Assert.nonnull(idFamily, position, course, speed);

        _idFamily = idFamily;
        _position = position;
        _course = course;
        _speed = speed;
    }

    @Override
    public void execute() {
        // The family ID, not the new actor's ID, selects the definition, so several actors can be
        // created from one define command, each from its own createCarrier call.
        A_Carrier<?> carrier = _managers.getActorManager().getActor(_idFamily).createCarrier();
        WorldState state = new WorldState(_position, _course, _speed);
        _architectureManager.createActor(_idActor, carrier, state);
    }

    public Course getCourse() {
        return _course;
    }

    public AgentID getFamilyID() {
        return _idFamily;
    }

    public CoordinateWorld3D getPosition() {
        return _position;
    }

    public Groundspeed getSpeed() {
        return _speed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorCreateActor ");
        builder.append("[_idFamily=").append(_idFamily);
        // The position is labelled _coordinates in the string, unlike its field name.
        builder.append(", _coordinates=").append(_position);
        builder.append(", _course=").append(_course);
        builder.append(", _speed=").append(_speed);
        builder.append(", _idActor=").append(_idActor);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
