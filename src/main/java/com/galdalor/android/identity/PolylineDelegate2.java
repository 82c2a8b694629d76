/*
 * Declares a Binder interface for controlling a map polyline from another process. It covers
 * points, width, colours, z-index, visibility, clickability, geodesic mode, caps, joint type and
 * pattern, plus comparison and removal. Every method may throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.annotation.Nullable;

public interface PolylineDelegate2 extends IInterface {
    void setPoints(List<LatLng> points) throws RemoteException;

    /**
     * Caps use different types: the start cap is a RemoteServiceInterface, while the end cap and
     * joint type are StrokeStyle values.
     */
    void setStartCap(RemoteServiceInterface cap) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    int getColor() throws RemoteException;

    float getZIndex() throws RemoteException;

    RemoteServiceInterface getStartCap() throws RemoteException;

    boolean isEqualTo(@Nullable PolylineDelegate2 other) throws RemoteException;

    /**
     * Patterns are set and read as LatLngPoint lists, not the LatLng type used for points.
     */
    void setPatterns(@Nullable List<LatLngPoint> patterns) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    int getFillColor() throws RemoteException;

    void setEndCap(StrokeStyle cap) throws RemoteException;

    List<LatLngPoint> getPatterns() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    StrokeStyle getJointType() throws RemoteException;

    String getId() throws RemoteException;

    StrokeStyle getEndCap() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setJointType(StrokeStyle jointType) throws RemoteException;

    boolean isClickable() throws RemoteException;

    void removeFromMap() throws RemoteException;

    void setColor(int color) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    boolean isVisible() throws RemoteException;

    float getWidth() throws RemoteException;

    int getStrokeColor() throws RemoteException;
}
