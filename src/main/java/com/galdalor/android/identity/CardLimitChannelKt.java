/*
 * Maps a card-limit channel string to the title, start icon and subtitle shown for it, reading
 * each from a SpendingLimitsSelectChannelScreenConfiguration. The three functions test the same
 * three channel values, ATM, POS and online, in that order, and differ only in their fallback:
 * titleFor shows the raw channel text, iconStartFor uses the configured fallback icon, and
 * subtitleFor gives null. Only titleFor lowercases its input; the other two compare the string
 * exactly as passed.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit.Companion.Channel;
import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardLimitChannelKt {
    @NotNull
    public static final DeferredText titleFor(@NotNull String channel,
            @NotNull SpendingLimitsSelectChannelScreenConfiguration spendingLimitsSelectChannelScreenConfiguration) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(spendingLimitsSelectChannelScreenConfiguration, "configuration");
        // Locale.ROOT keeps the lowercasing independent of the device language, so a channel such
        // as "ATM" lowercases the same way under every locale.
        String lowerCase = channel.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerCase, Channel.Atm.getValue())) {
            return spendingLimitsSelectChannelScreenConfiguration.getAtmChannelOptionTitle();
        }
        if (Intrinsics.areEqual(lowerCase, Channel.Pos.getValue())) {
            return spendingLimitsSelectChannelScreenConfiguration.getPosChannelOptionTitle();
        }
        // An unmatched channel is shown as its original text, not the lowercased copy; for example
        // "Wire" yields a constant text of "Wire".
        return Intrinsics.areEqual(lowerCase, Channel.Online.getValue()) ? spendingLimitsSelectChannelScreenConfiguration.getOnlineChannelOptionTitle() : new DeferredText.Constant(channel);
    }

    @Nullable
    public static final IconResource iconStartFor(@NotNull String lowercaseChannel,
            @NotNull SpendingLimitsSelectChannelScreenConfiguration spendingLimitsSelectChannelScreenConfiguration) {
        Intrinsics.checkNotNullParameter(lowercaseChannel, "lowercaseChannel");
        Intrinsics.checkNotNullParameter(spendingLimitsSelectChannelScreenConfiguration, "configuration");
        // Unlike titleFor, no lowercasing happens here, so the caller must pass the channel in the
        // same case as the Channel values or it drops to the fallback icon.
        if (Intrinsics.areEqual(lowercaseChannel, Channel.Atm.getValue())) {
            return spendingLimitsSelectChannelScreenConfiguration.getAtmChannelOptionIcon();
        }
        if (Intrinsics.areEqual(lowercaseChannel, Channel.Pos.getValue())) {
            return spendingLimitsSelectChannelScreenConfiguration.getPosChannelOptionIcon();
        }
        return Intrinsics.areEqual(lowercaseChannel, Channel.Online.getValue()) ? spendingLimitsSelectChannelScreenConfiguration.getOnlineChannelOptionIcon() : spendingLimitsSelectChannelScreenConfiguration.getFallbackChannelOptionIcon();
    }

    @Nullable
    public static final DeferredText subtitleFor(@NotNull String lowercaseChannel,
            @NotNull SpendingLimitsSelectChannelScreenConfiguration spendingLimitsSelectChannelScreenConfiguration) {
        Intrinsics.checkNotNullParameter(lowercaseChannel, "lowercaseChannel");
        Intrinsics.checkNotNullParameter(spendingLimitsSelectChannelScreenConfiguration, "configuration");
        if (Intrinsics.areEqual(lowercaseChannel, Channel.Atm.getValue())) {
            return spendingLimitsSelectChannelScreenConfiguration.getAtmChannelOptionSubtitle();
        }
        if (Intrinsics.areEqual(lowercaseChannel, Channel.Pos.getValue())) {
            return spendingLimitsSelectChannelScreenConfiguration.getPosChannelOptionSubtitle();
        }
        // An unmatched channel gets no subtitle, so callers must handle null.
        return Intrinsics.areEqual(lowercaseChannel, Channel.Online.getValue()) ? spendingLimitsSelectChannelScreenConfiguration.getOnlineChannelOptionSubtitle() : null;
    }
}
