/*
 * Binder interface for reading and changing a map marker held by another process. It covers
 * placement, appearance, text, icon, visibility, dragging, the info window and removal. Every
 * method can throw RemoteException when the remote side fails or is gone.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

public interface MarkerDelegate extends IInterface {

    /**
     * Takes the adapter as a binder-facing object rather than a local callback.
     */
    void setInfoWindowAdapter(RemoteServiceInterface adapter) throws RemoteException;

    void setFlat(boolean enable) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setSnippet(@Nullable String value) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    boolean isDraggable() throws RemoteException;

    /**
     * Compares through the remote side instead of by proxy identity.
     */
    boolean equalsRemote(MarkerDelegate other) throws RemoteException;

    /**
     * Remote counterpart to equalsRemote; keep the two consistent when used as keys.
     */
    int hashCodeRemote() throws RemoteException;

    float getRotation() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    float getZIndex() throws RemoteException;

    void setIcon(@Nullable RemoteServiceInterface icon) throws RemoteException;

    void setTitle(@Nullable String title) throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;

    void remove() throws RemoteException;

    String getTitle() throws RemoteException;

    String getSnippet() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    String getId() throws RemoteException;

    void showInfoWindow() throws RemoteException;

    /**
     * Anchor is relative to the icon image, with 0,0 at its top-left corner and 1,1 at its
     * bottom-right.
     */
    void setAnchor(float anchorU, float anchorV) throws RemoteException;

    void setRotation(float rotation) throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    /**
     * Uses the same icon-relative coordinates as setAnchor, marking where the info window
     * attaches.
     */
    void setInfoWindowAnchor(float u, float v) throws RemoteException;

    boolean isVisible() throws RemoteException;

    boolean isFlat() throws RemoteException;

    float getAlpha() throws RemoteException;

    RemoteServiceInterface getIcon() throws RemoteException;
}
