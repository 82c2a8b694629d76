/*
 * Describes one card as five required text fields plus optional text fields, nested status and
 * holder objects, a list of limits and extra string pairs. Moshi's generated adapter maps it to
 * and from JSON under the listed key names. Parcelize makes it Parcelable so it can pass between
 * Android components. Equality, hashing and text form are written by hand over all fifteen
 * properties, and the nested Builder collects values in any order before build() checks the
 * required ones.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * The first five constructor parameters have no default and must always be supplied; the other ten
 * default to null when omitted.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class CardItem(
    @Json(name = "id") public val id: String,
    @Json(name = "brand") public val brand: String,
    @Json(name = "type") public val type: String,
    @Json(name = "status") public val status: String,
    /**
     * Card number.
     */
    @Json(name = "maskedNumber") public val maskedNumber: String,
    @Json(name = "subType") public val subType: String? = null,
    @Json(name = "name") public val name: String? = null,
    @Json(name = "lockStatus") public val lockStatus: LockStatus? = null,
    @Json(name = "replacement") public val replacement: Replacement? = null,
    @Json(name = "delivery") public val delivery: Delivery? = null,
    @Json(name = "holder") public val holder: CardHolder? = null,
    @Json(name = "expiryDate") public val expiryDate: YearMonth? = null,
    @Json(name = "currency") public val currency: String? = null,
    @Json(name = "limits") public val limits: List<CardLimit>? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares every property by value, using each nested type's own equals. Limits must match
     * element by element in the same order, and additions must have equal entries.
     */
    override fun equals(other: Any?): Boolean =
        other is CardItem &&
            id == other.id &&
            brand == other.brand &&
            type == other.type &&
            status == other.status &&
            maskedNumber == other.maskedNumber &&
            subType == other.subType &&
            name == other.name &&
            lockStatus == other.lockStatus &&
            replacement == other.replacement &&
            delivery == other.delivery &&
            holder == other.holder &&
            expiryDate == other.expiryDate &&
            currency == other.currency &&
            limits == other.limits &&
            additions == other.additions

    /**
     * Hashes the same fifteen properties that equals compares, so equal items always hash alike;
     * each null property adds zero to the combined hash.
     */
    override fun hashCode(): Int = Objects.hash(id, brand, type, status, maskedNumber, subType, name,
        lockStatus, replacement, delivery, holder, expiryDate, currency, limits, additions)

    /**
     * Prints every property in declaration order, with nested objects and collections shown
     * through their own toString.
     */
    override fun toString(): String = "CardItem(id=$id,brand=$brand,type=$type,status=$status," +
        "maskedNumber=$maskedNumber,subType=$subType,name=$name,lockStatus=$lockStatus," +
        "replacement=$replacement,delivery=$delivery,holder=$holder,expiryDate=$expiryDate," +
        "currency=$currency,limits=$limits,additions=$additions)"

    /**
     * Keeps plain mutable fields with no locking. Each property has a read-only getter, a chaining
     * with* setter and a Unit-returning set* setter, and both setters write the same backing
     * field. For the five required fields, with* accepts only non-null values, while set* still
     * accepts null, which clears the field again.
     */
    public class Builder {
        private var idValue: String? = null
        public val id: String? get() = idValue
        /**
         * Returns this builder so that calls can chain, as in
         * Builder().withId("1").withBrand("b").
         */
        public fun withId(id: String): Builder = apply { this.idValue = id }
        public fun setId(id: String?): Unit { this.idValue = id}

        private var brandValue: String? = null
        public val brand: String? get() = brandValue
        public fun withBrand(brand: String): Builder = apply { this.brandValue = brand }
        public fun setBrand(brand: String?): Unit { this.brandValue = brand}

        private var typeValue: String? = null
        public val type: String? get() = typeValue
        public fun withType(type: String): Builder = apply { this.typeValue = type }
        public fun setType(type: String?): Unit { this.typeValue = type}

        private var statusValue: String? = null
        public val status: String? get() = statusValue
        public fun withStatus(status: String): Builder = apply { this.statusValue = status }
        public fun setStatus(status: String?): Unit { this.statusValue = status}

        private var maskedNumberValue: String? = null
        public val maskedNumber: String? get() = maskedNumberValue
        public fun withMaskedNumber(maskedNumber: String): Builder = apply { this.maskedNumberValue = maskedNumber }
        public fun setMaskedNumber(maskedNumber: String?): Unit { this.maskedNumberValue = maskedNumber}

        /**
         * From here on every field is optional: both setters accept null, and build passes the
         * stored value through unchanged.
         */
        private var subTypeValue: String? = null
        public val subType: String? get() = subTypeValue
        public fun withSubType(subType: String?): Builder = apply { this.subTypeValue = subType }
        public fun setSubType(subType: String?): Unit { this.subTypeValue = subType}

        private var nameValue: String? = null
        public val name: String? get() = nameValue
        public fun withName(name: String?): Builder = apply { this.nameValue = name }
        public fun setName(name: String?): Unit { this.nameValue = name}

        private var lockStatusValue: LockStatus? = null
        public val lockStatus: LockStatus? get() = lockStatusValue
        public fun withLockStatus(lockStatus: LockStatus?): Builder = apply { this.lockStatusValue = lockStatus }
        public fun setLockStatus(lockStatus: LockStatus?): Unit { this.lockStatusValue = lockStatus}

        private var replacementValue: Replacement? = null
        public val replacement: Replacement? get() = replacementValue
        public fun withReplacement(replacement: Replacement?): Builder = apply { this.replacementValue = replacement }
        public fun setReplacement(replacement: Replacement?): Unit { this.replacementValue = replacement}

        private var deliveryValue: Delivery? = null
        public val delivery: Delivery? get() = deliveryValue
        public fun withDelivery(delivery: Delivery?): Builder = apply { this.deliveryValue = delivery }
        public fun setDelivery(delivery: Delivery?): Unit { this.deliveryValue = delivery}

        private var holderValue: CardHolder? = null
        public val holder: CardHolder? get() = holderValue
        public fun withHolder(holder: CardHolder?): Builder = apply { this.holderValue = holder }
        public fun setHolder(holder: CardHolder?): Unit { this.holderValue = holder}

        private var expiryDateValue: YearMonth? = null
        public val expiryDate: YearMonth? get() = expiryDateValue
        public fun withExpiryDate(expiryDate: YearMonth?): Builder = apply { this.expiryDateValue = expiryDate }
        public fun setExpiryDate(expiryDate: YearMonth?): Unit { this.expiryDateValue = expiryDate}

        private var currencyValue: String? = null
        public val currency: String? get() = currencyValue
        public fun withCurrency(currency: String?): Builder = apply { this.currencyValue = currency }
        public fun setCurrency(currency: String?): Unit { this.currencyValue = currency}

        /**
         * build hands this same list reference to the CardItem, so a mutable list changed later
         * also changes every item built from it; the additions map below behaves the same way.
         */
        private var limitsValue: List<CardLimit>? = null
        public val limits: List<CardLimit>? get() = limitsValue
        public fun withLimits(limits: List<CardLimit>?): Builder = apply { this.limitsValue = limits }
        public fun setLimits(limits: List<CardLimit>?): Unit { this.limitsValue = limits}

        private var additionsValue: Map<String, String>? = null
        public val additions: Map<String, String>? get() = additionsValue
        public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additionsValue = additions }
        public fun setAdditions(additions: Map<String, String>?): Unit { this.additionsValue = additions}

        /**
         * Throws NullPointerException if id, brand, type, status or maskedNumber is still null,
         * checked in that order. The builder keeps its state after building, so calling build
         * again produces another item with the same values.
         */
        public fun build(): CardItem {
            return CardItem(
                id = idValue!!,
                brand = brandValue!!,
                type = typeValue!!,
                status = statusValue!!,
                maskedNumber = maskedNumberValue!!,
                subType = subTypeValue,
                name = nameValue,
                lockStatus = lockStatusValue,
                replacement = replacementValue,
                delivery = deliveryValue,
                holder = holderValue,
                expiryDate = expiryDateValue,
                currency = currencyValue,
                limits = limitsValue,
                additions = additionsValue,
            )
        }
    }
}
