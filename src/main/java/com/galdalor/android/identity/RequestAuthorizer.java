/*
 * Prepares an HttpURLConnection before it is used. It applies extra headers, a 15-second connect
 * timeout and a 10-second read timeout, no automatic redirects, a composed User-Agent, and stored
 * cookies with the CSRF token. Last, it adds the Authorization header only for URLs the security
 * configuration allows. applyHeaders must run before the connection connects, because
 * HttpURLConnection rejects request property changes after that.
 */
package com.galdalor.android.identity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.session.BBCookieStorageManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Applies headers, timeouts, cookies and the authorization token to a {@link HttpURLConnection}. */
public final class RequestAuthorizer {
    @NonNull
    private final BBConfiguration configuration;
    @Nullable
    private final BBCookieStorageManager cookieStorage;

    @NonNull
    private final Map<String, String> authTokens;
    @NonNull
    private final Map<String, String> extraHeaders;

    private static final int CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15L);
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10L);

    public RequestAuthorizer(@NonNull Backbase backbase, @NonNull BBConfiguration configuration, @NonNull Map<String, String> extraHeaders) {
        // A null token map from the auth client becomes an empty map, so the authorization step
        // later finds no Authorization key and adds nothing.
        if (backbase.getAuthClient().getAuthTokens() != null) {
            this.authTokens = backbase.getAuthClient().getAuthTokens();
        } else {
            this.authTokens = Collections.emptyMap();
        }
        this.cookieStorage = backbase.getBBCookieStorageManager();
        this.extraHeaders = extraHeaders;
        this.configuration = configuration;
    }

    /** Attaches configuration to an HTTP request. */
    public final void applyHeaders(@NonNull HttpURLConnection urlConnection) {
        // Extra headers are applied first. The User-Agent, Cookie, CSRF and Authorization values
        // set later replace any extra header of the same name.
        for (Map.Entry<String, String> stringStringEntry : extraHeaders.entrySet()) {
            urlConnection.setRequestProperty((String) stringStringEntry.getKey(), (String) stringStringEntry.getValue());
        }

        urlConnection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        urlConnection.setReadTimeout(READ_TIMEOUT_MS);
        // Redirects are not followed, so a 3xx response reaches the caller as it is.
        urlConnection.setInstanceFollowRedirects(false);
        String appName = Backbase.getAppName();
        String appVersion = Backbase.getAppVersion();
        String cxpVersion = Backbase.getVersion();
        String existingUserAgent = System.getProperty("http.agent");
        // For example, with SDK version "v", a system agent "X (A; B)", app name "App" and app
        // version "a", the result is "CxpMobile/v (A; B) App/a". Without a system agent, the
        // middle part is left out.
        StringBuilder userAgent = new StringBuilder("CxpMobile/");
        userAgent.append(cxpVersion).append(' ');
        if (existingUserAgent != null) {
            // Only the parenthesised part of the system user agent is passed along.
            int start = existingUserAgent.indexOf('(');
            int end = existingUserAgent.indexOf(')') + 1;
            userAgent.append(existingUserAgent.substring(start, end)).append(' ');
        }
        userAgent.append(appName).append('/').append(appVersion);
        urlConnection.setRequestProperty("User-Agent", userAgent.toString());
        if (cookieStorage != null) {
            // The cookie and the CSRF token are looked up by the full URL string, and
            // TextUtils.isEmpty skips null or empty values.
            String urlString = urlConnection.getURL().toString();
            String cookie = cookieStorage.getCookie(urlString);
            if (!TextUtils.isEmpty(cookie)) {
                urlConnection.setRequestProperty("Cookie", cookie);
            }
            // The CSRF token goes under the header name taken from the experience configuration,
            // not under a fixed name.
            if (!TextUtils.isEmpty(cookieStorage.getCSRFTokenForURL(urlString))) {
                urlConnection.setRequestProperty(configuration.getExperienceConfiguration().getCsrfHeaderName(), cookieStorage.getCSRFTokenForURL(urlString));
            }
        }
        final List<String> allowedResourceServers = configuration.getSecurity().getAllowedResourceServers();
        // Without an Authorization token nothing more happens. A null or empty allowed-server list
        // leaves the URL disallowed, so the header is not sent.
        final boolean isAuthTokenSet = authTokens != null && authTokens.containsKey("Authorization");
        boolean isUrlAllowed = false;
        if (isAuthTokenSet) {
            final String url = urlConnection.getURL().toString();
            if (null != allowedResourceServers && !allowedResourceServers.isEmpty()) {
                // A "*" entry or a non-http URL needs no matching against the allowed servers.
                isUrlAllowed = allowedResourceServers.contains("*") || !(url.startsWith("http") || url.startsWith("https"));
                if (!isUrlAllowed) {
                    URL u;
                    try {
                        u = new URL(url);
                    } catch (MalformedURLException e) {
                        // A malformed URL is only logged, and the URL stays disallowed.
                        u = null;
                        BBLogger.error("v", e.getMessage());
                    }
                    if (u != null) {
                        // urls might include a path at the end, which we will remove for matching.
                        String hostname = StringUtils.replaceLast(url, u.getPath(), "");
                        for (String resourceServer : allowedResourceServers) {
                            String origin = StringUtils.removeAllSlashesAtEndOfString(resourceServer);
                            // wildcard conversion.
                            final String conversion = origin.replace(".", "\\.").replace("*", ".*");
                            if (hostname.matches(conversion)) {
                                isUrlAllowed = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (isUrlAllowed) {
                urlConnection.setRequestProperty("Authorization", authTokens.get("Authorization"));
            }
        }
    }
}
