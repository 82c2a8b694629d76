/*
 * Replaces a dialog's window background with a two-layer drawable: an empty first layer and a
 * surface-coloured rectangle pushed down by the display height.
 */
package com.galdalor.android.identity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogWindowStyler {
   /**
    * API 23 is required by LayerDrawable.setLayerInsetTop. A dialog without a window is left
    * unchanged.
    */
   @RequiresApi(
      api = 23
   )
   public static final void applyDialogBackground(@NotNull Dialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Window window = dialog.getWindow();
      if (window != null) {
         DisplayMetrics metrics = new DisplayMetrics();
         window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
         GradientDrawable transparentLayer = new GradientDrawable();
         GradientDrawable surfaceLayer = new GradientDrawable();
         // Shape 0 is GradientDrawable.RECTANGLE.
         surfaceLayer.setShape(0);
         TextColor.AttributeColor surfaceColor = new TextColor.AttributeColor(com.galdalor.android.retail.journey.payments.R.attr.colorSurface);
         Context context = dialog.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "dialog.context");
         surfaceLayer.setColor(surfaceColor.resolveColor(context));
         GradientDrawable[] layers = {transparentLayer, surfaceLayer};
         LayerDrawable background = new LayerDrawable(layers);
         // Layer 1 starts a full display height below the window's top, so only window area beyond
         // that height gets the surface colour. For example, on a display 2000 px tall the fill
         // begins at y=2000.
         background.setLayerInsetTop(1, metrics.heightPixels);
         window.setBackgroundDrawable(background);
      }

   }
}
