/*
 * Reads the card that the activate-card success screen was opened with. Each invoke takes the
 * screen's argument bundle, extracts the parcelable stored under one fixed key, and returns that
 * args object's card. A missing extra, or one of the wrong type, ends in an
 * IllegalArgumentException rather than a null result.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.success.ActivateCardSuccessScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardArgumentsLoader extends Lambda implements Function0 {
    final ActivateCardSuccessScreen screen;

    public ActivateCardArgumentsLoader(ActivateCardSuccessScreen activateCardSuccessScreen) {
        super(0);
        this.screen = activateCardSuccessScreen;
    }

    @Override
    @Nullable
    public final CardItem2 invoke() {
        Bundle bundle = this.screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        Parcelable parcelableExtra;
        // From API 33 the typed getParcelable overload filters by class itself. Older versions use
        // the untyped call plus an instanceof test, so a value of another type is treated as
        // absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableExtra = (Parcelable) bundle.getParcelable("cardsmanagement_journey_activate_card_success_screen_extra_key", ActivateCardSuccessArgs.class);
        } else {
            Parcelable extra = bundle.getParcelable("cardsmanagement_journey_activate_card_success_screen_extra_key");
            parcelableExtra = extra instanceof ActivateCardSuccessArgs ? extra : null;
        }
        if (parcelableExtra != null) {
            return ((ActivateCardSuccessArgs) parcelableExtra).getCard();
        }
        // Reached when the key is missing or holds a value that is not ActivateCardSuccessArgs.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
