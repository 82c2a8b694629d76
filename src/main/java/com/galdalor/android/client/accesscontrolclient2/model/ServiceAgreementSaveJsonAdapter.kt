/*
 * Converts ServiceAgreementSave to and from JSON with Moshi, where name, description, participants
 * and status are required and the other seven properties are optional. Reading fills local
 * variables from matched keys, rejects JSON null for required keys at once and records optional
 * keys in a bit mask. Once the object ends, it checks that every required key appeared and builds
 * the object through a cached reflective constructor that applies defaults for the optional
 * properties not seen. Writing emits all eleven keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServiceAgreementSaveJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementSave>() {
    /**
     * Option index equals constructor parameter position, so optional keys start at bit 4:
     * additions clears bit 4 (0xffffffef) and isMaster clears bit 10 (0xfffffbff). Bits 0 to 3 are
     * never cleared because required values are checked for null instead.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "participants", "status", "additions", "externalId", "validFromDate", "validFromTime", "validUntilDate", "validUntilTime", "isMaster")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val participantsAdapter: JsonAdapter<List<Participant>> = moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java), emptySet(), "participants")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")
    private val additionsAdapter: JsonAdapter<Map<String, String?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")
    /**
     * A second String adapter, typed nullable, serves the optional text properties, while the
     * results of stringAdapter are null-checked at each required key.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalId")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first reads
     * may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementSave>? = null
    override fun fromJson(reader: JsonReader): ServiceAgreementSave {
        // A cleared bit marks an optional property present in the JSON; set bits let the constructor apply defaults.
        var mask0 = -1
        var name: String? = null
        var description: String? = null
        var participants: List<Participant>? = null
        var status: Status? = null
        var additions: Map<String, String?>? = null
        var externalId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var isMaster: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once via unexpectedNull. For optional
                // keys, null is stored and the bit is still cleared, so the constructor receives
                // null instead of its default.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> participants = participantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participants", "participants", reader)
                3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> { additions = additionsAdapter.fromJson(reader); mask0 = mask0 and 0xffffffef.toInt() }
                5 -> { externalId = optionalStringAdapter.fromJson(reader); mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> { validFromDate = optionalStringAdapter.fromJson(reader); mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> { validFromTime = optionalStringAdapter.fromJson(reader); mask0 = mask0 and 0xffffff7f.toInt() }
                8 -> { validUntilDate = optionalStringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffeff.toInt() }
                9 -> { validUntilTime = optionalStringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffdff.toInt() }
                10 -> { isMaster = booleanAdapter.fromJson(reader); mask0 = mask0 and 0xfffffbff.toInt() }
                -1 -> {
                    // Keys outside the options table, for which selectName returns -1, are skipped
                    // along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameters are the eleven property types in class order, then an int for the mask and
        // the marker type that selects the defaults-aware synthetic constructor.
        val localConstructor: Constructor<ServiceAgreementSave> = this.constructorRef ?: ServiceAgreementSave::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Status::class.java, Map::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@ServiceAgreementSaveJsonAdapter.constructorRef = this }
        // Required values are checked only after the whole object is read, so an absent one throws
        // missingProperty rather than a null error. Example: an object with just the four required
        // keys leaves mask0 at -1, so all seven optional properties get their defaults.
        return localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader), description ?: throw Util.missingProperty("description", "description", reader), participants ?: throw Util.missingProperty("participants", "participants", reader), status ?: throw Util.missingProperty("status", "status", reader), additions, externalId, validFromDate, validFromTime, validUntilDate, validUntilTime, isMaster, mask0, null)
    }

    /**
     * Writes all eleven keys in declaration order and hands null values to the delegate adapters
     * rather than skipping them here.
     */
    override fun toJson(writer: JsonWriter, value: ServiceAgreementSave?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("externalId")
        optionalStringAdapter.toJson(writer, value.externalId)
        writer.name("validFromDate")
        optionalStringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        optionalStringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        optionalStringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        optionalStringAdapter.toJson(writer, value.validUntilTime)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementSave)"
}
