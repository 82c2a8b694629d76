/*
 * Wraps a response callback so that success first makes the owning analytics client flush and then
 * reports success to the wrapped callback, while errors go straight to the wrapped callback with
 * no flush.
 */
package com.galdalor.android.identity;

import com.galdalor.android.remoteconfig.ResponseCallback;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedCallback implements ResponseCallback {
   final AnalyticsClient owner;
   final ResponseCallback delegate;

   public ChainedCallback(AnalyticsClient owner, ResponseCallback delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void onError(@NotNull Response errorResponse) {
      Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
      this.delegate.onError(errorResponse);
   }

   @Override
   public void onSuccess() {
      // The flush call comes first, so the delegate's success handling runs only after the owner's
      // flush call has returned.
      this.owner.flush();
      this.delegate.onSuccess();
   }
}
