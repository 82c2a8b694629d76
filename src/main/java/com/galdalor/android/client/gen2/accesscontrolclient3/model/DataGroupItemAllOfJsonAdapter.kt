/*
 * Turns JSON objects into DataGroupItemAllOf instances and back with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed list of names, stores the value in a local
 * variable and clears one bit in a mask for every property it sees. If all seven properties were
 * present it calls the normal constructor. Otherwise it passes the mask to the Kotlin
 * default-argument constructor, which it finds by reflection once and then caches. toJson writes
 * the seven names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DataGroupItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataGroupItemAllOf>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "approvalId", "serviceAgreementId", "name",
            "description", "type", "items")

    /**
     * A single adapter is shared by all six string properties; its declared type allows null
     * values.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "items")

    /**
     * Caches the reflected constructor. Two threads may both look it up before either stores it,
     * and either result then gets kept.
     */
    @Volatile
    private var constructorRef: Constructor<DataGroupItemAllOf>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("DataGroupItemAllOf").append(')')

        }
    }

    /**
     * If a key appears twice, the later value wins, and clearing the same bit again leaves the
     * mask unchanged.
     */
    override fun fromJson(reader: JsonReader): DataGroupItemAllOf {
        var id: String? = null
        var approvalId: String? = null
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var items: List<String>? = null
        // Every bit starts set; a set bit later tells the synthetic constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped along with their values, so extra
                    // fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Each branch clears only its own bit: bit 0 for id, bit 1 for approvalId, and
                    // so on up to bit 6 for items.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    approvalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    items = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults need to be applied through the synthetic constructor
        if (mask0 == 0xffffff80.toInt()) {
            return DataGroupItemAllOf(
                    id = id,
                    approvalId = approvalId,
                    serviceAgreementId = serviceAgreementId,
                    name = name,
                    description = description,
                    type = type,
                    items = items
            )
        } else {
            // The synthetic constructor takes the seven properties, then the int mask, then a
            // marker parameter. For example, JSON holding only "id" leaves mask0 at -2, so every
            // property except id gets its declared default of null.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<DataGroupItemAllOf> = this.constructorRef ?:
            DataGroupItemAllOf::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup runs only on the first partial object; later calls reuse the cached
                // constructor.
                this.constructorRef = it}
            // The trailing null fills the marker parameter and carries no value.
            return localConstructor.newInstance(
                    id,
                    approvalId,
                    serviceAgreementId,
                    name,
                    description,
                    type,
                    items,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all seven names even when their values are null. Whether null entries appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DataGroupItemAllOf?) {
        if (value_ == null) {
            // This adapter itself rejects a null object, so nullable values must go through the
            // nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.endObject()
    }
}
