/*
 * Binder client proxy for the Google Maps camera-update factory interface. Each method takes a
 * request parcel from obtainRequest and writes its arguments into it. It then sends the parcel
 * with a transaction code of its own through transactForReply and turns the reply into a
 * RemoteServiceInterface with HashCombiner2.readInterface. The order of the writes in each method
 * is the wire format, so reordering writes or changing a code changes which remote call runs and
 * what it reads. The class keeps no state between calls beyond what the base proxy holds.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy2 extends RemoteServiceProxy
        implements CameraUpdateFactoryProxy {
    public CameraUpdateFactoryProxy2(IBinder iBinder) {
        // Hands the binder and the descriptor name of the remote interface to the base proxy.
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final RemoteServiceInterface zoomBy(float f) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The only payload is one float, sent with code 4; zoomTo has the same shape but code 5.
        obtainRequest.writeFloat(f);
        return HashCombiner2.readInterface(transactForReply(4, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface newLatLngZoom(LatLng latLng, float f)
            throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The LatLng goes in as a parcelable before the float, and the remote side must read them
        // in that order.
        ParcelHelper2.writeParcelable(obtainRequest, latLng);
        obtainRequest.writeFloat(f);
        return HashCombiner2.readInterface(transactForReply(9, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface newLatLng(LatLng latLng) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Same parcelable write as newLatLngZoom without the float, on code 8 instead of 9.
        ParcelHelper2.writeParcelable(obtainRequest, latLng);
        return HashCombiner2.readInterface(transactForReply(8, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface scrollBy(float f, float f2) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Two floats, f then f2; swapping these writes swaps the two values on the remote side.
        obtainRequest.writeFloat(f);
        obtainRequest.writeFloat(f2);
        return HashCombiner2.readInterface(transactForReply(3, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface newLatLngBoundsWithPadding(LatLngBounds latLngBounds, int i,
            int i2, int i3) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Bounds first, then the three ints in parameter order; this overload uses code 11, while
        // the one-int newLatLngBounds uses 10.
        ParcelHelper2.writeParcelable(obtainRequest, latLngBounds);
        obtainRequest.writeInt(i);
        obtainRequest.writeInt(i2);
        obtainRequest.writeInt(i3);
        return HashCombiner2.readInterface(transactForReply(11, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface zoomIn() throws RemoteException {
        // No payload is written; zoomIn and zoomOut differ only in their codes, 2 and 1.
        Parcel obtainRequest = obtainRequest();
        return HashCombiner2.readInterface(transactForReply(2, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface newCameraPosition(CameraPosition cameraPosition)
            throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // A single parcelable argument, sent with code 7.
        ParcelHelper2.writeParcelable(obtainRequest, cameraPosition);
        return HashCombiner2.readInterface(transactForReply(7, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface zoomOut() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        return HashCombiner2.readInterface(transactForReply(1, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface newLatLngBounds(LatLngBounds latLngBounds, int i)
            throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeParcelable(obtainRequest, latLngBounds);
        // One int after the bounds; compare newLatLngBoundsWithPadding, which writes three ints.
        obtainRequest.writeInt(i);
        return HashCombiner2.readInterface(transactForReply(10, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface zoomToWithPoint(float f, int i, int i2)
            throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Float first, then the two ints, on code 6.
        obtainRequest.writeFloat(f);
        obtainRequest.writeInt(i);
        obtainRequest.writeInt(i2);
        return HashCombiner2.readInterface(transactForReply(6, obtainRequest));
    }

    @Override
    public final RemoteServiceInterface zoomTo(float f) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeFloat(f);
        return HashCombiner2.readInterface(transactForReply(5, obtainRequest));
    }
}
