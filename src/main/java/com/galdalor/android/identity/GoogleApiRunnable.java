/*
 * Runnable holding one Google Play services client; run makes a single chained call on it, so the
 * call can go to anything that takes a Runnable.
 */
package com.galdalor.android.identity;

public final class GoogleApiRunnable implements Runnable {
   final com.google.android.gms.common.api.internal.g client;

   public GoogleApiRunnable(com.google.android.gms.common.api.internal.g client) {
      this.client = client;
   }

   @Override
   public final void run() {
      com.google.android.gms.common.api.internal.g client = this.client;
      com.google.android.gms.common.api.internal.g.t(client).a(com.google.android.gms.common.api.internal.g.s(client));
   }
}
