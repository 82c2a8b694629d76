package com.zaldedor.mobile;

import com.galdalor.android.Backbase;

import java.net.URI;

/**
 * Base URIs of the REST clients that KoinAppModule builds. The app's own services sit under
 * "<apiRoot>/general-integration-service/v1" (as in SpendAlertsClientFactory); the framework's
 * services under "<apiRoot>/<service name>".
 */
final class ClientFactorySupport {
    static final String INTEGRATION_SERVICE = "/general-integration-service/v1";

    private ClientFactorySupport() {
    }

    /** apiRoot plus the path, read from the configuration each time a client is built. */
    static URI serviceUri(Backbase backbase, String path) {
        return URI.create(backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + path);
    }
}
