/*
 * Models one identity record that Moshi reads from and writes to JSON under the annotated names,
 * and that Android can pass between components as a Parcelable. Five string fields are required
 * and the rest may be null. equals, hashCode and toString all cover the same fourteen fields.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in the same order with the same
 * presence markers, so changing one means changing the other. The nested Builder collects values
 * in any order and checks the required ones only in build, and buildIdentity wraps it for a lambda
 * style.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.ParcelMapWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects

/**
 * The required constructor parameters have no default. Moshi's generated adapter therefore fails
 * on JSON that lacks any of those five names or gives null for one, while absent optional names
 * fall back to null.
 */
@JsonClass(generateAdapter = true)
class GetIdentity(

    @Json(name = "externalId")
    val externalId: String,

    @Json(name = "legalEntityInternalId")
    val legalEntityInternalId: String,

    @Json(name = "fullName")
    val fullName: String,

    @Json(name = "givenName")
    val givenName: String,

    @Json(name = "familyName")
    val familyName: String,

    @Json(name = "preferredLanguage")
    val preferredLanguage: String? = null,

    @Json(name = "emailAddress")
    val emailAddress: String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,

    @Json(name = "status")
    val status: Status? = null,

    @Json(name = "emailVerified")
    val emailVerified: Boolean? = null,

    @Json(name = "createdDate")
    val createdDate: OffsetDateTime? = null,

    @Json(name = "requiredActions")
    val requiredActions: List<String>? = null,

    @Json(name = "attributes")
    val attributes: Map<String, String>? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Rejects anything that is not a GetIdentity, null included, then hands off to the private
     * overload. The cast to GetIdentity? makes overload resolution pick that more specific method
     * instead of calling this one again.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GetIdentity) {
            return false
        }
        return this.equals(other as GetIdentity?)
    }

    /**
     * Compares field by field with ==, so strings, lists and maps match by content and a null
     * matches only null. The identity check first short-cuts comparing an object with itself.
     */
    private fun equals(other: GetIdentity?): Boolean {
        if (this === other) {
            return true
        }
        // The !! cannot throw here because the public equals has already ruled out null.
        return externalId == other!!.externalId &&
            legalEntityInternalId == other.legalEntityInternalId &&
            fullName == other.fullName &&
            givenName == other.givenName &&
            familyName == other.familyName &&
            preferredLanguage == other.preferredLanguage &&
            emailAddress == other.emailAddress &&
            mobileNumber == other.mobileNumber &&
            status == other.status &&
            emailVerified == other.emailVerified &&
            createdDate == other.createdDate &&
            requiredActions == other.requiredActions &&
            attributes == other.attributes &&
            additions == other.additions
    }

    /**
     * Hashes exactly the fields that equals compares, so equal identities always give the same
     * hash, as hash-based collections need. Add or remove a field in both places together.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            externalId,
            legalEntityInternalId,
            fullName,
            givenName,
            familyName,
            preferredLanguage,
            emailAddress,
            mobileNumber,
            status,
            emailVerified,
            createdDate,
            requiredActions,
            attributes,
            additions
        )
    }

    /**
     * Appends the first thirteen fields directly, with null values shown as the word null. It then
     * passes the unfinished builder, the additions map and the closing character to
     * HashCombiner.appendMapWithChar and returns that call's result.
     */
    override fun toString(): String {
        return HashCombiner.appendMapWithChar(
            java.lang.StringBuilder()
                .append("GetIdentity(")
                .append("externalId=").append(externalId).append(",")
                .append("legalEntityInternalId=").append(legalEntityInternalId).append(",")
                .append("fullName=").append(fullName).append(",")
                .append("givenName=").append(givenName).append(",")
                .append("familyName=").append(familyName).append(",")
                .append("preferredLanguage=").append(preferredLanguage).append(",")
                .append("emailAddress=").append(emailAddress).append(",")
                .append("mobileNumber=").append(mobileNumber).append(",")
                .append("status=").append(status).append(",")
                .append("emailVerified=").append(emailVerified).append(",")
                .append("createdDate=").append(createdDate).append(",")
                .append("requiredActions=").append(requiredActions).append(",")
                .append("attributes=").append(attributes).append(",")
                .append("additions="),
            additions,
            ')'
        )
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back one for one. The eight
     * strings go first, and each nullable non-string field carries its own presence marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalId)
        dest.writeString(legalEntityInternalId)
        dest.writeString(fullName)
        dest.writeString(givenName)
        dest.writeString(familyName)
        dest.writeString(preferredLanguage)
        dest.writeString(emailAddress)
        dest.writeString(mobileNumber)
        // Status is stored by its constant name, not its value, because the reader rebuilds it
        // with Status.valueOf. For TEMPORARILYLOCKED that is the text TEMPORARILYLOCKED, not
        // TEMPORARILY_LOCKED. A leading 1 or 0 tells the reader whether a name follows.
        if (status != null) {
            dest.writeInt(1)
            dest.writeString(status.name)
        } else {
            dest.writeInt(0)
        }
        if (emailVerified != null) {
            // Two ints encode the three states: true is written as 1 then 1, false as 1 then 0,
            // and null as a single 0.
            dest.writeInt(1); dest.writeInt(if (emailVerified) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // OffsetDateTime is Serializable, so it travels through Java serialization, and a null
        // date comes back as null from readSerializable.
        dest.writeSerializable(createdDate)
        // A null list stays distinct from an empty one, because createStringArrayList in the
        // reader returns null for it.
        dest.writeStringList(requiredActions)
        // For a present map the reader expects a nonzero marker, an entry count, then key and
        // value strings; a null map is a single 0. The helper gets the parcel, 1 and the map, and
        // the loop writes each entry's key before its value.
        if (attributes != null) {
            val writeIt: Iterator<Map.Entry<String, String>> =
                ParcelMapWriter.writeMapIterator<String, String>(dest, 1, attributes)
            while (writeIt.hasNext()) {
                val writeE: Map.Entry<String, String> = writeIt.next()
                dest.writeString(writeE.key)
                dest.writeString(writeE.value)
            }
        } else {
            dest.writeInt(0)
        }
        // Uses the same layout as attributes and must stay after it to match the reader's order.
        if (additions != null) {
            val writeIt: Iterator<Map.Entry<String, String>> =
                ParcelMapWriter.writeMapIterator<String, String>(dest, 1, additions)
            while (writeIt.hasNext()) {
                val writeE: Map.Entry<String, String> = writeIt.next()
                dest.writeString(writeE.key)
                dest.writeString(writeE.value)
            }
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A mutable accumulator for a GetIdentity whose fields can be set in any order. Every field
     * starts null, and nothing is checked until build.
     */
    class Builder {
        private var status: Status? = null
        private var emailVerified: Boolean? = null
        private var fullName: String? =
            null
        private var givenName: String? = null
        private var familyName: String? = null
        private var preferredLanguage: String? = null
        private var emailAddress: String? = null
        private var mobileNumber: String? = null
        private var createdDate: OffsetDateTime? = null
        private var requiredActions: List<String>? = null
        private var attributes: Map<String, String>? = null
        private var additions: Map<String, String>? = null
        private var externalId: String? = null
        private var legalEntityInternalId: String? = null

        /**
         * The getters return whatever was last set, including null for required fields not yet
         * given.
         */
        fun getStatus(): Status? = status

        fun getEmailVerified(): Boolean? = emailVerified

        fun getFullName(): String? = fullName

        fun getGivenName(): String? = givenName

        fun getFamilyName(): String? = familyName

        fun getPreferredLanguage(): String? = preferredLanguage

        fun getEmailAddress(): String? = emailAddress

        fun getMobileNumber(): String? = mobileNumber

        fun getCreatedDate(): OffsetDateTime? = createdDate

        fun getRequiredActions(): List<String>? = requiredActions

        fun getAttributes(): Map<String, String>? = attributes

        fun getAdditions(): Map<String, String>? = additions

        fun getExternalId(): String? = externalId

        fun getLegalEntityInternalId(): String? = legalEntityInternalId

        /**
         * Each with method sets one field and returns the same builder for chaining, while the
         * matching set method returns nothing.
         */
        fun withStatus(aStatus: Status?): Builder {
            status = aStatus
            return this
        }

        fun setStatus(status: Status?) {
            this.status = status
        }

        fun withEmailVerified(aEmailVerified: Boolean?): Builder {
            emailVerified = aEmailVerified
            return this
        }

        fun setEmailVerified(emailVerified: Boolean?) {
            this.emailVerified = emailVerified
        }

        /**
         * The with methods for required fields take only non-null values, but their set
         * counterparts accept null.
         */
        fun withFullName(aFullName: String): Builder {
            fullName = aFullName
            return this
        }

        /**
         * setFullName(null) puts the builder back into a state where build throws.
         */
        fun setFullName(fullName: String?) {
            this.fullName = fullName
        }

        fun withGivenName(aGivenName: String): Builder {
            givenName = aGivenName
            return this
        }

        fun setGivenName(givenName: String?) {
            this.givenName = givenName
        }

        fun withFamilyName(aFamilyName: String): Builder {
            familyName = aFamilyName
            return this
        }

        fun setFamilyName(familyName: String?) {
            this.familyName = familyName
        }

        fun withPreferredLanguage(aPreferredLanguage: String?): Builder {
            preferredLanguage = aPreferredLanguage
            return this
        }

        fun setPreferredLanguage(preferredLanguage: String?) {
            this.preferredLanguage = preferredLanguage
        }

        fun withEmailAddress(aEmailAddress: String?): Builder {
            emailAddress = aEmailAddress
            return this
        }

        fun setEmailAddress(emailAddress: String?) {
            this.emailAddress = emailAddress
        }

        fun withMobileNumber(aMobileNumber: String?): Builder {
            mobileNumber = aMobileNumber
            return this
        }

        fun setMobileNumber(mobileNumber: String?) {
            this.mobileNumber = mobileNumber
        }

        fun withCreatedDate(aCreatedDate: OffsetDateTime?): Builder {
            createdDate = aCreatedDate
            return this
        }

        fun setCreatedDate(createdDate: OffsetDateTime?) {
            this.createdDate = createdDate
        }

        fun withRequiredActions(aRequiredActions: List<String>?): Builder {
            requiredActions = aRequiredActions
            return this
        }

        fun setRequiredActions(requiredActions: List<String>?) {
            this.requiredActions = requiredActions
        }

        fun withAttributes(aAttributes: Map<String, String>?): Builder {
            attributes = aAttributes
            return this
        }

        fun setAttributes(attributes: Map<String, String>?) {
            this.attributes = attributes
        }

        fun withAdditions(aAdditions: Map<String, String>?): Builder {
            additions = aAdditions
            return this
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Throws NullPointerException from !! when externalId, legalEntityInternalId, fullName,
         * givenName or familyName is still null. The optional fields pass through as they are,
         * null included.
         */
        fun build(): GetIdentity {
            return GetIdentity(
                externalId!!,
                legalEntityInternalId!!,
                fullName!!,
                givenName!!,
                familyName!!,
                preferredLanguage,
                emailAddress,
                mobileNumber,
                status,
                emailVerified,
                createdDate,
                requiredActions,
                attributes,
                additions
            )
        }

        fun withExternalId(aExternalId: String): Builder {
            externalId = aExternalId
            return this
        }

        fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }

        fun withLegalEntityInternalId(aLegalEntityInternalId: String): Builder {
            legalEntityInternalId = aLegalEntityInternalId
            return this
        }

        fun setLegalEntityInternalId(legalEntityInternalId: String?) {
            this.legalEntityInternalId = legalEntityInternalId
        }
    }

    enum class Status(val value: String) {
        @Json(name = "ENABLED")
        ENABLED("ENABLED"),

        @Json(name = "DISABLED")
        DISABLED("DISABLED"),

        @Json(name = "TEMPORARILY_LOCKED")
        TEMPORARILYLOCKED("TEMPORARILY_LOCKED"),

        @Json(name = "DORMANT")
        DORMANT("DORMANT"),

        @Json(name = "INACTIVE")
        INACTIVE("INACTIVE"),

        @Json(name = "ACCESS_REVOKED")
        ACCESSREVOKED("ACCESS_REVOKED");

        /**
         * Returns the JSON spelling, so GetIdentity.toString shows TEMPORARILY_LOCKED, while the
         * parcel code uses name instead.
         */
        override fun toString(): String {
            return value
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetIdentity> {
        /**
         * Reads in exactly the order writeToParcel writes. Each read advances the parcel, so a
         * skipped or reordered read misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel): GetIdentity {

            val externalId: String? = parcel.readString()

            val legalEntityInternalId: String? = parcel.readString()

            val fullName: String? = parcel.readString()

            val givenName: String? = parcel.readString()

            val familyName: String? = parcel.readString()

            val preferredLanguage: String? = parcel.readString()

            val emailAddress: String? = parcel.readString()

            val mobileNumber: String? = parcel.readString()

            // For example, a written 1 followed by the text DORMANT yields Status.DORMANT, while a
            // 0 yields null and no string is read. valueOf throws IllegalArgumentException for an
            // unknown name.
            val status: Status? =
                if (parcel.readInt() != 0) {
                    Status.valueOf(
                        parcel.readString()!!
                    )
                } else {
                    null
                }
            // Reads the presence int first and the value int only when it is nonzero, mirroring
            // the writer's 1-then-value or single 0.
            val emailVerified: Boolean? = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            // The cast to the nullable type lets a written null come back as null.
            val createdDate: OffsetDateTime? = parcel.readSerializable() as OffsetDateTime?

            val requiredActions: List<String>? = parcel.createStringArrayList()

            // For example, marker 1, count 2, then two key and value pairs give a two-entry map in
            // read order. A count of 0 skips the loop and returns an empty map, and a marker of 0
            // gives null.
            val attributes: Map<String, String>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val readMap: MutableMap<String, String> = LinkedHashMap(size)
                var readI = size
                // each call reads one entry into the map and returns the remaining count
                while (readI != 0) {
                    // The key argument is read here before each call, so the key string must
                    // precede whatever the helper reads for that entry.
                    readI =
                        HashCombiner.readStringEntry(
                            parcel,
                            readMap,
                            parcel.readString(),
                            readI,
                            -1
                        )
                }
                readMap
            } else {
                null
            }

            // Uses the same layout as attributes and is read second because writeToParcel writes
            // it second.
            val additions: Map<String, String>? = if (parcel.readInt() != 0) {
                val size0 = parcel.readInt()
                val readMap0: MutableMap<String, String> = LinkedHashMap(size0)
                var readI0 = size0
                while (readI0 != 0) {
                    readI0 =
                        HashCombiner.readStringEntry(
                            parcel,
                            readMap0,
                            parcel.readString(),
                            readI0,
                            -1
                        )
                }
                readMap0
            } else {
                null
            }

            // The !! on the five required strings throws NullPointerException if the parcel
            // carried null for any of them.
            return GetIdentity(
                externalId!!,
                legalEntityInternalId!!,
                fullName!!,
                givenName!!,
                familyName!!,
                preferredLanguage,
                emailAddress,
                mobileNumber,
                status,
                emailVerified,
                createdDate,
                requiredActions,
                attributes,
                additions
            )
        }

        /**
         * Android calls this to make typed arrays when unparcelling arrays of GetIdentity, and
         * every slot starts null.
         */
        override fun newArray(size: Int): Array<GetIdentity?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Creates a Builder, runs the lambda with it as receiver, then calls build, so the lambda must set
 * all five required fields. For example, buildIdentity { withExternalId("e1");
 * withLegalEntityInternalId("l1"); withFullName("A B"); withGivenName("A"); withFamilyName("B") }
 * succeeds.
 */
fun buildIdentity(initializer: GetIdentity.Builder.() -> Unit) =
    GetIdentity.Builder().apply(initializer).build()
