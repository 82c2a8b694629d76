/*
 * Derives the server origin from the configured server URL. It registers that origin in the
 * configuration's security settings both as an allowed domain and as an allowed resource server.
 */
package com.galdalor.android.configurations.inner;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

class ServerDomains {

    private static final String LOGTAG = "b";

    private ServerDomains() {
        throw new UnsupportedOperationException();
    }

    public static void registerServerDomains(@NonNull final BBConfiguration bbConfiguration) {
        try {
            String serverUrl = bbConfiguration.getExperienceConfiguration().getServerURL();
            URL fullUrl = new URL(serverUrl);
            String serverPath = fullUrl.getPath();

            bbConfiguration.getSecurity().addDomainAccess(StringUtils.replaceLast(serverUrl, serverPath, ""));
            bbConfiguration.getSecurity().addAllowedResourceServers(StringUtils.replaceLast(serverUrl, serverPath, ""));
        } catch (MalformedURLException exception) {
            BBLogger.error(LOGTAG, exception);
        }
    }
}
