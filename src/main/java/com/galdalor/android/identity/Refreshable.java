/*
 * Single-method callback contract for anything that can be told to refresh itself.
 */
package com.galdalor.android.identity;

public interface Refreshable {
    void refresh();
}
