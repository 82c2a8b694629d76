/*
 * Binder interface for posting, cancelling one, or cancelling all notifications on behalf of a
 * package; every call may fail with RemoteException, and DESCRIPTOR names the interface.
 */
package com.galdalor.android.identity;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {

	String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";

	void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

	void cancel(String packageName, int id, String tag) throws RemoteException;

	void cancelAll(String packageName) throws RemoteException;
}
