package com.galdalor.android.identity;

/**
 * A single action with no arguments and no result; implementations decide where it leads.
 */
public interface Navigator {
    void navigate();
}
