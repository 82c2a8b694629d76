package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketReviewScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the required "pocket" parcelable from the screen's arguments each time it is invoked.
 * Unlike an optional lookup, it throws instead of returning null.
 */
public final class PocketArgument extends Lambda implements Function0 {
    final CreatePocketReviewScreen $this_args;

    public PocketArgument(CreatePocketReviewScreen screen) {
        super(0);
        this.$this_args = screen;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final PocketReviewEntryParams invoke() {
        // requireArguments already throws IllegalStateException when the screen has no argument
        // bundle at all.
        Parcelable parcelable = this.$this_args.requireArguments().getParcelable("pocket");
        if (parcelable == null) {
            // A bundle without the "pocket" key fails here with an IllegalArgumentException.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return (PocketReviewEntryParams) parcelable;
    }
}
