/*
 * Converts ApprovalUserDetails to and from JSON objects for Moshi. fromJson reads fields in any
 * order into locals and tracks in a bit mask which optional fields appeared. It then checks that
 * the four required fields arrived and calls Kotlin's default-argument constructor through a
 * reflection handle cached on first use. toJson writes all six names in a fixed order, using
 * per-type adapters obtained from the Moshi instance when this adapter is created.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ApprovalUserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ApprovalUserDetails>() {
    /**
     * Positions 0 to 5 in this table are the indexes selectName returns in fromJson; reordering
     * the names changes which branch each key reaches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "username",
                    "legalEntityName",
                    "fullName",
                    "dateCreated",
                    "emailAddress",
                    "mobileNumber"
            )
    /**
     * One String adapter serves username, legalEntityName and fullName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "username")
    private val dateCreatedAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(java.time.OffsetDateTime::class.java,
            emptySet(), "dateCreated")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "emailAddress")

    /**
     * Holds the reflected constructor after the first parse. Volatile makes a stored handle
     * visible to other threads; concurrent first calls may each look it up and store an equivalent
     * one.
     */
    @Volatile
    private var cachedConstructor: Constructor<ApprovalUserDetails>? = null

    /**
     * Capacity 41 is the length of GeneratedJsonAdapter(ApprovalUserDetails): 20 + 1 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("ApprovalUserDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ApprovalUserDetails {
        reader.beginObject()
        var username: String? = null
        var legalEntityName: String? = null
        var fullName: String? = null
        var dateCreated: java.time.OffsetDateTime? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        // Cleared bits mark optional properties that were present in the JSON
        var mask0 = -1
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                // Unknown names return -1 and are skipped together with their values.
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        // A required field given an explicit JSON null fails here with
                        // unexpectedNull; a field absent altogether is caught after the loop by
                        // missingProperty.
                        0 -> username = stringAdapter.fromJson(reader).takeIf { it != null }
                                ?: throw Util.unexpectedNull("username", "username", reader)
                        1 -> legalEntityName = stringAdapter.fromJson(reader).takeIf { it != null }
                                ?: throw Util.unexpectedNull("legalEntityName", "legalEntityName", reader)
                        2 -> fullName = stringAdapter.fromJson(reader).takeIf { it != null }
                                ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                        3 -> dateCreated = dateCreatedAdapter.fromJson(reader).takeIf { it != null }
                                ?: throw Util.unexpectedNull("dateCreated", "dateCreated", reader)
                        // Bit 4 (value 16) matches emailAddress's parameter position. Clearing it
                        // makes the constructor use the parsed value, even a parsed null, instead
                        // of the default. With only emailAddress present, mask0 becomes
                        // 0xffffffef, leaving bit 5 set so mobileNumber takes its default.
                        4 -> {
                            emailAddress = nullableStringAdapter.fromJson(reader) as kotlin.String?
                            mask0 = mask0 and 0xffffffef.toInt()
                        }
                        5 -> {
                            mobileNumber = nullableStringAdapter.fromJson(reader) as kotlin.String?
                            mask0 = mask0 and 0xffffffdf.toInt()
                        }
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
        // Looks up the constructor taking the six property types, an int mask and the marker type.
        // Kotlin's default-argument constructor applies a parameter's default wherever its mask
        // bit is set.
        val localConstructor: Constructor<ApprovalUserDetails> = this.cachedConstructor
                    ?: ApprovalUserDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, java.time.OffsetDateTime::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Each required field missing from the object raises missingProperty here, after
            // endObject has consumed the whole object.
            if ( username == null ) {
            throw Util.missingProperty("username", "username", reader)
        }
            if ( legalEntityName == null ) {
            throw Util.missingProperty("legalEntityName", "legalEntityName", reader)
        }
            if ( fullName == null ) {
            throw Util.missingProperty("fullName", "fullName", reader)
        }
            if ( dateCreated == null ) {
            throw Util.missingProperty("dateCreated", "dateCreated", reader)
        }
                // The trailing null is passed for the marker parameter.
                return localConstructor.newInstance(username,
                legalEntityName,
                fullName,
                dateCreated,
                emailAddress,
                mobileNumber,
                mask0,
                null
        )
            }

    override fun toJson(writer: JsonWriter, value: ApprovalUserDetails?) {
        // A null value is rejected rather than written as JSON null.
        if ( value == null ) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
            writer.name("username")
            stringAdapter.toJson(writer, value.username)
            writer.name("legalEntityName")
            stringAdapter.toJson(writer, value.legalEntityName)
            writer.name("fullName")
            stringAdapter.toJson(writer, value.fullName)
            writer.name("dateCreated")
            dateCreatedAdapter.toJson(writer, value.dateCreated)
            // The contact names are always written. For a null emailAddress or mobileNumber the
            // nullable adapter writes a JSON null, which the writer may drop depending on its
            // serializeNulls setting.
            writer.name("emailAddress")
            nullableStringAdapter.toJson(writer, value.emailAddress)
            writer.name("mobileNumber")
            nullableStringAdapter.toJson(writer, value.mobileNumber)
            writer.endObject()
        }
}
