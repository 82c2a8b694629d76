/*
 * Listens to identity auth client events on behalf of a BottomMenuActionHandler. The two
 * token-refresh callbacks only check that their argument is non-null and take no other action.
 * Both token-invalidation callbacks, the success and the failure one, call endSessionIfOnMenu on
 * the owner, so that step runs whichever way invalidation ends.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.client.BBIdentityAuthClientListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AuthClientListenerAdapter implements BBIdentityAuthClientListener {
    final BottomMenuActionHandler owner;

    public AuthClientListenerAdapter(BottomMenuActionHandler $receiver) {
        this.owner = $receiver;
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientAccessTokenRefreshFailed(@NotNull Response p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientAccessTokenRefreshed(@NotNull Map<String, List<String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientTokenInvalidateFailed(@NotNull Response p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The failure response is not inspected; failure is handled the same as success.
        BottomMenuActionHandler.access$endSessionIfOnMenu(this.owner);
    }

    @Override // com.galdalor.android.identity.client.BBIdentityAuthClientListener
    public void oAuth2AuthClientTokenInvalidated() {
        BottomMenuActionHandler.access$endSessionIfOnMenu(this.owner);
    }
}
