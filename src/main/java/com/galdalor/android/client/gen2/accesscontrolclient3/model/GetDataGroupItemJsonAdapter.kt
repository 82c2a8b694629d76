/*
 * Converts GetDataGroupItem to and from JSON for Moshi. Five keys are required and may not be
 * null: id, serviceAgreementId, name, description and type. The other four, additions, approvalId,
 * items and metadata, are optional and tracked in a bitmask. A null required value fails while
 * reading and an absent one fails after the object closes; the mask then chooses a direct
 * constructor call or a cached reflective one. toJson writes all nine names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class GetDataGroupItemJsonAdapter(moshi: Moshi) : JsonAdapter<GetDataGroupItem>() {
    /**
     * Positions 0 to 8 here are the branch numbers in fromJson, so both lists must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "serviceAgreementId",
            "name",
            "description",
            "type",
            "additions",
            "approvalId",
            "items",
            "metadata")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This one map adapter is reused for both additions and metadata, since both are
     * string-to-string maps.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Built for the same String type as stringAdapter; only its use differs, because approvalId
     * alone may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "approvalId")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<GetDataGroupItem>? = null

    override fun fromJson(reader: JsonReader): GetDataGroupItem {
        // Only bits 5 to 8 are ever cleared, one for each optional key read; bits 0 to 4 stay set.
        var `value$mask0` = -1
        var id: String? = null
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var additions: Map<String, String>? = null
        var approvalId: String? = null
        var items: List<String>? = null
        var metadata: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key throws at once and names the field.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serviceAgreementId",
                            "serviceAgreementId",
                            reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                }

                4 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                5 -> {
                    // Clears bit 5; a JSON null here is accepted and still clears the bit.
                    additions = mapAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x20.inv()
                }

                6 -> {
                    approvalId = nullableStringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x40.inv()
                }

                7 -> {
                    items = listOfStringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x80.inv()
                }

                8 -> {
                    metadata = mapAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -481 is -1 minus 0x20+0x40+0x80+0x100 = 480, which means all four optional keys
        // appeared, so the constructor is called by name. Required fields are checked here too,
        // because the loop only rejects explicit nulls and does not catch absent keys.
        return if (`value$mask0` == -481) {
            GetDataGroupItem(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    serviceAgreementId = serviceAgreementId
                            ?: throw Util.missingProperty("serviceAgreementId",
                            "serviceAgreementId",
                            reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    description = description ?: throw Util.missingProperty("description",
                            "description",
                            reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    additions = additions,
                    approvalId = approvalId,
                    items = items,
                    metadata = metadata
            )
        } else {
            // The signature is five Strings, a Map, a String, a List and a Map, then the int mask
            // and marker of Kotlin's default-arguments constructor; it is looked up once and
            // cached in constructorRef.
            val localConstructor: Constructor<GetDataGroupItem> = this.constructorRef ?: GetDataGroupItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    List::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are evaluated left to right, so when several required keys are missing the
            // error names the first of id, serviceAgreementId, name, description and type; the
            // mask makes absent optional fields take their defaults.
            localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader)
            , serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                    "serviceAgreementId",
                    reader), name ?: throw Util.missingProperty("name", "name", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    type ?: throw Util.missingProperty("type", "type", reader), additions,
                    approvalId, items, metadata, `value$mask0`, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetDataGroupItem?) {
        if (value_ == null) {
            // Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names go out in the same order as options, whatever order the input had.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("additions")
        mapAdapter.toJson(writer, value_.additions)
        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value_.approvalId)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.name("metadata")
        mapAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    /**
     * 38 is the length of GeneratedJsonAdapter(GetDataGroupItem), which is 20 + 1 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("GetDataGroupItem").append(')')
    }
}
