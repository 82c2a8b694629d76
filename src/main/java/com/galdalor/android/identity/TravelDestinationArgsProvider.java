/*
 * Reads the travel destination screen's entry parameters from its fragment arguments. On Android
 * 13 (API 33) and later it uses BundleParcels; before that it uses the untyped getParcelable
 * lookup with a fixed key. A missing value throws IllegalStateException.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationArgsProvider extends Lambda implements Function0 {
    final TravelDestinationSelectionScreen screen;

    public TravelDestinationArgsProvider(TravelDestinationSelectionScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final TravelEntryParams invoke() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        Bundle arguments = this.screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
        Bundle bundle = arguments;
        boolean useNewApi = Build.VERSION.SDK_INT >= 33;
        Parcelable entryParams;
        if (useNewApi) {
            entryParams = (Parcelable) BundleParcels.readEntryParams(bundle);
        } else {
            Parcelable storedParams;
            storedParams = bundle.getParcelable("cardsmanagement_journey_travel_destination_selection_screen_extra_key");
            // A parcelable of another type under the key is treated as missing rather than raising
            // a cast error.
            entryParams = (TravelEntryParams) (storedParams instanceof TravelEntryParams ? storedParams : null);
        }

        if (entryParams == null)
            throw new IllegalStateException("TravelDestinationSelectionScreenEntryParams must not be null".toString());
        return (TravelEntryParams) entryParams;
    }
}
