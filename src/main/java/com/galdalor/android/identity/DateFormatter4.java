/*
 * Single-instance formatter that renders the params date in the medium localized date style as
 * deferred text, or returns null when the params hold no date.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter4 implements DateFormatter {
    @NotNull
    public static final DateFormatter4 INSTANCE = new DateFormatter4();

    private DateFormatter4() {
    }

    @Override
    @Nullable
    public DeferredText format3(@NotNull DateParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // getDate is read twice, once for the null check and once to format, and the formatter is
        // given no explicit locale, so the default format locale applies.
        return params.getDate() == null ? null : DeferredTextFactory6.of(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(params.getDate()));
    }
}
