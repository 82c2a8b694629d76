/*
 * ToggleState that starts untoggled: setToggled(false) runs in the constructor, after
 * ToggleState's own constructor has finished.
 */
package com.galdalor.android.identity;

public final class ToggleDefaultState extends ToggleState {
    private static final long serialVersionUID = 1L;

    public ToggleDefaultState() {
        setToggled(false);
    }

    private Object getSentinel() {
        return ToggleState.SENTINEL;
    }
}
