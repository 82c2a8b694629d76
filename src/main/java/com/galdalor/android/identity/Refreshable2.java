/*
 * Declares a single refresh callback with no arguments or result.
 */
package com.galdalor.android.identity;

public interface Refreshable2 {

    void refresh();
}
