package com.galdalor.android.clients.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.Map;

/**
 * An auth client that signs in with an id and a secret (username and password).
 */
@DoNotObfuscate
public interface PasswordAuthClient extends AuthClient {

    void authenticate(@NonNull char[] authId, @NonNull char[] challenge, @Nullable Map<String, String> context,
            @Nullable Map<String, String> params, @NonNull PasswordAuthListener listener, @Nullable String... tokenNames);
}
