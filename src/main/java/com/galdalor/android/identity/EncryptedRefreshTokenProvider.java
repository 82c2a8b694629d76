/*
 * Builds an AccessTokenDTO from the refresh token kept in encrypted storage: getAccessToken reads
 * the stored token, decodePayload extracts and decodes its JWT payload, and parseAccessToken maps
 * that JSON onto the DTO. Each step yields null on failure, and a null at any step makes
 * getAccessToken return null; decode and parse errors are logged under the class's simple name.
 */
package com.galdalor.android.identity;

import android.util.Base64;

import com.zaldedor.mobile.common.data.model.AccessTokenDTO;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.galdalor.android.core.utils.BBLogger;

public final class EncryptedRefreshTokenProvider implements AccessTokenProvider {

    @NotNull
    private final EncryptedStorageComponent storage;

    @NotNull
    private final JsonMapper jsonMapper;

    public EncryptedRefreshTokenProvider(@NotNull EncryptedStorageComponent encryptedStorageComponent, @NotNull JsonMapper jsonMapper) {
        Intrinsics.checkNotNullParameter(encryptedStorageComponent, "encryptedStorageComponent");
        Intrinsics.checkNotNullParameter(jsonMapper, "gson");
        this.storage = encryptedStorageComponent;
        this.jsonMapper = jsonMapper;
    }

    /**
     * Returns the second dot-separated segment of the token, Base64-decoded with Base64.URL_SAFE as
     * UTF-8 text. Returns null if decoding throws; the error is logged.
     */
    private final String decodePayload(String refreshToken) {
        // a payload is the second part of the JWT
        try {
            // Splits on every '.'; "h.p.s" yields "p", and a token with no '.' makes get(1) throw,
            // which the catch turns into null.
            String payloadData = StringsKt.split(refreshToken, new char[]{'.'}, false, 0).get(1);
            byte[] decode = Base64.decode(payloadData, Base64.URL_SAFE);

            Intrinsics.checkNotNullExpressionValue(decode, "decode(payloadData, Base64.URL_SAFE)");
            return new String(decode, Charsets.UTF_8);
        } catch (Throwable th) {
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            BBLogger.error(EncryptedRefreshTokenProvider.class.getSimpleName(), message);
            return null;
        }
    }

    private final AccessTokenDTO parseAccessToken(String json) {
        AccessTokenDTO accessTokenDTO = null;
        try {
            // Any exception from the mapper, such as malformed JSON, leaves the result null;
            // otherwise fromJson's return value is passed through unchanged.
            accessTokenDTO = jsonMapper.fromJson(json, AccessTokenDTO.class);
        } catch (Throwable th) {
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            BBLogger.error(EncryptedRefreshTokenProvider.class.getSimpleName(), message);
        }
        return accessTokenDTO;
    }

    @Override
    @Nullable
    public AccessTokenDTO getAccessToken() {
        // The refresh token stored under this key is the only input; a missing item makes the
        // whole call return null.
        String jwt = storage.getItem("bb.oauth2.client.refresh.token");
        if (jwt != null) {
            String str = decodePayload(jwt);
            if (str != null) {
                AccessTokenDTO accessTokenDTO = parseAccessToken(str);
                return accessTokenDTO;
            }
        }
        return null;
    }
}
