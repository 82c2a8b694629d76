/*
 * Callback that receives a non-null CurrencyParams result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback2 {
    void onResult(@NotNull CurrencyParams params);
}
