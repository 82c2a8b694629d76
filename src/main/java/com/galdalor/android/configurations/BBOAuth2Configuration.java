package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * The "oAuth2" block of the configuration file, for the OAuth2 auth client.
 */
@DoNotObfuscate
public class BBOAuth2Configuration {
    private String tokenEndpoint;
    private String clientId;

    public String getTokenEndpoint() {
        return tokenEndpoint;
    }

    public String getClientId() {
        return clientId;
    }
}
