/*
 * Job whose execute does nothing; its time offset only holds later jobs.
 */
package allanix.simulation.manager;

import allanix.datatype.Time;

public class Job_Wait extends A_Job {

	public Job_Wait(ArchitectureManager manager, Time offset) {
		super(manager, offset);
	}
	@Override
	public void execute() {
		// nothing to do!
	}
}
