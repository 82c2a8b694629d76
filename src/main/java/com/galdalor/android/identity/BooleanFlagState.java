/*
 * Maps a boolean to FlagValue.ON or FlagValue.OFF, with shared ENABLED and DISABLED instances for
 * reuse.
 */
package com.galdalor.android.identity;

public final class BooleanFlagState extends FlagStateBase {
    static final BooleanFlagState DISABLED = new BooleanFlagState(false);
    static final BooleanFlagState ENABLED = new BooleanFlagState(true);

    public BooleanFlagState(boolean enabled) {
        super(enabled ? FlagValue.ON : FlagValue.OFF);
    }
}
