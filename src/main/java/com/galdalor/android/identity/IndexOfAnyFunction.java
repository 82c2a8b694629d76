/*
 * Two-argument Kotlin lambda that searches a char sequence, from a start index, for the first
 * occurrence of any of the captured strings. It honours the captured ignoreCase flag. It reports
 * where the match starts and how long the matched string is, or null when nothing matches.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexOfAnyFunction extends Lambda implements Function2 {

    final List<String> strings;
    final boolean ignoreCase;

    public IndexOfAnyFunction(List<String> strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }

    public final @Nullable AttributeValuePair findAnyOf(@NotNull CharSequence receiver, int startIndex) {
        Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
        // The final false makes the search run forward from startIndex; with ignoreCase true,
        // searching "ABC" for "bc" matches at index 1.
        AttributeValuePair match = StringsKt.findAnyOf(receiver, this.strings, startIndex, this.ignoreCase, false);
        // The result is built from the match index and the matched string's length; for "a=b;c"
        // with strings ["=", ";"] from index 0 that is index 1 and length 1.
        return match != null ? TuplesKt.a(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length())) : null;
    }

    @Override
    public Object invoke(Object receiver, Object startIndex) {
        return findAnyOf((CharSequence)receiver, ((Number)startIndex).intValue());
    }
}
