/*
 * Static helpers that read authentication data from response headers. They find the
 * www-authenticate header that matches a challenge pattern, pull the comma-separated challenge
 * types out of such a header, and copy named token headers into a map. Multi-valued headers are
 * joined with a semicolon by flatHeaderList.
 */
package com.galdalor.android.clients.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DoNotObfuscate
public class AuthHeadersUtils {
    private static final String HEADER_SEPARATOR = ";";

    private AuthHeadersUtils() {
    }

    @NonNull
    public static String flatHeaderList(@NonNull List<String> headerList) {
        // Each value is followed by a separator, and the last character is then deleted, so ["a",
        // "b"] gives "a;b"; the list is expected to hold at least one value.
        StringBuilder headers = new StringBuilder();
        for (String header : headerList) {
            headers.append(header);
            headers.append(HEADER_SEPARATOR);
        }
        headers.deleteCharAt(headers.length() - 1);
        return headers.toString();
    }

    @Nullable
    public static String getAuthHeader(@NonNull String headerTypePattern, @NonNull Response response) {
        String authHeader = null;
        if (response.getHeaders() == null) {
            return null;
        }
        Set<Map.Entry<String, List<String>>> headerMap = response.getHeaders().entrySet();
        // Only the first key equal to www-authenticate, ignoring case, is examined, and the outer
        // break ends the scan whether or not a value matched. When any value contains the pattern,
        // all values of that header are joined and returned; otherwise the result is null.
        for (Map.Entry<String, List<String>> entry : headerMap) {
            if (entry == null || entry.getKey() == null) {
                continue;
            }
            if (entry.getKey().equalsIgnoreCase("www-authenticate")) {
                for (String value : entry.getValue()) {
                    if (value.contains(headerTypePattern)) {
                        authHeader = flatHeaderList(entry.getValue());
                        break;
                    }
                }
                break;
            }
        }
        return authHeader;
    }

    @NonNull
    public static List<String> getChallengeTypesFromAuthHeader(@NonNull String authHeader) {
        String challengeTypeKey = "challenge_types=";

        if (!authHeader.contains(challengeTypeKey)) {
            throw new IllegalArgumentException("Auth header does not contain challenge_types");
        }
        // Everything after the first challenge_types= is kept, its whitespace is removed, and it
        // is split on commas, so "x challenge_types=otp, sms" gives [otp, sms]; Arrays.asList
        // makes the list fixed-size.
        return Arrays.asList(authHeader
                .substring(authHeader.indexOf(challengeTypeKey) + challengeTypeKey.length(), authHeader.length())
                .replaceAll("\\s+", "").split(","));
    }

    public static void retrieveAuthTokens(@NonNull Map<String, List<String>> headers
            , @NonNull Map<String, String> outRetrievedAuthTokens
            , @Nullable String... authTokenNames) {
        if (authTokenNames == null) {
            return;
        }
        if (authTokenNames.length > 0) {
            for (String tokenName : authTokenNames) {
                // Keys are matched exactly through containsKey, so a name that differs only in
                // case is skipped; a null or empty name list leaves the output map untouched.
                if (headers.containsKey(tokenName)) {
                    outRetrievedAuthTokens.put(tokenName, flatHeaderList(headers.get(tokenName)));
                }
            }
        }
    }
}
