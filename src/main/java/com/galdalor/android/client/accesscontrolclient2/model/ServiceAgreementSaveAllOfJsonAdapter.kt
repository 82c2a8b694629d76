/*
 * Converts ServiceAgreementSaveAllOf to and from JSON with Moshi, treating all ten properties as
 * optional. Reading matches each key against an options table, decodes its value with a per-type
 * delegate adapter and clears one bit per seen key in an int mask. The values and the mask then go
 * to a reflectively found constructor that applies defaults for the properties not seen. Writing
 * emits the same ten keys in the same order. The constructor is looked up on the first read and
 * cached.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServiceAgreementSaveAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementSaveAllOf>() {
    /**
     * The index of each name here is both the value selectName returns and the mask bit cleared
     * for that property, e.g. "status" at 8 clears bit 8 via 0xfffffeff, so reordering names means
     * changing the when branches and the constructor parameter order to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "name", "description", "participants", "validFromDate", "validFromTime", "validUntilDate", "validUntilTime", "status", "isMaster")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalId")
    private val participantsAdapter: JsonAdapter<List<Participant>> = moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java), emptySet(), "participants")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")

    /**
     * Volatile so a constructor cached by one thread is visible to others; racing first reads may
     * each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementSaveAllOf>? = null
    override fun fromJson(reader: JsonReader): ServiceAgreementSaveAllOf {
        // A cleared bit marks a property present in the JSON; set bits let the constructor apply defaults.
        var mask0 = -1
        var externalId: String? = null
        var name: String? = null
        var description: String? = null
        var participants: List<Participant>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var status: Status? = null
        var isMaster: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null still clears the bit, so an explicit null reaches the constructor as
                // null, while an absent key keeps its bit set and gets the default; a repeated key
                // overwrites the earlier value.
                0 -> { externalId = stringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> { name = stringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> { description = stringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { participants = participantsAdapter.fromJson(reader); mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> { validFromDate = stringAdapter.fromJson(reader); mask0 = mask0 and 0xffffffef.toInt() }
                5 -> { validFromTime = stringAdapter.fromJson(reader); mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> { validUntilDate = stringAdapter.fromJson(reader); mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> { validUntilTime = stringAdapter.fromJson(reader); mask0 = mask0 and 0xffffff7f.toInt() }
                8 -> { status = statusAdapter.fromJson(reader); mask0 = mask0 and 0xfffffeff.toInt() }
                9 -> { isMaster = booleanAdapter.fromJson(reader); mask0 = mask0 and 0xfffffdff.toInt() }
                -1 -> {
                    // Keys outside the options table are skipped with their whole value, so
                    // unknown fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameters are the ten property types in class order, then an int for the mask and the
        // marker type, which selects the defaults-aware synthetic constructor.
        val localConstructor: Constructor<ServiceAgreementSaveAllOf> = this.constructorRef ?: ServiceAgreementSaveAllOf::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Status::class.java, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@ServiceAgreementSaveAllOfJsonAdapter.constructorRef = this }
        // The trailing null fills the marker parameter. Example: input {"name":"A"} turns mask0
        // from -1 into 0xfffffffd, with only bit 1 cleared, so name is "A" and the other nine take
        // their defaults.
        return localConstructor.newInstance(externalId, name, description, participants, validFromDate, validFromTime, validUntilDate, validUntilTime, status, isMaster, mask0, null)
    }

    /**
     * Writes all ten keys in declaration order and hands null values to the delegate adapters
     * instead of skipping them here.
     */
    override fun toJson(writer: JsonWriter, value: ServiceAgreementSaveAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value.validUntilTime)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementSaveAllOf)"
}
