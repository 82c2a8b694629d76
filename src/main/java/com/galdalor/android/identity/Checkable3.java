/*
 * A single query that reports whether the implementor is checked.
 */
package com.galdalor.android.identity;

public interface Checkable3 {
    boolean isChecked();
}
