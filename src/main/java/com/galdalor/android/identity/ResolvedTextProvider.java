/*
 * Supplies the subtitle from the presenter's resource provider configuration, resolved to a String
 * with the given context on each call. It returns null when no subtitle is configured, without
 * touching the context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolvedTextProvider extends Lambda implements Function0 {
   final PocketTransactionsViewModel presenter;
   final Context context;

   public ResolvedTextProvider(PocketTransactionsViewModel presenter, Context context) {
      super(0);
      this.presenter = presenter;
      this.context = context;
   }

   @Override
   @Nullable
   public final String invoke() {
      DeferredText text = PocketTransactionsViewModel.getResourceProviderOf(this.presenter).getConfiguration().getSubtitle();
      return text != null ? DeferredTextResolverKt.resolve(text, this.context) : null;
   }
}
