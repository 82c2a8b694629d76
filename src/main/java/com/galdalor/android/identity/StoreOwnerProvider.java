/*
 * Zero-argument function that yields a ViewModelStoreOwner by invoking the wrapped function and
 * casting its result.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   final Function0 $liveDataParent;

   public StoreOwnerProvider(Function0 liveDataParent) {
      super(0);
      this.$liveDataParent = liveDataParent;
   }

   @Override
   @NotNull
   public final ViewModelStoreOwner invoke() {
      // Nothing is cached, so each invoke calls the wrapped function again.
      return (ViewModelStoreOwner)this.$liveDataParent.invoke();
   }
}
