package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * The Default state of the UI.
 *
 */
public final class DefaultState extends UiState {
    /**
     * Single shared instance; the private constructor stops any other from being made.
     */
    @NotNull
    public static final DefaultState instance = new DefaultState();

    private DefaultState() {
        super(null);
    }
}
