/*
 * Converts LegalEntityItemAllOf to and from JSON objects through Moshi, handing each field to a
 * per-type adapter fetched once when the adapter is created. fromJson matches keys against a fixed
 * Options table and records which fields appeared in a bit mask. It then calls the primary
 * constructor when every field appeared, or else the synthetic constructor that applies parameter
 * defaults. toJson writes all seven names in a fixed order and rejects a null top-level value.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LegalEntityItemAllOfJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LegalEntityItemAllOf>() {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("parentId", "isParent", "id", "externalId", "name", "type", "customerCategory")

    /**
     * A single String adapter is shared by parentId, id, externalId and name.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "parentId")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isParent")

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType?> =
            moshi.adapter(LegalEntityType::class.java, emptySet(), "type")

    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
            moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

    /**
     * Caches the reflective defaults constructor after its first lookup, so later partial objects
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<LegalEntityItemAllOf>? = null

    /**
     * A name is written for every field even when its value is null; whether the null appears in
     * the output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: LegalEntityItemAllOf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)

        writer.name("isParent")
        booleanAdapter.toJson(writer, value.isParent)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("type")
        legalEntityTypeAdapter.toJson(writer, value.type)

        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value.customerCategory)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LegalEntityItemAllOf {
        var parentId: String? = null
        var isParent: Boolean? = null
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null
        var customerCategory: CustomerCategory? = null
        // Starts with all 32 bits set, and each field that appears clears its own bit; reading
        // only id and name clears 0x4 and 0x10 and leaves 0xffffffeb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key takes its branch again, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    parentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isParent = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    type = legalEntityTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the name and its value so the reader stays aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means the low seven bits, one per field, are all cleared, so every key was
        // present and no default is needed.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalEntityItemAllOf(
                    parentId,
                    isParent,
                    id,
                    externalId,
                    name,
                    type,
                    customerCategory
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LegalEntityItemAllOf> =
                this.constructorRef ?: LegalEntityItemAllOf::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, LegalEntityType::class.java,
                        CustomerCategory::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which parameters to replace with
            // their defaults, and the final null fills its marker parameter.
            return localConstructor.newInstance(
                    parentId,
                    isParent,
                    id,
                    externalId,
                    name,
                    type,
                    customerCategory,
                    mask0,
                    null
            )
        }
    }

    /**
     * Identifies this adapter in debug output.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("LegalEntityItemAllOf").append(')')
        }
    }
}
