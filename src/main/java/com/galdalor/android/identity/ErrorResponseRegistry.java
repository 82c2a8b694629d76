/*
 * Keeps a process-wide map from status code to ErrorResponseResolver, reached through the lazily
 * created instance from getInstance. Registering a code again replaces its resolver, unregister
 * removes it, and getResolver returns null for a code with no resolver.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.BBLogger;

import java.util.HashMap;
import java.util.Map;

public final class ErrorResponseRegistry {
    private static final String TAG = ApiErrorHandler.class.getSimpleName();
    private static ErrorResponseRegistry instance = null;
    private Map<Integer, ErrorResponseResolver> resolvers = new HashMap<>();

    private ErrorResponseRegistry() {
    }

    @NonNull
    public static ErrorResponseRegistry getInstance() {
        if (instance == null) {
            instance = new ErrorResponseRegistry();
        }
        return instance;
    }

    @Nullable
    public ErrorResponseResolver getResolver(int code) {
        return this.resolvers.get(Integer.valueOf(code));
    }

    public boolean register(int code, @NonNull final ErrorResponseResolver errorResponseResolver) {
        // Accepts codes below 200 or from 400 up. For example, 404 is stored and returns true,
        // while 204 or 302 is logged and returns false.
        if (code < 200 || code >= 400) {
            this.resolvers.put(Integer.valueOf(code), errorResponseResolver);
            return true;
        }
        BBLogger.error(TAG, "Only error codes are allowed ( 400 >= && <200)");
        return false;
    }

    public void unregister(int code) {
        this.resolvers.remove(Integer.valueOf(code));
    }
}
