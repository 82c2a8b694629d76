/*
 * Single-method callback that triggers a navigation with no arguments or result.
 */
package com.galdalor.android.identity;

public interface Navigator7 {
    void navigate();
}
