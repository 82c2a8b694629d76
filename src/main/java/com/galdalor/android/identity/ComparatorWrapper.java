/*
 * A Comparator whose behaviour is chosen by kind. Kinds 0 and 1 pass the wrapped comparator and a
 * second comparator, held in context, to two NumberComparisons helpers. Any other kind compares
 * two Country objects by name, using the wrapped comparator as a Collator and context as an
 * Android Context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Comparator comparator;
    /**
     * Holds a Comparator for kinds 0 and 1 and a Context for any other kind; if kind and context
     * don't match, compare fails with ClassCastException.
     */
    public final Object context;

    public ComparatorWrapper(int i, Object obj, Comparator comparator) {
        this.kind = i;
        this.comparator = comparator;
        this.context = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int i = this.kind;
        Comparator comparator = this.comparator;
        Object context = this.context;
        switch (i) {
            case 0:
                return NumberComparisons.compareChained(comparator, (Comparator) context, first, second);
            case 1:
                return NumberComparisons.compareNested(comparator, (Comparator) context, first, second);
            // Every kind other than 0 and 1, for example 2 or -1, takes this branch.
            default:
                return CountryComparisons.compareByName((Collator) comparator, (Context) context, (Country) first, (Country) second);
        }
    }
}
