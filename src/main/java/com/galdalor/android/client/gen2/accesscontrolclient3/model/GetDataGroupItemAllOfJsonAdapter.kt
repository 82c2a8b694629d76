/*
 * Converts GetDataGroupItemAllOf to and from JSON for Moshi. fromJson matches each key against a
 * fixed options table and hands the value to a string, list or map adapter. It also clears one bit
 * of a mask for each key it sees, and the mask then picks between a direct constructor call and a
 * cached reflective call to the default-arguments constructor. toJson writes all eight names in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class GetDataGroupItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<GetDataGroupItemAllOf>() {
    /**
     * Index order here must match the when branches below, with 0 for id through 7 for metadata;
     * reordering only one side sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "approvalId",
            "serviceAgreementId",
            "name",
            "description",
            "type",
            "items",
            "metadata")

    /**
     * One String adapter serves all six string fields; the last argument only names the property
     * for Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "metadata")

    /**
     * Volatile makes a constructor found on one thread visible to other threads; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetDataGroupItemAllOf>? = null

    override fun fromJson(reader: JsonReader): GetDataGroupItemAllOf {
        var id: String? = null
        // Starts with every bit set; bit i is cleared when options index i is read, and a JSON
        // null still counts as read.
        var `value$mask0` = -1
        var approvalId: String? = null
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var items: List<String>? = null
        var metadata: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects or arrays, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 1.inv()
                }

                1 -> {
                    approvalId = stringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 2.inv()
                }

                2 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 4.inv()
                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 8.inv()
                }

                4 -> {
                    description = stringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x10.inv()
                }

                5 -> {
                    type = stringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x20.inv()
                }

                6 -> {
                    items = listOfStringAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x40.inv()
                }

                7 -> {
                    metadata = mapAdapter.fromJson(reader)
                    `value$mask0` = `value$mask0` and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 has exactly bits 0 to 7 cleared, so this path runs only when all eight keys
        // appeared; a body with only id leaves -2 and takes the reflective path.
        return if (`value$mask0` == -256) {
            GetDataGroupItemAllOf(id, approvalId, serviceAgreementId, name, description, type, items, metadata)
        } else {
            // The synthetic constructor takes the eight fields, the int mask and a marker; the
            // lookup runs once per adapter and is reused after that.
            val localConstructor: Constructor<GetDataGroupItemAllOf> = this.constructorRef ?: GetDataGroupItemAllOf::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits make Kotlin use the parameter default, which is null here, so absent
            // keys end up null on either path; the trailing null fills the marker slot.
            localConstructor.newInstance(id, approvalId, serviceAgreementId, name, description, type, items, metadata, `value$mask0`, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetDataGroupItemAllOf?) {
        // Null values are rejected; callers that want JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value_.approvalId)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.name("metadata")
        mapAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    /**
     * 43 is the exact length of GeneratedJsonAdapter(GetDataGroupItemAllOf), which is 20 + 1 + 21
     * + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("GetDataGroupItemAllOf").append(')')
    }
}
