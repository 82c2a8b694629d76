/*
 * Converts ServiceAgreementItemAllOf to and from JSON objects using one option table of the twelve
 * key names and a delegate adapter per property type. fromJson accepts keys in any order and
 * records in a bitmask which keys appeared. It then builds the result through Kotlin's
 * defaults-aware constructor, so absent keys take the constructor's defaults. That constructor is
 * looked up once and cached. toJson writes the properties in constructor order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class ServiceAgreementItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceAgreementItemAllOf>() {
    /**
     * The order of this list fixes the indexes selectName returns, 0 for creatorLegalEntity
     * through 11 for validUntilTime, and those indexes choose the branches in fromJson; the two
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creatorLegalEntity",
            "status", "id", "externalId", "approvalId", "name", "description", "isMaster",
            "validFromDate", "validFromTime", "validUntilDate", "validUntilTime")

    /**
     * One String adapter serves all ten string properties, while status and isMaster each get
     * their own adapter.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
            emptySet(), "creatorLegalEntity")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
            emptySet(), "status")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean?> = moshi.adapter(kotlin.Boolean::class.java,
            emptySet(), "isMaster")

    /**
     * Filled on the first fromJson call and reused after that; if two threads race, both look up
     * the same constructor, so either write serves.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementItemAllOf>? = null

    public override fun toString(): kotlin.String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ServiceAgreementItemAllOf").append(')')
    }

    /**
     * Each recognised key overwrites its local variable and clears the mask bit at the key's
     * index. Example: input containing only id and isMaster clears bits 2 and 7, so the other ten
     * properties take their defaults. A repeated key is read again, and the last value wins.
     */
    public override fun fromJson(reader: JsonReader): ServiceAgreementItemAllOf {
        reader.beginObject()
        var creatorLegalEntity: kotlin.String? = null
        var status: Status? = null
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var approvalId: kotlin.String? = null
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var isMaster: kotlin.Boolean? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        // All bits set means every parameter uses its default until its key is seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so the property receives whatever the
                    // adapter returned instead of the default.
                    creatorLegalEntity = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    approvalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too, however deeply it nests, leaves the reader at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the instance is only built once every key has been read.
        reader.endObject()

        // Use the defaults constructor; set bits in the mask mark parameters that keep their default values.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ServiceAgreementItemAllOf> =
                this.constructorRef ?: ServiceAgreementItemAllOf::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                Status::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Boolean::class.javaObjectType,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Arguments go in parameter order, then the mask, then null for the marker parameter; any
        // bit still set makes the constructor ignore the passed value and use the default.
        return localConstructor.newInstance(
            creatorLegalEntity,
            status,
            id,
            externalId,
            approvalId,
            name,
            description,
            isMaster,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected outright. Null properties are handed to the delegate adapters
     * unchanged, so how they appear depends on those adapters and on the writer's settings.
     */
    public override fun toJson(writer: JsonWriter, value: ServiceAgreementItemAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("creatorLegalEntity")
        stringAdapter.toJson(writer, value.creatorLegalEntity)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value.approvalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value.validUntilTime)
        writer.endObject()
    }
}
