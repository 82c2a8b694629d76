/*
 * Models a card summary that Moshi reads from JSON through a generated adapter and that Android
 * can pass between components as a Parcelable. Value semantics come from hand-written equals,
 * hashCode and toString, which cover all sixteen constructor properties. A mutable nested Builder
 * gathers values through nullable setters, and build() turns them into an immutable instance.
 * build() throws if any of the five non-null properties (id, brand, type, status, maskedNumber) is
 * still unset. The top-level cardItem function runs a configuration block on a fresh Builder and
 * then calls build().
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Represents a card summary object
 *
 * @param id Card identifier
 * @param brand Card brand, for example, a payment network name
 * @param type Card type
 * @param subType Card subtype
 * @param status Card status
 * @param name Card name
 * @param lockStatus Indicates whether the card was locked by a user
 * @param ownership Card ownership
 * @param replacement Replacement card information
 * @param delivery Delivery information
 * @param holder Account holder's information
 * @param expiryDate Expiration date
 * @param currency Card currency
 * @param limits List of spending limits
 * @param additions Additional properties
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CardItem(
        /**
         * Card identifier
         */
        @Json(name = "id")
        val id: String,
        /**
         * Card brand, for example, a payment network name
         */
        @Json(name = "brand")
        val brand: String,
        /**
         * Card type
         */
        @Json(name = "type")
        val type: String,
        /**
         * Card status
         */
        @Json(name = "status")
        val status: String,
        /**
         * A masked card number.
         */
        @Json(name = "maskedNumber")
        val maskedNumber: String,
        /**
         * Card subtype
         */
        @Json(name = "subType")
        val subType: String? = null,
        /**
         * Card name
         */
        @Json(name = "name")
        val name: String? = null,
        /**
         * Indicates whether the card was locked by a user
         */
        @Json(name = "lockStatus")
        val lockStatus: LockStatus? = null,
        /**
         * Card ownership
         */
        @Json(name = "ownership")
        val ownership: String? = null,
        /**
         * Represents a replacement card information
         */
        @Json(name = "replacement")
        val replacement: Replacement? = null,
        @Json(name = "delivery")
        val delivery: Delivery? = null,
        /**
         * Account holder's information
         */
        @Json(name = "holder")
        val holder: CardHolder? = null,
        /**
         * Expiration date
         */
        @Json(name = "expiryDate")
        val expiryDate: YearMonth? = null,
        /**
         * Card currency
         */
        @Json(name = "currency")
        val currency: String? = null,
        /**
         * List of spending limits
         */
        @Json(name = "limits")
        val limits: List<CardLimit>? = null,

        @Json(name = "additions")
        val additions: Map<String, String>? = null
) : Parcelable {
        /**
         * Two items are equal only when all sixteen properties match. Lists and maps are compared
         * structurally, so limits must also match in element order. lockStatus is compared with
         * === while every other property uses ==.
         */
        override fun equals(other: Any?): Boolean {
                // CardItem is not open, so this is-check accepts only exact CardItem instances.
                if (other is CardItem) {
                        return this.id == other.id && this.brand == other.brand && this.type == other.type && this.status == other.status && this.maskedNumber == other.maskedNumber && this.subType == other.subType && this.name == other.name && this.lockStatus === other.lockStatus && this.ownership == other.ownership && this.replacement == other.replacement && this.delivery == other.delivery && this.holder == other.holder && this.expiryDate == other.expiryDate && this.currency == other.currency && this.limits == other.limits && this.additions == other.additions
                }
                // A null argument or an object of any other type ends up here.
                return false
        }

        /**
         * Hashes the same sixteen properties that equals compares. Objects that are equal under
         * equals therefore get the same hash, which lets them work as keys in hash-based
         * collections.
         */
        override fun hashCode(): Int {
                // Objects.hash accepts nulls and gives each one a fixed contribution. An item with
                // every optional property left null still gets a stable hash.
                return Objects.hash(id, brand, type, status, maskedNumber, subType, name, lockStatus, ownership, replacement, delivery, holder, expiryDate, currency, limits, additions)
        }

        /**
         * Prints every property, including holder and maskedNumber, so the text carries whatever
         * those objects print.
         */
        override fun toString(): String {
                // Fields are separated by commas without spaces, and unset optionals print as
                // null, e.g.
                // CardItem(id=7,brand=B,type=T,status=S,maskedNumber=M,subType=null,...).
                return "CardItem(id=$id,brand=$brand,type=$type,status=$status,maskedNumber=$maskedNumber,subType=$subType,name=$name,lockStatus=$lockStatus,ownership=$ownership,replacement=$replacement,delivery=$delivery,holder=$holder,expiryDate=$expiryDate,currency=$currency,limits=$limits,additions=$additions)"
        }

        /**
         * Builder implementation
         */
        class Builder {
                /**
                 * Starts as null even though CardItem needs a non-null id. It must be set before
                 * build(), or build() throws.
                 */
                private var id: String? = null

                private var brand: String? = null

                private var type: String? = null

                private var status: String? = null

                private var maskedNumber: String? = null

                /**
                 * From here on the fields map to optional CardItem properties, so leaving them
                 * null is valid and build() passes null through.
                 */
                private var subType: String? = null

                private var name: String? = null

                private var lockStatus: LockStatus? = null

                private var ownership: String? = null

                private var replacement: Replacement? = null

                private var delivery: Delivery? = null

                private var holder: CardHolder? = null

                private var expiryDate: YearMonth? = null

                private var currency: String? = null

                /**
                 * build() hands this reference straight to the item without copying it, so the
                 * item and the builder share the same list.
                 */
                private var limits: List<CardLimit>? = null
                /**
                 * Also passed to the item by reference, like limits.
                 */
                private var additions: Map<String, String>? = null

                /**
                 * Accepts null, so a caller can clear a value already set. For the five required
                 * fields, clearing makes a later build() throw.
                 */
                fun setId(id: String?) {
                        this.id = id
                }

                /**
                 * Returns the current value, which is null until setId is called with a non-null
                 * id.
                 */
                fun getId(): String? {
                        return this.id
                }

                fun setBrand(brand: String?) {
                        this.brand = brand
                }

                fun getBrand(): String? {
                        return this.brand
                }

                fun setType(type: String?) {
                        this.type = type
                }

                fun getType(): String? {
                        return this.type
                }

                fun setStatus(status: String?) {
                        this.status = status
                }

                fun getStatus(): String? {
                        return this.status
                }

                /**
                 * maskedNumber is the last required field, and build() checks it fifth, after id,
                 * brand, type and status.
                 */
                fun setMaskedNumber(maskedNumber: String?) {
                        this.maskedNumber = maskedNumber
                }

                fun getMaskedNumber(): String? {
                        return this.maskedNumber
                }

                fun setSubType(subType: String?) {
                        this.subType = subType
                }

                fun getSubType(): String? {
                        return this.subType
                }

                fun setName(name: String?) {
                        this.name = name
                }

                fun getName(): String? {
                        return this.name
                }

                /**
                 * lockStatus is later compared by identity in CardItem.equals, so the object
                 * stored here decides equality as it stands.
                 */
                fun setLockStatus(lockStatus: LockStatus?) {
                        this.lockStatus = lockStatus
                }

                fun getLockStatus(): LockStatus? {
                        return this.lockStatus
                }

                fun setOwnership(ownership: String?) {
                        this.ownership = ownership
                }

                fun getOwnership(): String? {
                        return this.ownership
                }

                fun setReplacement(replacement: Replacement?) {
                        this.replacement = replacement
                }

                fun getReplacement(): Replacement? {
                        return this.replacement
                }

                fun setDelivery(delivery: Delivery?) {
                        this.delivery = delivery
                }

                fun getDelivery(): Delivery? {
                        return this.delivery
                }

                fun setHolder(holder: CardHolder?) {
                        this.holder = holder
                }

                fun getHolder(): CardHolder? {
                        return this.holder
                }

                fun setExpiryDate(expiryDate: YearMonth?) {
                        this.expiryDate = expiryDate
                }

                fun getExpiryDate(): YearMonth? {
                        return this.expiryDate
                }

                fun setCurrency(currency: String?) {
                        this.currency = currency
                }

                fun getCurrency(): String? {
                        return this.currency
                }

                /**
                 * Stores the caller's list as is; nothing here checks for an empty list or a null
                 * element.
                 */
                fun setLimits(limits: List<CardLimit>?) {
                        this.limits = limits
                }

                fun getLimits(): List<CardLimit>? {
                        return this.limits
                }

                /**
                 * The map is stored unchanged. When it reaches the item, toString prints it and
                 * equals compares its entries.
                 */
                fun setAdditions(additions: Map<String, String>?) {
                        this.additions = additions
                }

                fun getAdditions(): Map<String, String>? {
                        return this.additions
                }

                /**
                 * Builds a new instance of CardItem from this builder.
                 */
                fun build(): CardItem {
                        // Each !! throws a NullPointerException as soon as it meets an unset
                        // required field, checked in order id, brand, type, status, maskedNumber.
                        // For example, with only id and brand set, the failure happens at type.
                        // The builder is not reset, so calling build() again makes a new CardItem
                        // that shares the same nested objects, list and map.
                        return CardItem(
                                id = this.id!!,
                                brand = this.brand!!,
                                type = this.type!!,
                                status = this.status!!,
                                maskedNumber = this.maskedNumber!!,
                                subType = this.subType,
                                name = this.name,
                                lockStatus = this.lockStatus,
                                ownership = this.ownership,
                                replacement = this.replacement,
                                delivery = this.delivery,
                                holder = this.holder,
                                expiryDate = this.expiryDate,
                                currency = this.currency,
                                limits = this.limits,
                                additions = this.additions
                        )
                }
        }
}

/**
 * Creates an instance of [CardItem].
 *
 * @param initializer The block function to use to initialize your model.
 * @return An instance of [CardItem] initialized by the given [initializer] block.
 */
fun cardItem(
    initializer: CardItem.Builder.() -> Unit,
): CardItem = CardItem.Builder().apply(initializer).build()
