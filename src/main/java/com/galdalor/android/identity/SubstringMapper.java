/*
 * Function that maps an index range to the matching substring of one captured character sequence.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SubstringMapper extends LambdaBase implements Function1 {
    final CharSequence $this_substring;

    public SubstringMapper(CharSequence charSequence) {
        super(1);
        this.$this_substring = charSequence;
    }

    @NotNull
    public final String substring(@NotNull IntRange intRange) {
        Intrinsics.checkNotNullParameter(intRange, "it");
        return StringUtils4.substring(this.$this_substring, intRange);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an IntRange fails with ClassCastException before any substring
        // is taken.
        return substring((IntRange) o);
    }
}
