/*
 * Reads the SpendingLimitsEntryParams passed to the spending-limits channel screen as a fragment
 * argument, and throws if it is missing.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectChannelArgsProvider extends Lambda implements Function0 {
    final SpendingLimitsSelectChannelScreen screen;

    public SelectChannelArgsProvider(SpendingLimitsSelectChannelScreen spendingLimitsSelectChannelScreen) {
        super(0);
        this.screen = spendingLimitsSelectChannelScreen;
    }

    @Override
    @NotNull
    public final SpendingLimitsEntryParams invoke() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle
        // at all, before any key is looked up.
        Bundle requireArguments = screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        Parcelable parcelable = null;
        // On API 33 and up the value is read through BundleReader. Below that, the value under the
        // extra key is kept only if it is a SpendingLimitsEntryParams, so a value of the wrong
        // type is treated like a missing one.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleReader.readParcelable(requireArguments);
        } else {
            Object candidate = requireArguments.getParcelable("cardsmanagement_journey_spending_limits_select_channel_screen_extra_key");
            if (candidate instanceof SpendingLimitsEntryParams) {
                parcelable = (SpendingLimitsEntryParams) candidate;
            }
        }
        // A missing value ends here in IllegalStateException. On API 33 and up, a Parcelable of
        // another type passes this check and fails instead with ClassCastException at the final
        // cast.
        if (parcelable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return (SpendingLimitsEntryParams) parcelable;
    }
}
