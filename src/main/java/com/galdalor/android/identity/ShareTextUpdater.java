/*
 * Zero-argument callback that swaps a loading indicator for the share label. It sets the label
 * text from the owner's configuration, hides the progress bar and shows the text view.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareTextUpdater extends Lambda implements Function0 {
   final ShareActionBinder owner;
   final MaterialTextView shareTextView;
   final ProgressBar loadingBar;

   public ShareTextUpdater(MaterialTextView shareTextView, ShareActionBinder owner, ProgressBar loadingBar) {
      super(0);
      this.shareTextView = shareTextView;
      this.owner = owner;
      this.loadingBar = loadingBar;
   }

   /**
    * Returns Unit because a Function0 must return an object; the work itself happens in action.
    */
   @Override
   public Object invoke() {
      this.action();
      return Unit.INSTANCE;
   }

   /**
    * The share text is resolved with the view's context at call time. With GONE the
    * loading bar gives up its space.
    */
   public final void action() {
      TextView textView = this.shareTextView;
      // The label is read from the owner's configuration on each call, not captured at
      // construction.
      DeferredText text = ShareActionBinder.getConfiguration(this.owner).getAccountsScreen().getShareLabel();
      Context context = this.shareTextView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "shareView.context");
      textView.setText(text.resolve(context));
      this.loadingBar.setVisibility(View.GONE);
      this.shareTextView.setVisibility(View.VISIBLE);
   }
}
