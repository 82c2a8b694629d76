/*
 * Holds one shared BooleanOption set to false for reuse inside the package.
 */
package com.galdalor.android.identity;

public final class DefaultsHolder2 {
   static final BooleanOption DISABLED_INSTANCE = new BooleanOption(false);
}
