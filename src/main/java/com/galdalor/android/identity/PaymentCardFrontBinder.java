/*
 * Copies a CardCarouselItemUi's display data onto a PaymentCardFront.Builder. This covers the
 * background, five text slots with their font colors, the bank and brand icons, a status view and
 * the accessibility identifier text. As a one-argument Kotlin function, invoke casts its argument
 * to the builder, binds it, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentCardFrontBinder extends Lambda implements Function1 {
    final CardCarouselItemUi model;

    public PaymentCardFrontBinder(CardCarouselItemUi cardCarouselItemUi) {
        super(1);
        this.model = cardCarouselItemUi;
    }

    public final void bind(@NotNull PaymentCardFront.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$PaymentCardFront");
        builder.setBackground(this.model.getBackground());
        String maskedNumber = this.model.getMaskedNumber();
        // Masked number, holder name and expiry date arrive as plain strings and are wrapped as
        // constant deferred text. A null string leaves the slot null rather than being wrapped.
        // The expiry title and card type are passed through unchanged.
        builder.setTextOne(maskedNumber != null ? new DeferredText.Constant(maskedNumber) : null);
        builder.setTextOneFontColor(this.model.getFontColorMaskedNumber());
        String holderName = this.model.getHolderName();
        builder.setTextTwo(holderName != null ? new DeferredText.Constant(holderName) : null);
        builder.setTextTwoFontColor(this.model.getFontColorHolderName());
        builder.setTextThree(this.model.getExpiryDateTitle());
        builder.setTextThreeFontColor(this.model.getFontColorExpiryDateTitle());
        String expiryDate = this.model.getExpiryDate();
        builder.setTextFour(expiryDate != null ? new DeferredText.Constant(expiryDate) : null);
        builder.setTextFourFontColor(this.model.getFontColorExpiryDate());
        builder.setTextFive(this.model.getCardType());
        builder.setTextFiveFontColor(this.model.getFontColorType());
        builder.setLeftTopImage(this.model.getBankIcon());
        builder.setRightTopImage(this.model.getBrandIcon());
        // The status view content is built as a node from a CardStatusViewBuilder over the same
        // model.
        builder.setStatusViewContent(NodeBuilderKt.buildNode(new CardStatusViewBuilder(this.model)));
        builder.setTalkBackCardIdentifierText(this.model.getTalkBackCardIdentifierText());
    }

    @Override
    public Object invoke(Object obj) {
        // A non-builder argument fails here with ClassCastException.
        bind((PaymentCardFront.Builder) obj);
        return Unit.INSTANCE;
    }
}
