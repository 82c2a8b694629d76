/*
 * Client-side Binder proxy for a remote polygon. Each setter writes its arguments into a request
 * Parcel and sends it through transactOneWay. Each getter sends a request through transactForReply
 * and reads the reply Parcel. Every call carries a fixed transaction code that must match the code
 * the remote side assigns to the same operation, and arguments must be written in the order the
 * remote side reads them. The descriptor string passed to the base class names the remote
 * interface. Binder failures surface as RemoteException.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class PolygonDelegateProxy extends RemoteServiceProxy implements PolygonDelegate {
    public PolygonDelegateProxy(android.os.IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final void setStrokeJointType(int i) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(i);
        // Code 23 sets the joint type, and getStrokeJointType reads it back with code 24.
        transactOneWay(23, obtainRequest);
    }

    @Override
    public final void setStrokeColorRaw(int i) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(i);
        // Code 9 sets the stroke color as a raw int, and getStrokeColor reads it with code 10.
        transactOneWay(9, obtainRequest);
    }

    @Override
    public final boolean isSameDelegate(PolygonDelegate polygonDelegate) throws android.os.RemoteException {
        android.os.Parcel obtainRequest;
        obtainRequest = obtainRequest();
        // The other delegate is written as an interface reference, and the answer comes back as a
        // boolean in the reply.
        ParcelHelper2.writeInterface(obtainRequest, polygonDelegate);
        obtainRequest = transactForReply(19, obtainRequest);
        boolean readBoolean = ParcelHelper2.readBoolean(obtainRequest);
        // The reply is recycled only after its value has been read.
        obtainRequest.recycle();
        return readBoolean;
    }

    @Override
    public final void setPoints(java.util.List<com.google.android.gms.maps.model.LatLng> list) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        // writeTypedList writes a count, then each LatLng, and getPoints reads them back with the
        // LatLng creator under code 4.
        obtainRequest.writeTypedList(list);
        transactOneWay(3, obtainRequest);
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        // Booleans are written and read through ParcelHelper2, so both directions use one
        // encoding; isVisible reads this value under code 16.
        ParcelHelper2.writeBoolean(obtainRequest, z);
        transactOneWay(15, obtainRequest);
    }

    @Override
    public final void setWidth(float f) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        // Width travels as a float, and getWidth reads it with code 8.
        obtainRequest.writeFloat(f);
        transactOneWay(7, obtainRequest);
    }

    @Override
    public final void setHoles(java.util.List<LatLngPoint> list) throws android.os.RemoteException {
        android.os.Parcel obtainRequest;
        obtainRequest = obtainRequest();
        // Holes travel as a typed list of LatLngPoint under code 25 and come back under code 26.
        obtainRequest.writeTypedList(list);
        transactOneWay(25, obtainRequest);
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        // Getters send a request with no arguments, so the code alone selects the value.
        android.os.Parcel transactForReply = transactForReply(10, obtainRequest());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        // The z-index is read as a float under code 14, which pairs with setZIndex's code 13.
        android.os.Parcel transactForReply = transactForReply(14, obtainRequest());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final int getFillColor() throws RemoteException {
        // Code 20 reads the fill color that setFillColor writes with code 11.
        android.os.Parcel transactForReply = transactForReply(20, obtainRequest());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final int getStrokeJointIndex() throws RemoteException {
        // Code 12 returns an int and is separate from getStrokeJointType, which uses code 24.
        android.os.Parcel transactForReply = transactForReply(12, obtainRequest());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final void setGeodesic(boolean z) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, z);
        // Code 17 sets the geodesic flag, and isGeodesic reads it with code 18.
        transactOneWay(17, obtainRequest);
    }

    @Override
    public final java.util.List<com.google.android.gms.maps.model.LatLng> getPoints() throws android.os.RemoteException {
        android.os.Parcel transactForReply = transactForReply(4, obtainRequest());
        // createTypedArrayList rebuilds each point with the LatLng creator and returns null when
        // the reply marks the list as null.
        java.util.ArrayList createTypedArrayList = transactForReply.createTypedArrayList(com.google.android.gms.maps.model.LatLng.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        android.os.Parcel transactForReply = transactForReply(18, obtainRequest());
        boolean readBoolean = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final ObjectWrapper getTag() throws android.os.RemoteException {
        // The whole reply is passed to ObjectWrapperReader, which reads the tag written with code
        // 27.
        return ObjectWrapperReader.read(transactForReply(28, obtainRequest()));
    }

    @Override
    public final java.util.List getHoleObjects() throws android.os.RemoteException {
        android.os.Parcel transactForReply;
        transactForReply = transactForReply(6, obtainRequest());
        // Holes stored as plain objects use an untyped list under codes 5 and 6, unlike the typed
        // LatLngPoint holes under codes 25 and 26.
        java.util.ArrayList readList = ParcelHelper2.readList(transactForReply);
        transactForReply.recycle();
        return readList;
    }

    @Override
    public final java.lang.String getId() throws RemoteException {
        android.os.Parcel transactForReply = transactForReply(2, obtainRequest());
        // The id is read as a string and is null if the remote side wrote null.
        java.lang.String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final java.util.List<LatLngPoint> getHoles() throws android.os.RemoteException {
        android.os.Parcel transactForReply;
        transactForReply = transactForReply(26, obtainRequest());
        java.util.ArrayList createTypedArrayList = transactForReply.createTypedArrayList(LatLngPoint.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setClickable(boolean z) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        ParcelHelper2.writeBoolean(obtainRequest, z);
        // Code 21 sets the clickable flag, and isClickable reads it with code 22.
        transactOneWay(21, obtainRequest);
    }

    @Override
    public final void setHoleObjects(java.util.List list) throws android.os.RemoteException {
        android.os.Parcel obtainRequest;
        obtainRequest = obtainRequest();
        obtainRequest.writeList(list);
        transactOneWay(5, obtainRequest);
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        obtainRequest.writeFloat(f);
        transactOneWay(13, obtainRequest);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        android.os.Parcel transactForReply = transactForReply(16, obtainRequest());
        boolean readBoolean = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final void remove() throws RemoteException {
        // Sends code 1 with an empty request, since removal takes no arguments.
        transactOneWay(1, obtainRequest());
    }

    @Override
    public final void setFillColor(int i) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(i);
        transactOneWay(11, obtainRequest);
    }

    @Override
    public final void setTag(ObjectWrapper objectWrapper) throws RemoteException {
        android.os.Parcel obtainRequest = obtainRequest();
        // The tag is sent as an interface reference, and getTag reads it back under code 28.
        ParcelHelper2.writeInterface(obtainRequest, objectWrapper);
        transactOneWay(27, obtainRequest);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        android.os.Parcel transactForReply = transactForReply(22, obtainRequest());
        boolean readBoolean = ParcelHelper2.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final float getWidth() throws RemoteException {
        android.os.Parcel transactForReply = transactForReply(8, obtainRequest());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        android.os.Parcel transactForReply = transactForReply(24, obtainRequest());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }
}
