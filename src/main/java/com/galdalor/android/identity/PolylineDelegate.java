/*
 * Binder-facing interface for a map polyline, with getters and setters for points, color, width,
 * z-index, visibility, caps, joints and patterns. Every call may cross a process boundary, so each
 * method can throw RemoteException.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.annotation.Nullable;

public interface PolylineDelegate extends IInterface {
    /**
     * Comparison is itself a remote call: equalsDelegate and getHashCode can throw RemoteException
     * like any other method.
     */
    boolean equalsDelegate(@Nullable PolylineDelegate polylineDelegate) throws RemoteException;

    int getColor() throws RemoteException;

    int getHashCode() throws RemoteException;

    String getId() throws RemoteException;

    int getJointType() throws RemoteException;

    /**
     * There are two pattern getters: one returns a typed list of LatLngPoint and the other a raw
     * List.
     */
    List<LatLngPoint> getPattern() throws RemoteException;

    List getPatterns() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    RemoteServiceInterface getTag() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    float getWidth() throws RemoteException;

    float getZIndex() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setClickable(boolean z) throws RemoteException;

    /**
     * Colors and the end-cap and joint types pass as ints.
     */
    void setColor(int i) throws RemoteException;

    void setEndCap(int i) throws RemoteException;

    void setGeodesic(boolean z) throws RemoteException;

    void setJointType(int i) throws RemoteException;

    /**
     * The setters follow the same split: setPattern takes a nullable typed list, and
     * setStrokePattern takes a raw one.
     */
    void setPattern(@Nullable List<LatLngPoint> list) throws RemoteException;

    void setPoints(List<LatLng> list) throws RemoteException;

    void setStrokePattern(List pattenList) throws RemoteException;

    void setTag(RemoteServiceInterface remoteServiceInterface) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    void setWidth(float f) throws RemoteException;

    void setZIndex(float f) throws RemoteException;
}
