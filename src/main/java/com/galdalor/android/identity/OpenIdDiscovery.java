/*
 * Finds an identity realm's OpenID Connect discovery document and fetches it asynchronously. The
 * constructor builds the document URL from the global Backbase identity configuration.
 * fetchConfiguration passes that URL to AppAuth, which reports the parsed configuration or a
 * failure through a callback that wraps the listener.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;

import java.util.Objects;

import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.connectivity.ConnectionBuilder;

public final class OpenIdDiscovery {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    private String wellKnownUrl;

    public OpenIdDiscovery() {
        Object[] args = new Object[2];
        Backbase instance = Backbase.getInstance();
        // Fails with NullPointerException if the Backbase singleton is absent when this object is
        // constructed.
        Objects.requireNonNull(instance);
        BBIdentityConfiguration identityConfig = instance.getConfiguration().getExperienceConfiguration()
                .getIdentityConfig();
        args[0] = StringUtils.removeAllSlashesAtEndOfString(identityConfig.getBaseURL());
        args[1] = identityConfig.getRealm();
        // For base B and realm r the result is B/auth/realms/r/.well-known/openid-configuration. B
        // is first passed through removeAllSlashesAtEndOfString.
        this.wellKnownUrl = String.format("%s/auth/realms/%s/.well-known/openid-configuration", args);
    }

    public final void fetchConfiguration(@NonNull final OpenIdConfigurationListener callback) {
        ConfigurationRetrievalCallback retrievalCallback = new ConfigurationRetrievalCallback(callback);
        String url = this.wellKnownUrl;
        ConnectionBuilder connectionBuilder = HttpsConnectionFactory.createClient();
        // The connection builder from HttpsConnectionFactory is used for the discovery request.
        AuthorizationServiceConfiguration.fetchFromUrl(Uri.parse(url), retrievalCallback, connectionBuilder);
    }
}
