/*
 * Completes a messenger connection with a bound service. Under the connection's lock it fails the
 * connection when the binder is null or wrapping it throws RemoteException; otherwise it stores a
 * MessengerWrapper, sets state to 2 and processes the queued work.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceBinder implements Runnable {
	public final MessengerConnection connection;
	public final IBinder binder;

	public ServiceBinder(MessengerConnection connection, IBinder binder) {
		this.connection = connection;
		this.binder = binder;
	}

	@Override
	public final void run() {
		MessengerConnection connection = this.connection;
		IBinder binder = this.binder;

		synchronized (connection) {
			if (binder == null) {
				connection.fail(0, "Null service connection");
				return;
			}

			try {
				connection.messenger = new MessengerWrapper(binder);
			} catch (RemoteException e) {
				connection.fail(0, e.getMessage());
				return;
			}

			connection.state = 2;
			connection.processQueue();
		}

	}
}
