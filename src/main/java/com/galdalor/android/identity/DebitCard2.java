/*
 * Holds a record of card and account fields as a value object: numbers, flags, dates, amounts,
 * nested detail objects and collections, all final and set once by the constructor, which requires
 * only debitCardsItems to be non-null. equals and hashCode both walk the same 34 fields in
 * declaration order, so equal cards always hash alike. writeToParcel flattens those fields onto an
 * Android Parcel in that same order, writing a 0 marker in place of an absent Boolean, Long,
 * nested object or collection. The nested Builder gathers the fields through setters or chainable
 * with-methods and passes them to the constructor in build, which is where a missing
 * debitCardsItems is rejected. Collections pass from builder to constructor to getters by
 * reference, so one set, list or map object can be shared by all of them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents debit card.
 */
public final class DebitCard2 implements ParcelableMarker2 {

    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * Parcel, so renaming or removing it breaks unparcelling. Whatever this creator reads has to
     * follow writeToParcel field by field, in the same order and with the same 0 or 1 markers,
     * because a Parcel carries no field names.
     */
    @NotNull
    public static final Parcelable.Creator<DebitCard2> CREATOR = new AccountDetailsCreator2();

    /**
     * The constructor checks only this field for null, and build checks it too. writeToParcel
     * therefore writes it first with no null marker, unlike every other collection in the class.
     */
    @NotNull
    private final Set<DebitCardItem2> debitCardsItems;

    @Nullable
    private final String number;

    /**
     * Has three states: null, true and false. When parcelled, null writes only the int 0, while
     * true or false are passed to writeFlagAndBoolean together with marker 1, so a reader can tell
     * absence from false.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;

    /**
     * Held as BigDecimal, so equals and hashCode depend on scale as well as value. For example,
     * 1234 and 1234.0 make two cards unequal. It is parcelled through writeSerializable, which
     * carries null itself, so no marker is written before it.
     */
    @Nullable
    private final BigDecimal cardNumber;

    /**
     * Follows the same scale-sensitive equality rule as cardNumber: a rate of 0.5 and one of 0.50
     * compare unequal.
     */
    @Nullable
    private final BigDecimal accountInterestRate;

    @Nullable
    private final String accountHolderNames;

    /**
     * OffsetDateTime equality needs both the same local date-time and the same offset, so two
     * cards holding the same instant written with different offsets are unequal.
     */
    @Nullable
    private final OffsetDateTime startDate;

    @Nullable
    private final OffsetDateTime validThru;

    @Nullable
    private final String id;

    @Nullable
    private final String name;

    @Nullable
    private final Boolean externalTransferAllowed;

    @Nullable
    private final Boolean crossCurrencyAllowed;

    @Nullable
    private final String productKindName;

    @Nullable
    private final String productTypeName;

    @Nullable
    private final String bankAlias;

    @Nullable
    private final String sourceId;

    @Nullable
    private final OffsetDateTime accountOpeningDate;

    @Nullable
    private final OffsetDateTime lastUpdateDate;

    @Nullable
    private final UserPreferences2 userPreferences;

    /**
     * List equality and hashing depend on order, so the same items in a different order make an
     * unequal card.
     */
    @Nullable
    private final List<TransactionItem2> subArrangements;

    @Nullable
    private final ProductState state;

    @Nullable
    private final String parentId;

    /**
     * Boxed so that absence differs from 0. When parcelled, null writes only the int 0, and any
     * value, including 0, goes to writeFlagAndLong with marker 1.
     */
    @Nullable
    private final Long financialInstitutionId;

    @Nullable
    private final OffsetDateTime lastSyncDate;

    /**
     * When parcelled, each element is written as its name() string after the marker. Set equality
     * ignores order, unlike subArrangements.
     */
    @Nullable
    private final Set<MaskableAttribute> unMaskableAttributes;

    /**
     * When parcelled, each entry is written as a key string followed by a value string, in the
     * map's own iteration order.
     */
    @Nullable
    private final Map<String, String> additions;

    @Nullable
    private final String displayName;

    @Nullable
    private final ProductDetails cardDetails;

    @Nullable
    private final InterestDetails2 interestDetails;

    @Nullable
    private final BigDecimal reservedAmount;

    @Nullable
    private final BigDecimal remainingPeriodicTransfers;

    @Nullable
    private final LocalDate nextClosingDate;

    @Nullable
    private final LocalDate overdueSince;

    @Nullable
    private final String externalAccountStatus;

    /**
     * Stores every argument exactly as given, with no copying and no check except on
     * debitCardsItems, so the caller's collections stay shared with this card. Many neighbouring
     * parameters share a type (String, OffsetDateTime, BigDecimal, Boolean), so swapping two of
     * them still compiles. Builder.build is one caller that depends on this exact order.
     */
    public DebitCard2(@NotNull Set<DebitCardItem2> debitCardsItems, @Nullable String number,
            @Nullable Boolean urgentTransferAllowed, @Nullable BigDecimal cardNumber,
            @Nullable BigDecimal accountInterestRate, @Nullable String accountHolderNames,
            @Nullable OffsetDateTime startDate, @Nullable OffsetDateTime validThru, @Nullable String id,
            @Nullable String name, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed,
            @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias,
            @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate,
            @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences2 userPreferences,
            @Nullable List<TransactionItem2> subArrangements, @Nullable ProductState state, @Nullable String parentId,
            @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate,
            @Nullable Set<? extends MaskableAttribute> unMaskableAttributes, @Nullable Map<String, String> additions,
            @Nullable String displayName, @Nullable ProductDetails cardDetails,
            @Nullable InterestDetails2 interestDetails, @Nullable BigDecimal reservedAmount,
            @Nullable BigDecimal remainingPeriodicTransfers, @Nullable LocalDate nextClosingDate,
            @Nullable LocalDate overdueSince, @Nullable String externalAccountStatus) {
        // Throws before any field is assigned, so a card with a null debitCardsItems is never
        // created.
        Intrinsics.checkNotNullParameter(debitCardsItems, "debitCardsItems");
        this.debitCardsItems = debitCardsItems;
        this.number = number;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.cardNumber = cardNumber;
        this.accountInterestRate = accountInterestRate;
        this.accountHolderNames = accountHolderNames;
        this.startDate = startDate;
        this.validThru = validThru;
        this.id = id;
        this.name = name;
        this.externalTransferAllowed = externalTransferAllowed;
        this.crossCurrencyAllowed = crossCurrencyAllowed;
        this.productKindName = productKindName;
        this.productTypeName = productTypeName;
        this.bankAlias = bankAlias;
        this.sourceId = sourceId;
        this.accountOpeningDate = accountOpeningDate;
        this.lastUpdateDate = lastUpdateDate;
        this.userPreferences = userPreferences;
        this.subArrangements = subArrangements;
        this.state = state;
        this.parentId = parentId;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        // This cast from the wildcard type is unchecked and erased at run time, so the same set
        // object is kept and none of its elements is checked here. Elements are cast one at a time
        // only when the card is parcelled.
        this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
        this.additions = additions;
        this.displayName = displayName;
        this.cardDetails = cardDetails;
        this.interestDetails = interestDetails;
        this.reservedAmount = reservedAmount;
        this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        this.nextClosingDate = nextClosingDate;
        this.overdueSince = overdueSince;
        this.externalAccountStatus = externalAccountStatus;
    }

    @Nullable
    public final ProductState getState() {
        return this.state;
    }

    /**
     * Returns the stored list itself, not a copy. If that list is mutable, changing it changes
     * this card's equals and hashCode results, which matters while the card sits in a hash-based
     * set or serves as a map key.
     */
    @Nullable
    public final List<TransactionItem2> getSubArrangements() {
        return this.subArrangements;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    /**
     * Returns the stored set itself, so the same caution applies as for getSubArrangements.
     */
    @Nullable
    public final Set<MaskableAttribute> getUnMaskableAttributes() {
        return this.unMaskableAttributes;
    }

    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return this.urgentTransferAllowed;
    }

    @Nullable
    public final UserPreferences2 getUserPreferences() {
        return this.userPreferences;
    }

    @Nullable
    public final OffsetDateTime getValidThru() {
        return this.validThru;
    }

    @Nullable
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    @Nullable
    public final String getBankAlias() {
        return this.bankAlias;
    }

    @Nullable
    public final ProductDetails getCardDetails() {
        return this.cardDetails;
    }

    @Nullable
    public final BigDecimal getCardNumber() {
        return this.cardNumber;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return this.crossCurrencyAllowed;
    }

    /**
     * Never null, because the constructor rejects null. The returned set is the stored one, so
     * changes made through it reach this card.
     */
    @NotNull
    public final Set<DebitCardItem2> getDebitCardsItems() {
        return this.debitCardsItems;
    }

    /**
     * Returns 0 because nothing is written as a file descriptor. The Parcelable contract sets a
     * nonzero bit here only for that case.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final String getExternalAccountStatus() {
        return this.externalAccountStatus;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return this.externalTransferAllowed;
    }

    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final InterestDetails2 getInterestDetails() {
        return this.interestDetails;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final LocalDate getNextClosingDate() {
        return this.nextClosingDate;
    }

    @Nullable
    public final LocalDate getOverdueSince() {
        return this.overdueSince;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    @Nullable
    public final String getProductKindName() {
        return this.productKindName;
    }

    @Nullable
    public final String getProductTypeName() {
        return this.productTypeName;
    }

    @Nullable
    public final BigDecimal getRemainingPeriodicTransfers() {
        return this.remainingPeriodicTransfers;
    }

    @Nullable
    public final BigDecimal getReservedAmount() {
        return this.reservedAmount;
    }

    @Nullable
    public final String getSourceId() {
        return this.sourceId;
    }

    @Nullable
    public final OffsetDateTime getStartDate() {
        return this.startDate;
    }

    /**
     * Compares fields with Intrinsics.areEqual, which counts two nulls as equal and otherwise
     * calls equals on this card's value. The comparison stops at the first field that differs.
     * Because the class is final, the instanceof test admits only other DebitCard2 objects.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // When both references are the same object, every comparison is skipped and control falls
        // through to true.
        if (this != other) {
            // This also returns false for a null argument, because instanceof never matches null.
            if (!(other instanceof DebitCard2)) {
                return false;
            }
            DebitCard2 card = (DebitCard2) other;
            // Set equality ignores iteration order, so two item sets with the same members match
            // whatever order they were built in.
            if (!Intrinsics.areEqual(this.debitCardsItems, card.debitCardsItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.number, card.number)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.urgentTransferAllowed, card.urgentTransferAllowed)) {
                return false;
            }
            // BigDecimal.equals also compares scale, so 5.0 against 5.00 ends here with false,
            // even though compareTo would rank them equal.
            if (!Intrinsics.areEqual(this.cardNumber, card.cardNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountInterestRate, card.accountInterestRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountHolderNames, card.accountHolderNames)) {
                return false;
            }
            // For example, 12:00+02:00 and 10:00Z name the same instant but fail this test,
            // because the offsets differ.
            if (!Intrinsics.areEqual(this.startDate, card.startDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.validThru, card.validThru)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, card.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, card.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.externalTransferAllowed, card.externalTransferAllowed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.crossCurrencyAllowed, card.crossCurrencyAllowed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productKindName, card.productKindName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productTypeName, card.productTypeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankAlias, card.bankAlias)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceId, card.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountOpeningDate, card.accountOpeningDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastUpdateDate, card.lastUpdateDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userPreferences, card.userPreferences)) {
                return false;
            }
            // A null list and an empty list are unequal here: areEqual is true only when both are
            // null.
            if (!Intrinsics.areEqual(this.subArrangements, card.subArrangements)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.state, card.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.parentId, card.parentId)) {
                return false;
            }
            // Long equality compares values, not boxes, so two separately boxed ids of equal value
            // match.
            if (!Intrinsics.areEqual(this.financialInstitutionId, card.financialInstitutionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastSyncDate, card.lastSyncDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unMaskableAttributes, card.unMaskableAttributes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additions, card.additions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, card.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardDetails, card.cardDetails)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.interestDetails, card.interestDetails)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reservedAmount, card.reservedAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remainingPeriodicTransfers, card.remainingPeriodicTransfers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextClosingDate, card.nextClosingDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.overdueSince, card.overdueSince)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.externalAccountStatus, card.externalAccountStatus)) {
                return false;
            }
        }

        // Reached either through identity or after all 34 field comparisons have passed.
        return true;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    /**
     * Folds the fields in the same order as equals, using the usual multiply-by-31 scheme and 0
     * for each null, so cards that are equal under equals always get equal hashes. Expanded, the
     * result is h(items)*31^33 + h(number)*31^32 + ... + h(externalAccountStatus), and int
     * overflow wraps silently.
     */
    @Override
    public int hashCode() {
        // Needs no null check, since the constructor guarantees debitCardsItems is present.
        int result = this.debitCardsItems.hashCode();
        int shifted = result * 31;
        String text = this.number;
        // At this point the running value is h(items)*961 + h(number)*31. Each later line adds one
        // field and multiplies by 31 again.
        result = (shifted + (text != null ? text.hashCode() : 0)) * 31;
        Boolean flag = this.urgentTransferAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        BigDecimal decimal = this.cardNumber;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = this.accountInterestRate;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        text = this.accountHolderNames;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        OffsetDateTime time = this.startDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        time = this.validThru;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        text = this.id;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        flag = this.externalTransferAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.crossCurrencyAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.productKindName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.productTypeName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bankAlias;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.sourceId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        time = this.accountOpeningDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        time = this.lastUpdateDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        UserPreferences2 preferences = this.userPreferences;
        result = (result + (preferences != null ? preferences.hashCode() : 0)) * 31;
        // The raw List, Set and Map locals below change nothing at run time, because hashCode is
        // dispatched on the actual object.
        List list = this.subArrangements;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        ProductState productState = this.state;
        result = (result + (productState != null ? productState.hashCode() : 0)) * 31;
        text = this.parentId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long institutionId = this.financialInstitutionId;
        result = (result + (institutionId != null ? institutionId.hashCode() : 0)) * 31;
        time = this.lastSyncDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        Set attributes = this.unMaskableAttributes;
        result = (result + (attributes != null ? attributes.hashCode() : 0)) * 31;
        Map map = this.additions;
        result = (result + (map != null ? map.hashCode() : 0)) * 31;
        text = this.displayName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        ProductDetails details = this.cardDetails;
        result = (result + (details != null ? details.hashCode() : 0)) * 31;
        InterestDetails2 interest = this.interestDetails;
        result = (result + (interest != null ? interest.hashCode() : 0)) * 31;
        BigDecimal amount = this.reservedAmount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        decimal = this.remainingPeriodicTransfers;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        LocalDate date = this.nextClosingDate;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        date = this.overdueSince;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        text = this.externalAccountStatus;
        // The last field is added without a further multiply. For example, two cards that differ
        // only in externalAccountStatus, "A" against "B", get 65 and 66 from that term, so their
        // hashes differ by exactly 1.
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is DebitCard, not the class name. Every field is printed, and the
        // values appended here print null as the text null. The last field and the closing ')' are
        // passed to ParcelFieldWriter.appendLast.
        return ParcelFieldWriter.appendLast(new StringBuilder("DebitCard(debitCardsItems=").append(this.debitCardsItems)
                .append(", number=").append(this.number).append(", urgentTransferAllowed=")
                .append(this.urgentTransferAllowed).append(", cardNumber=").append(this.cardNumber)
                .append(", accountInterestRate=").append(this.accountInterestRate).append(", accountHolderNames=")
                .append(this.accountHolderNames).append(", startDate=").append(this.startDate).append(", validThru=")
                .append(this.validThru).append(", id=").append(this.id).append(", name=").append(this.name)
                .append(", externalTransferAllowed=").append(this.externalTransferAllowed)
                .append(", crossCurrencyAllowed=").append(this.crossCurrencyAllowed)
                .append(", productKindName=").append(this.productKindName).append(", productTypeName=")
                .append(this.productTypeName).append(", bankAlias=").append(this.bankAlias).append(", sourceId=")
                .append(this.sourceId).append(", accountOpeningDate=").append(this.accountOpeningDate)
                .append(", lastUpdateDate=").append(this.lastUpdateDate).append(", userPreferences=")
                .append(this.userPreferences).append(", subArrangements=").append(this.subArrangements)
                .append(", state=").append(this.state).append(", parentId=").append(this.parentId)
                .append(", financialInstitutionId=").append(this.financialInstitutionId).append(", lastSyncDate=")
                .append(this.lastSyncDate).append(", unMaskableAttributes=").append(this.unMaskableAttributes)
                .append(", additions=").append(this.additions).append(", displayName=").append(this.displayName)
                .append(", cardDetails=").append(this.cardDetails).append(", interestDetails=")
                .append(this.interestDetails).append(", reservedAmount=").append(this.reservedAmount)
                .append(", remainingPeriodicTransfers=").append(this.remainingPeriodicTransfers)
                .append(", nextClosingDate=").append(this.nextClosingDate).append(", overdueSince=")
                .append(this.overdueSince).append(", externalAccountStatus="), this.externalAccountStatus, ')');
    }

    /**
     * Writes the fields in declaration order, and any reader has to consume them in exactly this
     * order. Strings and serializable values (BigDecimal, OffsetDateTime, LocalDate) are written
     * directly, since writeString and writeSerializable encode null themselves. Nullable Booleans,
     * the Long, nested objects and nullable collections each get a leading int, where 0 means
     * nothing follows.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Rejects a null Parcel before anything has been written to it.
        Intrinsics.checkNotNullParameter(out, "out");
        // The helper returns an iterator over the set, and each item then writes its own contents
        // with the same flags. Items go out in the set's iteration order.
        Iterator itemIterator = ParcelFieldWriter.writeSizeAndIterate(this.debitCardsItems, out);

        while (itemIterator.hasNext()) {
            DebitCardItem2 debitCardItem = (DebitCardItem2) itemIterator.next();
            debitCardItem.writeToParcel(out, flags);
        }

        out.writeString(this.number);
        Boolean flag = this.urgentTransferAllowed;
        // A null value writes just 0. Otherwise marker 1 and the value are handed to
        // writeFlagAndBoolean, so the first int tells a reader whether a value follows.
        if (flag == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, flag);
        }

        // These calls accept null, so these fields need no separate marker. Each value goes out as
        // a Java-serialized object.
        out.writeSerializable(this.cardNumber);
        out.writeSerializable(this.accountInterestRate);
        out.writeString(this.accountHolderNames);
        out.writeSerializable(this.startDate);
        out.writeSerializable(this.validThru);
        out.writeString(this.id);
        out.writeString(this.name);
        // The local flag is reused for the next two nullable Booleans, and each follows the same
        // 0-or-1 scheme as urgentTransferAllowed.
        flag = this.externalTransferAllowed;
        if (flag == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, flag);
        }

        flag = this.crossCurrencyAllowed;
        if (flag == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, flag);
        }

        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.lastUpdateDate);
        // Nested objects take a marker written directly here: 1 followed by the object's own
        // writeToParcel output, or 0 alone when the object is absent.
        if (this.userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.userPreferences.writeToParcel(out, flags);
        }

        // A null list writes only 0. An empty list takes the other branch with marker argument 1
        // and then loops zero times, so null and empty stay distinct. Each element is cast to
        // TransactionItem2 here, so a list holding any other type, which the raw-typed Builder
        // setter allows, throws ClassCastException at this cast.
        if (this.subArrangements == null) {
            out.writeInt(0);
        } else {
            // The helper receives marker 1 and returns an iterator over the list. Each element
            // then writes itself with the caller's flags.
            Iterator subArrangementIterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, this.subArrangements);

            while (subArrangementIterator.hasNext()) {
                TransactionItem2 subArrangement = (TransactionItem2) subArrangementIterator.next();
                subArrangement.writeToParcel(out, flags);
            }
        }

        // Uses the same marker-then-self-write scheme as userPreferences.
        if (this.state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.state.writeToParcel(out, flags);
        }

        out.writeString(this.parentId);
        // An id of 0 still takes the second branch, so 0 and null stay distinct in the parcel.
        Long institutionId = this.financialInstitutionId;
        if (institutionId == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndLong(out, 1, institutionId);
        }

        out.writeSerializable(this.lastSyncDate);
        // Null writes only 0. Otherwise, after the marker, each element is cast to
        // MaskableAttribute and written as its name() string. A set filled through the raw Builder
        // setter with other types throws ClassCastException at that cast.
        if (this.unMaskableAttributes == null) {
            out.writeInt(0);
        } else {
            Iterator attributeIterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, this.unMaskableAttributes);

            while (attributeIterator.hasNext()) {
                MaskableAttribute key = (MaskableAttribute) attributeIterator.next();
                out.writeString(key.name());
            }
        }

        // Null writes only 0. Otherwise key and value are cast to String and written in turn, and
        // writeString also takes a null key or value. A map filled through the raw setAdditions
        // with non-String entries throws ClassCastException at these casts.
        if (this.additions == null) {
            out.writeInt(0);
        } else {
            Iterator entryIterator = ParcelMapWriter.writeMapIterator(out, 1, this.additions);

            while (entryIterator.hasNext()) {
                Map.Entry it = (Map.Entry) entryIterator.next();
                out.writeString((String) it.getKey());
                out.writeString((String) it.getValue());
            }
        }

        // The display name has no marker, because writeString carries null itself.
        out.writeString(this.displayName);
        if (this.cardDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.cardDetails.writeToParcel(out, flags);
        }

        // Uses the same marker-then-self-write scheme as cardDetails.
        if (this.interestDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.interestDetails.writeToParcel(out, flags);
        }

        // The last five fields need no marker. A field added to the class has to be written, and
        // read, at a matching position in this sequence.
        out.writeSerializable(this.reservedAmount);
        out.writeSerializable(this.remainingPeriodicTransfers);
        out.writeSerializable(this.nextClosingDate);
        out.writeSerializable(this.overdueSince);
        out.writeString(this.externalAccountStatus);
    }

    /**
     * Collects the same 34 fields in mutable state, all null at first, so a card can be assembled
     * step by step. Setters return nothing, with-methods return this for chaining, and both only
     * store the value, with withDebitCardsItems as the one exception that checks. build can run
     * more than once, and every card it makes shares the builder's current set, list and map
     * objects.
     */
    public static final class Builder {
        @Nullable
        private LocalDate nextClosingDate;
        @Nullable
        private BigDecimal remainingPeriodicTransfers;
        @Nullable
        private BigDecimal reservedAmount;
        @Nullable
        private InterestDetails2 interestDetails;
        @Nullable
        private ProductDetails cardDetails;
        @Nullable
        private String displayName;
        @Nullable
        private Map<String, String> additions;
        /**
         * Kept with a wildcard type so that withUnMaskableAttributes can take a set of any
         * subtype. The getter casts it back without a check.
         */
        @Nullable
        private Set<? extends MaskableAttribute> unMaskableAttributes;
        @Nullable
        private LocalDate overdueSince;
        @Nullable
        private OffsetDateTime lastSyncDate;
        @Nullable
        private Long financialInstitutionId;
        @Nullable
        private String parentId;
        @Nullable
        private ProductState state;
        /**
         * Declared as a TransactionItem2 list, but setSubArrangements takes a raw List, so
         * elements are not checked when they are stored.
         */
        @Nullable
        private List<TransactionItem2> subArrangements;
        @Nullable
        private UserPreferences2 userPreferences;
        @Nullable
        private OffsetDateTime accountOpeningDate;
        @Nullable
        private OffsetDateTime lastUpdateDate;
        @Nullable
        private String id;
        @Nullable
        private OffsetDateTime startDate;
        @Nullable
        private String sourceId;
        @Nullable
        private String bankAlias;
        @Nullable
        private String productTypeName;
        @Nullable
        private BigDecimal accountInterestRate;
        @Nullable
        private String productKindName;
        @Nullable
        private String accountHolderNames;
        @Nullable
        private BigDecimal cardNumber;
        /**
         * Nullable here, unlike in DebitCard2. It has to hold a set by the time build runs, or
         * build throws.
         */
        @Nullable
        private Set<DebitCardItem2> debitCardsItems;
        @Nullable
        private String name;
        @Nullable
        private Boolean crossCurrencyAllowed;
        @Nullable
        private Boolean externalTransferAllowed;
        @Nullable
        private String externalAccountStatus;
        @Nullable
        private OffsetDateTime validThru;
        @Nullable
        private Boolean urgentTransferAllowed;
        @Nullable
        private String number;

        @Nullable
        public final String getNumber() {
            return this.number;
        }

        public final void setNumber(@Nullable String number) {
            this.number = number;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        public final void setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        @Nullable
        public final BigDecimal getCardNumber() {
            return this.cardNumber;
        }

        public final void setCardNumber(@Nullable BigDecimal cardNumber) {
            this.cardNumber = cardNumber;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        public final void setAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        @Nullable
        public final String getAccountHolderNames() {
            return this.accountHolderNames;
        }

        public final void setAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        @Nullable
        public final OffsetDateTime getStartDate() {
            return this.startDate;
        }

        public final void setStartDate(@Nullable OffsetDateTime startDate) {
            this.startDate = startDate;
        }

        @Nullable
        public final OffsetDateTime getValidThru() {
            return this.validThru;
        }

        public final void setValidThru(@Nullable OffsetDateTime validThru) {
            this.validThru = validThru;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return this.externalTransferAllowed;
        }

        public final void setExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return this.crossCurrencyAllowed;
        }

        public final void setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        @Nullable
        public final String getProductTypeName() {
            return this.productTypeName;
        }

        public final void setProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
        }

        @Nullable
        public final String getProductKindName() {
            return this.productKindName;
        }

        public final void setProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
        }

        @Nullable
        public final String getBankAlias() {
            return this.bankAlias;
        }

        public final void setBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return this.accountOpeningDate;
        }

        public final void setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        public final void setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        @Nullable
        public final UserPreferences2 getUserPreferences() {
            return this.userPreferences;
        }

        public final void setUserPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
        }

        @Nullable
        public final List<TransactionItem2> getSubArrangements() {
            return this.subArrangements;
        }

        /**
         * Accepts any List with only an unchecked warning. An element of another type goes
         * unnoticed until it is used as a TransactionItem2.
         */
        public final void setSubArrangements(@Nullable List subArrangements) {
            this.subArrangements = subArrangements;
        }

        @Nullable
        public final ProductState getState() {
            return this.state;
        }

        public final void setState(@Nullable ProductState state) {
            this.state = state;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return this.financialInstitutionId;
        }

        public final void setFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate() {
            return this.lastSyncDate;
        }

        public final void setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        /**
         * An unchecked cast of the wildcard-typed field: the same set is returned and none of its
         * elements is checked.
         */
        @Nullable
        public final Set<MaskableAttribute> getUnMaskableAttributes() {
            return (Set<MaskableAttribute>) this.unMaskableAttributes;
        }

        /**
         * Takes a raw Set, so elements of any type, and null itself, are accepted without a check.
         */
        public final void setUnMaskableAttributes(@Nullable Set unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        /**
         * Takes a raw Map, so non-String keys or values are accepted here and fail only when a
         * built card is parcelled.
         */
        public final void setAdditions(@Nullable Map additions) {
            this.additions = additions;
        }

        @Nullable
        public final String getDisplayName() {
            return this.displayName;
        }

        public final void setDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
        }

        @Nullable
        public final ProductDetails getCardDetails() {
            return this.cardDetails;
        }

        public final void setCardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        @Nullable
        public final InterestDetails2 getInterestDetails() {
            return this.interestDetails;
        }

        public final void setInterestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
        }

        @Nullable
        public final BigDecimal getReservedAmount() {
            return this.reservedAmount;
        }

        public final void setReservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
        }

        @Nullable
        public final BigDecimal getRemainingPeriodicTransfers() {
            return this.remainingPeriodicTransfers;
        }

        public final void setRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        }

        @Nullable
        public final LocalDate getNextClosingDate() {
            return this.nextClosingDate;
        }

        public final void setNextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
        }

        @Nullable
        public final LocalDate getOverdueSince() {
            return this.overdueSince;
        }

        public final void setOverdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
        }

        @Nullable
        public final String getExternalAccountStatus() {
            return this.externalAccountStatus;
        }

        public final void setExternalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
        }

        /**
         * Each with-method mirrors its setter but returns this, so calls can chain, as in new
         * Builder().withDebitCardsItems(items).withNumber(n).build(). Passing null clears the
         * field.
         */
        @NotNull
        public final Builder withNumber(@Nullable String number) {
            this.number = number;
            return this;
        }

        @NotNull
        public final Builder withUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
            return this;
        }

        @NotNull
        public final Builder withCardNumber(@Nullable BigDecimal cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        @NotNull
        public final Builder withAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
            return this;
        }

        @NotNull
        public final Builder withAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
            return this;
        }

        @NotNull
        public final Builder withStartDate(@Nullable OffsetDateTime startDate) {
            this.startDate = startDate;
            return this;
        }

        @NotNull
        public final Builder withValidThru(@Nullable OffsetDateTime validThru) {
            this.validThru = validThru;
            return this;
        }

        @NotNull
        public final Builder withId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @NotNull
        public final Builder withName(@Nullable String name) {
            this.name = name;
            return this;
        }

        @NotNull
        public final Builder withExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
            return this;
        }

        @NotNull
        public final Builder withCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
            return this;
        }

        @NotNull
        public final Builder withProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
            return this;
        }

        @NotNull
        public final Builder withProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
            return this;
        }

        @NotNull
        public final Builder withBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
            return this;
        }

        @NotNull
        public final Builder withSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @NotNull
        public final Builder withAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
            return this;
        }

        @NotNull
        public final Builder withLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        @NotNull
        public final Builder withUserPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
            return this;
        }

        /**
         * Unlike setSubArrangements, this signature requires a TransactionItem2 list at compile
         * time.
         */
        @NotNull
        public final Builder withSubArrangements(@Nullable List<TransactionItem2> subArrangements) {
            this.subArrangements = subArrangements;
            return this;
        }

        @NotNull
        public final Builder withState(@Nullable ProductState state) {
            this.state = state;
            return this;
        }

        @NotNull
        public final Builder withFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
            return this;
        }

        @NotNull
        public final Builder withLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
            return this;
        }

        /**
         * Takes a set of any MaskableAttribute subtype, and the set is stored as given.
         */
        @NotNull
        public final Builder withUnMaskableAttributes(@Nullable Set<? extends MaskableAttribute> unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
            return this;
        }

        @NotNull
        public final Builder withAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
            return this;
        }

        @NotNull
        public final Builder withDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        @NotNull
        public final Builder withCardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        @NotNull
        public final Builder withInterestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
            return this;
        }

        @NotNull
        public final Builder withReservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
            return this;
        }

        @NotNull
        public final Builder withRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
            return this;
        }

        @NotNull
        public final Builder withNextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
            return this;
        }

        @NotNull
        public final Builder withOverdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
            return this;
        }

        @NotNull
        public final Builder withExternalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
            return this;
        }

        /**
         * This is the only with-method that rejects null, and it throws at once.
         * setDebitCardsItems does no such check, so a null passed there surfaces only when build
         * runs.
         */
        @NotNull
        public final Builder withDebitCardsItems(@NotNull Set<DebitCardItem2> debitCardsItems) {
            Intrinsics.checkNotNullParameter(debitCardsItems, "debitCardsItems");
            this.debitCardsItems = debitCardsItems;
            return this;
        }

        @NotNull
        public final Builder withParentId(@Nullable String parentId) {
            this.parentId = parentId;
            return this;
        }

        /**
         * Copies each builder field into a local and passes all 34 to the constructor in the
         * constructor's order, which differs from the order of the builder's fields. Many adjacent
         * arguments share a type, so an argument in the wrong place would compile without
         * complaint.
         */
        @NotNull
        public final DebitCard2 build() {
            Set debitCardsItems = this.debitCardsItems;
            // Throws when debitCardsItems was never set, or was cleared through
            // setDebitCardsItems, so no card is made. Because of this check, the constructor's own
            // null check cannot fail on this path.
            Intrinsics.checkNotNull(debitCardsItems);
            String number = this.number;
            Boolean urgentTransferAllowed = this.urgentTransferAllowed;
            BigDecimal cardNumber = this.cardNumber;
            BigDecimal accountInterestRate = this.accountInterestRate;
            String accountHolderNames = this.accountHolderNames;
            OffsetDateTime startDate = this.startDate;
            OffsetDateTime validThru = this.validThru;
            String id = this.id;
            String name = this.name;
            Boolean externalTransferAllowed = this.externalTransferAllowed;
            Boolean crossCurrencyAllowed = this.crossCurrencyAllowed;
            String productKindName = this.productKindName;
            String productTypeName = this.productTypeName;
            String bankAlias = this.bankAlias;
            String sourceId = this.sourceId;
            OffsetDateTime accountOpeningDate = this.accountOpeningDate;
            OffsetDateTime lastUpdateDate = this.lastUpdateDate;
            UserPreferences2 userPreferences = this.userPreferences;
            List subArrangements = this.subArrangements;
            ProductState state = this.state;
            String parentId = this.parentId;
            Long financialInstitutionId = this.financialInstitutionId;
            OffsetDateTime lastSyncDate = this.lastSyncDate;
            Set unMaskableAttributes = this.unMaskableAttributes;
            Map additions = this.additions;
            String displayName = this.displayName;
            ProductDetails cardDetails = this.cardDetails;
            InterestDetails2 interestDetails = this.interestDetails;
            BigDecimal reservedAmount = this.reservedAmount;
            BigDecimal remainingPeriodicTransfers = this.remainingPeriodicTransfers;
            LocalDate nextClosingDate = this.nextClosingDate;
            LocalDate overdueSince = this.overdueSince;
            String externalAccountStatus = this.externalAccountStatus;
            // The (Set) cast and the raw locals are not checked at run time. The card receives the
            // same collection objects the builder holds, so a later setter call on the builder
            // does not change a card already built, but mutating a shared set, list or map does.
            return new DebitCard2((Set) debitCardsItems, number, urgentTransferAllowed, cardNumber, accountInterestRate, accountHolderNames, startDate, validThru, id, name, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, accountOpeningDate, lastUpdateDate, userPreferences, subArrangements, state, parentId, financialInstitutionId, lastSyncDate, unMaskableAttributes, additions, displayName, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, nextClosingDate, overdueSince, externalAccountStatus);
        }

        @Nullable
        public final Set<DebitCardItem2> getDebitCardsItems() {
            return this.debitCardsItems;
        }

        /**
         * Takes a raw Set and accepts null without a check. Null then makes build throw.
         */
        public final void setDebitCardsItems(@Nullable Set debitCardsItems) {
            this.debitCardsItems = debitCardsItems;
        }

        @Nullable
        public final String getParentId() {
            return this.parentId;
        }

        public final void setParentId(@Nullable String parentId) {
            this.parentId = parentId;
        }

        @Nullable
        public final String getSourceId() {
            return this.sourceId;
        }

        public final void setSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
        }
    }
}
