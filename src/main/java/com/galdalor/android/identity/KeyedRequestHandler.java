/*
 * Handles a request tied to one ListenerKey by finding the listener entry stored under that key in
 * the request context. isReady and getResults only read that entry. complete removes the entry,
 * unregisters the reply handler for the context's client and clears the callback, or sets the
 * result to false when no entry is present.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.ListenerRegistry.ListenerKey;

public final class KeyedRequestHandler extends PluginCallbackBase {
   public final ListenerKey key;

   public KeyedRequestHandler(final ListenerKey key, final TaskCompletionSource resultHandler) {
      super(4, resultHandler);
      this.key = key;
   }

   /**
    * Left empty, so response data delivered through this path has no effect on this handler.
    */
   @Override
   public void onCompleted(@NonNull final ResponseData2 responseData, final boolean receivedUpdate) {
   }

   @Override
   public boolean isReady(final RequestContext context) {
      final ResourceHolder pendingEntry = (ResourceHolder) context.getListeners().get(this.key);
      // Not ready when no entry exists under the key, or when the entry's callback reports itself
      // disabled.
      return pendingEntry != null && pendingEntry.callback.isEnabled();
   }

   @Override
   @Nullable
   public FeatureVersionInfo[] getResults(final RequestContext context) {
      final ResourceHolder pendingEntry = (ResourceHolder) context.getListeners().get(this.key);
      if (pendingEntry == null) {
         return null;
      } else {
         return pendingEntry.callback.getRequiredFeatures();
      }
   }

   @Override
   public void complete(final RequestContext context) throws RemoteException {
      // Removing rather than reading the entry means a second complete with the same key finds
      // nothing and sets the result to false.
      ResourceHolder pendingEntry = (ResourceHolder) context.getListeners().remove(this.key);
      if (pendingEntry != null) {
         pendingEntry.replyHandler.unregister(context.getClient(), this.resultHandler);
         pendingEntry.callback.clear();
      } else {
         this.resultHandler.setResult(false);
      }
   }
}
