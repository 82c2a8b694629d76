/*
 * Converts between secure-display request and response objects and the CSD token types. mapRequest
 * pairs the card id with a request that the injected CsdTokenRequestMapper builds from the card
 * data type. mapResponse copies the card reference id and the user authorization into a
 * CardSecureDisplayResponse.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenResponse;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CsdTokenMapper {
    @NotNull
    private final CsdTokenRequestMapper requestMapper;

    public CsdTokenMapper(@NotNull CsdTokenRequestMapper getCsdTokenRequestMapper) {
        Intrinsics.checkNotNullParameter(getCsdTokenRequestMapper, "getCsdTokenRequestMapper");
        this.requestMapper = getCsdTokenRequestMapper;
    }

    @NotNull
    public final CardSecureDisplayResponse mapResponse(@NotNull GetCsdTokenResponse getCsdTokenResponse) {
        Intrinsics.checkNotNullParameter(getCsdTokenResponse, "getCsdTokenResponse");
        // Only these two getters are read from the response.
        return new CardSecureDisplayResponse(getCsdTokenResponse.getCardReferenceId(), getCsdTokenResponse.getUserAuthorization());
    }

    @NotNull
    public final GetCsdTokenDto mapRequest(@NotNull CardSecureDisplayRequest getCsdToken) {
        Intrinsics.checkNotNullParameter(getCsdToken, "getCsdToken");
        return new GetCsdTokenDto(getCsdToken.getCardId(), this.requestMapper.createCsdTokenRequest(getCsdToken.getCardDataType()));
    }
}
