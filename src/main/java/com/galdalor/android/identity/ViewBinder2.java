/*
 * Stateless singleton that fills a completed-status screen binding from a StatusScreenConfig. Icon
 * size, drawable, texts and secondary-button visibility are all resolved against the given
 * Context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder2 {
   @NotNull
   public static final ViewBinder2 INSTANCE = new ViewBinder2();

   private ViewBinder2() {
   }

   public final void bindConfiguration(@NotNull Context context, @NotNull CompletedScreenBinding binding, @NotNull StatusScreenConfig configuration) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      // The layout params object is mutated in place, and both width and height take the same
      // resolved size, so the icon is square.
      ViewGroup.LayoutParams layoutParams = binding.completedIcon.getLayoutParams();
      layoutParams.height = configuration.getIconSize().resolveAsSize(context);
      layoutParams.width = configuration.getIconSize().resolveAsSize(context);
      binding.completedIcon.setImageDrawable(configuration.getIcon().loadDrawable(context));
      // Each text is resolved with the Context at bind time, so binding again after a
      // configuration change resolves it afresh.
      binding.completedTitle.setText(configuration.getTitleText().resolve(context));
      binding.tvCompletedDescription.setText(configuration.getDescriptionText().resolve(context));
      binding.primaryButton.setText(configuration.getPrimaryButtonText().resolve(context));
      binding.secondaryButton.setText(configuration.getSecondaryButtonText().resolve(context));
      View secondaryButton = binding.secondaryButton;
      Intrinsics.checkNotNullExpressionValue(secondaryButton, "binding\n            .secondaryBtn");
      // The values 0 and 8 are View.VISIBLE and View.GONE, so a hidden secondary button takes no
      // space in the layout.
      secondaryButton.setVisibility(configuration.getSecondaryButtonVisible().isEnabled(context) ? 0 : 8);
   }
}
