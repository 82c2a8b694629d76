/*
 * Lazily reads the change-PIN arguments from a screen's argument bundle when invoked, and fails
 * rather than return null when they cannot be found.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePinScreenArgs2 extends Lambda implements Function0 {
    final ChangePinScreen screen;

    public ChangePinScreenArgs2(ChangePinScreen changePinScreen) {
        super(0);
        this.screen = changePinScreen;
    }

    @Override
    @NotNull
    public final ChangePinScreenArgs invoke() {
        Bundle requireArguments = this.screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        Parcelable parcelable;
        // On API 33 and later the typed lookup goes through a helper. Older releases use the
        // untyped getParcelable and discard a stored value of any other type.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleExtras.getChangePinExtra(requireArguments);
        } else {
            Parcelable parcelable2 = requireArguments.getParcelable("cardsmanagement_journey_change_pin_screen_extra_key");
            if (!(parcelable2 instanceof ChangePinScreenArgs)) {
                parcelable2 = null;
            }
            parcelable = parcelable2;
        }
        // A missing key and a value of the wrong type both end here as an IllegalStateException,
        // so callers never receive null.
        if (parcelable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return (ChangePinScreenArgs) parcelable;
    }
}
