/*
 * Callback contract deciding whether two arbitrary objects count as equal.
 */
package com.galdalor.android.identity;

public interface Listener {
    boolean areEqual(Object left, Object right);
}
