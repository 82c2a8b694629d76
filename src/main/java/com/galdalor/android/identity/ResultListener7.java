/*
 * Callback interface that receives one non-null ParcelableText result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultListener7 {
    public void onResult(@NotNull ParcelableText result);
}
