/*
 * Single-method callback that triggers a navigation with no arguments and no result.
 */
package com.galdalor.android.identity;

public interface Navigator9 {
    void navigate();
}
