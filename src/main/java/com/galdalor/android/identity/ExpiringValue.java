/*
 * Passes key to the ekh constructor. On each f call, it runs the owner's doWork first and then
 * returns the fixed validityMillis.
 */
package com.galdalor.android.identity;

public final class ExpiringValue extends ekh {

	final String key;
	final ScheduledWorker owner;
	final long validityMillis;

	public ExpiringValue(
			final String key,
			final ScheduledWorker owner,
			final long validityMillis) {
		super(key, false, 2, null);
		this.key = key;
		this.owner = owner;
		this.validityMillis = validityMillis;
	}

	@Override
	public long f() {
		this.owner.doWork();
		return this.validityMillis;
	}
}
