/*
 * Calls notifyAll and wait on a given object; callers must hold that object's monitor, or
 * IllegalMonitorStateException is thrown.
 */
package com.galdalor.android.identity;

public final class ObjectMonitor {

    public void notifyMonitor(Object object) {
        object.notifyAll();
    }

	public void waitOn(Object object, long timeout) throws InterruptedException {
		object.wait(timeout);
	}
}
