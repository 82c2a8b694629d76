/*
 * A binder interface that converts between map coordinates and screen positions, with screen
 * points carried as wrapped remote objects. It also reports the visible region, and every call can
 * throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public interface MapProjectionDelegate extends IInterface {

    @NonNull
    RemoteServiceInterface toScreenLocation(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    LatLng fromScreenLocation(@NonNull RemoteServiceInterface iObjectWrapper) throws RemoteException;

    @NonNull
    MapVisibleRegion getVisibleRegion() throws RemoteException;
}
