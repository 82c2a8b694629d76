/*
 * A contract for deriving a DerivedKey from a key and a salt, both supplied as char arrays.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface CipherKeyProvider {
   @NotNull
   DerivedKey deriveKey(@NotNull char[] key, @NotNull char[] salt);
}
