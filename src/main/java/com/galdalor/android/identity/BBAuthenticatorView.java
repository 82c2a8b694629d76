package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.net.response.Response;

/**
 * Reusable interface for MFA related Identity views.
 *
 * @param <T> {@link BBAuthenticatorContract}
 */
@DoNotObfuscate
public interface BBAuthenticatorView<T extends BBAuthenticatorContract> extends NativeView<T> {

    /**
     * Callback to be invoked when the authenticator has successfully completed.
     */
    void onAuthenticatorCompleted();

    /**
     * Callback to be invoked when the authenticator has failed.
     *
     * @param response the {@link Response} which resulted in the flow failure.
     */
    void onAuthenticatorFailed(@NonNull Response response);
}
