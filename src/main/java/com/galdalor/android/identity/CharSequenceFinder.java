/*
 * Function2 that finds the next delimiter character at or after a start index and reports it as a
 * Pair of index and match length.
 */
package com.galdalor.android.identity;
import kotlin.TuplesKt;


import kotlin.text.StringsKt;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharSequenceFinder extends Lambda implements Function2 {
    final char[] delimiters;
    final boolean ignoreCase;
    
    public CharSequenceFinder(final char[] delimiters, final boolean ignoreCase) {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }
    
    @Nullable
    public final Pair indexOfAny(@NotNull final CharSequence charSequence, final int n) {
        Intrinsics.checkNotNullParameter((Object)charSequence, "$this$$receiver");
        // indexOfAny gives -1 when no delimiter is found, and that becomes null. The length is
        // always 1 because each delimiter is a single char. Example: "a,b" with ',' from index 0
        // gives (1, 1).
        final int index = StringsKt.indexOfAny(charSequence, this.delimiters, n, this.ignoreCase);
        return (index < 0) ? null : TuplesKt.to((Object)index, (Object)1);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.indexOfAny((CharSequence)o, ((Number)o2).intValue());
    }
}
