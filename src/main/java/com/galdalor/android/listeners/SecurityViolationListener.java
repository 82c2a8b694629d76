package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Implementations of this interface can be registered in order to persist the logic that will be applied when the
 * server responds with an HTTP 401.
 */
@DoNotObfuscate public interface SecurityViolationListener {

    /**
     * Attach a @SecurityViolationListener to the @BBModuleConfiguration to persist the logic that will be applied when
     * the server responds with an HTTP 401.
     *
     * @param response The HTTP response of the request that generated the 401.
     */
    void onSecurityViolation(@NonNull Response response);

}
