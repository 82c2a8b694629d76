/*
 * A single-method contract for objects that can be told to refresh.
 */
package com.galdalor.android.identity;

public interface Refreshable3 {
    void refresh();
}
