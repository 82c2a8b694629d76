/*
 * Holds one shared VendorVectorCodec, built with a null argument.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class UiConstants {

    @NotNull
    public static final VendorVectorCodec Companion = new VendorVectorCodec(null);
}
