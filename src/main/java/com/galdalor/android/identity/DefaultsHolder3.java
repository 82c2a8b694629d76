/*
 * Exposes one shared DefaultsHolderCompanion instance through the static Companion field.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultsHolder3 {
    @NotNull
    public static final DefaultsHolderCompanion Companion = new DefaultsHolderCompanion(null);

}
