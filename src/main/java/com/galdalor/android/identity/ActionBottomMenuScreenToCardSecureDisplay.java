package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CardSecureDisplayJourneyParams;

/**
 * Navigation action from the bottom menu to the card secure display journey, carrying the journey
 * params under the key CardSecureDisplayJourney reads ("csdJourneyParams").
 */
public final class ActionBottomMenuScreenToCardSecureDisplay implements NavDirections {
    @NonNull
    private final CardSecureDisplayJourneyParams csdJourneyParams;

    // Entry point for BottomMenuDirections; the int is ignored.
    public ActionBottomMenuScreenToCardSecureDisplay(@NonNull CardSecureDisplayJourneyParams csdJourneyParams, int unused) {
        if (csdJourneyParams == null) {
            throw new IllegalArgumentException("Argument \"csdJourneyParams\" is marked as non-null but was passed a null value.");
        }
        this.csdJourneyParams = csdJourneyParams;
    }

    @NonNull
    public CardSecureDisplayJourneyParams getCsdJourneyParams() {
        return this.csdJourneyParams;
    }

    @Override
    public int getActionId() {
        return com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_cardSecureDisplay;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelable("csdJourneyParams", this.csdJourneyParams);
        return result;
    }
}
