/*
 * Reads the travel notice card selection entry parameters from the screen's arguments, failing if
 * they are absent.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeEntryParamsProvider extends Lambda implements Function0 {
    final TravelNoticeCardSelectionScreen screen;


    public TravelNoticeEntryParamsProvider(TravelNoticeCardSelectionScreen screen) {
        super(0);
        this.screen = screen;
    }


    @Override
    @NotNull
    public final AggregatedData invoke() {
        Bundle requireArguments = screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        Parcelable parcelable;
        // On API 33 and above the value is read through BundleParcelables; below that it is read
        // by a fixed key and kept only if it is AggregatedData.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleParcelables.readParcelable(requireArguments);
        } else {
            Parcelable stored = requireArguments.getParcelable("cardsmanagement_journey_travel_notice_card_selection_screen_extra_key");
            parcelable = (AggregatedData) (stored instanceof AggregatedData ? stored : null);
        }
        if (parcelable == null) {
            // A missing value throws IllegalStateException instead of returning null, so callers
            // get a non-null result or an exception.
            throw new IllegalStateException("TravelNoticeCardSelectionEntryParams must not be null".toString());
        }
        // On the API 33 path the type is first checked here, so a parcelable of another type
        // throws ClassCastException.
        return (AggregatedData) parcelable;
    }
}
