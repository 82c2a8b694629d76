package com.galdalor.android.identity;

/**
 * Navigation out of the insurance screens.
 */
public interface InsuranceDefinition {
    void navigate();
}
