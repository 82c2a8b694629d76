/*
 * A BiPredicate over a String and a Set that picks one of five static EnumSource.Mode methods
 * according to modeIndex.
 */
package com.galdalor.android.identity;

import java.util.Set;
import java.util.function.BiPredicate;

import org.junit.jupiter.params.provider.EnumSource;

public final class EnumModeMatcher implements BiPredicate {
    public final int modeIndex;

    public EnumModeMatcher(int i) {
        modeIndex = i;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Indices 0 to 3 each select their own method; any other value, including a negative one,
        // falls through to the default branch.
        switch (this.modeIndex) {
            case 0:
                return EnumSource.Mode.e((String) obj, (Set) obj2);
            case 1:
                return EnumSource.Mode.c((String) obj, (Set) obj2);
            case 2:
                return EnumSource.Mode.a((String) obj, (Set) obj2);
            case 3:
                return EnumSource.Mode.f((String) obj, (Set) obj2);
            default:
                return EnumSource.Mode.d((String) obj, (Set) obj2);
        }
    }
}
