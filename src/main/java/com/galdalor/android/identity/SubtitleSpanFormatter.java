/*
 * Wraps a character sequence in a SpannableString with one SansSerifSpan over the full text;
 * withSubtitleFormat pairs it with the delivery info subtitle.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import android.text.SpannableString;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class SubtitleSpanFormatter extends Lambda implements Function1 {
    public static final SubtitleSpanFormatter INSTANCE = new SubtitleSpanFormatter();

    public SubtitleSpanFormatter() {
        super(1);
    }

    @NotNull
    public final CharSequence invoke(@NotNull CharSequence text) {
        SpannableString string = new SpannableString(text);
        // The span runs from 0 to the length, for example 0 to 12 for a 12-character text;
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        string.setSpan(new SansSerifSpan(), 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CharSequence) o);
    }
}
