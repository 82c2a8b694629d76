/*
 * Reads a travel notice details screen's entry parameters from its arguments bundle, with the
 * Bundle lookup chosen by API level. Callers get either a non-null value or an
 * IllegalStateException when the bundle holds no matching parcelable.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeEntryParamsProvider2 extends Lambda implements Function0 {
    final TravelNoticeDetailsScreen screen;

    public TravelNoticeEntryParamsProvider2(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        super(0);
        this.screen = travelNoticeDetailsScreen;
    }

    @Override
    @NotNull
    public final TravelNoticeDetailsScreenEntryParams invoke() {
        Bundle requireArguments = this.screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        TravelNoticeDetailsScreenEntryParams travelNoticeDetailsScreenEntryParams;
        // From API 33 a helper does the typed lookup; below that the parcelable under the fixed
        // key is read untyped and kept only if it is a TravelNoticeDetailsScreenEntryParams, so a
        // wrong type becomes null instead of a ClassCastException.
        if (Build.VERSION.SDK_INT >= 33) {
            travelNoticeDetailsScreenEntryParams = (TravelNoticeDetailsScreenEntryParams) BundleParcelables.getParcelableCompat(requireArguments);
        } else {
            Parcelable parcelable = requireArguments.getParcelable("cardsmanagement_journey_travel_notice_details_screen_extra_key");
            Parcelable parcelable2 = parcelable instanceof TravelNoticeDetailsScreenEntryParams ? parcelable : null;
            travelNoticeDetailsScreenEntryParams = (TravelNoticeDetailsScreenEntryParams) parcelable2;
        }

        // Either branch can yield null, for example a missing key on API 30, and both cases end in
        // the exception below.
        if (travelNoticeDetailsScreenEntryParams != null) {
            return travelNoticeDetailsScreenEntryParams;
        }
        throw new IllegalStateException("TravelNoticeDetailsScreenEntryParams must not be null".toString());
    }
}
