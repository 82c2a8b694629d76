/*
 * Maps a limit's frequency string onto one of the screen configuration's titles, matching three
 * known values, or builds a BudgetLimitText from the fallback format.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Determines which title should be shown for a card spending limit.
 */
public abstract class LimitTitleFormatter {
    /**
     * Format the CardLimit.frequency into a supported frequency option text.
     * Falls back to the capitalized frequency of the CardSpendingLimit if none match.
     */
    @NotNull
    public static final DeferredText formatLimitTitle(@NotNull CardSpendingLimit limit, @NotNull SpendingLimitsSelectFrequencyScreenConfiguration screenConfig) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(screenConfig, "screenConfig");

        // Locale.ROOT keeps the match independent of the device language, so "WEEKLY" or "Weekly"
        // both select the weekly title.
        String string = limit.getFrequency().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Each case tests the hash first and confirms with equals, since distinct strings can
        // share a hash; a failed check breaks out to the fallback.
        switch (string.hashCode()) {
            case -791707519:
                if (string.equals("weekly")) {
                    return screenConfig.getWeeklyFrequencyOptionTitle();
                }
                break;
            case 95346201:
                if (string.equals("daily")) {
                    return screenConfig.getDailyFrequencyOptionTitle();
                }
                break;
            case 1236635661:
                if (string.equals("monthly")) {
                    return screenConfig.getMonthlyFrequencyOptionTitle();
                }
                break;
        }
        FormatText fallbackFrequencyOptionTitle = screenConfig.getFallbackFrequencyOptionTitle();
        Object[] objArr = new Object[1];
        // The fallback uses the original frequency, not the lowercased copy, and titlecases only a
        // lowercase first character with the default locale: "quarterly" gives "Quarterly", while
        // "QUARTERLY" stays as is.
        String frequency = limit.getFrequency();
        // An empty frequency is passed to the format unchanged.
        if (frequency.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char firstChar = frequency.charAt(0);
            sb.append(Character.isLowerCase(firstChar) ? String.valueOf(kotlin.text.CharsKt.titlecase(firstChar, Locale.getDefault())) : String.valueOf(firstChar));
            String rest = frequency.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            sb.append(rest);
            frequency = sb.toString();
        }
        objArr[0] = frequency;
        return new BudgetLimitText(fallbackFrequencyOptionTitle, objArr);
    }
}
