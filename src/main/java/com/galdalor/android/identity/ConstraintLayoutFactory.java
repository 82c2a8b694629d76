/*
 * Supplies a new ConstraintLayout each time it is invoked, built from the captured context, as a
 * zero-argument Kotlin function object that callers can run lazily.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstraintLayoutFactory extends Lambda implements Function0 {
   final Context $context;

   public ConstraintLayoutFactory(Context $context) {
      super(0);
      this.$context = $context;
   }

   @Override
   @NotNull
   public final ConstraintLayout invoke() {
      ConstraintLayout layout = new ConstraintLayout(this.$context);
      // Gives each layout its own runtime id so it can be found and referenced by id.
      layout.setId(View.generateViewId());
      return layout;
   }
}
