package com.galdalor.android.identity

/**
 * Abstraction of all selectable options.
 */
public sealed class SelectableOption {

    /**
     * This represents the label of the selectable option.
     */
    public abstract val label: String

    /**
     * This determines whether the selectable option is enabled.
     */
    public abstract val isEnabled: Boolean
}
