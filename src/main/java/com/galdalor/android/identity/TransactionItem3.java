/*
 * Parcelable record of one transaction, held in final fields. Five values are required (id, type,
 * state, booking date, credit/debit indicator) and the rest may be null. equals and hashCode cover
 * every field in the same order, and toString prints each one. writeToParcel writes the fields in
 * a fixed sequence, which the CREATOR's reader has to mirror. Boxed numbers and nested parcelables
 * are preceded by a 0/1 presence marker. Strings and Serializable values are written directly.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.transactions.dtos.CreditDebitIndicatorItem;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Being final, no subclass can pass the instanceof test in equals with different equality rules.
 */
public final class TransactionItem3 implements Parcelable {

    /**
     * Optional; parceled with writeString, which also writes null, so this and the other plain
     * nullable strings need no presence marker.
     */
    @Nullable
    private final String arrangementId;

    @Nullable
    private final String description;

    @Nullable
    private final String originalDescription;

    @Nullable
    private final String typeGroup;

    /**
     * Required: the constructor throws on a null type before any field is assigned.
     */
    @NotNull
    private final String type;

    /**
     * Required, like type, and checked before assignment.
     */
    @NotNull
    private final String state;

    /**
     * Required; parceled as a Serializable object, not as text.
     */
    @NotNull
    private final LocalDate bookingDate;

    /**
     * Required; equals compares it with != (the same reference), and the parcel stores only the
     * string from its name().
     */
    @NotNull
    private final CreditDebitIndicatorItem creditDebitIndicator;

    /**
     * Optional; parceled as an int marker, 0 for null, or 1 followed by the amount's own
     * writeToParcel output.
     */
    @Nullable
    private final Amount4 transactionAmountCurrency;

    @Nullable
    private final String reference;

    @Nullable
    private final String category;

    /**
     * Optional boxed int, parceled as marker 0, or as marker 1 followed by the unboxed value. For
     * example, categoryId 42 writes the ints 1 and 42.
     */
    @Nullable
    private final Integer categoryId;

    /**
     * Same marker scheme as categoryId.
     */
    @Nullable
    private final Integer locationId;

    /**
     * Same marker scheme as the amount fields; when present, the coordinates write themselves
     * through their own writeToParcel.
     */
    @Nullable
    private final GeoCoordinates geoCoordinates;

    @Nullable
    private final String address;

    /**
     * Same marker scheme as categoryId.
     */
    @Nullable
    private final Integer merchantId;

    @Nullable
    private final String merchantName;

    @Nullable
    private final String merchantIconUrl;

    @Nullable
    private final String merchantWebsite;

    /**
     * Optional; writeSerializable is called even for null, so unlike the boxed numbers this date
     * has no separate marker.
     */
    @Nullable
    private final LocalDate valueDate;

    /**
     * Same marker scheme as transactionAmountCurrency.
     */
    @Nullable
    private final Amount4 instructedAmountCurrency;

    /**
     * Optional. equals goes through BigDecimal.equals, which counts scale, so rates 1.5 and 1.50
     * make two otherwise equal items unequal.
     */
    @Nullable
    private final BigDecimal currencyExchangeRate;

    @Nullable
    private final String counterPartyName;

    @Nullable
    private final String counterPartyAccountNumber;

    @Nullable
    private final String counterPartyBIC;

    @Nullable
    private final String counterPartyCity;

    @Nullable
    private final String counterPartyAddress;

    @Nullable
    private final String counterPartyCountry;

    @Nullable
    private final String counterPartyBankName;

    @Nullable
    private final String creditorId;

    @Nullable
    private final String mandateReference;

    @Nullable
    private final String billingStatus;

    /**
     * Optional boxed long, parceled as marker 0, or as marker 1 followed by writeLong of the
     * value.
     */
    @Nullable
    private final Long checkSerialNumber;

    @Nullable
    private final String notes;

    /**
     * Optional; compared with BigDecimal.equals like the exchange rate, so 10.0 and 10.00 differ.
     * It is parceled with writeSerializable.
     */
    @Nullable
    private final BigDecimal runningBalance;

    /**
     * Set from the constructor's id parameter. It comes first in equals, hashCode, toString
     * (printed as id=) and the parcel.
     */
    @NotNull
    private final String transactionId;

    /**
     * Optional; parceled with writeSerializable, without a marker.
     */
    @Nullable
    private final OffsetDateTime creationTime;

    @Nullable
    private final String checkAvailability;

    /**
     * Optional, and the last value in the parcel. It is written as a lone 0 when null, otherwise
     * through ParcelMapWriter followed by key/value string pairs.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Parameters follow the field order, except that the id comes first and is stored as
     * transactionId. Nullable arguments are stored as given, including null.
     */
    public TransactionItem3(
        @NotNull
        final String id,

        @Nullable
        final String arrangementId,

        @Nullable
        final String description,

        @Nullable
        final String originalDescription,

        @Nullable
        final String typeGroup,

        @NotNull
        final String type,

        @NotNull
        final String state,

        @NotNull
        final LocalDate bookingDate,

        @NotNull
        final CreditDebitIndicatorItem creditDebitIndicator,

        @Nullable
        final Amount4 transactionAmountCurrency,

        @Nullable
        final String reference,

        @Nullable
        final String category,

        @Nullable
        final Integer categoryId,

        @Nullable
        final Integer locationId,

        @Nullable
        final GeoCoordinates geoCoordinates,

        @Nullable
        final String address,

        @Nullable
        final Integer merchantId,

        @Nullable
        final String merchantName,

        @Nullable
        final String merchantIconUrl,

        @Nullable
        final String merchantWebsite,

        @Nullable
        final LocalDate valueDate,

        @Nullable
        final Amount4 instructedAmountCurrency,

        @Nullable
        final BigDecimal currencyExchangeRate,

        @Nullable
        final String counterPartyName,

        @Nullable
        final String counterPartyAccountNumber,

        @Nullable
        final String counterPartyBIC,

        @Nullable
        final String counterPartyCity,

        @Nullable
        final String counterPartyAddress,

        @Nullable
        final String counterPartyCountry,

        @Nullable
        final String counterPartyBankName,

        @Nullable
        final String creditorId,

        @Nullable
        final String mandateReference,

        @Nullable
        final String billingStatus,

        @Nullable
        final Long checkSerialNumber,

        @Nullable
        final String notes,

        @Nullable
        final BigDecimal runningBalance,

        @Nullable
        final OffsetDateTime creationTime,

        @Nullable
        final String checkAvailability,

        @Nullable
        final Map<String, String> additions
    ) {
        // All five required values are checked before any assignment. A null among them makes
        // checkNotNullParameter throw, so no partly set object is returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(bookingDate, "bookingDate");
        Intrinsics.checkNotNullParameter(creditDebitIndicator, "creditDebitIndicator");
        transactionId = id;
        this.arrangementId = arrangementId;
        this.description = description;
        this.originalDescription = originalDescription;
        this.typeGroup = typeGroup;
        this.type = type;
        this.state = state;
        this.bookingDate = bookingDate;
        this.creditDebitIndicator = creditDebitIndicator;
        this.transactionAmountCurrency = transactionAmountCurrency;
        this.reference = reference;
        this.category = category;
        this.categoryId = categoryId;
        this.locationId = locationId;
        this.geoCoordinates = geoCoordinates;
        this.address = address;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.merchantIconUrl = merchantIconUrl;
        this.merchantWebsite = merchantWebsite;
        this.valueDate = valueDate;
        this.instructedAmountCurrency = instructedAmountCurrency;
        this.currencyExchangeRate = currencyExchangeRate;
        this.counterPartyName = counterPartyName;
        this.counterPartyAccountNumber = counterPartyAccountNumber;
        this.counterPartyBIC = counterPartyBIC;
        this.counterPartyCity = counterPartyCity;
        this.counterPartyAddress = counterPartyAddress;
        this.counterPartyCountry = counterPartyCountry;
        this.counterPartyBankName = counterPartyBankName;
        this.creditorId = creditorId;
        this.mandateReference = mandateReference;
        this.billingStatus = billingStatus;
        this.checkSerialNumber = checkSerialNumber;
        this.notes = notes;
        this.runningBalance = runningBalance;
        this.creationTime = creationTime;
        this.checkAvailability = checkAvailability;
        this.additions = additions;
    }

    @Nullable
    public final String getArrangementId() {
        return arrangementId;
    }

    @Nullable
    public final String getMerchantWebsite() {
        return merchantWebsite;
    }

    @NotNull
    public final LocalDate getBookingDate() {
        return bookingDate;
    }

    @Nullable
    public final String getNotes() {
        return notes;
    }

    @Nullable
    public final String getOriginalDescription() {
        return originalDescription;
    }

    @Nullable
    public final String getReference() {
        return reference;
    }

    @Nullable
    public final BigDecimal getRunningBalance() {
        return runningBalance;
    }

    @NotNull
    public final String getState() {
        return state;
    }

    @Nullable
    public final Amount4 getTransactionAmountCurrency() {
        return transactionAmountCurrency;
    }

    @Nullable
    public final String getTypeGroup() {
        return typeGroup;
    }

    @Nullable
    public final LocalDate getValueDate() {
        return valueDate;
    }

    @Nullable
    public final String getCategory() {
        return category;
    }

    @Nullable
    public final Integer getCategoryId() {
        return categoryId;
    }

    @Nullable
    public final String getCheckAvailability() {
        return checkAvailability;
    }

    @Nullable
    public final Long getCheckSerialNumber() {
        return checkSerialNumber;
    }

    @Nullable
    public final String getCounterPartyAccountNumber() {
        return counterPartyAccountNumber;
    }

    @Nullable
    public final String getCounterPartyAddress() {
        return counterPartyAddress;
    }

    @Nullable
    public final String getCounterPartyBIC() {
        return counterPartyBIC;
    }

    @Nullable
    public final String getCounterPartyBankName() {
        return counterPartyBankName;
    }

    @Nullable
    public final String getCounterPartyCity() {
        return counterPartyCity;
    }

    @Nullable
    public final String getCounterPartyCountry() {
        return counterPartyCountry;
    }

    @Nullable
    public final String getCounterPartyName() {
        return counterPartyName;
    }

    @Nullable
    public final OffsetDateTime getCreationTime() {
        return creationTime;
    }

    @NotNull
    public final CreditDebitIndicatorItem getCreditDebitIndicator() {
        return creditDebitIndicator;
    }

    @Nullable
    public final String getCreditorId() {
        return creditorId;
    }

    @Nullable
    public final BigDecimal getCurrencyExchangeRate() {
        return currencyExchangeRate;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    @Nullable
    public final GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }

    @NotNull
    public final String getTransactionId() {
        return transactionId;
    }

    @Nullable
    public final Amount4 getInstructedAmountCurrency() {
        return instructedAmountCurrency;
    }

    @Nullable
    public final Integer getLocationId() {
        return locationId;
    }

    @Nullable
    public final String getMandateReference() {
        return mandateReference;
    }

    @Nullable
    public final String getMerchantIconUrl() {
        return merchantIconUrl;
    }

    @Nullable
    public final Integer getMerchantId() {
        return merchantId;
    }

    @Nullable
    public final String getBillingStatus() {
        return billingStatus;
    }

    @Nullable
    public final String getMerchantName() {
        return merchantName;
    }

    /**
     * No copy is made in this class; the map returned is the one passed to the constructor.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return additions;
    }

    @Nullable
    public final String getAddress() {
        return address;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    /**
     * 0 flags no special content, such as file descriptors, in what this object writes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares every field and returns false at the first mismatch. Intrinsics.areEqual counts two
     * nulls as equal and otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof TransactionItem3)) {
            return false;
        }
        TransactionItem3 transactionItem2 = (TransactionItem3) other;
        if (!Intrinsics.areEqual(transactionId, transactionItem2.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrangementId, transactionItem2.arrangementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, transactionItem2.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalDescription, transactionItem2.originalDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeGroup, transactionItem2.typeGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, transactionItem2.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, transactionItem2.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookingDate, transactionItem2.bookingDate)) {
            return false;
        }
        // A reference comparison here, unlike the areEqual calls used for every other field.
        if (creditDebitIndicator != transactionItem2.creditDebitIndicator) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionAmountCurrency, transactionItem2.transactionAmountCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(reference, transactionItem2.reference)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, transactionItem2.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, transactionItem2.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationId, transactionItem2.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(geoCoordinates, transactionItem2.geoCoordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, transactionItem2.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantId, transactionItem2.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantName, transactionItem2.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantIconUrl, transactionItem2.merchantIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantWebsite, transactionItem2.merchantWebsite)) {
            return false;
        }
        if (!Intrinsics.areEqual(valueDate, transactionItem2.valueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(instructedAmountCurrency, transactionItem2.instructedAmountCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(currencyExchangeRate, transactionItem2.currencyExchangeRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterPartyName, transactionItem2.counterPartyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterPartyAccountNumber, transactionItem2.counterPartyAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterPartyBIC, transactionItem2.counterPartyBIC)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterPartyCity, transactionItem2.counterPartyCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterPartyAddress, transactionItem2.counterPartyAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterPartyCountry, transactionItem2.counterPartyCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterPartyBankName, transactionItem2.counterPartyBankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(creditorId, transactionItem2.creditorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mandateReference, transactionItem2.mandateReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(billingStatus, transactionItem2.billingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(checkSerialNumber, transactionItem2.checkSerialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, transactionItem2.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(runningBalance, transactionItem2.runningBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(creationTime, transactionItem2.creationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(checkAvailability, transactionItem2.checkAvailability)) {
            return false;
        }
        // Map equality ignores entry order, so two maps holding the same key/value pairs match.
        if (!Intrinsics.areEqual(additions, transactionItem2.additions)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field as (result + hash) * 31, in the order equals checks them, so objects that
     * equals accepts hash alike. A null optional field contributes 0.
     */
    @Override
    public int hashCode() {
        // Worked start: with an id hash of h and a null arrangementId, result is 31h after this
        // line and 961h after the next. Int overflow wraps silently.
        int result = transactionId.hashCode() * 31;
        result = (result + (arrangementId == null ? 0 : arrangementId.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (originalDescription == null ? 0 : originalDescription.hashCode())) * 31;
        result = (result + (typeGroup == null ? 0 : typeGroup.hashCode())) * 31;
        // type and state are never null, so they are mixed without the null check.
        result = (type.hashCode() + result) * 31;
        result = (state.hashCode() + result) * 31;
        // bookingDate and creditDebitIndicator are required too, so they also skip the null guard.
        result = (bookingDate.hashCode() + result) * 31;
        result = (creditDebitIndicator.hashCode() + result) * 31;
        result = (result + (transactionAmountCurrency == null ? 0 : transactionAmountCurrency.hashCode())) * 31;
        result = (result + (reference == null ? 0 : reference.hashCode())) * 31;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        result = (result + (locationId == null ? 0 : locationId.hashCode())) * 31;
        result = (result + (geoCoordinates == null ? 0 : geoCoordinates.hashCode())) * 31;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        result = (result + (merchantName == null ? 0 : merchantName.hashCode())) * 31;
        result = (result + (merchantIconUrl == null ? 0 : merchantIconUrl.hashCode())) * 31;
        result = (result + (merchantWebsite == null ? 0 : merchantWebsite.hashCode())) * 31;
        result = (result + (valueDate == null ? 0 : valueDate.hashCode())) * 31;
        result = (result + (instructedAmountCurrency == null ? 0 : instructedAmountCurrency.hashCode())) * 31;
        result = (result + (currencyExchangeRate == null ? 0 : currencyExchangeRate.hashCode())) * 31;
        result = (result + (counterPartyName == null ? 0 : counterPartyName.hashCode())) * 31;
        result = (result + (counterPartyAccountNumber == null ? 0 : counterPartyAccountNumber.hashCode())) * 31;
        result = (result + (counterPartyBIC == null ? 0 : counterPartyBIC.hashCode())) * 31;
        result = (result + (counterPartyCity == null ? 0 : counterPartyCity.hashCode())) * 31;
        result = (result + (counterPartyAddress == null ? 0 : counterPartyAddress.hashCode())) * 31;
        result = (result + (counterPartyCountry == null ? 0 : counterPartyCountry.hashCode())) * 31;
        result = (result + (counterPartyBankName == null ? 0 : counterPartyBankName.hashCode())) * 31;
        result = (result + (creditorId == null ? 0 : creditorId.hashCode())) * 31;
        result = (result + (mandateReference == null ? 0 : mandateReference.hashCode())) * 31;
        result = (result + (billingStatus == null ? 0 : billingStatus.hashCode())) * 31;
        result = (result + (checkSerialNumber == null ? 0 : checkSerialNumber.hashCode())) * 31;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        result = (result + (runningBalance == null ? 0 : runningBalance.hashCode())) * 31;
        result = (result + (creationTime == null ? 0 : creationTime.hashCode())) * 31;
        result = (result + (checkAvailability == null ? 0 : checkAvailability.hashCode())) * 31;
        Map<String, String> map = additions;
        // The last field is added without a final multiply by 31.
        return result + (map != null ? map.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The text begins with TransactionItem(id=, not with the class name or the field name
        // transactionId. Null values print as the word null.
        StringBuilder sb = new StringBuilder().append("TransactionItem(id=").append(transactionId).append(", arrangementId=").append(arrangementId).append(", description=");
        sb.append(description).append(", originalDescription=").append(originalDescription).append(", typeGroup=");
        sb.append(typeGroup).append(", type=").append(type).append(", state=");
        sb.append(state);
        sb.append(", bookingDate=");
        sb.append(bookingDate);
        sb.append(", creditDebitIndicator=");
        sb.append(creditDebitIndicator);
        sb.append(", transactionAmountCurrency=");
        sb.append(transactionAmountCurrency);
        sb.append(", reference=");
        sb.append(reference).append(", category=").append(category).append(", categoryId=");
        sb.append(categoryId);
        sb.append(", locationId=");
        sb.append(locationId);
        sb.append(", geoCoordinates=");
        sb.append(geoCoordinates);
        sb.append(", address=");
        sb.append(address);
        sb.append(", merchantId=");
        sb.append(merchantId);
        sb.append(", merchantName=");
        sb.append(merchantName);
        sb.append(", merchantIconUrl=");
        sb.append(merchantIconUrl).append(", merchantWebsite=").append(merchantWebsite).append(", valueDate=");
        sb.append(valueDate);
        sb.append(", instructedAmountCurrency=");
        sb.append(instructedAmountCurrency);
        sb.append(", currencyExchangeRate=");
        sb.append(currencyExchangeRate).append(", counterPartyName=").append(counterPartyName).append(", counterPartyAccountNumber=");
        sb.append(counterPartyAccountNumber).append(", counterPartyBIC=").append(counterPartyBIC).append(", counterPartyCity=");
        sb.append(counterPartyCity).append(", counterPartyAddress=").append(counterPartyAddress).append(", counterPartyCountry=");
        sb.append(counterPartyCountry).append(", counterPartyBankName=").append(counterPartyBankName).append(", creditorId=");
        sb.append(creditorId).append(", mandateReference=").append(mandateReference).append(", billingStatus=");
        return sb.append(billingStatus).append(", checkSerialNumber=")
                .append(checkSerialNumber).append(", notes=").append(notes)
                .append(", runningBalance=").append(runningBalance).append(", creationTime=").append(creationTime)
                .append(", checkAvailability=").append(checkAvailability).append(", additions=").append(additions).append(")").toString();
    }

    /**
     * Parcelable factory. TransactionItemCreator has to read values in exactly the order and
     * encoding writeToParcel uses, since a Parcel stores no field names.
     */
    @NotNull
    public static final Creator<TransactionItem3> CREATOR = new TransactionItemCreator();

    /**
     * Writes the fields in one fixed sequence. Plain strings and Serializable values go in
     * directly, boxed numbers and nested parcelables behind a 0/1 marker, and the additions map
     * comes last.
     */
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // A null dest throws here before anything is written.
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(transactionId);
        dest.writeString(arrangementId);
        dest.writeString(description);
        dest.writeString(originalDescription);
        dest.writeString(typeGroup);
        dest.writeString(type);
        dest.writeString(state);
        dest.writeSerializable(bookingDate);
        // Only the name() string is stored, so the reader has to turn that name back into the
        // indicator value.
        dest.writeString(creditDebitIndicator.name());
        // The marker comes first: 0 alone for null, or 1 followed by the nested object's data, so
        // the reader can tell the two cases apart.
        if (transactionAmountCurrency == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            transactionAmountCurrency.writeToParcel(dest, flags);
        }
        dest.writeString(reference);
        dest.writeString(category);
        if (categoryId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Unboxed only on the non-null branch, so this cannot throw NullPointerException.
            dest.writeInt(categoryId);
        }
        if (locationId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(locationId);
        }
        if (geoCoordinates == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            geoCoordinates.writeToParcel(dest, flags);
        }
        dest.writeString(address);
        if (merchantId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(merchantId);
        }
        dest.writeString(merchantName);
        dest.writeString(merchantIconUrl);
        dest.writeString(merchantWebsite);
        // No marker precedes Serializable values; writeSerializable records null itself.
        dest.writeSerializable(valueDate);
        if (instructedAmountCurrency == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            instructedAmountCurrency.writeToParcel(dest, flags);
        }
        dest.writeSerializable(currencyExchangeRate);
        dest.writeString(counterPartyName);
        dest.writeString(counterPartyAccountNumber);
        dest.writeString(counterPartyBIC);
        dest.writeString(counterPartyCity);
        dest.writeString(counterPartyAddress);
        dest.writeString(counterPartyCountry);
        dest.writeString(counterPartyBankName);
        dest.writeString(creditorId);
        dest.writeString(mandateReference);
        dest.writeString(billingStatus);
        if (checkSerialNumber == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Written as a long, so after reading marker 1 the reader must use readLong.
            dest.writeLong(checkSerialNumber);
        }
        dest.writeString(notes);
        dest.writeSerializable(runningBalance);
        dest.writeSerializable(creationTime);
        dest.writeString(checkAvailability);
        // A null map writes just 0 and returns; since it is the last field, nothing else follows
        // it.
        if (additions == null) {
            dest.writeInt(0);
            return;
        }
        // writeMapIterator receives the flag 1 and the map and returns an iterator over its entries. Each
        // entry is then written as a key string followed by a value string.
        Iterator iterator = ParcelMapWriter.writeMapIterator(dest, 1, additions);
        while (iterator.hasNext()) {
            // Keys and values are cast to String; writeString also writes a null value.
            Map.Entry entry = (Map.Entry) iterator.next();
            dest.writeString((String) entry.getKey());
            dest.writeString((String) entry.getValue());
        }
    }
}
