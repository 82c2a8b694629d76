/*
 * Lazily supplies the CvvCheckScreenParams stored in the screen's arguments Bundle. invoke reads
 * the bundle, picks the lookup that fits the running API level, and fails instead of returning
 * null.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.entercvv.EnterCvvChangePinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvvCheckExtraProvider extends Lambda
        implements Function0 {

    @Override
    @NotNull
    public final CvvCheckScreenParams invoke() {
        Bundle bundle = this.$this_cvvCheckArguments.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        Parcelable parcelable;
        // API 33 and above go through BundleParcelables.getCvvCheckParams. Older levels use the
        // untyped getParcelable with the fixed key and turn a value of any other class into null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleParcelables.getCvvCheckParams(bundle);
        } else {
            Parcelable stored = bundle.getParcelable("cardsmanagement_journey_cvv_check_screen_extra_key");
            parcelable = (CvvCheckScreenParams) (!(stored instanceof CvvCheckScreenParams) ? null : stored);
        }
        // A missing entry, or one of the wrong class, throws IllegalArgumentException, so callers
        // always receive non-null params.
        if (parcelable == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return (CvvCheckScreenParams) parcelable;
    }

    public CvvCheckExtraProvider(EnterCvvChangePinScreen screen) {
        super(0);
        this.$this_cvvCheckArguments = screen;
    }

    final EnterCvvChangePinScreen $this_cvvCheckArguments;
}
