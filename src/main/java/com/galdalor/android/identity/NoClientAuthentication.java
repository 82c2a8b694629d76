package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;

/**
 * {@link ClientAuthentication} implementation used for `none` auth mode
 */
public final class NoClientAuthentication implements ClientAuthentication {

    public static final String NAME = "none";

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final NoClientAuthentication INSTANCE = new NoClientAuthentication();

    private NoClientAuthentication() {
    }

    /**
     * Returns `null`
     */
    @Override
    public Map<String, String> a(@NonNull String clientId) {
        // Returning null here means no parameters are added by this call.
        return null;
    }

    /**
     * Returns a map with a single pair "client_id" -> clientId value
     */
    @Override
    public Map<String, String> b(@NonNull String clientId) {
        // The singleton map is immutable, so the caller cannot add entries to it.
        return Collections.singletonMap("client_id", clientId);
    }
}
