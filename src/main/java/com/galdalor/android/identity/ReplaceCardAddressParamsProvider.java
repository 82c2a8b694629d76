/*
 * Reads the ReplaceCardAddressConfirmationEntryParams that a ReplaceCardAddressConfirmationScreen
 * was opened with, picks the lookup path by platform version, and throws if nothing usable is
 * found.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardAddressParamsProvider extends Lambda implements Function0 {
    final ReplaceCardAddressConfirmationScreen screen;

    public ReplaceCardAddressParamsProvider(ReplaceCardAddressConfirmationScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ReplaceCardAddressConfirmationEntryParams invoke() {
        Bundle bundle = this.screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        Parcelable entryParams;
        // On API 33 and later the read goes through BundleArguments.getParcelableArgument; older
        // versions read the fixed key directly from the bundle.
        if (Build.VERSION.SDK_INT >= 33) {
            entryParams = (Parcelable) BundleArguments.getParcelableArgument(bundle);
        } else {
            entryParams = bundle.getParcelable("cardsmanagement_journey_replace_card_address_confirmation_screen_extra_key");
            // On older versions, a value of the wrong type under the key is treated as missing, so
            // it reaches the exception below instead of failing the final cast.
            if (!(entryParams instanceof ReplaceCardAddressConfirmationEntryParams)) {
                entryParams = null;
            }
        }

        // Both branches meet here, and a null from either one ends in an IllegalStateException
        // rather than a null return.
        if (entryParams == null) {
            throw new IllegalStateException("ReplaceCardAddressConfirmationEntryParams must not be null".toString());
        }

        return (ReplaceCardAddressConfirmationEntryParams) entryParams;
    }
}
