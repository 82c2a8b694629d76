/*
 * Handles the CSRF token server response. It reads the Set-Cookie header list, extracts the
 * configured CSRF cookie value with getTokenFromHeaders, and passes the result, which may be null,
 * to the waiting listener.
 */
package com.galdalor.android.core.session;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

public final class CsrfTokenRequestListener implements RequestListener {

    /**
     * Receives the CSRF token read from the Set-Cookie headers of the server response.
     */
    final BBCookieStorageManager.CsrfTokenListener listener;

    public CsrfTokenRequestListener(BBCookieStorageManager cookieStorageManager,
                                    BBCookieStorageManager.CsrfTokenListener listener) {
       this.listener = listener;
    }

    @Override
    public void onRequestDone(@NonNull Object result) {
        // A result of any other type throws ClassCastException.
        final Response response = (Response) result;
        String token = BBCookieStorageManager.getTokenFromHeaders(
                BBConfigurationManager.getConfiguration().getExperienceConfiguration().getCsrfCookieName(),
                (List) response.getHeaders().get(BBCookieStorageManager.SET_COOKIE));
        listener.onTokenRetrieved(token);
    }
}
