package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives one SetLowBalanceAmountArguments per call; the item must not be null.
 */
public interface ItemCallback {
    void accept(@NotNull SetLowBalanceAmountArguments item);
}
