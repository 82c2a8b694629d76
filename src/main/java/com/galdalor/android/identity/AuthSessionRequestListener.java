/*
 * Turns the outcome of a session request into a session state for the auth client listener: a
 * response without an error reports VALID and any error response reports NONE, with no extra data
 * in either case.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.AuthClientListener;
import com.galdalor.android.clients.auth.BBAuthClient;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class AuthSessionRequestListener implements RequestListener {
    final AuthClientListener authClientListener;

    public AuthSessionRequestListener(final BBAuthClient client, final AuthClientListener authClientListener) {
        this.authClientListener = authClientListener;
    }

    @Override
    public void onRequestDone(@NonNull Object o) {
        // The callback hands over a plain Object, so anything other than a Response makes this
        // cast throw ClassCastException before the listener is told anything.
        final Response response = (Response) o;
        if (!response.isErrorResponse()) {
            authClientListener.checkSessionState(SessionState.VALID, null);
        } else {
            authClientListener.checkSessionState(SessionState.NONE, null);
        }
    }
}
