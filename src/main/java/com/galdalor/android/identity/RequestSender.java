/*
 * Sends a byte payload together with three strings, using a suspend-style signature whose result
 * is delivered or resumed through the Continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface RequestSender {
   
   @Nullable
   Object sendRequest(@NotNull byte[] data, @NotNull String first, @NotNull String second, @NotNull String third, @NotNull Continuation continuation);
}
