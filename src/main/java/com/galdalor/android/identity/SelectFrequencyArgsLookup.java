/*
 * Reads the SpendingLimitsSelectFrequencyArgs passed to the captured select-frequency screen from
 * its arguments Bundle. It chooses the read path by Android API level and throws when no value is
 * found.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectFrequencyArgsLookup extends Lambda implements Function0 {

    final SpendingLimitsSelectFrequencyScreen this$0;

    public SelectFrequencyArgsLookup(SpendingLimitsSelectFrequencyScreen spendingLimitsSelectFrequencyScreen) {
        super(0);
        this.this$0 = spendingLimitsSelectFrequencyScreen;
    }

    @Override
    @NotNull
    public final SpendingLimitsSelectFrequencyArgs invoke() {
        // requireArguments throws IllegalStateException when the fragment has no arguments Bundle
        // at all.
        Bundle requireArguments = this.this$0.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        Parcelable parcelable;
        // API 33 and later read the typed parcelable; older versions fall back to an instanceof check
        if (Build.VERSION.SDK_INT >= 33) {
            // BundleReaders.getSelectFrequencyArgs performs the read on this path; here its result
            // is only cast to Parcelable.
            parcelable = (Parcelable) BundleReaders.getSelectFrequencyArgs(requireArguments);
        } else {
            // The value is stored under this fixed key, so the screen's arguments must be written
            // with the same key.
            Parcelable parcelable2 = requireArguments.getParcelable("cardsmanagement_journey_spending_limits_select_frequency_screen_extra_key");
            if (!(parcelable2 instanceof SpendingLimitsSelectFrequencyArgs)) {
                parcelable2 = null;
            }
            parcelable = (SpendingLimitsSelectFrequencyArgs) parcelable2;
        }
        if (parcelable != null) {
            return (SpendingLimitsSelectFrequencyArgs) parcelable;
        }
        // A null from either path ends here with IllegalStateException "Required value was null.",
        // so callers never receive null.
        throw new IllegalStateException("Required value was null.".toString());
    }
}
