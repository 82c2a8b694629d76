package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Contains the text for the on/off toggle state.
 */
public final class ToggleText {
    @NotNull
    private final String onText;
    @NotNull
    private final String offText;

    /**
     * Creates a new instance of the ToggleText class.
     *
     * @param onText the text to display in the on state.
     * @param offText the text to display in the off state.
     */
    public ToggleText(@NotNull String onText, @NotNull String offText) {
        // Both texts are checked up front, so textFor never returns null for either state.
        ParameterChecks.checkParameter(onText, "onText");
        ParameterChecks.checkParameter(offText, "offText");
        this.onText = onText;
        this.offText = offText;
    }

    /**
     * @param position the toggle state.
     * @return the text for the given toggle state.
     */
    @NotNull
    public final String textFor(boolean position) {
        return position ? onText : offText;
    }
}
