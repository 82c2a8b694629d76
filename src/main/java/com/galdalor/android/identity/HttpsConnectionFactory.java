/*
 * Produces the ConnectionBuilder that AppAuth opens its connections through: createClient captures
 * the singleton from getInstance and one RequestAuthorizer, and each connection gets the
 * configured socket factory and the authorizer's headers. In debug mode plain http is allowed too;
 * otherwise the scheme must be https.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import net.openid.appauth.connectivity.ConnectionBuilder;

public abstract class HttpsConnectionFactory {
    @NonNull
    public static ConnectionBuilder createClient() {
        Backbase instance = Backbase.getInstance();
        Objects.requireNonNull(instance);
        RequestAuthorizer authorizer = new RequestAuthorizer(instance, BBConfigurationManager.getConfiguration(), NetworkConnectorBuilder.Configurations.getHeaders());
        // The authorizer and its headers are built once here and reused by every connection from
        // this builder.
        return uri -> openConnection(instance, authorizer, uri);
    }

    public static HttpURLConnection openConnection(Backbase backbase, RequestAuthorizer requestAuthorizer, Uri uri) {
        try {
            return openConnectionChecked(backbase, requestAuthorizer, uri);
        } catch (Throwable undeclared$) {
            // Checked exceptions such as IOException leave unchanged through rethrow$, which
            // always throws, so this throw is never reached.
            throw rethrow$(undeclared$);
        }
    }

    private static HttpURLConnection openConnectionChecked(Backbase backbase, RequestAuthorizer requestAuthorizer, Uri uri) throws IOException {
        String url = uri.toString();
        if (backbase.getConfiguration().getDevelopment().isDebugEnabled()) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                httpsConnection.setSSLSocketFactory(NetworkConnectorBuilder.Configurations.getSocketFactory());
                // The hostname verifier is replaced only in debug mode and only when the
                // configuration allows untrusted certificates.
                if (BBConfigurationManager.getConfiguration().getDevelopment().isAllowUntrustedCertificates()) {
                    httpsConnection.setHostnameVerifier(new NullHostnameVerifier());
                }
            }
            // In both paths headers are applied last, after the TLS setup.
            requestAuthorizer.applyHeaders(connection);
            return connection;
        }
        Preconditions5.checkNotNull(uri, "url must not be null");
        // The scheme must equal "https" exactly, which also keeps the HttpsURLConnection cast
        // below from failing.
        Preconditions5.checkArgument("https".equals(uri.getScheme()), "only https connections are permitted");
        HttpsURLConnection httpURLConnection = (HttpsURLConnection) new URL(url).openConnection();
        httpURLConnection.setSSLSocketFactory(NetworkConnectorBuilder.Configurations.getSocketFactory());
        requestAuthorizer.applyHeaders(httpURLConnection);
        return httpURLConnection;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so any Throwable, checked or not, propagates as is.
        throw (T) thrown;
    }
}
