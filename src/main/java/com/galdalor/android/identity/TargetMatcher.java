/*
 * SVG selector filter that accepts a position only when it is the very same object as the
 * element's target; a null element matches only a null position.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TargetMatcher implements SvgFilter {
   @Override
   public boolean accept(@Nullable SelectorContext element, @Nullable SVG.f0 position) {
      return position == (element != null ? element.getTarget() : null);
   }

   @Override
   @NotNull
   public String toString() {
      return "target";
   }
}
