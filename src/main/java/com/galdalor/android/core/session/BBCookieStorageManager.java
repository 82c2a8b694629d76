/*
 * Reads and writes cookies through a cookie storage that is created on first use, and pulls named
 * tokens (CSRF, session, JSESSIONID) out of cookie strings. A cookie string is split on ";" and
 * each segment is matched by the name before its first "=". The listener form of
 * getCSRFTokenForURL answers at once when the stored cookie holds a token. Otherwise it starts a
 * server request, and CsrfTokenRequestListener parses that response's headers. Cookie names and
 * the server URL are read from the configuration on each call.
 */
package com.galdalor.android.core.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.ExperienceVersionRegistry;
import com.galdalor.android.identity.WebViewCookieStorage;
import com.galdalor.android.utils.inner.test.ForTesting;
import com.galdalor.android.utils.net.ServerRequestWorker;

import java.util.Arrays;
import java.util.List;

@DoNotObfuscate
public class BBCookieStorageManager implements CookieStorage {

    private static final String LOGTAG = BBCookieStorageManager.class.getSimpleName();

    public static final String SET_COOKIE = "Set-Cookie";

    /**
     * Backing storage; it stays null until init or the first getCookieStorage call creates it.
     */
    private CookieStorage cookieStorage;

    public BBCookieStorageManager() {
        super();
    }

    @ForTesting
    public CookieStorage getCookieStorage() {
        // The storage is created lazily, so every delegating method below works even if init was
        // never called.
        if (cookieStorage == null) {
            cookieStorage = new WebViewCookieStorage();
        }
        return cookieStorage;
    }

    @Override
    @Nullable
    public String getCookie(@NonNull String url) {
        // The lookup uses the URL as reformatted by the helper, not the raw argument.
        String formattedURL = StringUtils.guaranteeOneSlashAtEndOfUrl(url);
        return getCookieStorage().getCookie(formattedURL);
    }

    @VisibleForTesting
    @Nullable
    public static String getTokenFromHeaders(@NonNull String key, @Nullable List<String> headers) {
        // A null list gives the same result as a list with no match.
        if (headers == null) {
            return null;
        }
        for (String s : headers) {
            // Each entry is split again on ";", so one Set-Cookie value with attributes such as
            // "csrf=abc; Path=/" is searched segment by segment.
            for (String header : s.split(";")) {
                // Only a segment whose name, before the first "=", equals the key is used. The
                // first matching segment wins.
                if (header.contains(key)) {
                    // Example: " csrf=abc" splits to [" csrf", "abc"] and yields "abc". A value
                    // containing "=" is returned whole. A segment with no
                    // "=" is skipped.
                    String[] value = header.split("=", 2);
                    if (value.length > 1 && value[0].trim().equals(key)) {
                        return value[1];
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public String getCSRFToken(@Nullable String cookie) {
        // The name is read from the configuration on every call, so a changed configuration
        // applies without re-creating the manager.
        String csrf = BBConfigurationManager
                .getConfiguration()
                .getExperienceConfiguration()
                .getCsrfCookieName();
        return getToken(cookie, csrf);
    }

    @Nullable
    public String getCSRFTokenForURL(@NonNull String url) {
        return getCSRFToken(getCookie(url));
    }

    @Nullable
    public String getCookieForServerURL() {
        // This calls getCookie on the manager returned by the Backbase singleton, which may be a
        // different instance from this one.
        return Backbase.getInstance().getBBCookieStorageManager().getCookie(getServerURL());
    }

    @Nullable
    public static String getXAuthToken(@Nullable String cookie) {
        String xAuth =
                BBConfigurationManager.getConfiguration().getExperienceConfiguration().getSessionCookieName();
        return getToken(cookie, xAuth);
    }

    @Nullable
    public String getJsessionIdToken(@Nullable String cookie) {
        // This name is fixed and is not taken from the configuration.
        String jsessionId = "JSESSIONID";
        return getToken(cookie, jsessionId);
    }

    @Nullable
    public static String getToken(@Nullable String cookie, @NonNull String variable) {
        if (cookie != null) {
            // Example: cookie "a=1; csrf=xyz" with variable "csrf" splits into ["a=1", "
            // csrf=xyz"]. The second segment's trimmed name matches, so "xyz" is returned.
            List<String> headers = Arrays.asList(cookie.split(";"));
            return getTokenFromHeaders(variable, headers);
        }
        return null;
    }

    @Nullable
    @ForTesting
    public String getServerURL() {
        return BBConfigurationManager.getConfiguration().getExperienceConfiguration().getServerURL();
    }

    public void init() {
        // Forces the storage to exist now, and goes through the overridable getter, so a
        // subclass's version of it runs here.
        cookieStorage = getCookieStorage();
    }

    @Override
    public void removeCookies() {
        getCookieStorage().removeCookies();
    }

    @Override
    public boolean setCookieForURL(@Nullable String cookie, @NonNull String url) {
        return getCookieStorage().setCookieForURL(cookie, url);
    }

    @Override
    public boolean setSessionCookie(@Nullable String cookie) {
        return getCookieStorage().setSessionCookie(cookie);
    }

    @DoNotObfuscate
    public interface CsrfTokenListener {

        /**
         * The token is null when nothing matching was found.
         */
        void onTokenRetrieved(@Nullable String token);
    }

    public void getCSRFToken(@NonNull final CsrfTokenListener listener) {
        getCSRFTokenForURL(listener, getServerURL());
    }

    public void getCSRFTokenForURL(@NonNull final CsrfTokenListener listener, @NonNull String url) {
        String cookie = getCookie(url);
        String tokenFromCookie = getCSRFToken(cookie);

        // An empty token counts as missing. The request goes to the URL built from the
        // configuration template, not to the url argument, and the listener is called later from
        // CsrfTokenRequestListener.onRequestDone rather than here.
        if (tokenFromCookie == null || tokenFromCookie.isEmpty()) {
            new ServerRequestWorker(
                    ExperienceVersionRegistry.resolveServerUrlTemplate(BBConfigurationManager.getConfiguration()).createRequest(),
                    new CsrfTokenRequestListener(this, listener))
                    .start();
        } else {
            // A token found in the cookie reaches the listener before this method returns.
            listener.onTokenRetrieved(tokenFromCookie);
        }
    }
}
