/*
 * Turns text containing <b>...</b> markers into a Spannable in which each marked run is bold and
 * the tags themselves are removed.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class HtmlBoldParser {

    @NotNull
    public static final Spannable parseBoldSpans(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Tag characters already deleted from the builder; maps indices in text onto the builder
        int removed = 0;
        // Searches run on the original text, and removed shifts the indices. For "a<b>bc</b>d":
        // start=1, end=6, the span covers 1..6, deleting 6..10 and then 1..4 leaves "abcd" with
        // "bc" bold, and removed becomes 7.
        int start = StringsKt.indexOf(text, "<b>", 0, false);
        while (start != -1) {
            int contentStart = start + 3;
            int end = StringsKt.indexOf(text, "</b>", contentStart, false);
            // An unmatched <b> stops parsing and stays in the output as literal text.
            if (end == -1) {
                break;
            }
            // Style 1 is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span is set
            // before the deletions and shrinks along with them.
            spannableStringBuilder.setSpan(new StyleSpan(1), start - removed, end - removed, 33);
            // The closing tag is deleted first so that the builder indices computed for the
            // opening tag stay valid.
            spannableStringBuilder.delete(end - removed, end - removed + 4);
            spannableStringBuilder.delete(start - removed, contentStart - removed);
            removed += 7;
            start = StringsKt.indexOf(text, "<b>", end + 4, false);
        }
        return spannableStringBuilder;
    }
}
