/*
 * Converts ServiceAgreementPostAllOf to and from a JSON object with Moshi. Reading walks the
 * object's keys, matches each against the option list, decodes its value with one of three
 * delegate adapters and records in a bitmask which of the eight keys appeared. It then builds the
 * object through the Kotlin defaults constructor, so absent keys get their declared defaults; that
 * constructor is found by reflection once and cached. Writing emits all eight keys in option order
 * with the same delegates.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class ServiceAgreementPostAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceAgreementPostAllOf>() {
    /**
     * The position of each key here is the index selectName returns and fromJson branches on, so
     * reordering this list means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "participants",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "status"
    )

    /**
     * One nullable String adapter serves all six string properties because they share a type.
     */
    private val nameAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Requested as a parameterized type so the Participant element type reaches Moshi despite
     * erasure.
     */
    private val participantsAdapter: JsonAdapter<kotlin.collections.List<Participant>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Participant::class.java),
        emptySet(),
        "participants"
    )

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(
        Status::class.java,
        emptySet(),
        "status"
    )

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementPostAllOf>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(ServiceAgreementPostAllOf)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ServiceAgreementPostAllOf {
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var participants: kotlin.collections.List<Participant>? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        var status: Status? = null
        reader.beginObject()
        // Bit n stands for option n; reading that key clears it, and a bit still set tells the
        // constructor to use the default. With only name and status present, bits 0 and 7 clear,
        // giving 0xFFFFFF7E, and the other six properties take null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and stores null instead of the
                    // default; here the two are the same.
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    participants = participantsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    validFromDate = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    validFromTime = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    validUntilDate = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    validUntilTime = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<ServiceAgreementPostAllOf> = this.constructorRef ?:
                ServiceAgreementPostAllOf::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    List::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Status::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Passes the collected values, then the mask and null for the DefaultConstructorMarker
        // parameter that Kotlin adds to its synthetic defaults constructor.
        return localConstructor.newInstance(
            name,
            description,
            participants,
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
     * Writes every property in option order; a null value throws unless the adapter is wrapped
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ServiceAgreementPostAllOf?) {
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
        writer.name("validFromDate")
        nameAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        nameAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        nameAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        nameAdapter.toJson(writer, value.validUntilTime)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
