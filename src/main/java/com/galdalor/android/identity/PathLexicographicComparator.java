/*
 * A single shared comparator instance that passes its description to NaturalOrderComparator2. The
 * private constructor stops other instances being made.
 */
package com.galdalor.android.identity;

public final class PathLexicographicComparator extends NaturalOrderComparator2 {
    public static final PathLexicographicComparator INSTANCE = new PathLexicographicComparator();

    private PathLexicographicComparator() {
        super("lexicographic comparator (Path natural order)");
    }
}
