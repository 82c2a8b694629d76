/*
 * Client-side Binder proxy for a remote polyline delegate; it turns each interface call into a
 * transaction on the wrapped IBinder under the given interface descriptor. Setters write their
 * argument into a request from obtainRequest and send it with transactOneWay, reading no reply.
 * Getters send an empty request with transactForReply, read one value from the reply and, in most
 * methods, recycle it. Every method can throw RemoteException when the remote call fails.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineDelegateProxy extends RemoteServiceProxy implements PolylineDelegate2 {
    public PolylineDelegateProxy(IBinder binder) {
        // Passes the descriptor that names the remote interface to the base proxy.
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final void setPoints(List<LatLng> points) throws RemoteException {
        Parcel data = obtainRequest();
        // writeTypedList records the list size and then each LatLng, or -1 for a null list;
        // getPoints reads the same layout back with createTypedArrayList.
        data.writeTypedList(points);
        // Each transaction code selects a remote method that the remote side dispatches on, so a
        // code must stay paired with its operation and its argument layout.
        transactOneWay(3, data);
    }

    @Override
    public final void setStartCap(RemoteServiceInterface value) throws RemoteException {
        Parcel data = obtainRequest();
        // The cap is sent as an interface through ParcelHelper2, whereas setEndCap and
        // setJointType send a LineEnding parcelable.
        ParcelHelper2.writeInterface(data, value);
        transactOneWay(27, data);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper2.writeBoolean(data, visible);
        transactOneWay(11, data);
    }

    @Override
    public final void setZIndex(float value) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(value);
        transactOneWay(9, data);
    }

    @Override
    public final int getColor() throws RemoteException {
        // The int is read out before the reply parcel is recycled.
        Parcel reply = transactForReply(24, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForReply(10, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteServiceInterface getStartCap() throws RemoteException {
        // Decoding of the reply is handed to HashCombiner2.readRemoteInterface.
        return HashCombiner2.readRemoteInterface(transactForReply(28, obtainRequest()));
    }

    @Override
    public final boolean isEqualTo(PolylineDelegate2 other) throws RemoteException {
        Parcel data = obtainRequest();
        // Equality is decided remotely: the other delegate is sent as an interface, and the remote
        // side's reply carries the boolean.
        ParcelHelper2.writeInterface(data, other);
        Parcel reply = transactForReply(15, data);
        boolean result = ParcelHelper2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setPatterns(List<LatLngPoint> patterns) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeTypedList(patterns);
        transactOneWay(25, data);
    }

    @Override
    public final int getFillColor() throws RemoteException {
        Parcel reply = transactForReply(8, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void setEndCap(LineEnding cap) throws RemoteException {
        Parcel data = obtainRequest();
        // setJointType uses the same ParcelHelper2 encoding, and getEndCap and getJointType read
        // it back with LineEnding.CREATOR.
        ParcelHelper2.writeParcelable(data, cap);
        transactOneWay(21, data);
    }

    @Override
    public final List<LatLngPoint> getPatterns() throws RemoteException {
        Parcel reply = transactForReply(26, obtainRequest());
        // createTypedArrayList returns null when the remote side wrote a null list.
        ArrayList<LatLngPoint> result = reply.createTypedArrayList(LatLngPoint.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactForReply(18, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final LineEnding getJointType() throws RemoteException {
        Parcel reply = transactForReply(20, obtainRequest());
        LineEnding result = ParcelHelper2.readParcelable(reply, LineEnding.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final LineEnding getEndCap() throws RemoteException {
        Parcel reply = transactForReply(22, obtainRequest());
        LineEnding result = ParcelHelper2.readParcelable(reply, LineEnding.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<LatLng> getPoints() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequest());
        ArrayList<LatLng> result = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setGeodesic(boolean geodesic) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper2.writeBoolean(data, geodesic);
        transactOneWay(17, data);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper2.writeBoolean(data, clickable);
        transactOneWay(13, data);
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(width);
        transactOneWay(5, data);
    }

    @Override
    public final void setJointType(LineEnding cap) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper2.writeParcelable(data, cap);
        transactOneWay(19, data);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactForReply(14, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void removeFromMap() throws RemoteException {
        // Carries no arguments; only the code identifies the call.
        transactOneWay(1, obtainRequest());
    }

    @Override
    public final void setColor(int color) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(color);
        transactOneWay(23, data);
    }

    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(color);
        transactOneWay(7, data);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForReply(12, obtainRequest());
        boolean result = ParcelHelper2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel reply = transactForReply(6, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactForReply(16, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
