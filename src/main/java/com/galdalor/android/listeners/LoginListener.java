package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Callback when the login process should be completed.
 */
@Deprecated
@DoNotObfuscate public interface LoginListener {

    /**
     * The listener that can be set in case you want to be updated on a successful login. The method is called on the
     * caller thread.
     */
    void onLoginSuccess();

    /**
     * The listener that can be set in case you want to be updated on a login error. The method is called on the caller
     * thread.
     *
     * @param response
     *            The error Response that was generated from a failure during login.
     */
    void onLoginError(@NonNull Response response);

}
