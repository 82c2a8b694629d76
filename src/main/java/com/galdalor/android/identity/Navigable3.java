/*
 * Declares a single no-argument navigation action with no result.
 */
package com.galdalor.android.identity;

public interface Navigable3 {

    void navigate();
}
