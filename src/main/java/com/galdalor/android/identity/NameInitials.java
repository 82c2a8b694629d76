package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class NameInitials {

    /**
     * Returns the first letters of the first and last word, the first two letters of a single word,
     * or an empty string when the name has no words.
     */
    @NotNull
    public static final String initialsOf(@NotNull String name) {
        // Splits on single spaces, so a run of spaces yields blank parts, which the loop below
        // drops.
        Iterable acceptablePart = StringSplitUtils.splitDefault(name, new String[]{" "}, false, 0, 6, null);
        List names = new ArrayList();
        Iterator iterator = acceptablePart.iterator();
        while (iterator.hasNext()) {
            Object string = iterator.next();
            if (!BlankChecks.isBlank((String) string)) {
                names.add(string);
            }
        }
        switch (names.size()) {
            case 0:
                return "";
            case 1:
                // One word gives its first two letters, e.g. "alpha" gives "al". A one-letter word
                // gives that letter.
                return CharSequenceUtils.take((String) ListUtils.first(names), 2);
            default:
                // Middle words are ignored, e.g. "alpha beta gamma" gives "ag".
                return String.valueOf(CharSequenceUtils.firstChar((CharSequence) ListUtils.first(names))) + String.valueOf(
                        CharSequenceUtils.firstChar((CharSequence) ListUtils.last(names)));
        }
    }
}
