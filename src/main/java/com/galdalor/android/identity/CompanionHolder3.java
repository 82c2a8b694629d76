/*
 * Holds one BooleanFlagConverter, created once when this class loads.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CompanionHolder3 {
   @NotNull
   public static final BooleanFlagConverter Companion = new BooleanFlagConverter();
}
