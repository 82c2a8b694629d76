package com.galdalor.android.clients.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

/**
 * Told the outcome of a password authentication: the response headers on success, the error
 * response otherwise. onAuthRequiresAction lets a listener take a response that asks for a further
 * step; it returns false when it does not.
 */
@DoNotObfuscate
public interface PasswordAuthListener {

    void onAuthSuccess(@Nullable Map<String, List<String>> headers);

    void onAuthError(@NonNull Response response);

    default boolean onAuthRequiresAction(@NonNull Response response) {
        return false;
    }
}
