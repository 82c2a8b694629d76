/*
 * Zero-argument function that gets an owner from ownerProducer on each call and returns that
 * owner's ViewModelStore. The produced object must be a ViewModelStoreOwner or the cast fails. A
 * null store fails the null check with an exception that names the expression.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
   final Function0 ownerProducer;

   public ViewModelStoreProducer(Function0 aOwnerProducer) {
      super(0);
      this.ownerProducer = aOwnerProducer;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
