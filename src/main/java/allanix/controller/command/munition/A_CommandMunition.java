package allanix.controller.command.munition;

import allanix.controller.CommandManagers;
import allanix.controller.command.A_Command;
import allanix.datatype.AgentID;
import allanix.support.Assert;

/**
 * <p>
 * Title: A_CommandMunition.java
 * </p>
 *
 * <p>
 * Description: CS-350 Projects (S-21)
 * </p>
 *
 */
public abstract class A_CommandMunition<_MUNITION_ extends A_CommandMunition<?>>
                extends A_Command<_MUNITION_> {
        /////////////////////////////////////////////////////////////////////////////
        // Fields
        /////////////////////////////////////////////////////////////////////////////

        protected final AgentID _idMunition;

        /////////////////////////////////////////////////////////////////////////////
        // Constructor
        /////////////////////////////////////////////////////////////////////////////

        /**
         * A_CommandMunition.java
         * <p>
         * A_CommandMunition constructor with essential fields.
         *
         * @param managers   {@link CommandManagers}
         * @param text       {@link String}
         * @param idMunition {@link AgentID}
         */
        public A_CommandMunition(final CommandManagers managers, final String text, final AgentID idMunition) {
                /* Construct */
                super(managers, text);

                /* Precondition */
                Assert.nonnull(idMunition);

                /* Set variables */
                _idMunition = idMunition;

                /* Return */
        }

        /**
         * execute()
         */
        @Override
        public void execute() {

                /* Pass up to manager to store as tracked munition */
                _managers.getMunitionManager().addMunition(_idMunition, this);

                /* Return */
        }

        /**
         * getMunitionID()
         * <p>
         * Returns the {@link AgentID} used for the munition.
         *
         * @return {@link AgentID}
         */
        public AgentID getMunitionID() {
                /* Return */
                return _idMunition;
        }
}
/////////////////////////////////////////////////////////////////////////////
// End
/////////////////////////////////////////////////////////////////////////////
