/*
 * Models a postal address with two required text fields, key and type, and eleven optional ones,
 * plus a nested mutable Builder for assembling one step by step. Moshi's generated adapter gives
 * it JSON mapping and Parcelize gives it Android parceling. equals, hashCode and toString are
 * written out by hand over all thirteen properties, so instances compare by value. The Builder
 * holds every property as nullable and only checks key and type when build is called, so callers
 * may set fields in any order but must supply both of those before building.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Values are fixed once constructed; omitted optional arguments become null, and the same null
 * defaults apply when the JSON adapter finds a property absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class GetPostalAddress(
    @param:Json(name = "key")
    val key: String,
    @param:Json(name = "type")
    val type: String,
    /**
     * Indicates if this is the primary address.
     *
     */
    @param:Json(name = "primary")
    val primary: Boolean? = null,
    @param:Json(name = "department")
    val department: String? = null,
    @param:Json(name = "subDepartment")
    val subDepartment: String? = null,
    @param:Json(name = "addressLine")
    val addressLine: String? = null,
    @param:Json(name = "buildingNumber")
    val buildingNumber: String? = null,
    @param:Json(name = "streetName")
    val streetName: String? = null,
    @param:Json(name = "townName")
    val townName: String? = null,
    @param:Json(name = "postalCode")
    val postalCode: String? = null,
    @param:Json(name = "countrySubDivision")
    val countrySubDivision: String? = null,
    @param:Json(name = "country")
    val country: String? = null,
    @param:Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares all thirteen properties with ==, so two addresses are equal only when every field
     * matches, nulls included; additions compares as maps, so entry order does not matter.
     */
    override fun equals(other: Any?): Boolean =
        other is GetPostalAddress &&
            key == other.key &&
            type == other.type &&
            primary == other.primary &&
            department == other.department &&
            subDepartment == other.subDepartment &&
            addressLine == other.addressLine &&
            buildingNumber == other.buildingNumber &&
            streetName == other.streetName &&
            townName == other.townName &&
            postalCode == other.postalCode &&
            countrySubDivision == other.countrySubDivision &&
            country == other.country &&
            additions == other.additions

    /**
     * Hashes the same thirteen properties that equals compares, so equal addresses get equal hash
     * codes; changing one of these two lists without the other would break use in hash-based
     * collections.
     */
    override fun hashCode(): Int = Objects.hash(
        key,
        type,
        primary,
        department,
        subDepartment,
        addressLine,
        buildingNumber,
        streetName,
        townName,
        postalCode,
        countrySubDivision,
        country,
        additions,
    )

    /**
     * Lists every property in declaration order, separated by commas with no spaces; unset
     * optional fields print as null and additions prints through the map's own toString.
     */
    override fun toString(): String =
        "GetPostalAddress(key=$key,type=$type,primary=$primary,department=$department," +
            "subDepartment=$subDepartment,addressLine=$addressLine,buildingNumber=$buildingNumber," +
            "streetName=$streetName,townName=$townName,postalCode=$postalCode," +
            "countrySubDivision=$countrySubDivision,country=$country,additions=$additions)"

    /**
     * Starts with every field null; each property has a getter, a chaining method that returns
     * this same Builder, and a plain setter, and nothing is checked until build.
     */
    public class Builder {
        private var key: String? = null
        private var postalCode: String? = null
        private var primary: Boolean? = null
        private var streetName: String? = null
        private var subDepartment: String? = null
        private var townName: String? = null
        private var type: String? = null
        private var additions: Map<String, String>? = null
        private var addressLine: String? = null
        private var buildingNumber: String? = null
        private var country: String? = null
        private var countrySubDivision: String? = null
        private var department: String? = null

        /**
         * Throws NullPointerException through !! if key or type is still null, while unset
         * optional fields pass through as null. The builder keeps its state afterwards, so a
         * second build yields another equal instance, and the additions map is handed over by
         * reference, not copied.
         */
        public fun build(): GetPostalAddress = GetPostalAddress(
                    key = this.key!!,
                    type = this.type!!,
                    primary = this.primary,
                    department = this.department,
                    subDepartment = this.subDepartment,
                    addressLine = this.addressLine,
                    buildingNumber = this.buildingNumber,
                    streetName = this.streetName,
                    townName = this.townName,
                    postalCode = this.postalCode,
                    countrySubDivision = this.countrySubDivision,
                    country = this.country,
                    additions = this.additions,
        )

        public fun getKey(): String? = key

        /**
         * Takes a non-null String, unlike setKey, so the chaining form cannot clear the key.
         */
        public fun key(key: String): Builder = apply { this.key = key }

        /**
         * Accepts null, which clears a key set earlier and makes the next build fail.
         */
        public fun setKey(key: String?) {
            this.key = key
        }

        public fun getPrimary(): Boolean? = primary

        /**
         * Indicates if this is the primary address.
         *
         */
        public fun primary(primary: Boolean?): Builder = apply { this.primary = primary }

        /**
         * Indicates if this is the primary address.
         *
         */
        public fun setPrimary(primary: Boolean?) {
            this.primary = primary
        }

        public fun getType(): String? = type

        /**
         * Non-null like key(); together with key, this is the only value build requires.
         */
        public fun type(type: String): Builder = apply { this.type = type }

        /**
         * Passing null here undoes an earlier type call, so build throws until type is set again.
         */
        public fun setType(type: String?) {
            this.type = type
        }

        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Stores the map itself, so later changes to a mutable map passed here show up in any
         * address built from it.
         */
        public fun additions(additions: Map<String, String>?): Builder = apply { this.additions =
                    additions }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun getAddressLine(): String? = addressLine

        public fun addressLine(addressLine: String?): Builder = apply { this.addressLine = addressLine }

        public fun setAddressLine(addressLine: String?) {
            this.addressLine = addressLine
        }

        public fun getBuildingNumber(): String? = buildingNumber

        public fun buildingNumber(buildingNumber: String?): Builder = apply { this.buildingNumber =
                    buildingNumber }

        public fun setBuildingNumber(buildingNumber: String?) {
            this.buildingNumber = buildingNumber
        }

        public fun getCountry(): String? = country

        public fun country(country: String?): Builder = apply { this.country = country }

        public fun setCountry(country: String?) {
            this.country = country
        }

        public fun getCountrySubDivision(): String? = countrySubDivision

        /**
         * As with the other optional chaining methods, null is allowed and simply leaves the field
         * unset.
         */
        public fun countrySubDivision(countrySubDivision: String?): Builder = apply {
                    this.countrySubDivision = countrySubDivision }

        public fun setCountrySubDivision(countrySubDivision: String?) {
            this.countrySubDivision = countrySubDivision
        }

        public fun getDepartment(): String? = department

        public fun department(department: String?): Builder = apply { this.department = department }

        public fun setDepartment(department: String?) {
            this.department = department
        }

        public fun getPostalCode(): String? = postalCode

        public fun postalCode(postalCode: String?): Builder = apply { this.postalCode = postalCode }

        public fun setPostalCode(postalCode: String?) {
            this.postalCode = postalCode
        }

        public fun getStreetName(): String? = streetName

        public fun streetName(streetName: String?): Builder = apply { this.streetName = streetName }

        public fun setStreetName(streetName: String?) {
            this.streetName = streetName
        }

        public fun getSubDepartment(): String? = subDepartment

        public fun subDepartment(subDepartment: String?): Builder = apply { this.subDepartment =
                    subDepartment }

        public fun setSubDepartment(subDepartment: String?) {
            this.subDepartment = subDepartment
        }

        public fun getTownName(): String? = townName

        /**
         * build reads townName from the builder no matter in which order the setters were called.
         */
        public fun townName(townName: String?): Builder = apply { this.townName = townName }

        public fun setTownName(townName: String?) {
            this.townName = townName
        }
    }
}
