/*
 * Static equality helper that accepts null on either side.
 */
package com.galdalor.android.identity;

import javax.annotation.CheckForNull;

public abstract class NullSafeEquality {
    /**
     * Null-safe equivalent of {@code a.equals(b)}.
     */
    public static boolean equalNullSafe(@CheckForNull Object a, @CheckForNull Object b) {
        // The same reference, including both null, is equal, and a null a with a non-null b is
        // not. Otherwise a.equals(b) decides, and that call handles a null b.
        if (a == b) {
            return true;
        } else if (a == null) {
            return false;
        }
        return a.equals(b);
    }
}
