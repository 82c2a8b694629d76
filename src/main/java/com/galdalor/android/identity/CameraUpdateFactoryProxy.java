/*
 * Declares a binder-style interface, since it extends IInterface, with eleven methods. Each takes
 * zoom, scroll, LatLng, bounds or CameraPosition values and returns a non-null
 * RemoteServiceInterface. Every method may throw RemoteException, because calls through an
 * IInterface can cross a process boundary.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateFactoryProxy extends IInterface {
    @NonNull
    RemoteServiceInterface zoomBy(float amount) throws RemoteException;

    @NonNull
    RemoteServiceInterface newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;

    @NonNull
    RemoteServiceInterface newLatLng(@NonNull LatLng latLng) throws RemoteException;

    /**
     * Pixel offsets here are floats, while the point in zoomToWithPoint is given as int pixels.
     */
    @NonNull
    RemoteServiceInterface scrollBy(float xPixel, float yPixel) throws RemoteException;

    /**
     * This variant takes the target width and height in addition to padding; newLatLngBounds takes
     * only padding.
     */
    @NonNull
    RemoteServiceInterface newLatLngBoundsWithPadding(@NonNull LatLngBounds bounds, int width, int heigth, int padding) throws RemoteException;

    @NonNull
    RemoteServiceInterface zoomIn() throws RemoteException;

    @NonNull
    RemoteServiceInterface newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    RemoteServiceInterface zoomOut() throws RemoteException;

    @NonNull
    RemoteServiceInterface newLatLngBounds(@NonNull LatLngBounds bounds, int padding) throws RemoteException;

    /**
     * focusedPX and focussedPY are integer pixel coordinates passed with a float zoom level.
     */
    @NonNull
    RemoteServiceInterface zoomToWithPoint(float zoom, int focusedPX, int focussedPY) throws RemoteException;

    @NonNull
    RemoteServiceInterface zoomTo(float zoom) throws RemoteException;
}
