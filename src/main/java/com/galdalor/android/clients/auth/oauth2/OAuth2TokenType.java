package com.galdalor.android.clients.auth.oauth2;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Which OAuth 2.0 token an {@link OAuth2AuthClient} holds in its persistent storage.
 */
@DoNotObfuscate
public enum OAuth2TokenType {
    ACCESS_TOKEN,
    REFRESH_TOKEN,
    NONE
}
