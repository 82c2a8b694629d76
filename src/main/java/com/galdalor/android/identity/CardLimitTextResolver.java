/*
 * Picks the screen title for a card spending-limit channel. The channel string is lowercased with
 * Locale.ROOT and compared against the ATM, POS and online channel values, and a match returns
 * that channel's title from the screen configuration. Any other channel falls back to a constant
 * text of the original string.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit.Companion.Channel;
import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardLimitTextResolver implements DeferredTextProvider3 {
    @Override
    @NotNull
    public DeferredText getScreenTitle(@NotNull String limitChannel, @NotNull SpendingLimitsSelectFrequencyScreenConfiguration spendingLimitsSelectFrequencyScreenConfiguration) {
        Intrinsics.checkNotNullParameter(limitChannel, "limitChannel");
        Intrinsics.checkNotNullParameter(spendingLimitsSelectFrequencyScreenConfiguration, "configuration");
        // Locale.ROOT makes lowercasing independent of the device locale, so input such as
        // "ONLINE" lowercases the same way on every device.
        String lowerCase = limitChannel.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerCase, Channel.Atm.getValue())) {
            return spendingLimitsSelectFrequencyScreenConfiguration.getScreenTitleAtmChannel();
        }
        if (Intrinsics.areEqual(lowerCase, Channel.Pos.getValue())) {
            return spendingLimitsSelectFrequencyScreenConfiguration.getScreenTitlePosChannel();
        }
        // An unknown channel, for example "Contactless", is shown as given and keeps its original
        // case.
        return Intrinsics.areEqual(lowerCase, Channel.Online.getValue()) ? spendingLimitsSelectFrequencyScreenConfiguration.getScreenTitleOnlineChannel() : new DeferredText.Constant(limitChannel);
    }
}
