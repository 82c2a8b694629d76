/*
 * Turns an auth-client session-state callback into the result of a suspended coroutine. A reported
 * state of NONE resumes the captured continuation normally. Any other state resumes it with an
 * IllegalStateException that names that state.
 */
package com.galdalor.android.identity;

import com.galdalor.android.clients.auth.AuthClientListener;
import com.galdalor.android.modules.SessionState;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SessionEndListener implements AuthClientListener {
    final Continuation continuation;

    public SessionEndListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void checkSessionState(@NotNull SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "state");
        if (sessionState == SessionState.NONE) {
            // A continuation may be resumed only once, so this listener must report at most one
            // state.
            this.continuation.resumeWith(Unit.INSTANCE);
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(
                    new IllegalStateException("Expected session to end, but state is " + sessionState)));
        }
    }
}
