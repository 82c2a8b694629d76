/*
 * Static helpers that append filler views to a LinearLayoutCompat. One adds a full-width divider
 * one dp tall, tinted from the theme. The other adds an invisible spacer that soaks up the
 * remaining height, but only when the model is expanded.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class DividerViews {
   public static final View addDivider(LinearLayoutCompat layout, ThemeHolder theme) {
      return buildDivider(layout, theme);
   }

   public static final void addSpacer(LinearLayoutCompat layout, UsercentricsUiModel model) {
      buildSpacer(layout, model);
   }

   // Adds a hidden 1dp divider tinted with the theme colour.
   private static final View buildDivider(LinearLayoutCompat layout, ThemeHolder theme) {
      Context context = layout.getContext();
      View divider = new View(context);
      // The divider starts GONE so it takes no space; addDivider returns the view so the caller
      // can show it later.
      divider.setVisibility(View.GONE);
      divider.setBackgroundColor(theme.getColors().getDividerColor());
      Context layoutContext = layout.getContext();
      Intrinsics.o(layoutContext, "context");
      int height = DimensionUtils.dpToPx(1, layoutContext);
      // Width -1 is MATCH_PARENT, so the divider spans the layout; the height is one dp converted
      // to pixels for this device.
      layout.addView(divider, new LinearLayoutCompat.LayoutParams(-1, height));
      return divider;
   }

   private static final void buildSpacer(LinearLayoutCompat layout, UsercentricsUiModel model) {
      // When the model is not expanded nothing is added, so the layout keeps its content-sized
      // arrangement.
      if (model.isExpanded()) {
         View spacer = new View(layout.getContext());
         // INVISIBLE rather than GONE so the spacer still takes part in layout, and weight 100
         // lets it claim the spare space ahead of children with smaller weights.
         spacer.setVisibility(View.INVISIBLE);
         layout.addView(spacer, new LinearLayoutCompat.LayoutParams(-1, -1, 100.0F));
      }

   }
}
