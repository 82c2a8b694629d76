/*
 * Converts ServiceAgreementPost to and from a JSON object with Moshi. Name, description and
 * participants are required: a JSON null for any of them fails the read at once, and a missing one
 * fails it after the object closes. The six other properties are optional and tracked in a
 * bitmask, so absent keys fall back to the defaults of ServiceAgreementPost through its Kotlin
 * defaults constructor, which is looked up by reflection once and cached. Writing emits all nine
 * keys in option order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class ServiceAgreementPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceAgreementPost>() {
    /**
     * The index of each key is what selectName returns, so option 3 is additions and the mask bits
     * used by the optional properties start at bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "participants",
        "additions",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "status"
    )

    /**
     * Shared by name and description; though typed non-null, its fromJson still yields null for a
     * JSON null, which the required branches turn into an error.
     */
    private val nameAdapter: JsonAdapter<kotlin.String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val participantsAdapter: JsonAdapter<kotlin.collections.List<Participant>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Participant::class.java),
        emptySet(),
        "participants"
    )

    /**
     * Decodes additions as a JSON object of string values, requested as a parameterized type so
     * Moshi sees both type arguments.
     */
    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "additions"
    )

    /**
     * Shared by the four nullable date and time properties, which are all plain strings.
     */
    private val validFromDateAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "validFromDate"
    )

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(
        Status::class.java,
        emptySet(),
        "status"
    )

    /**
     * Stored by the first fromJson; threads racing on the first read only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementPost>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(ServiceAgreementPost)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ServiceAgreementPost {
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var participants: kotlin.collections.List<Participant>? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        var status: Status? = null
        reader.beginObject()
        // All bits start set and only the six optional branches clear one, bit 3 for additions up
        // to bit 8 for status, so bits 0 to 2 stay set. With only additions and status present the
        // mask becomes 0xFFFFFEF7, and the four dates and times take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property throws at once, so required properties
                    // never hold null.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    description = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }
                2 -> {
                    participants = participantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "participants",
                        "participants",
                        reader
                    )
                }
                3 -> {
                    // Unlike the required branches, null is accepted here and still clears the
                    // bit, so an explicit null replaces whatever default additions has.
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    validFromDate = validFromDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    validFromTime = validFromDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    validUntilDate = validFromDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    validUntilTime = validFromDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<ServiceAgreementPost> = this.constructorRef ?:
                ServiceAgreementPost::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    List::class.java,
                    Map::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Status::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Missing required keys are caught only here, after the whole object is read, and throw
        // the exception from Util.missingProperty; optional values and the mask go in as
        // collected, with null for the marker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            participants ?: throw Util.missingProperty("participants", "participants", reader),
            additions,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            status,
            mask0,
            null
        )
    }

    /**
     * Writes the three required properties first, then additions, the dates and times and status,
     * in option order; a null value throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ServiceAgreementPost?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("description")
        nameAdapter.toJson(writer, value.description)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("validFromDate")
        validFromDateAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        validFromDateAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        validFromDateAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        validFromDateAdapter.toJson(writer, value.validUntilTime)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
