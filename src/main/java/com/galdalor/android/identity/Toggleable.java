package com.galdalor.android.identity;

/**
 * Enabled state that callers set and can read back.
 */
public interface Toggleable {

    /**
     * Sets the enabled state.
     *
     * @param enabled the new state
     */
    void setEnabled(boolean enabled);

    /**
     * Returns the current enabled state.
     *
     * @return the value of the current state
     */
    boolean isEnabled();
}
