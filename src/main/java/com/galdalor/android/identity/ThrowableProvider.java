/*
 * Interface for objects that expose an error, which getError may return as null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface ThrowableProvider {
    @Nullable
    Throwable getError();
}
