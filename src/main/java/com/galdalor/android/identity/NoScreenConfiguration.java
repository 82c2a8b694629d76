/*
 * Single shared screen configuration whose base is built with null; the private constructor keeps
 * INSTANCE the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoScreenConfiguration extends ScreenConfigurationBase {

    @NotNull
    public static final NoScreenConfiguration INSTANCE = new NoScreenConfiguration();

    private NoScreenConfiguration() {
        super(null);
    }

}
