/*
 * Exposes a single value, possibly null, through getValue.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface ValueHolder5 {
    @Nullable
    Object getValue();
}
