/*
 * No-argument function that turns the view model's current deferred text into a String, resolved
 * with the captured Context.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextProvider extends Lambda implements Function0 {
   final PocketTransactionsViewModel viewModel;
   final Context context;

   public ErrorTextProvider(PocketTransactionsViewModel viewModel, Context context) {
      super(0);
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   @Nullable
   public final String invoke() {
      // The value is read at call time, so each invocation sees the latest text. When no text is
      // present, the function returns null instead of resolving anything.
      DeferredText text = PocketTransactionsViewModel.getResourceProviderOf(this.viewModel).getText().getValue();
      return text != null ? DeferredTextExtensionsKt.resolveToString(text, this.context) : null;
   }
}
