/*
 * Holds one mutable on/off state behind Toggleable, starting disabled until setEnabled is called.
 */
package com.galdalor.android.identity;

public final class MutableBooleanFlag implements Toggleable {
    private boolean enabled = false;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
