/*
 * Supplies the travel notice visualization screen's entry params from the screen's fragment
 * arguments, as a no-argument function. On API 33 and up it reads them through
 * TravelNoticeArguments; on older releases it reads the parcelable under the screen's extra key
 * itself. Params that are missing always end in an exception instead of a null result.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.visualization.TravelNoticeVisualizationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeEntryParamsProvider3 extends Lambda implements Function0 {
   final TravelNoticeVisualizationScreen screen;

   public TravelNoticeEntryParamsProvider3(TravelNoticeVisualizationScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final TravelNoticeVisualizationScreenEntryParams invoke() {
      // requireArguments throws when the screen was opened without an arguments bundle.
      Bundle bundle = this.screen.requireArguments();
      Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
      TravelNoticeVisualizationScreenEntryParams params;
      if (Build.VERSION.SDK_INT >= 33) {
         params = (TravelNoticeVisualizationScreenEntryParams)TravelNoticeArguments.getVisualizationParams(bundle);
      } else {
         Parcelable parcelable = bundle.getParcelable("cardsmanagement_journey_travel_notice_visualization_screen_extra_key");
         // A parcelable of another type under the key is treated like an absent one.
         TravelNoticeVisualizationScreenEntryParams typedParams = parcelable instanceof TravelNoticeVisualizationScreenEntryParams ? (TravelNoticeVisualizationScreenEntryParams)parcelable : null;
         params = typedParams;
      }

      // Both branches meet here, so invoke never returns null.
      if (params == null) {
         String message = "TravelNoticeVisualizationScreenEntryParams must not be null".toString();
         throw new IllegalStateException(message);
      } else {
         return params;
      }
   }
}
