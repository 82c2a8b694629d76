/*
 * Creates a Street View panorama delegate once a callback is available and queues ready-callbacks
 * that arrive before the delegate exists. initializeDelegate stores the callback and then tries to
 * build the delegate. initializeMap creates the delegate through the Maps creator and hands it to
 * the callback. It then replays the queued actions in the order they were added and clears the
 * queue.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public final class StreetViewController extends LifecycleHost {

   private final ViewGroup container;
   private final Context context;
   @Nullable
   private final StreetViewPanoramaOptions options;
   /**
    * Holds markers added while no delegate exists; it is emptied once they are replayed.
    */
   private final List<EventListener2> pendingActions = new ArrayList<>();
   protected ResultListener13 callback;


   @VisibleForTesting
   public StreetViewController(ViewGroup container, Context context, @Nullable StreetViewPanoramaOptions options) {
      this.container = container;
      this.context = context;
      this.options = options;
   }

   @Override
   public final void initializeDelegate(ResultListener13 callback) {
      this.callback = callback;
      this.initializeMap();
   }

   public final void addMarker(EventListener2 marker) {
      // Once a delegate exists, markers go to it directly instead of the queue.
      if (this.getDelegate() != null) {
         ((StreetViewDelegate)this.getDelegate()).addReadyCallback(marker);
      } else {
         this.pendingActions.add(marker);
      }
   }

   public final void initializeMap() {
      // Creation runs at most once per controller: nothing happens without a callback or when a
      // delegate already exists.
      if (this.callback != null && this.getDelegate() == null) {
         try {
            MapsSetup.initialize(this.context);
            PanoramaViewDelegate viewDelegate = MapsCreatorLoader.getCreator(this.context, null)
                  .newStreetViewPanoramaViewDelegate(RemoteObjectWrapper.wrap(this.context), this.options);
            // The replay below reads getDelegate, so it depends on onDelegateCreated having made
            // the new delegate available.
            this.callback.onDelegateCreated(new StreetViewDelegate(this.container, viewDelegate));
            for (EventListener2 pending : this.pendingActions) {
               ((StreetViewDelegate)this.getDelegate()).addReadyCallback(pending);
            }
            this.pendingActions.clear();
         } catch (RemoteException e) {
            // The checked RemoteException is rethrown as the unchecked RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
         } catch (GooglePlayServicesNotAvailableException e) {
            // without Play services the delegate is simply not created
         }
      }
   }
}
