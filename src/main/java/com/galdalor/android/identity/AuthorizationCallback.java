/*
 * Callback for an authorization attempt that receives the result and an AppAuth exception, either
 * of which may be null.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import net.openid.appauth.AuthorizationException;

public interface AuthorizationCallback {
    void onResult(@Nullable AuthorizationResult result, @Nullable AuthorizationException authorizationException);
}
