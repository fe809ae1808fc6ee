/*
 * Sets an actor's course: the Course value, checked with Assert.nonnull when the command is built,
 * is forwarded with the actor ID to the ArchitectureManager's setCourse on execute.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.Course;
import allanix.support.Assert;

public class CommandActorSetCourse
extends A_CommandActor<CommandActorSetCourse> {

    protected final Course _course;

    public CommandActorSetCourse(CommandManagers managers, String text, AgentID idActor, Course course) {
        super(managers, text, idActor);
        Assert.nonnull(course);

        // The course is final, so executing the command again applies the same course; a different
        // course needs a new command.
        _course = course;
    }

    @Override
    public void execute() {
        _architectureManager.setCourse(_idActor, _course);
    }

    public Course getCourse() {
        return _course;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorSetCourse ");
        builder.append("[_course=").append(_course);
        builder.append(", _idActor=").append(_idActor);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
