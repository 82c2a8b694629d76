package com.galdalor.android.identity;

/**
 * Single-action navigation hook; each implementation chooses the destination.
 */
public interface Navigator {
    void navigate();
}
