/*
 * Supplies a value on demand; implementations must not return null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider {
    @NotNull
    Object getValue();
}
