/*
 * Formats a percentage subject string into a DeferredText and resolves deferred texts to plain
 * strings. format trims the subject, parses it as a BigDecimal, formats it with the number format
 * that the journey config's provider builds for these params, and falls back to the raw, untrimmed
 * subject when formatting yields null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextResolver implements DeferredTextMapper {

    @NotNull
    public static final DeferredTextResolver INSTANCE = new DeferredTextResolver();

    private DeferredTextResolver() {
    }

    @Override
    @NotNull
    public DeferredText format(@NotNull PercentageFormatterParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // toBigDecimalOrNull gives null for text such as "abc", and that null is handed to
        // formatDecimal as is; a subject of " 12.5 " is parsed as 12.5.
        String format = AccountFormatUtils.formatDecimal(kotlin.text.StringsKt.toBigDecimalOrNull(kotlin.text.StringsKt.trim((CharSequence) params.getSubject()).toString()), params.getJourneyConfig().getPercentageNumberFormatProvider().createNumberFormat(params));
        DeferredText deferredText;
        if (format != null) {
            deferredText = new DeferredText.Constant(format);
            if (deferredText == null) {
                deferredText = new DeferredText.Constant(params.getSubject());
            }
            return deferredText;
        } else {
            // The fallback keeps the subject exactly as given, surrounding spaces included.
            return new DeferredText.Constant(params.getSubject());
        }
    }

    /** A deferred text as a string (the places details' texts). */
    @NotNull
    public static String resolveText(@NotNull DeferredText text, @NotNull android.content.Context context) {
        // Resolution needs an Android Context, so this is only usable where one is at hand.
        return text.resolve(context).toString();
    }
}
