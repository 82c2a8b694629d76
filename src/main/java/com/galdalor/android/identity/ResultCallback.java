/*
 * A callback that receives one result, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback {
    void onResult(@Nullable Object result);
}
