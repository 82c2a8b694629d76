/*
 * Single-method contract for releasing whatever resources the implementer holds.
 */
package com.galdalor.android.identity;

public interface ResourceReleaser {
    void release();
}
