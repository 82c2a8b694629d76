/*
 * Delivers a result code and Bundle either to a receiver in this process or across a Binder. A
 * receiver built with a Handler is local: send posts a BundleDispatchRunnable to that handler, or
 * calls onReceiveResult directly when the handler is null. Writing to a Parcel creates a
 * ResultReceiverBinder once and writes its binder. The Parcel constructor rebuilds a remote
 * receiver whose send forwards to that binder.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public class CallbackReceiver implements Parcelable {
    final boolean local;
    final Handler handler;
    RemoteResultReceiver remote;

    public CallbackReceiver(Handler handler) {
        local = true;
        this.handler = handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public void send(int resultCode, Bundle resultData) {
        if (local) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new BundleDispatchRunnable(this, resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        } else if (remote != null) {
            try {
                remote.deliverResult(resultCode, resultData);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The lock makes concurrent writes share one binder rather than each creating its own.
        synchronized (this) {
            if (remote == null) {
                remote = new ResultReceiverBinder(this);
            }
            out.writeStrongBinder(remote.asBinder());
        }
    }

    public static final Creator<CallbackReceiver> CREATOR = new CallbackReceiverCreator();

    public CallbackReceiver(Parcel in) {
        local = false;
        handler = null;
        remote = RemoteResultReceiverStub.asInterface(in.readStrongBinder());
    }
}
