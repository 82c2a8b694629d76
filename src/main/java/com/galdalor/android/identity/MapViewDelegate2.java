/*
 * Binder interface for a remotely hosted map view: the host forwards each view lifecycle callback,
 * including ambient mode, and can ask for the view or for the map asynchronously. Every method may
 * throw RemoteException, since IInterface calls can cross a process boundary.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapViewDelegate2 extends IInterface {
    @NonNull
    RemoteServiceInterface onCreateView(@NonNull RemoteServiceInterface inflater, @NonNull RemoteServiceInterface container, @NonNull Bundle savedInstanceState) throws RemoteException;

    void onInflate(@NonNull RemoteServiceInterface context, @Nullable GoogleMapOptions options, @NonNull Bundle savedInstanceState) throws RemoteException;

    /**
     * The map is handed to the callback later rather than returned.
     */
    void getMapAsync(IOnMapReadyCallback callback) throws RemoteException;

    @NonNull
    IViewWrapper getView() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onEnterAmbient(@NonNull Bundle ambientDetails) throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
