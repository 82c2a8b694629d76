/*
 * Bridges the callback-based AuthClientListener to a coroutine: when the auth client reports a
 * session state, the stored continuation resumes with that state.
 */
package com.galdalor.android.identity;

import com.galdalor.android.clients.auth.AuthClientListener;
import com.galdalor.android.modules.SessionState;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SessionStateContinuationListener implements AuthClientListener {

   final Continuation continuation;

   public SessionStateContinuationListener(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void checkSessionState(@NotNull SessionState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The state goes to resumeWith directly as the result value; a continuation may be resumed
      // only once, so this listener fits a single report.
      this.continuation.resumeWith(it);
   }
}
