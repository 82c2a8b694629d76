package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * The "identity" block of the configuration file: the identity server, its realm and the client
 * this app signs in as.
 */
@DoNotObfuscate
public class BBIdentityConfiguration {
    private String baseURL;
    private String realm;
    private String clientId;
    private String applicationKey;

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getApplicationKey() {
        return applicationKey;
    }

    public void setApplicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
    }
}
