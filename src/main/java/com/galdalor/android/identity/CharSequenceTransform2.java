/*
 * One-argument function that returns the substring of the captured character sequence covered by a
 * given IntRange2.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CharSequenceTransform2 extends Lambda implements SingleArgBlock {
    final CharSequence sequence;

    public CharSequenceTransform2(CharSequence charSequence) {
        super(1);
        this.sequence = charSequence;
    }

    @NotNull
    public final String transformMatch(@NotNull IntRange2 intRange) {
        Intrinsics.checkNotNullParameter(intRange, "it");
        return StringUtils4.substring(this.sequence, intRange);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an IntRange2; any other type fails the cast.
        return transformMatch((IntRange2) obj);
    }
}
