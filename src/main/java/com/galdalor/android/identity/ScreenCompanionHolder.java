/*
 * Holds a single shared BitfieldCodec instance, created once when the class is initialized.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScreenCompanionHolder {
    @NotNull
    public static final BitfieldCodec Companion = new BitfieldCodec(null);
}
