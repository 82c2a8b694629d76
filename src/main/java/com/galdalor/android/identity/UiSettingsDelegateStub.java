/*
 * Client-side binder proxy for a remote UI settings delegate. Each setter obtains a request
 * parcel, writes one boolean and sends it one-way with its own transaction code. Each getter sends
 * an empty request, reads one boolean from the reply and then recycles the reply. The codes pair
 * up per setting, such as 2 to set and 10 to read the compass flag, and they must match the remote
 * side's dispatch, since a wrong code calls a different remote method.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsDelegateStub extends RemoteServiceProxy implements UiSettingsRemote {
    public UiSettingsDelegateStub(IBinder iBinder) {
        // The string passed up is the interface descriptor that both sides must agree on.
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        // No reply is read, so the setter has no result to report; the value can be read back with
        // isCompassEnabled through code 10.
        transactOneWay(2, obtainRequest);
    }

    @Override
    public final void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        // Code 20 sets this flag and code 21 reads it; these are the highest codes used here.
        transactOneWay(20, obtainRequest);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        transactOneWay(3, obtainRequest);
    }

    @Override
    public final boolean isRotateGesturesEnabled() throws RemoteException {
        // Rotate reads with code 15 and sets with code 7. The reply is read before recycle,
        // because a recycled parcel is handed back for reuse.
        Parcel transactForReply = transactForReply(15, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final boolean isTiltGesturesEnabled() throws RemoteException {
        // Tilt reads with code 14 and sets with code 6.
        Parcel transactForReply = transactForReply(14, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        // Scroll gestures set with code 4 and read with code 12.
        transactOneWay(4, obtainRequest);
    }

    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException {
        // Zoom gestures read with code 13 and set with code 5.
        Parcel transactForReply = transactForReply(13, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final boolean isZoomControlsEnabled() throws RemoteException {
        // Zoom controls read with code 9 and set with code 1.
        Parcel transactForReply = transactForReply(9, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final boolean isIndoorLevelPickerEnabled() throws RemoteException {
        // The indoor level picker reads with code 17 and sets with code 16.
        Parcel transactForReply = transactForReply(17, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void setMapToolbarEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        // The map toolbar sets with code 18 and reads with code 19.
        transactOneWay(18, obtainRequest);
    }

    @Override
    public final boolean isCompassEnabled() throws RemoteException {
        Parcel transactForReply = transactForReply(10, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        // Code 8 has no matching getter here; whether it changes the individual gesture flags that
        // the other getters read is decided on the remote side.
        transactOneWay(8, obtainRequest);
    }

    @Override
    public final void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        transactOneWay(16, obtainRequest);
    }

    @Override
    public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        transactOneWay(6, obtainRequest);
    }

    @Override
    public final boolean isScrollGesturesEnabled() throws RemoteException {
        Parcel transactForReply = transactForReply(12, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        transactOneWay(5, obtainRequest);
    }

    @Override
    public final boolean isMyLocationButtonEnabled() throws RemoteException {
        // The my-location button reads with code 11 and sets with code 3.
        Parcel transactForReply = transactForReply(11, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        transactOneWay(1, obtainRequest);
    }

    @Override
    public final boolean isScrollGesturesEnabledDuringRotateOrZoom() throws RemoteException {
        Parcel transactForReply = transactForReply(21, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, enabled);
        transactOneWay(7, obtainRequest);
    }

    @Override
    public final boolean isMapToolbarEnabled() throws RemoteException {
        Parcel transactForReply = transactForReply(19, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }
}
