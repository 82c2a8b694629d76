/*
 * Turns the generic identity-flow callbacks into UAF registration callbacks. A completed flow goes
 * to onUafRegistrationSuccess and a flow error goes to onUafRegistrationError, each with the same
 * Response, so implementers only need to supply those two methods.
 */
package com.galdalor.android.identity.fido.flow.registration;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public interface FidoUafRegistrationListener extends BBIdentityFlowHandlerListener {

    void onUafRegistrationSuccess(@NonNull Response response);

    void onUafRegistrationError(@NonNull Response response);

    /**
     * Both defaults pass the Response through unchanged, so anything that reports the generic
     * callbacks reaches the registration methods with the same object.
     */
    @Override
    default void onIdentityFlowCompleted(@NonNull Response response) {
        this.onUafRegistrationSuccess(response);
    }

    @Override
    default void onIdentityFlowError(@NonNull Response response) {
        this.onUafRegistrationError(response);
    }
}
