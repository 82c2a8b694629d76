/*
 * A Binder interface for a map circle that lives behind an IInterface. It exposes the circle's
 * geometry, styling, visibility, clickability and tag as getter and setter pairs, plus identity
 * through getId, equalsRemote and getHashCodeRemote. Every method declares RemoteException, so
 * callers must handle a failed cross-process call.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.annotation.Nullable;

public interface RemoteCircleDelegate extends IInterface {
    void setTag(RemoteServiceInterface tag) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    /**
     * A null pattern is allowed here.
     */
    void setStrokePattern(@Nullable List<LatLngPoint> pattern) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    boolean isClickable() throws RemoteException;

    /**
     * Compares against another delegate through a remote call, so unlike Object.equals it can fail
     * with RemoteException. A null argument is allowed.
     */
    boolean equalsRemote(@Nullable RemoteCircleDelegate other) throws RemoteException;

    int getStrokeColor() throws RemoteException;

    float getZIndex() throws RemoteException;

    int getFillColor() throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    List<LatLngPoint> getStrokePattern() throws RemoteException;

    RemoteServiceInterface getTag() throws RemoteException;

    String getId() throws RemoteException;

    LatLng getCenter() throws RemoteException;

    /**
     * Removes the circle. Other calls on this delegate after removal are not defined by this
     * interface.
     */
    void remove() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    double getRadius() throws RemoteException;

    /**
     * A remote counterpart to hashCode that can also throw RemoteException.
     */
    int getHashCodeRemote() throws RemoteException;
}
