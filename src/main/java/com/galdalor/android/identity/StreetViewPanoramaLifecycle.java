/*
 * Declares a binder interface for driving a remote Street View panorama: lifecycle calls from
 * creation to destruction, state saving, a listener and a readiness check. Every method can throw
 * RemoteException, which the caller must handle.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface StreetViewPanoramaLifecycle extends IInterface {
    @NonNull
    sv8 getPanorama() throws RemoteException;

    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    @NonNull
    vu8 onCreateView(@NonNull vu8 inflate, @NonNull vu8 container, @NonNull Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onFinish() throws RemoteException;

    void onInflate(@NonNull vu8 requireActivity, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions, @Nullable Bundle savedInstanceState) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * The callback parameter has no nullability annotation, unlike most parameters here.
     */
    void setListener(kdl callback) throws RemoteException;

    boolean isReady() throws RemoteException;
}
