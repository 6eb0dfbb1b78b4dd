/*
 * Declares running a task by integer code and reading status and points strings.
 */
package com.bridatix.shooterAd;

public interface AdController2 {
	public void runTask(final int taskType);
	public String getStatusMessage();
	public String getPoints();
}
