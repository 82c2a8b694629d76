/*
 * Maps ExternalProductItem to and from a JSON object with five keys. fromJson walks the object
 * once and matches each name against options. It reads each value with the shared string adapter,
 * the productKind adapter or the map adapter, and clears a bit in mask0 for every key it sees. At
 * the end it calls the constructor directly when all five keys were seen, and otherwise uses the
 * reflective defaults constructor kept in constructorRef. toJson writes the five names in a fixed
 * order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ExternalProductItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalProductItem>() {
    /**
     * selectName returns the index of a name in this list, which the when branches below match, so
     * changing the order needs matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "externalTypeId", "typeName", "productKind", "additions")

    /**
     * One adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalId")

    /**
     * Resolved from the same Moshi instance, so however ExternalProductKindItem is set up there
     * also applies here.
     */
    private val productKindAdapter: JsonAdapter<ExternalProductKindItem?> = moshi.adapter(ExternalProductKindItem::class.java, emptySet(), "productKind")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<ExternalProductItem>? = null

    override fun toString(): kotlin.String = buildString(41) {
            append("GeneratedJsonAdapter(ExternalProductItem)")
        }

    override fun fromJson(reader: JsonReader): ExternalProductItem {
        var externalId: kotlin.String? = null
        var externalTypeId: kotlin.String? = null
        var typeName: kotlin.String? = null
        var productKind: ExternalProductKindItem? = null
        var additions: Map<kotlin.String, kotlin.String>? = null
        // Bit i stays set while the i-th option is still unseen; -1 has all bits set.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its value, and reading continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // externalId
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // externalTypeId
                    externalTypeId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // typeName
                    typeName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // productKind
                    productKind = productKindAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // additions
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }

        reader.endObject()
        // With all five keys read, bits 0 to 4 are cleared and -1 becomes 0xffffffe0. If only
        // externalId arrived, mask0 is 0xfffffffe and the else branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            ExternalProductItem(
                externalId = externalId,
                externalTypeId = externalTypeId,
                typeName = typeName,
                productKind = productKind,
                additions = additions
            )
        } else {
            // Looked up once with the five parameter types plus the int mask and the marker, then
            // reused. Bits still set in mask0 make those parameters take their null defaults.
            val localConstructor: Constructor<ExternalProductItem> = this.constructorRef ?: ExternalProductItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, ExternalProductKindItem::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                externalId, // externalId
                externalTypeId, // externalTypeId
                typeName, // typeName
                productKind, // productKind
                additions, // additions
                mask0, // defaults mask
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalProductItem?) {
        // A null item is rejected here; callers that need nulls wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are written even for null values; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("externalTypeId")
        stringAdapter.toJson(writer, value_.externalTypeId)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("productKind")
        productKindAdapter.toJson(writer, value_.productKind)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }


}
