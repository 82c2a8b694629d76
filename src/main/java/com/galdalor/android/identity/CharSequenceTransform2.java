package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharSequenceTransform2 extends Lambda implements Function1 {
    final CharSequence sequence;

    public CharSequenceTransform2(CharSequence charSequence) {
        super(1);
        this.sequence = charSequence;
    }

    /**
     * Returns the part of the stored sequence that the range covers, as a String.
     */
    @NotNull
    public final String transformMatch(@NotNull IntRange2 intRange) {
        Intrinsics.checkNotNullParameter(intRange, "it");
        return StringsKt.substring(this.sequence, intRange);
    }

    @Override
    public Object invoke(Object obj) {
        return transformMatch((IntRange2) obj);
    }
}
