/*
 * API call that, once run against a client, sends the stored location request, wrapped by
 * WrappedLocationRequest.C, to the remote service with a listener holder and a result callback.
 * The FusedLocationApi argument is not stored.
 */
package com.galdalor.android.identity;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public final class LocationUpdateOperation extends ApiMethodCall {
   final LocationRequest request;
   final Callback listener;
   final Looper looper;

   public LocationUpdateOperation(FusedLocationApi api, com.google.android.gms.common.api.c c, LocationRequest request, Callback callback, Looper looper) {
      super(c);
      this.request = request;
      this.listener = callback;
      this.looper = looper;
   }

   @Override
   public final void w(com.google.android.gms.common.api.a.b client) throws RemoteException {
      // The client must be a RemoteListService, or this cast throws ClassCastException.
      RemoteListService remoteListService = (RemoteListService) client;
      ResultCallbackAdapter resultCallback = new ResultCallbackAdapter(this);
      WrappedLocationRequest wrappedRequest = WrappedLocationRequest.C(null, this.request);
      // The listener holder is built from the listener, a value LooperUtil.a derives from the
      // looper, and the Callback class's simple name; results come back through a
      // ResultCallbackAdapter bound to this operation.
      remoteListService.w0(wrappedRequest, ListenerHolderFactory.a(this.listener, LooperUtil.a(this.looper), Callback.class.getSimpleName()), resultCallback);
   }
}
