package allanix.datatype;

import allanix.support.Assert;

/**
 * Immutable identifier of an agent or a definition; equal on its text.
 */
public final class AgentID {

	private final String _id;

	public AgentID(String id) {
		Assert.nonnullempty(id);
		_id = id;
	}

	public String getID() {
		return _id;
	}

	/** @return this ID, a dot, then the other ID */
	public AgentID suffix(AgentID other) {
		Assert.nonnull(other);
		return new AgentID(_id + "." + other._id);
	}

	@Override
	public boolean equals(Object other) {
		return (other instanceof AgentID) && _id.equals(((AgentID) other)._id);
	}

	@Override
	public int hashCode() {
		return _id.hashCode();
	}

	@Override
	public String toString() {
		return _id;
	}
}
