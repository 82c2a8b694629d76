package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.android.parcel.Parcelize

/**
 * JSON and Parcelable model for a transaction location. Only id is required; the other fields
 * default to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionLocation(
    /**
     * The location identifier.
     */
    @Json(name = "id")
    public val id: Int,

    /**
     * The latitude of the location where the transaction took place.
     */
    @Json(name = "latitude")
    public val latitude: BigDecimal? = null,

    /**
     * The longitude of the location where the transaction took place.
     */
    @Json(name = "longitude")
    public val longitude: BigDecimal? = null,

    /**
     * A physical address of the location where the transaction took place.
     */
    @Json(name = "address")
    public val address: String? = null
) : Parcelable {

    override fun toString(): String =
        "TransactionLocation(id=$id,latitude=$latitude,longitude=$longitude,address=$address)"

    /**
     * Fields are compared one by one. BigDecimal equality counts scale, so a latitude of 1.0 and
     * one of 1.00 make two locations unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is TransactionLocation &&
            id == other.id &&
            latitude == other.latitude &&
            longitude == other.longitude &&
            address == other.address

    /**
     * Uses the same four fields as equals, so equal locations always have equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(id, latitude, longitude, address)

    /**
     * Mutable builder in which every field starts as null. Only id has to be set before build is
     * called.
     */
    public class Builder() {
        private var id: Int? = null
        private var latitude: BigDecimal? = null
        private var longitude: BigDecimal? = null
        private var address: String? = null

        public fun build(): TransactionLocation {

            // id!! throws NullPointerException when no id was set, including after setId(null).
            return TransactionLocation(
                id = id!!,
                latitude = latitude,
                longitude = longitude,
                address = address
            )
        }

        /**
         * A physical address of the location where the transaction took place.
         */
        public fun getAddress(): String? = address

        // Returns null until withId or setId stores a value.
        public fun getId(): Int? = id

        /**
         * The latitude of the location where the transaction took place.
         */
        public fun getLatitude(): BigDecimal? = latitude

        /**
         * The longitude of the location where the transaction took place.
         */
        public fun getLongitude(): BigDecimal? = longitude

        /**
         * A physical address of the location where the transaction took place.
         */
        public fun withAddress(address: String?): Builder = apply {
            this.address = address
        }

        /**
         * A physical address of the location where the transaction took place.
         */
        public fun setAddress(address: String?): Unit {
            this.address = address
        }

        /**
         * The location identifier.
         */
        public fun withId(id: Int): Builder = apply {
            // Takes a non-null id, unlike setId, which can clear the id again.
            this.id = id
        }

        /**
         * The location identifier.
         */
        public fun setId(id: Int?): Unit {
            this.id = id
        }

        /**
         * The latitude of the location where the transaction took place.
         */
        public fun withLatitude(latitude: BigDecimal?): Builder = apply {
            this.latitude = latitude
        }

        /**
         * The latitude of the location where the transaction took place.
         */
        public fun setLatitude(latitude: BigDecimal?): Unit {
            this.latitude = latitude
        }

        /**
         * The longitude of the location where the transaction took place.
         */
        public fun withLongitude(longitude: BigDecimal?): Builder = apply {
            this.longitude = longitude
        }

        /**
         * The longitude of the location where the transaction took place.
         */
        public fun setLongitude(longitude: BigDecimal?): Unit {
            this.longitude = longitude
        }
    }
}
