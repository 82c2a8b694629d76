package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the outcome of an account details lookup (AccountDetailsNavigator).
 */
public interface ResultListener3 {
    void onError(@NotNull String message);

    void onResult(@NotNull Product product);
}
