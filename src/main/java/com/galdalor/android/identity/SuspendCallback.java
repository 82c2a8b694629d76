package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * The returned object must not be null. done must not be null either.
 */
public interface SuspendCallback {
    @NotNull
    Object execute(Object result, @NotNull v88 done);
}
