/*
 * Immutable holder that tags one ProductSummaryItem as an ArrangementBase, fixed at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArrangementState extends AccountOverviewUseCase.ArrangementBase {
   @NotNull
   private final ProductSummaryItem arrangement;

   public ArrangementState(@NotNull ProductSummaryItem arrangement) {
      super(null);
      // The base constructor has already received null, but a null arrangement throws here before
      // the field is ever set.
      Intrinsics.checkNotNullParameter(arrangement, "arrangement");
      this.arrangement = arrangement;
   }

   @NotNull
   public final ProductSummaryItem getArrangement() {
      return this.arrangement;
   }
}
