/*
 * Immutable value that pairs the rendered payment card content with the hash code of the card it
 * was built from. The nested factory builds the content by passing the configuration and the card
 * to the item provider of the configuration's UI data mapper, and it stores the card's hashCode
 * alongside. equals and hashCode cover both fields, so two models differ when either the content
 * or the source card's hash differs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardModel {
    @NotNull
    private final PaymentCardContent content;
    /**
     * Hash of the source CardItem2, not of the content, so two models with equal content are still
     * unequal when their source cards hash differently.
     */
    private final int cardHashCode;

    public static final class CardModelFactory {
        @NotNull
        private final CardsManagementConfiguration configuration;

        public CardModelFactory(@NotNull CardsManagementConfiguration cardsManagementConfiguration) {
            Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "configuration");
            this.configuration = cardsManagementConfiguration;
        }

        @NotNull
        public final CardModel create(@NotNull CardItem2 card) {
            Intrinsics.checkNotNullParameter(card, "card");
            // In this Kotlin default-argument bridge, mask 4 marks the argument passed as null as
            // defaulted, so the provider's own default value is used for it.
            return new CardModel(CardProvider.provide$default(this.configuration.getCardsManagementUiDataMapper().getItemProvider(), this.configuration, card, null, 4, null), card.hashCode());
        }
    }

    public CardModel(@NotNull PaymentCardContent paymentCardContent, int cardHashCode) {
        Intrinsics.checkNotNullParameter(paymentCardContent, "paymentCardContent");
        this.content = paymentCardContent;
        this.cardHashCode = cardHashCode;
    }

    /**
     * Kotlin copy bridge: bit 1 of the mask keeps the current content and bit 2 keeps the current
     * hash; for example, mask 2 copies with the given new content and the old hash.
     */
    public static CardModel copy$default(CardModel cardModel, PaymentCardContent paymentCardContent, int cardHashCode, int mask, Object obj) {
        if ((mask & 1) != 0) {
            paymentCardContent = cardModel.content;
        }
        if ((mask & 2) != 0) {
            cardHashCode = cardModel.cardHashCode;
        }
        return cardModel.copy(paymentCardContent, cardHashCode);
    }

    @NotNull
    public final PaymentCardContent component1() {
        return this.content;
    }

    public final int component2() {
        return this.cardHashCode;
    }

    @NotNull
    public final CardModel copy(@NotNull PaymentCardContent paymentCardContent, int cardHashCode) {
        Intrinsics.checkNotNullParameter(paymentCardContent, "paymentCardContent");
        return new CardModel(paymentCardContent, cardHashCode);
    }

    public final int getCardHash() {
        return this.cardHashCode;
    }

    @NotNull
    public final PaymentCardContent getPaymentCardContent() {
        return this.content;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; for example, a content hash of 10 and a card hash of
        // 5 give 10 * 31 + 5 = 315.
        return (this.content.hashCode() * 31) + Integer.hashCode(this.cardHashCode);
    }

    @Override
    @NotNull
    public String toString() {
        return "CardModel(paymentCardContent=" + this.content + ", cardHashCode=" + this.cardHashCode + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardModel)) {
            return false;
        }
        CardModel cardModel = (CardModel) obj;
        return Intrinsics.areEqual(this.content, cardModel.content) && this.cardHashCode == cardModel.cardHashCode;
    }
}
