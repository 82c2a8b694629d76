/*
 * Returns the receiver's response to the call directly, without suspending. The continuation
 * parameter is not read.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReceiverSuspendBridge {
    @Nullable
    public static <T> Object awaitResult(@NotNull Answer receiver, @NotNull InvocationCall call, @NotNull Continuation1 continuation) {
        return receiver.respond(call);
    }
}
