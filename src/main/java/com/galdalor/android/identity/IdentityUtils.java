/*
 * Two static helpers. One picks a passcode authenticator out of a provider's FIDO authenticators;
 * the other URL-encodes text as UTF-8 and logs encoding failures.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdentityUtils {
    @Nullable
    public static final BBPasscodeAuthenticator<?> findPasscodeAuthenticator(@Nullable BBIdentityAuthenticatorsProvider provider) {
        Iterable fidoAuthenticators;
        // A null provider, or a provider whose authenticator list is null, yields null without
        // iterating.
        if (provider != null && (fidoAuthenticators = provider.getFidoAuthenticators()) != null) {
            ArrayList passcodeAuthenticators = new ArrayList();
            for (Object obj : fidoAuthenticators) {
                if (obj instanceof BBPasscodeAuthenticator) {
                    passcodeAuthenticators.add(obj);
                }
            }
            // Every BBPasscodeAuthenticator is collected, but only the first in iteration order is
            // returned; if none match, the result is null.
            return passcodeAuthenticators.isEmpty() ? null : (BBPasscodeAuthenticator) passcodeAuthenticators.get(0);
        }
        return null;
    }

    /** URL-encodes the string as UTF-8, falling back to the original string when encoding fails. */
    @JvmOverloads
    @NotNull
    public static final String urlEncode(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Charset charset = StandardCharsets.UTF_8;
        try {
            // URLEncoder applies form encoding, so spaces become "+" and reserved characters are
            // percent-escaped: "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, charset.name());
        } catch (Throwable error) {
            BBLogger.error("CommonUtils", String.valueOf(error.getMessage()));
            return value;
        }
    }
}
