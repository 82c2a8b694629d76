/*
 * Builds HTTP Basic authorization header values. The username and password are joined with a
 * colon, encoded in a charset, converted by Payload2's toBase64 and prefixed with "Basic ".
 * encodeCredentials takes no charset and goes through the $default method with mask 4, which
 * substitutes ISO-8859-1 before calling encodeCredentialsWithCharset.
 */
package com.galdalor.android.identity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Utility class for creating HTTP Basic Authentication headers.
 */
public final class BasicAuthHeaders {
    @NotNull
    public static final BasicAuthHeaders INSTANCE = new BasicAuthHeaders();

    private BasicAuthHeaders() {
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final String encodeCredentialsWithCharset(@NotNull String username,
                                                     @NotNull String password,
                                                     @NotNull Charset charset) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // For username "user" and password "pass" the text encoded is "user:pass"; neither part is
        // escaped, so any colon they contain is kept as is.
        String credentials = username + ':' + password;
        return Intrinsics.stringPlus("Basic ",
                                        Payload2.Companion.
                                                encode(credentials, charset)
                                                .toBase64());
    }

    /**
     * Defaults the charset to ISO-8859-1 when bit 4 of {@code mask} is set.
     */
    public static String encodeCredentialsWithCharset$default(String username, String password,
                                                              Charset charset, int mask, Object marker) {
        if ((mask & 4) != 0) {
            charset = StandardCharsets.ISO_8859_1;
            Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
        }

        return encodeCredentialsWithCharset(username, password, charset);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final String encodeCredentials(@NotNull String username, @NotNull String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // Mask 4 marks the charset as defaulted, so the null charset passed here is replaced with
        // ISO_8859_1 before it reaches the null check.
        return encodeCredentialsWithCharset$default(username, password, null, 4, (Object)null);
    }
}
