/*
 * Converts ServiceAgreementItem values to and from JSON objects with Moshi, handing each property
 * to an adapter for its type. fromJson reads keys in any order into local variables and records in
 * a bit mask which optional keys appeared. It then builds the item through a reflected constructor
 * that takes that mask, and caches the constructor for later calls. toJson writes all thirteen
 * properties back under the same names in a fixed order. The names in options, the branches in
 * fromJson and the constructor's parameter order must stay aligned by position.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceAgreementItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceAgreementItem>() {

    /**
     * selectName returns a name's position in this list, so reordering the names changes which
     * branch in fromJson handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creatorLegalEntity", "status",
            "id", "name", "description", "isMaster", "additions", "externalId", "approvalId", "validFromDate",
            "validFromTime", "validUntilDate", "validUntilTime")

    /**
     * Shared by the four required string properties: creatorLegalEntity, id, name and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "creatorLegalEntity")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
            "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isMaster")

    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Reads and writes the six optional string properties, keeping a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "externalId")

    /**
     * Looked up on the first fromJson and reused after that; Volatile makes a stored reference
     * visible to other threads using this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementItem>? = null

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins. A required key
     * that is present but null fails at once with unexpectedNull. A required key that never
     * appears fails only after endObject, with missingProperty.
     */
    override fun fromJson(reader: JsonReader): ServiceAgreementItem {
        var creatorLegalEntity: String? = null
        var status: Status? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var isMaster: Boolean? = null
        var additions: Map<String, String>? = null
        var externalId: String? = null
        var approvalId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null

        // A cleared bit tells the defaults constructor that the optional property was read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> creatorLegalEntity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creatorLegalEntity", "creatorLegalEntity", reader)
                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                5 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "isMaster",
                        reader)
                // Clearing a bit marks the key as read. 0xffffffbf is -1 with only bit 6 cleared,
                // which matches additions at parameter position 6, and each later case clears the
                // next bit, up to bit 12 for validUntilTime. If only additions and externalId
                // appear, mask ends as 0xffffff3f, and the other five optional parameters take
                // their declared defaults.
                6 -> { mask = mask and 0xffffffbf.toInt()
                        additions = mapAdapter.fromJson(reader)
                    }
                7 -> { mask = mask and 0xffffff7f.toInt()
                        // A JSON null still clears the bit, so an explicit null reaches the
                        // constructor instead of the property's default.
                        externalId = nullableStringAdapter.fromJson(reader)
                    }
                8 -> { mask = mask and 0xfffffeff.toInt()
                        approvalId = nullableStringAdapter.fromJson(reader)
                    }
                9 -> { mask = mask and 0xfffffdff.toInt()
                        validFromDate = nullableStringAdapter.fromJson(reader)
                    }
                10 -> { mask = mask and 0xfffffbff.toInt()
                        validFromTime = nullableStringAdapter.fromJson(reader)
                    }
                11 -> { mask = mask and 0xfffff7ff.toInt()
                        validUntilDate = nullableStringAdapter.fromJson(reader)
                    }
                12 -> { mask = mask and 0xffffefff.toInt()
                        validUntilTime = nullableStringAdapter.fromJson(reader)
                    }
                -1 -> {
                    // selectName gave -1 for a key not in options; both the name and its whole
                    // value must be consumed before hasNext is called again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types follow the properties in declaration order, then the int mask and
        // the marker type that pick the constructor taking defaults. If they stop matching the
        // class, getDeclaredConstructor throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val constructorRef: Constructor<ServiceAgreementItem> = this.constructorRef ?: ServiceAgreementItem::class.java
                .getDeclaredConstructor(String::class.java, Status::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Map::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values are checked in declaration order, so when several are missing the error
        // names the first of them. The trailing null fills the marker parameter.
        return constructorRef.newInstance(creatorLegalEntity ?: throw Util.missingProperty("creatorLegalEntity",
                "creatorLegalEntity", reader), status ?: throw Util.missingProperty("status", "status", reader),
                id ?: throw Util.missingProperty("id", "id", reader), name ?: throw Util.missingProperty("name",
                        "name", reader), description ?: throw Util.missingProperty("description", "description",
                        reader), isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
                additions, externalId, approvalId, validFromDate, validFromTime, validUntilDate, validUntilTime,
                mask, null)
    }

    /**
     * Whether a null optional property is actually emitted depends on the writer's serializeNulls
     * setting; without it, JsonWriter drops both the name and the null.
     */
    override fun toJson(writer: JsonWriter, value: ServiceAgreementItem?) {
        // A null value is rejected rather than written as JSON null; callers that need null use
        // the nullSafe wrapper the message names.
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
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value.approvalId)
        writer.name("validFromDate")
        nullableStringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        nullableStringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        nullableStringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        nullableStringAdapter.toJson(writer, value.validUntilTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceAgreementItem)"
    }
}
