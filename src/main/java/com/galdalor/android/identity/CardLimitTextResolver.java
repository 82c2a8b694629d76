package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;
import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class CardLimitTextResolver implements DeferredTextProvider3 {
    @Override
    @NotNull
    public DeferredText getScreenTitle(@NotNull String str, @NotNull SpendingLimitsSelectFrequencyScreenConfiguration spendingLimitsSelectFrequencyScreenConfiguration) {
        Intrinsics.p(str, "limitChannel");
        Intrinsics.p(spendingLimitsSelectFrequencyScreenConfiguration, "configuration");
        // Locale.ROOT keeps the result the same on every device, so "ATM" still lowercases to
        // "atm" under a Turkish locale.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.o(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.g(lowerCase, CardLimit.Companion.Channel.Atm.getValue())) {
            return spendingLimitsSelectFrequencyScreenConfiguration.getScreenTitleAtmChannel();
        }
        if (Intrinsics.g(lowerCase, CardLimit.Companion.Channel.Pos.getValue())) {
            return spendingLimitsSelectFrequencyScreenConfiguration.getScreenTitlePosChannel();
        }
        // An unknown channel falls back to text built from the original input, not from the
        // lowercased copy.
        return Intrinsics.g(lowerCase, CardLimit.Companion.Channel.Online.getValue()) ? spendingLimitsSelectFrequencyScreenConfiguration.getScreenTitleOnlineChannel() : new DeferredText.a(str);
    }
}
