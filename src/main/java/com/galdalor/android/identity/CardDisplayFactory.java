/*
 * Builds the parameters for drawing a card image for one kind of card data. The card is always
 * vertical, the side depends on the data type, and width, height and accessibility come straight
 * from the display size.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType;
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CsdCardOrientation;
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CsdCardSide;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardDisplayFactory {


    /**
     * Card number maps to the front, CVV to the back, and PIN to no side, which is passed on as
     * null; any other enum constant throws NoWhenBranchMatchedException.
     */
    private final CsdCardSide toCardSide(CardDataType cardDataType) {
        CsdCardSide side;
        switch (cardDataType) {
            case CARD_NUMBER:
                side = CsdCardSide.FRONT;
                break;
            case CVV:
                side = CsdCardSide.BACK;
                break;
            case PIN:
                side = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return side;
    }

    @NotNull
    public final CardImageParams createCardModel(@NotNull CardImageSize displayParams, @NotNull CardDataType cardDataType) {
        Intrinsics.checkParameterIsNotNull(displayParams, "displayParams");
        Intrinsics.checkParameterIsNotNull(cardDataType, "cardDataType");
        return new CardImageParams(CsdCardOrientation.VERTICAL, this.toCardSide(cardDataType), displayParams.getWidth(), displayParams.getHeight(), displayParams.getAccessibility());
    }
}
