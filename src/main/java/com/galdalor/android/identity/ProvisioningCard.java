/*
 * Value class with eleven final fields describing one card for push provisioning: names and ids,
 * scheme, an eligibility check string, a per-wallet eligibility map, expiry, issuer ids and last
 * digits. The constructor and copy reject null for the six required fields; the other five may be
 * null. equals and hashCode cover all eleven fields. component1 to component11 return them in
 * constructor order. copy$default builds a copy by choosing, field by field, between this card's
 * value and a passed one.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningCardScheme;
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility;
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningCard {
    @Nullable
    private final String cardDisplayName;
    @Nullable
    private final String cardHolderId;
    @NotNull
    private final String cardReferenceId;
    @Nullable
    private final ProvisioningCardScheme cardScheme;
    @NotNull
    private final String eligibilityCheck;
    /**
     * equals compares this map by Map equality, so cards whose maps hold the same entries are
     * equal whatever map classes they use.
     */
    @NotNull
    private final Map<ProvisioningWallet, ProvisioningEligibility> eligibilityStatus;
    @NotNull
    private final String expiry;
    @Nullable
    private final String issuerCardId;
    @NotNull
    private final String issuerId;
    @NotNull
    private final String lastDigits;
    @Nullable
    private final String maskedCardHolderName;

    public ProvisioningCard(@Nullable String cardDisplayName, @Nullable String cardHolderId, @NotNull String cardReferenceId, @Nullable ProvisioningCardScheme provisioningCardScheme, @NotNull String eligibilityCheck, @NotNull Map<ProvisioningWallet, ? extends ProvisioningEligibility> map, @NotNull String exp, @Nullable String issuerCardId, @NotNull String issuerId, @NotNull String lastDigits, @Nullable String maskedCardHolderName) {
        Intrinsics.checkNotNullParameter(cardReferenceId, "cardReferenceId");
        Intrinsics.checkNotNullParameter(eligibilityCheck, "eligibilityCheck");
        Intrinsics.checkNotNullParameter(map, "eligibilityStatus");
        Intrinsics.checkNotNullParameter(exp, "exp");
        Intrinsics.checkNotNullParameter(issuerId, "issuerId");
        Intrinsics.checkNotNullParameter(lastDigits, "lastDigits");
        this.cardDisplayName = cardDisplayName;
        this.cardHolderId = cardHolderId;
        this.cardReferenceId = cardReferenceId;
        this.cardScheme = provisioningCardScheme;
        this.eligibilityCheck = eligibilityCheck;
        // The wildcard map is cast to the field's type without copying, so the card holds the
        // caller's map and reflects later changes to it.
        this.eligibilityStatus = (Map<ProvisioningWallet, ProvisioningEligibility>)map;
        this.expiry = exp;
        this.issuerCardId = issuerCardId;
        this.issuerId = issuerId;
        this.lastDigits = lastDigits;
        this.maskedCardHolderName = maskedCardHolderName;
    }

    /**
     * Bit k of n, counting from 0, keeps this card's own value for the k-th field in constructor
     * order instead of the passed argument. Example: n = 5 sets bits 0 and 2, so cardDisplayName
     * and cardReferenceId come from provisioningCard and the other nine fields come from the
     * arguments. With n = 2047 all eleven bits are set, and the result equals the original card.
     */
    public static ProvisioningCard copy$default(ProvisioningCard provisioningCard, String cardDisplayName, String cardHolderId, String cardReferenceId, ProvisioningCardScheme provisioningCardScheme, String eligibilityCheck, Map map, String exp, String issuerCardId, String issuerId, String lastDigits, String maskedCardHolderName, int n, Object object) {
        String string = (n & 1) != 0 ? provisioningCard.cardDisplayName : cardDisplayName;
        String string2 = (n & 2) != 0 ? provisioningCard.cardHolderId : cardHolderId;
        String string3 = (n & 4) != 0 ? provisioningCard.cardReferenceId : cardReferenceId;
        ProvisioningCardScheme provisioningCardScheme2 = (n & 8) != 0 ? provisioningCard.cardScheme : provisioningCardScheme;
        String string4 = (n & 16) != 0 ? provisioningCard.eligibilityCheck : eligibilityCheck;
        Map map2 = (n & 32) != 0 ? provisioningCard.eligibilityStatus : map;
        String string5 = (n & 64) != 0 ? provisioningCard.expiry : exp;
        String string6 = (n & 128) != 0 ? provisioningCard.issuerCardId : issuerCardId;
        String string7 = (n & 256) != 0 ? provisioningCard.issuerId : issuerId;
        String string8 = (n & 512) != 0 ? provisioningCard.lastDigits : lastDigits;
        String string9 = (n & 1024) != 0 ? provisioningCard.maskedCardHolderName : maskedCardHolderName;
        // Going through copy repeats the not-null checks, so a null required argument whose bit is
        // clear throws.
        return provisioningCard.copy(string, string2, string3, provisioningCardScheme2, string4, map2, string5, string6, string7, string8, string9);
    }

    /**
     * Components follow constructor order, not their order in this file; for example, component10
     * is lastDigits and component11 is maskedCardHolderName.
     */
    @Nullable
    public final String component1() {
        return this.cardDisplayName;
    }

    @NotNull
    public final String component10() {
        return this.lastDigits;
    }

    @Nullable
    public final String component11() {
        return this.maskedCardHolderName;
    }

    @Nullable
    public final String component2() {
        return this.cardHolderId;
    }

    @NotNull
    public final String component3() {
        return this.cardReferenceId;
    }

    @Nullable
    public final ProvisioningCardScheme component4() {
        return this.cardScheme;
    }

    @NotNull
    public final String component5() {
        return this.eligibilityCheck;
    }

    @NotNull
    public final Map<ProvisioningWallet, ProvisioningEligibility> component6() {
        return this.eligibilityStatus;
    }

    @NotNull
    public final String component7() {
        return this.expiry;
    }

    @Nullable
    public final String component8() {
        return this.issuerCardId;
    }

    @NotNull
    public final String component9() {
        return this.issuerId;
    }

    /**
     * Builds a new card only from the given values, after the same not-null checks as the
     * constructor; nothing is taken from this card.
     */
    @NotNull
    public final ProvisioningCard copy(@Nullable String cardDisplayName, @Nullable String cardHolderId, @NotNull String cardReferenceId, @Nullable ProvisioningCardScheme provisioningCardScheme, @NotNull String eligibilityCheck, @NotNull Map<ProvisioningWallet, ? extends ProvisioningEligibility> map, @NotNull String exp, @Nullable String issuerCardId, @NotNull String issuerId, @NotNull String lastDigits, @Nullable String maskedCardHolderName) {
        Intrinsics.checkNotNullParameter(cardReferenceId, "cardReferenceId");
        Intrinsics.checkNotNullParameter(eligibilityCheck, "eligibilityCheck");
        Intrinsics.checkNotNullParameter(map, "eligibilityStatus");
        Intrinsics.checkNotNullParameter(exp, "exp");
        Intrinsics.checkNotNullParameter(issuerId, "issuerId");
        Intrinsics.checkNotNullParameter(lastDigits, "lastDigits");
        return new ProvisioningCard(cardDisplayName, cardHolderId, cardReferenceId, provisioningCardScheme, eligibilityCheck, map, exp, issuerCardId, issuerId, lastDigits, maskedCardHolderName);
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. Every
     * comparison except the scheme's uses null-aware equality through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvisioningCard)) {
            return false;
        }
        ProvisioningCard provisioningCard = (ProvisioningCard)obj;
        if (!Intrinsics.areEqual(this.cardDisplayName, provisioningCard.cardDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardHolderId, provisioningCard.cardHolderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardReferenceId, provisioningCard.cardReferenceId)) {
            return false;
        }
        // The scheme is compared by reference with !=, not equals; two null schemes count as
        // equal.
        if (this.cardScheme != provisioningCard.cardScheme) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eligibilityCheck, provisioningCard.eligibilityCheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eligibilityStatus, provisioningCard.eligibilityStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiry, provisioningCard.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuerCardId, provisioningCard.issuerCardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuerId, provisioningCard.issuerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastDigits, provisioningCard.lastDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedCardHolderName, provisioningCard.maskedCardHolderName)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getCardDisplayName() {
        return this.cardDisplayName;
    }

    @Nullable
    public final String getCardHolderId() {
        return this.cardHolderId;
    }

    @NotNull
    public final String getCardReferenceId() {
        return this.cardReferenceId;
    }

    @Nullable
    public final ProvisioningCardScheme getCardScheme() {
        return this.cardScheme;
    }

    @NotNull
    public final String getEligibilityCheck() {
        return this.eligibilityCheck;
    }

    @NotNull
    public final Map<ProvisioningWallet, ProvisioningEligibility> getEligibilityStatus() {
        return this.eligibilityStatus;
    }

    @NotNull
    public final String getExpiry() {
        return this.expiry;
    }

    @Nullable
    public final String getIssuerCardId() {
        return this.issuerCardId;
    }

    @NotNull
    public final String getIssuerId() {
        return this.issuerId;
    }

    @NotNull
    public final String getLastDigits() {
        return this.lastDigits;
    }

    @Nullable
    public final String getMaskedCardHolderName() {
        return this.maskedCardHolderName;
    }

    /**
     * Computes a polynomial in 31 over the eleven field hashes in declaration order; null fields
     * count as 0, and int overflow wraps. Example: if every field but maskedCardHolderName hashed
     * to 0 and it hashed to 5, the result would be 5. If only cardDisplayName hashed to 1, the
     * result would be 31 to the tenth power, wrapped to int.
     */
    @Override
    public int hashCode() {
        String string = this.cardDisplayName;
        int n = 0;
        int n2 = (string == null ? 0 : string.hashCode()) * 31;
        String string2 = this.cardHolderId;
        int n3 = (n2 + (string2 == null ? 0 : string2.hashCode())) * 31;
        // Objects.hashCode also gives 0 for null, matching the explicit null checks used for the
        // nullable fields.
        int n4 = (n3 + Objects.hashCode(this.cardReferenceId)) * 31;
        ProvisioningCardScheme provisioningCardScheme = this.cardScheme;
        // The scheme is hashed with hashCode while equals compares it by reference. Identical
        // references give identical hashes, so equal cards still hash alike.
        int n5 = (n4 + (provisioningCardScheme == null ? 0 : provisioningCardScheme.hashCode())) * 31;
        int n6 = (n5 + Objects.hashCode(this.eligibilityCheck)) * 31;
        int n7 = (n6 + Objects.hashCode(this.eligibilityStatus)) * 31;
        int n8 = (n7 + Objects.hashCode(this.expiry)) * 31;
        String string3 = this.issuerCardId;
        int n9 = (n8 + (string3 == null ? 0 : string3.hashCode())) * 31;
        int n10 = (n9 + Objects.hashCode(this.issuerId)) * 31;
        int n11 = (n10 + Objects.hashCode(this.lastDigits)) * 31;
        String string4 = this.maskedCardHolderName;
        // n is still 0 here, so a null maskedCardHolderName adds nothing in the last step.
        return n11 + (string4 != null ? string4.hashCode() : n);
    }

    /**
     * Lists all eleven fields in declaration order as name=value pairs. Nulls print as null, and
     * the map prints through its own toString.
     */
    @Override
    @NotNull
    public String toString() {
        String string = this.cardDisplayName;
        String string2 = this.cardHolderId;
        String string3 = this.cardReferenceId;
        ProvisioningCardScheme provisioningCardScheme = this.cardScheme;
        String string4 = this.eligibilityCheck;
        Map<ProvisioningWallet, ProvisioningEligibility> map = this.eligibilityStatus;
        String string5 = this.expiry;
        String string6 = this.issuerCardId;
        String string7 = this.issuerId;
        String string8 = this.lastDigits;
        String string9 = this.maskedCardHolderName;
        StringBuilder stringBuilder = new StringBuilder("ProvisioningCard(cardDisplayName=").append(string).append(", cardHolderId=").append(string2).append(", cardReferenceId=");
        stringBuilder.append(string3);
        stringBuilder.append(", cardScheme=");
        stringBuilder.append(provisioningCardScheme);
        stringBuilder.append(", eligibilityCheck=");
        stringBuilder.append(string4);
        stringBuilder.append(", eligibilityStatus=");
        stringBuilder.append(map);
        // The expiry is printed under the label exp, the constructor parameter's name, rather than
        // expiry.
        stringBuilder.append(", exp=");
        stringBuilder.append(string5).append(", issuerCardId=").append(string6).append(", issuerId=");
        stringBuilder.append(string7).append(", lastDigits=").append(string8).append(", maskedCardHolderName=");
        return stringBuilder.append(string9).append(")").toString();
    }
}
