/*
 * Builds a GetCsdTokenRequest for a CardDataType, choosing its token type string from the kind of
 * card data requested.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenRequest;
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CsdTokenRequestMapper {
    @NotNull
    public final GetCsdTokenRequest createCsdTokenRequest(@NotNull CardDataType cardDataType) {
        Intrinsics.checkNotNullParameter(cardDataType, "cardDataType");
        String tokenType;
        // CARD_NUMBER and CVV share the CardDisplay type, and PIN gets PinDigit. Any constant not
        // listed here reaches default and throws NoWhenBranchMatchedException.
        switch (cardDataType) {
            case CARD_NUMBER:
            case CVV:
                tokenType = "CardDisplay";
                break;
            case PIN:
                tokenType = "PinDigit";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new GetCsdTokenRequest(tokenType);
    }
}
