/*
 * Callback for FIDO registration that receives a response, which may be null, and the sign
 * assertions keyed by String.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

public interface FidoRegistrationCallback2 {
    void onResponse(@Nullable Response response);

    void onSignAssertions(Map<String, AuthenticatorSignAssertion> assertions);
}
