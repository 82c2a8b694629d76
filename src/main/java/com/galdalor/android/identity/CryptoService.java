/*
 * Declares asynchronous cryptographic operations that each return a Kotlin Flow: start, cancel,
 * encrypting and decrypting a pair of char arrays, and signing from three strings. Only stop
 * returns nothing.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface CryptoService {
    @NotNull
    public Flow start();

    public void stop();

    @NotNull
    public Flow cancel();

    @NotNull
    public Flow encrypt(@NotNull char[] first, @NotNull char[] second);

    @NotNull
    public Flow decrypt(@NotNull char[] first, @NotNull char[] second);

    @NotNull
    public Flow signRequest(@NotNull String first, @NotNull String second, @NotNull String third);
}
