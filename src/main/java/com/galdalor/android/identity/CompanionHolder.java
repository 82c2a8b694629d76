/*
 * Holds one HolderCompanion, created when the class loads.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CompanionHolder {
    @NotNull
    public static final HolderCompanion Companion = new HolderCompanion(null);
}
