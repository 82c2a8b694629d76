/*
 * Delays creating a remote map view until a ready-callback is supplied, then builds the delegate
 * through the maps creator and hands it to that callback. Map callbacks requested before that
 * point are kept in a list and forwarded to the delegate in arrival order once it exists. Requests
 * made after that go straight to the delegate. initializeDelegate stores the callback and starts
 * creation.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MapViewDelegate extends LifecycleHost {
    private final ViewGroup container;
    private final Context context;
    @Nullable
    private final GoogleMapOptions options;
    protected ResultListener13 onMapReadyCallback;
    private final List<Listener> pendingCallbacks = new ArrayList<>();

    @VisibleForTesting
    public MapViewDelegate(ViewGroup viewGroup, Context context, @Nullable GoogleMapOptions googleMapOptions) {
        this.container = viewGroup;
        this.context = context;
        this.options = googleMapOptions;
    }

    public final void createMapIfReady() {
        // Creation needs a ready-callback and is skipped when a delegate already exists, so a
        // delegate is made at most once.
        if (this.onMapReadyCallback != null && getDelegate() == null) {
            try {
                MapsBootstrap.initialize(this.context);
                FunctionObserverAdapter remoteDelegate = MapCreatorLoader.getCreator(this.context, null).newMapViewDelegate(RemoteObjectWrapper.wrap(this.context), this.options);
                // A null result from the creator changes nothing, and queued callbacks stay
                // pending.
                if (remoteDelegate == null) {
                    return;
                }
                // The loop below reads getDelegate(), so this callback has to install the delegate
                // before the loop runs.
                this.onMapReadyCallback.onResult(new RemoteMapViewDelegate(this.container, remoteDelegate));
                // Hand over the callbacks queued before the delegate existed
                for (Listener listener : this.pendingCallbacks) {
                    ((RemoteMapViewDelegate) getDelegate()).getMapAsync(listener);
                }
                // The list is emptied after forwarding, so it holds only callbacks that have not
                // yet been delivered.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // RemoteException is rethrown as an unchecked exception. An unavailable Play
                // services exception is caught instead, which leaves no delegate and keeps
                // callbacks queued.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException unused) {
            }
        }
    }

    @Override
    public final void initializeDelegate(ResultListener13 resultListener13) {
        this.onMapReadyCallback = resultListener13;
        createMapIfReady();
    }

    public final void queueCallback(Listener listener) {
        if (getDelegate() != null) {
            ((RemoteMapViewDelegate) getDelegate()).getMapAsync(listener);
        } else {
            this.pendingCallbacks.add(listener);
        }
    }
}
