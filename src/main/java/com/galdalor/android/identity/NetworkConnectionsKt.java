/*
 * Suspending helpers around NetworkConnector. awaitConnection calls connect() synchronously inside
 * a BlockingSection, resumes a SafeContinuation with the wrapped result, and returns that result,
 * or the suspended marker if it reports one. connectInScope runs a connect task through
 * withContext on the given DispatchContext.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.NetworkConnector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public abstract class NetworkConnectionsKt {
    @Nullable
    public static final Object awaitConnection(@NotNull NetworkConnector connector, @NotNull Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        BlockingSection section = BlockingSection.INSTANCE;
        section.enter();
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // If connect throws, the continuation is never resumed and the exception leaves the
            // method after the finally block runs.
            safeContinuation.resumeWith(ResultWrapper.of(connector.connect()));
        } finally {
            // Placed in finally so the section is exited whether or not connect succeeds.
            section.exit();
        }
        Object result = safeContinuation.getOrThrow();
        // The debug probe is notified only when the continuation reports suspension. A value
        // already supplied above is returned directly.
        if (result == SuspendMarkers.getCoroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Nullable
    public static final Object connectInScope(@NotNull NetworkConnector connector, @NotNull DispatchContext context, @NotNull Continuation continuation) {
        return BuildersKt.withContext(context, new NetworkConnectionsKt$connectInScope$2(connector, null), continuation);
    }
}
