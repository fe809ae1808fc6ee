/*
 * Deploys a munition from an actor with an aim, azimuth as a yaw attitude and elevation as a pitch
 * attitude, all handed to the ArchitectureManager in one call when execute runs.
 */
package allanix.controller.command.actor;

import allanix.controller.CommandManagers;
import allanix.datatype.AgentID;
import allanix.datatype.AttitudePitch;
import allanix.datatype.AttitudeYaw;
import allanix.support.Assert;

public class CommandActorDeployMunitionShell
extends A_CommandActor<CommandActorDeployMunitionShell> {

    protected final AgentID _idMunition;
    protected final AttitudeYaw _azimuth;
    protected final AttitudePitch _elevation;

    public CommandActorDeployMunitionShell(CommandManagers managers, String text, AgentID idActor, AgentID idMunition, AttitudeYaw azimuth, AttitudePitch elevation) {
        super(managers, text, idActor);
        // The munition ID and both angles are checked with Assert.nonnull here; the actor ID is
        // checked by the A_CommandActor constructor.
        Assert.nonnull(idMunition, azimuth, elevation);

        _idMunition = idMunition;
        _azimuth = azimuth;
        _elevation = elevation;
    }

    @Override
    public void execute() {
        // The order actor, munition, yaw, pitch selects the four-argument deployMunition rather
        // than the two-argument one the plain deploy command uses.
        _architectureManager.deployMunition(_idActor, _idMunition, _azimuth, _elevation);
    }

    public AttitudeYaw getAzimuth() {
        return _azimuth;
    }

    public AttitudePitch getElevation() {
        return _elevation;
    }

    public AgentID getMunitionID() {
        return _idMunition;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("CommandActorDeployMunitionShell ");
        builder.append("[_idMunition=").append(_idMunition);
        builder.append(", _azimuth=").append(_azimuth);
        builder.append(", _elevation=").append(_elevation);
        builder.append(", _idActor=").append(_idActor);
        builder.append(", _text=").append(_text);
        builder.append("]");

        return builder.toString();
    }

}
