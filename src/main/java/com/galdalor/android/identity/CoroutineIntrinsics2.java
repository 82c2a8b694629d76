/*
 * Coroutine intrinsic helpers. The suspended marker comes from here, and callers compare results
 * against it to tell suspension from completion.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public class CoroutineIntrinsics2
        extends CoroutineIntrinsics {

    @NotNull
    public static final Object getCoroutineSuspended() {
        // Always returns the same singleton, so checking it with == is reliable.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @InlineOnly
    @SinceKotlin(version="1.3")
    private static final <T> Object suspendUninterceptedOrReturn(Function1 block, Continuation continuation) {
        String string = "Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic";
        // Any call that reaches this body throws.
        throw new UnimplementedError(string);
    }

    @SinceKotlin(version="1.3")
    public static void yieldNow() {
    }
}
