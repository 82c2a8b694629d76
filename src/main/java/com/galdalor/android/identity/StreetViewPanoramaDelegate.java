/*
 * Declares the remote interface for a Street View panorama: camera animation and queries, setting
 * the position by id or by coordinates, gesture and navigation toggles, and listener registration.
 * It extends IInterface, so an implementation exposes a binder. Every method declares
 * RemoteException for a failed remote call.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import javax.annotation.Nullable;

public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * Moves the camera to the given StreetViewPanoramaCamera over the given long duration.
     */
    void animateToCamera(@NonNull StreetViewPanoramaCamera camera, long duration) throws RemoteException;

    @NonNull
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    /**
     * Takes a RemoteServiceInterface and returns the model type a; getPanoramaIdFromLatLng takes
     * that type back and may return null.
     */
    @NonNull
    com.google.android.gms.maps.model.a getPositionForPanoramaId(@NonNull RemoteServiceInterface wrapper) throws RemoteException;

    @androidx.annotation.Nullable
    RemoteServiceInterface getPanoramaIdFromLatLng(@NonNull com.google.android.gms.maps.model.a value) throws RemoteException;

    @NonNull
    PanoramaLocation getStreetViewPanoramaCamera() throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isPanoramaIdAvailable() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * The listener setters accept null, as annotated.
     */
    void setOnStreetViewPanoramaCameraChangeListener(@Nullable StreetViewCameraListener listener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@Nullable StreetViewClickListener listener) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(@Nullable RemoteResultCallback callback) throws RemoteException;

    void setOnStreetViewPanoramaOrientationChangeListener(@Nullable CameraUpdateCallback callback) throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    void setPanningGesturesEnabledValue(boolean enabled) throws RemoteException;

    /**
     * Position setters differ by input: a panorama id, a LatLng alone, or a LatLng with a radius,
     * a PanoramaSource, or both. The PanoramaSource argument may be null.
     */
    void setPositionForId(@NonNull String panoramaId) throws RemoteException;

    void setPositionForLatLng(@NonNull LatLng latLng) throws RemoteException;

    void setPositionWithCallback(@NonNull LatLng latLng, @Nullable PanoramaSource source) throws RemoteException;

    void setPositionWithRadius(@NonNull LatLng latLng, int radius, @Nullable PanoramaSource source) throws RemoteException;

    void setPositionWithRadiusOnly(@NonNull LatLng latLng, int radius) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
}
