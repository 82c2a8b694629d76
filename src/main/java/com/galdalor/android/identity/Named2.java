/*
 * Declares one accessor for a Name that may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface Named2 {
    @Nullable
    Name getName();
}
