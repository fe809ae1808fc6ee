/*
 * Checks that a munition definition scheduled through the managers is found again by a new but
 * equal AgentID. It also checks that building a definition command with a null ID fails the
 * argument check.
 */
package allanix.controller;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import allanix.controller.command.munition.CommandMunitionDefineBomb;
import allanix.datatype.AgentID;
import org.junit.jupiter.api.Test;

class CommandManagersTest {

	private final CommandManagers _managers = CommandManagers.getInstance();

	@Test
	void definitionIsFoundByEqualID() {
		CommandMunitionDefineBomb bomb = new CommandMunitionDefineBomb(_managers, "define munition bomb REGISTRY_BOMB", new AgentID("REGISTRY_BOMB"));
		_managers.schedule(bomb);
		// assertSame requires the very scheduled object back, which depends on AgentID comparing
		// by its text.
		assertSame(bomb, _managers.getMunitionManager().getMunition(new AgentID("REGISTRY_BOMB")));
	}

	@Test
	void commandWithNullArgumentIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> new CommandMunitionDefineBomb(_managers, "define munition bomb X", null));
	}
}
