/*
 * Holds one postal address in which only type is required and every other part, from department
 * down to country plus a string map of additions, is optional and defaults to null. Moshi reads
 * and writes it as JSON under the listed names, and it can travel between Android components as a
 * Parcelable. Equality, hashing and text form each cover all twelve properties. The nested Builder
 * gathers them field by field before build() makes the instance.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PostalAddress(
    @Json(name = "type") val type: String,
    @Json(name = "primary") val primary: Boolean? = null,
    @Json(name = "department") val department: String? = null,
    @Json(name = "subDepartment") val subDepartment: String? = null,
    @Json(name = "addressLine") val addressLine: String? = null,
    @Json(name = "buildingNumber") val buildingNumber: String? = null,
    @Json(name = "streetName") val streetName: String? = null,
    @Json(name = "townName") val townName: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "countrySubDivision") val countrySubDivision: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares every property, so addresses differing only in, say, country or the additions map
     * are unequal; the maps are compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PostalAddress) return false
        return type == other.type && primary == other.primary && department == other.department &&
            subDepartment == other.subDepartment && addressLine == other.addressLine &&
            buildingNumber == other.buildingNumber && streetName == other.streetName &&
            townName == other.townName && postalCode == other.postalCode &&
            countrySubDivision == other.countrySubDivision && country == other.country &&
            additions == other.additions
    }

    /**
     * Hashes the same twelve properties that equals compares, so equal addresses give equal
     * hashes; null properties are allowed.
     */
    override fun hashCode(): Int = Objects.hash(type, primary, department, subDepartment, addressLine,
        buildingNumber, streetName, townName, postalCode, countrySubDivision, country, additions)

    /**
     * Prints every property, including nulls, so an address with only type set still shows the
     * other eleven names with null.
     */
    override fun toString(): String =
        "PostalAddress(type=$type,primary=$primary,department=$department,subDepartment=$subDepartment," +
            "addressLine=$addressLine,buildingNumber=$buildingNumber,streetName=$streetName," +
            "townName=$townName,postalCode=$postalCode,countrySubDivision=$countrySubDivision," +
            "country=$country,additions=$additions)"

    /**
     * Each property starts null and may be set in any order; setting one again keeps only the last
     * value, and the builder can be reused after build().
     */
    class Builder {
        private var type: String? = null
        private var primary: Boolean? = null
        private var department: String? = null
        private var subDepartment: String? = null
        private var addressLine: String? = null
        private var buildingNumber: String? = null
        private var streetName: String? = null
        private var townName: String? = null
        private var postalCode: String? = null
        private var countrySubDivision: String? = null
        private var country: String? = null
        private var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException when type is null; all other properties pass through
         * unchanged, so a builder with only type set yields an address whose other eleven
         * properties are null.
         */
        fun build() = PostalAddress(type = type!!, primary = primary, department = department, subDepartment =
            subDepartment, addressLine = addressLine, buildingNumber = buildingNumber, streetName = streetName, townName =
        townName, postalCode = postalCode, countrySubDivision = countrySubDivision, country = country, additions =
        additions)
        /**
         * Getters return the current, possibly unset, values so callers can inspect a builder
         * before build().
         */
        fun getAdditions(): Map<String, String>? = additions
        fun getAddressLine(): String? = addressLine
        fun getBuildingNumber(): String? = buildingNumber
        fun getCountry(): String? = country
        fun getCountrySubDivision(): String? = countrySubDivision
        fun getDepartment(): String? = department
        fun getPostalCode(): String? = postalCode
        fun getPrimary(): Boolean? = primary
        fun getStreetName(): String? = streetName
        fun getSubDepartment(): String? = subDepartment
        fun getTownName(): String? = townName
        fun getType(): String? = type
        /**
         * Each property has two setters: the bare-name form returns this builder for chaining,
         * while the set-prefixed form returns nothing.
         */
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }
        fun setAdditions(additions: Map<String, String>?) { this.additions = additions }
        fun addressLine(addressLine: String?) = apply { this.addressLine = addressLine }
        fun setAddressLine(addressLine: String?) { this.addressLine = addressLine }
        fun buildingNumber(buildingNumber: String?) = apply { this.buildingNumber = buildingNumber }
        fun setBuildingNumber(buildingNumber: String?) { this.buildingNumber = buildingNumber }
        fun country(country: String?) = apply { this.country = country }
        fun setCountry(country: String?) { this.country = country }
        fun countrySubDivision(countrySubDivision: String?) = apply { this.countrySubDivision = countrySubDivision }
        fun setCountrySubDivision(countrySubDivision: String?) {
            this.countrySubDivision = countrySubDivision
        }
        fun department(department: String?) = apply { this.department = department }
        fun setDepartment(department: String?) { this.department = department }
        fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }
        fun setPostalCode(postalCode: String?) { this.postalCode = postalCode }
        fun primary(primary: Boolean?) = apply { this.primary = primary }
        fun setPrimary(primary: Boolean?) { this.primary = primary }
        fun streetName(streetName: String?) = apply { this.streetName = streetName }
        fun setStreetName(streetName: String?) { this.streetName = streetName }
        fun subDepartment(subDepartment: String?) = apply { this.subDepartment = subDepartment }
        fun setSubDepartment(subDepartment: String?) { this.subDepartment = subDepartment }
        fun townName(townName: String?) = apply { this.townName = townName }
        fun setTownName(townName: String?) { this.townName = townName }
        /**
         * Unlike setType, this chained form takes a non-null String, so it cannot clear type back
         * to null.
         */
        fun type(type: String) = apply { this.type = type }
        fun setType(type: String?) { this.type = type }
    }
}
