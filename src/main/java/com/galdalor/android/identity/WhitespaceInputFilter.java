package com.galdalor.android.identity;

import android.text.InputFilter;
import android.text.Spanned;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WhitespaceInputFilter implements InputFilter {
    // Rejects the whole inserted text if it contains any whitespace; null keeps the input unchanged.
    @Override
    @Nullable
    public CharSequence filter(@NotNull CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");

        // Only the inserted range of source is checked; text already in dest is kept, and an empty
        // range such as a deletion passes.
        for(int i = start; i < end; ++i) {
            if (Character.isWhitespace(source.charAt(i))) {
                return "";
            }
        }

        return null;
    }
}
