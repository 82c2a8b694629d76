/*
 * Bridges identity auth client callbacks to a suspended coroutine. Each of the four callbacks,
 * covering refresh and invalidation with success or failure, resumes the held continuation with
 * Unit. The waiting coroutine gets no sign of success or failure; only a failed invalidation also
 * logs a warning with the error message. A continuation may be resumed only once, so each listener
 * must receive just one of these callbacks.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.client.BBIdentityAuthClientListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class TokenRefreshListener implements BBIdentityAuthClientListener {
    /**
     * The continuation of the suspended caller; resuming it is this listener's only effect.
     */
    final Continuation continuation;

    public TokenRefreshListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientAccessTokenRefreshFailed(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A refresh failure resumes with plain Unit, the same value as success.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientAccessTokenRefreshed(@NotNull Map<String, List<String>> map) {
        Intrinsics.checkNotNullParameter(map, "response");
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientTokenInvalidateFailed(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The error message is logged before resuming, so it appears before the caller continues.
        BBLogger.warning(DeregistrationLog.tag, "Token was not invalidated: " + response.getErrorMessage());
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientTokenInvalidated() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
