/*
 * A binder interface to a remote map service. Every method declares RemoteException, which is
 * thrown when the remote call fails. Most calls take a RemoteServiceInterface wrapper. The factory
 * methods return delegates for a map, a map view, or a street view panorama, and their options
 * argument may be null. Other calls pass an int with the wrapper for initialization and lifecycle
 * changes.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface MapFragmentDelegate extends IInterface
{
    CameraUpdateFactoryProxy getCameraUpdateFactory() throws RemoteException;

    MediaService getMediaService() throws RemoteException;

    int getVersion() throws RemoteException;

    void initialize(final RemoteServiceInterface wrapper, final int value) throws RemoteException;

    MapViewDelegate2 newMapViewDelegate(final RemoteServiceInterface wrapper) throws RemoteException;

    void onLifecycleChanged(final RemoteServiceInterface wrapper, final int value) throws RemoteException;

    StreetViewPanoramaDelegate newStreetViewPanoramaDelegate(final RemoteServiceInterface wrapper, @Nullable final StreetViewPanoramaOptions options) throws RemoteException;

    MapDelegate newMapDelegate(final RemoteServiceInterface wrapper, @Nullable final GoogleMapOptions options) throws RemoteException;

    StreetViewDelegate newStreetViewDelegate(final RemoteServiceInterface wrapper) throws RemoteException;
}
