/*
 * Checks a URL against a list of allowed patterns. A "*" entry allows everything, and a URL that
 * does not begin with "http" is allowed straight away. Otherwise the URL is reduced to its
 * protocol, host and any explicit port. Each pattern is then turned into a regular expression that
 * must match that whole string.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public abstract class UrlPatternMatcher {

    private static final String TAG = "a";

    public static boolean isUrlAllowed(String url, List<String> allowedUrlPatterns) {
        final String WILDCARD = "*";
        final String DOT = ".";

        if (allowedUrlPatterns.contains(WILDCARD)) {
            return true;
        }
        // The prefix test ignores case. Any URL that does not begin with "http", such as one with
        // another scheme, is allowed without checking patterns; a null url throws
        // NullPointerException.
        if (!url.regionMatches(true, 0, "http", 0, 4) && !url.regionMatches(true, 0, "https", 0, 5)) {
            return true;
        } else {

            URL jUrl;
            try {
                jUrl = new URL(url);
            } catch (MalformedURLException e) {
                BBLogger.error(TAG, e.getMessage());
                return false;
            }

            String urlWithoutQueryParams = jUrl.getProtocol() + "://" + jUrl.getHost();
            if (jUrl.getPort() != -1) {
                urlWithoutQueryParams = urlWithoutQueryParams + ":" + jUrl.getPort();
            }

            // Each pattern becomes a regex: trailing slashes are dropped, dots are escaped and '*' matches anything.
            for (String pattern : allowedUrlPatterns) {
                pattern = StringUtils.removeAllSlashesAtEndOfString(pattern);
                pattern = pattern.replace(DOT, "\\" + DOT);
                pattern = pattern.replace(WILDCARD, ".*");

                if (urlWithoutQueryParams.matches(pattern)) {
                    return true;
                }
            }

            return false;
        }
    }
}
