/*
 * Holds a ProvisioningCard together with its CardReference as a SealedRoot subtype. Equality,
 * hashing and toString use both fields, and component1 and component2 allow destructuring. copy
 * and copy$default derive modified instances with the same null checks as the constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EligibleCard extends SealedRoot {
    @NotNull
    private final ProvisioningCard card;
    @NotNull
    private final CardReference digitisedCardInfo;

    public EligibleCard(@NotNull ProvisioningCard provisioningCard, @NotNull CardReference cardReference) {
        super();
        Intrinsics.checkNotNullParameter(provisioningCard, "card");
        Intrinsics.checkNotNullParameter(cardReference, "digitisedCardInfo");
        this.card = provisioningCard;
        this.digitisedCardInfo = cardReference;
    }

    /**
     * Bit 1 of mask keeps the current card and bit 2 keeps the current digitisedCardInfo. Mask 3
     * returns an equal copy.
     */
    public static EligibleCard copy$default(EligibleCard eligibleCard, ProvisioningCard provisioningCard, CardReference cardReference, int mask, Object obj) {
        if ((mask & 1) != 0) {
            provisioningCard = eligibleCard.card;
        }
        if ((mask & 2) != 0) {
            cardReference = eligibleCard.digitisedCardInfo;
        }
        return eligibleCard.copy(provisioningCard, cardReference);
    }

    @NotNull
    public final ProvisioningCard component1() {
        return this.card;
    }

    @NotNull
    public final CardReference component2() {
        return this.digitisedCardInfo;
    }

    @NotNull
    public final EligibleCard copy(@NotNull ProvisioningCard provisioningCard, @NotNull CardReference cardReference) {
        Intrinsics.checkNotNullParameter(provisioningCard, "card");
        Intrinsics.checkNotNullParameter(cardReference, "digitisedCardInfo");
        return new EligibleCard(provisioningCard, cardReference);
    }

    /**
     * Despite its name, this returns card, the ProvisioningCard; the CardReference comes from
     * getInfo.
     */
    @NotNull
    public final ProvisioningCard getCardReference() {
        return this.card;
    }

    @NotNull
    public final CardReference getInfo() {
        return this.digitisedCardInfo;
    }

    @Override
    public int hashCode() {
        // If card hashes to 2 and digitisedCardInfo hashes to 5, the result is 2 * 31 + 5 = 67.
        return (this.card.hashCode() * 31) + this.digitisedCardInfo.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints under the name Eligible, not EligibleCard, for example Eligible(card=...,
        // digitisedCardInfo=...).
        return "Eligible(card=" + this.card + ", digitisedCardInfo=" + this.digitisedCardInfo + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another EligibleCard can pass this check; a null obj fails
        // instanceof and returns false.
        if (!(obj instanceof EligibleCard)) {
            return false;
        }
        EligibleCard eligibleCard = (EligibleCard) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, although the
        // constructor already rejects nulls.
        return Intrinsics.areEqual(this.card, eligibleCard.card) && Intrinsics.areEqual(this.digitisedCardInfo, eligibleCard.digitisedCardInfo);
    }
}
