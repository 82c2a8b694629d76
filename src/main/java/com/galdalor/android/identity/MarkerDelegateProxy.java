/*
 * Client-side proxy that turns each MarkerDelegate call on a map marker into a Binder transaction
 * on the held IBinder. Each method takes a request parcel from obtainRequest, writes its arguments
 * in a fixed order and sends the request with an operation code. Setters and commands use
 * transactOneWay and read nothing back. Getters use transactForReply, read one value from the
 * reply and, in most cases, recycle it. No method catches RemoteException, so transport failures
 * reach the caller.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends RemoteServiceProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        // The descriptor string names the remote interface. It is passed to the base class
        // together with the binder and must match the service-side interface name exactly.
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setIcon(RemoteServiceInterface wrapper) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The wrapper is written as an interface through ParcelHelper2. setWrappedObject and
        // equalsRemote use the same path.
        ParcelHelper2.writeInterface(obtainRequest, wrapper);
        // Each operation code is tied to its method. The service dispatches on the number, so
        // changing or swapping two codes runs the wrong operation without any error.
        transactOneWay(29, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setVisible(boolean z) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Booleans go through ParcelHelper2 when written here and when read in the getters, so
        // both directions use one encoding. Floats, ints and strings use Parcel directly.
        ParcelHelper2.writeBoolean(obtainRequest, z);
        transactOneWay(9, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setRotation(float f) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The float is written as given and no range is checked, so any value, NaN included, is
        // sent unchanged.
        obtainRequest.writeFloat(f);
        transactOneWay(22, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setTitle(String str) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeString(str);
        transactOneWay(5, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setDraggable(boolean z) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, z);
        transactOneWay(14, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // LatLng is written as a Parcelable and read back in getPosition with LatLng.CREATOR, so
        // both directions use the same form.
        ParcelHelper2.writeParcelable(obtainRequest, latLng);
        transactOneWay(3, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel transactForReply = transactForReply(15, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        // The reply is recycled only after its value has been read. A recycled Parcel goes back to
        // the pool, so reading from it afterwards is invalid.
        transactForReply.recycle();
        return result;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final boolean equalsRemote(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeInterface(obtainRequest, markerDelegate);
        // The comparison is made by the remote side, not by local identity. The proxy only reads
        // the boolean it gets back, just as hashCodeRemote only reads the returned int.
        Parcel transactForReply = transactForReply(16, obtainRequest);
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final int hashCodeRemote() throws RemoteException {
        Parcel transactForReply = transactForReply(17, obtainRequest());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final float getAlpha() throws RemoteException {
        Parcel transactForReply = transactForReply(23, obtainRequest());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final LatLng getPosition() throws RemoteException {
        Parcel transactForReply = transactForReply(4, obtainRequest());
        LatLng latLng = ParcelHelper2.readParcelable(transactForReply, LatLng.CREATOR);
        transactForReply.recycle();
        return latLng;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void remove() throws RemoteException {
        // The request carries no arguments, so the code alone tells the service what to do.
        // hideInfoWindow and showInfoWindow work the same way.
        transactOneWay(11, obtainRequest());
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final float getRotation() throws RemoteException {
        Parcel transactForReply = transactForReply(28, obtainRequest());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setWrappedObject(RemoteServiceInterface wrapper) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeInterface(obtainRequest, wrapper);
        transactOneWay(18, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setSnippet(String str) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeString(str);
        transactOneWay(7, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setFlat(boolean z) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, z);
        transactOneWay(20, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void hideInfoWindow() throws RemoteException {
        transactOneWay(12, obtainRequest());
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final String getId() throws RemoteException {
        Parcel transactForReply = transactForReply(2, obtainRequest());
        // readString returns null if the service wrote a null string. getTitle and getSnippet
        // behave the same.
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final String getTitle() throws RemoteException {
        Parcel transactForReply = transactForReply(6, obtainRequest());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setAlpha(float f) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeFloat(f);
        transactOneWay(25, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final String getSnippet() throws RemoteException {
        Parcel transactForReply = transactForReply(8, obtainRequest());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void showInfoWindow() throws RemoteException {
        transactOneWay(1, obtainRequest());
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setAnchor(float f, float f2) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The two floats are read back by position, so they must be written in this order.
        // Swapping them swaps the two values as the service sees them.
        obtainRequest.writeFloat(f);
        obtainRequest.writeFloat(f2);
        transactOneWay(19, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setZIndex(float f) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeFloat(f);
        transactOneWay(27, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final boolean isDraggable() throws RemoteException {
        Parcel transactForReply = transactForReply(21, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final void setInfoWindowAnchorUV(float f, float f2) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Follows the same positional rule as setAnchor for the two values.
        obtainRequest.writeFloat(f);
        obtainRequest.writeFloat(f2);
        transactOneWay(24, obtainRequest);
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final boolean isInfoWindowShownFlag() throws RemoteException {
        Parcel transactForReply = transactForReply(13, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final boolean isFlatRemote() throws RemoteException {
        Parcel transactForReply = transactForReply(10, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final float getZIndexRemote() throws RemoteException {
        Parcel transactForReply = transactForReply(26, obtainRequest());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override // com.galdalor.android.identity.MarkerDelegate
    public final RemoteServiceInterface getIconWrapper() throws RemoteException {
        // ColorHashHelper.readWrapper reads the interface from the reply parcel, and its result is
        // returned directly.
        return ColorHashHelper.readWrapper(transactForReply(30, obtainRequest()));
    }
}
