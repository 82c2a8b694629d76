/*
 * Comparator whose rule is picked by comparisonKind: 0 uses natural Comparable ordering, 1 uses
 * ObjectOrdering, 2 compares Methods, and every other value compares Fields.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;

public final class ComparatorAdapter2 implements Comparator
{
    public final int comparisonKind;
    
    public ComparatorAdapter2(final int comparisonKind) {
        this.comparisonKind = comparisonKind;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.comparisonKind) {
            // Any kind besides 0, 1 and 2 (for example 3 or -1) lands here, and both arguments are
            // cast to Field.
            default: {
                return MemberOrdering.compareFields((Field)o, (Field)o2);
            }
            case 2: {
                return MemberOrdering.compareMethods((Method)o, (Method)o2);
            }
            case 1: {
                return ObjectOrdering.compare(o, o2);
            }
            case 0: {
                return ((Comparable)o).compareTo((Comparable)o2);
            }
        }
    }
}
