package com.galdalor.android.identity;

/**
 * A single action with no arguments and no result; implementations decide where it leads.
 * Single-action navigation hook; each implementation chooses the destination.
 */
public interface Navigator {
    void navigate();
}
