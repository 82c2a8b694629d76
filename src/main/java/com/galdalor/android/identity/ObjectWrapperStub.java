/*
 * Binder stub base that turns an IBinder into a RemoteServiceInterface. A local implementation
 * registered under the descriptor is returned as is; otherwise calls go through an
 * ObjectWrapperProxy.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public abstract class ObjectWrapperStub extends DescriptorBinderStub implements RemoteServiceInterface {
    @NonNull
    public static RemoteServiceInterface asInterface(@NonNull IBinder iBinder) {
        RemoteServiceInterface iObjectWrapper;
        RemoteServiceInterface remoteServiceInterface = null;
        // A null binder returns null.
        if (iBinder == null) {
            return remoteServiceInterface;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (!(queryLocalInterface instanceof RemoteServiceInterface)) {
            iObjectWrapper = new ObjectWrapperProxy(iBinder);
        } else {
            iObjectWrapper = (RemoteServiceInterface) queryLocalInterface;
        }
        return iObjectWrapper;
    }

    public ObjectWrapperStub() {
        // This descriptor must match the string asInterface queries, or local lookups will not
        // find this stub.
        super("com.google.android.gms.dynamic.IObjectWrapper");
    }
}
