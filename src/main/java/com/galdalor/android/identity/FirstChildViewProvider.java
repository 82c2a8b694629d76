/*
 * Supplies a View on demand from the children of the screen's container. It passes that child
 * sequence to zyf.B0 and casts the result to View.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstChildViewProvider extends Lambda implements Function0 {
   final ColorAnimatedScreen screen;

   public FirstChildViewProvider(ColorAnimatedScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final View invoke() {
      // The container is looked up again on each call.
      return (View)zyf.B0(ViewGroupKt.getChildren(ColorAnimatedScreen.getContainer(this.screen)));
   }
}
