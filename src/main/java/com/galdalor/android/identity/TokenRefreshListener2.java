/*
 * OAuth2 client listener tied to one pending request. When the access token is refreshed, it
 * copies the stored Authorization value into the request's headers and resends the request on a
 * new ServerRequestWorker. When the refresh fails, it reports failure to the error listener, and
 * token invalidation is ignored. The static notifyListener exposes the status-code routing to
 * requestDidFail or requestDidSucceed.
 */
package com.galdalor.android.identity;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshListener2 implements OAuth2AuthClientListener {
    final AuthenticatedServiceClient session;
    final ErrorResponseListener errorListener;
    final
    Request request;


    public TokenRefreshListener2(Request request2, AuthenticatedServiceClient session, ErrorResponseListener errorResponseListener) {
        this.request = request2;
        this.session = session;
        this.errorListener = errorResponseListener;
    }

    /**
     * Public entry point to the private dispatchResponse.
     */
    public static void notifyListener(ErrorResponseListener errorResponseListener, Response response) {
        dispatchResponse(errorResponseListener, response);
    }

    // 401 and 403 count as failures, every other code is passed on as a success
    private static final void dispatchResponse(ErrorResponseListener errorResponseListener, Response response) {
        Intrinsics.checkNotNullParameter(errorResponseListener, "$errorResponseListener");
        Intrinsics.checkNotNullParameter(response, "response");
        // The code is boxed so it can be looked up in the list. For example, 500 is not in the
        // list and goes to requestDidSucceed.
        Integer valueOf = Integer.valueOf(response.getRequestCode());
        if (CollectionsKt.listOf(new Integer[]{401, 403}).contains(valueOf)) {
            errorResponseListener.requestDidFail();
        } else {
            errorResponseListener.requestDidSucceed(response);
        }
    }

    @Override
    public void oAuth2AuthClientTokenInvalidated() {
    }

    @Override
    public void oAuth2AuthClientAccessTokenRefreshFailed(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The failed refresh response is not passed on; the listener only learns that the request
        // failed.
        this.errorListener.requestDidFail();
    }

    @Override
    public void oAuth2AuthClientAccessTokenRefreshed(@NotNull Map<String, ? extends List<String>> map) {
        // The headers map is checked for null but not read. The new token is taken from the auth
        // client's stored tokens instead.
        Intrinsics.checkNotNullParameter(map, "headers");
        Request request2 = this.request;
        Map<String, String> headers = request2.getHeaders();
        // A request with no headers map is resent unchanged. Otherwise Authorization is
        // overwritten, and it is set to null when the client has no token map.
        if (headers != null) {
            Map<String, String> authTokens = AuthenticatedServiceClient.authClientOf(this.session).getAuthTokens();
            headers.put("Authorization", authTokens != null ? authTokens.get("Authorization") : null);
        }
        // The resend uses a newly built connection and a DelegatingListener around the same error
        // listener, with 0 as its second argument, and start launches the worker.
        new ServerRequestWorker(new NetworkConnectorBuilder(request2).buildConnection(), new DelegatingListener(this.errorListener, 0)).start();
    }
}
