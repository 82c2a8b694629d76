/*
 * Resolves the card-details screen arguments from the screen's argument bundle and falls back to a
 * default-built instance when there is no bundle or it holds no matching value. How the bundle is
 * read depends on the API level.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsArgsInitializer extends Lambda implements Function0 {
    final CardDetailsScreen $this_CardDetailsScreenArgs;

    public CardDetailsArgsInitializer(CardDetailsScreen cardDetailsScreen) {
        super(0);
        this.$this_CardDetailsScreenArgs = cardDetailsScreen;
    }

    @Override
    @NotNull
    public final CardDetailsScreenArgs invoke() {
        Bundle arguments = this.$this_CardDetailsScreenArgs.getArguments();
        CardDetailsScreenArgs cardDetailsScreenArgs = null;
        Parcelable parcelable = null;
        if (arguments != null) {
            Parcelable found;
            // From API 33 the lookup goes through BundleExtras. Below that, the untyped
            // getParcelable result is kept only if it is a CardDetailsScreenArgs, so a value of
            // the wrong type counts as absent.
            if (Build.VERSION.SDK_INT >= 33) {
                found = (Parcelable) BundleExtras.getCardDetailsArgs(arguments);
            } else {
                Parcelable stored = arguments.getParcelable("extra_card_details_args");
                if (stored instanceof CardDetailsScreenArgs) {
                    parcelable = stored;
                }
                found = (CardDetailsScreenArgs) parcelable;
            }
            cardDetailsScreenArgs = (CardDetailsScreenArgs) found;
            // The parcelable variable mirrors the result, so the fallback check below sees null
            // when nothing usable was found.
            parcelable = cardDetailsScreenArgs;
        }
        // Fall back to default arguments when the screen received none
        if (parcelable == null) {
            cardDetailsScreenArgs = CardDetailsScreenArgsBuilders.build(CardDetailsArgsDefaults.DEFAULT);
            parcelable = cardDetailsScreenArgs;
        }
        // Holds either the arguments found in the bundle or the default build result.
        return cardDetailsScreenArgs;
    }
}
