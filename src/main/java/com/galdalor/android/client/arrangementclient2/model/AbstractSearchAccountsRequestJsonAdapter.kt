/*
 * Converts AbstractSearchAccountsRequest to and from JSON with five keys: from and size go through
 * a nullable Int adapter, and the other three go through a shared String adapter. fromJson clears
 * one mask bit for each key it reads. If all five keys were seen, it uses the primary constructor.
 * Otherwise it uses a reflective defaults constructor, which is cached in constructorRef after the
 * first lookup. toJson writes every key in the same order as the options list.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AbstractSearchAccountsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractSearchAccountsRequest>() {

    /**
     * The positions here are the indexes that selectName returns and that the when branches in
     * fromJson match: 0 from, 1 size, 2 identifier, 3 customerId, 4 accountHolderNames.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "size", "identifier",
            "customerId", "accountHolderNames")

    /**
     * Uses the boxed Integer type so that from and size can hold null; both fields share this one
     * adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "from")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "identifier")

    @Volatile
    private var constructorRef: Constructor<AbstractSearchAccountsRequest>? = null

    override fun toString(): String = buildString(capacity = 51) {
        append("GeneratedJsonAdapter(").append("AbstractSearchAccountsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AbstractSearchAccountsRequest {
        var from: Int? = null
        var size: Int? = null
        var identifier: String? = null
        var customerId: String? = null
        var accountHolderNames: String? = null
        // Bits 0 to 4 follow the options order. A key that appears with a JSON null still clears
        // its bit, so the field stays null instead of taking its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    size = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    identifier = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    customerId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After endObject, mask0 equals 0xffffffe0 (that is, -1 with its low five bits cleared)
        // only when all five keys were read.
        reader.endObject()
        // Every field was present: use the primary constructor, otherwise the one that fills in defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            AbstractSearchAccountsRequest(
                    from = from,
                    size = size,
                    identifier = identifier,
                    customerId = customerId,
                    accountHolderNames = accountHolderNames
            )
        } else {
            // The parameter list is the five field types followed by the int mask and the marker.
            // It is resolved once and then shared through the volatile field.
            val localConstructor = constructorRef ?:
                AbstractSearchAccountsRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, if the input has only from and size, mask0 is 0xfffffffc; bits 2, 3 and
            // 4 stay set, so identifier, customerId and accountHolderNames take their defaults.
            localConstructor.newInstance(
                    from,
                    size,
                    identifier,
                    customerId,
                    accountHolderNames,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AbstractSearchAccountsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, and each value is handed to its adapter
        // unchanged.
        writer.beginObject()
        writer.name("from")
        integerAdapter.toJson(writer, value.from)
        writer.name("size")
        integerAdapter.toJson(writer, value.size)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value.accountHolderNames)
        writer.endObject()
    }
}
