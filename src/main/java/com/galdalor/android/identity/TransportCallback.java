/*
 * Holds three captured values and uses them for one of two callbacks: apply records a dropped log
 * event against an SQLiteDatabase, and create builds a ServiceInstance.
 */
package com.galdalor.android.identity;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class TransportCallback implements ValueProvider.Factory, CursorMapper.CursorFunction {

	public final long timestampMillis;
	public final Object backendName;
	public final Object reason;

	public TransportCallback(Object backendName, Object reason, long timestampMillis) {
		this.backendName = backendName;
		this.reason = reason;
		this.timestampMillis = timestampMillis;
	}

	/**
	 * The two callbacks read backendName and reason as different types, so an instance built for
	 * one callback fails with ClassCastException if the other is called.
	 */
	@Override
	public final Object apply(Object sqLiteDatabase) {
		return CursorMapper.recordLogEventDropped(
			(String) this.backendName,
			(LogEventDropped.Reason) this.reason,
			this.timestampMillis,
			(SQLiteDatabase) sqLiteDatabase
		);
	}

	@Override
	public final Object create() {
		return ServiceInstance.createInstance((ServiceInstance) this.backendName, (ServiceRequest) this.reason, this.timestampMillis);
	}
}
