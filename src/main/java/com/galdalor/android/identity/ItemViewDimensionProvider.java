/*
 * A zero-argument function giving, in pixels, the size held by the theme attribute sizer2XS, read
 * from the captured item view's theme.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.android.retail.journey.pockets.R;
import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewDimensionProvider extends Lambda implements Function0 {
   final View itemView;

   public ItemViewDimensionProvider(View view) {
      super(0);
      this.itemView = view;
   }

   @Override
   @NotNull
   public final Float invoke() {
      // The attribute is looked up again on every invoke, so the result follows whatever theme the
      // view's context has at that moment.
      DeferredDimension.Attribute dimension = new DeferredDimension.Attribute(R.attr.sizer2XS);
      Context context = this.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      // Gives the exact float value, not a size rounded to whole pixels.
      return dimension.resolveExact(context);
   }
}
