package com.galdalor.android.identity;

import com.galdalor.android.core.networking.error.ErrorResponseResolver;

/**
 * Error resolver that can also clear the errors it has shown. MainActivity registers it for 503
 * (maintenance) responses.
 */
public interface ErrorResponseHandler2 extends ErrorResponseResolver {

    void clearErrors();
}
