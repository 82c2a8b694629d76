/*
 * Converts AccountStatementsArchiveCreateRequest to and from JSON with Moshi. Reading parses
 * "items" through a list adapter built on the item type and uses a bitmask to record whether
 * "additions" was present. It then picks either the primary constructor or a cached defaults-aware
 * constructor found by reflection. Writing emits "items" and then "additions".
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/** Moshi adapter for [AccountStatementsArchiveCreateRequest]. **/
class AccountStatementsArchiveCreateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountStatementsArchiveCreateRequest>() {
    /**
     * selectName returns indexes in this order: 0 is items and 1 is additions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items",
            "additions")

    private val itemsAdapter: JsonAdapter<List<AccountStatementsArchiveCreateRequestItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
            AccountStatementsArchiveCreateRequestItem::class.java), java.util.Collections.emptySet(),
            "items")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            java.util.Collections.emptySet(),
            "additions")

    /**
     * Looked up only on the first read without "additions" and then reused; volatile makes the
     * cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AccountStatementsArchiveCreateRequest>? = null
    override fun fromJson(reader: JsonReader): AccountStatementsArchiveCreateRequest {
        reader.beginObject()
        var items: List<AccountStatementsArchiveCreateRequestItem>? = null
        var additions: Map<String, String>? = null
        // Bit 1 is cleared once "additions" was read; -3 then means the primary constructor can be used.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two above are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // An explicit null list fails here at once; an empty array is accepted and gives
                // an empty list.
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> {
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    i = i and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
    
        // Example: {"items":[]} leaves i at -1, so the synthetic constructor supplies the default
        // for additions; {"items":[],"additions":null} gives -1 and ~2 = -3 and uses the primary
        // constructor.
        return if (i == -3) {
            AccountStatementsArchiveCreateRequest(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                additions = additions
            )
        } else {
            val constructorRef = this.constructorRef ?:
                    AccountStatementsArchiveCreateRequest::class.java.getDeclaredConstructor(List::class.java, java.util.Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    
            // A missing "items" is reported only here, after the whole object has been consumed.
            constructorRef.newInstance(items ?: throw Util.missingProperty("items", "items", reader),
                    additions, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountStatementsArchiveCreateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("additions")
        // The name is written even for a null map; the writer's serializeNulls setting decides
        // whether it appears in the output.
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * 59 matches the length of the result: 20 + 1 + 37 + 1 characters.
     */
    override fun toString(): String =
            buildString(59) { append("GeneratedJsonAdapter").append("(").append("AccountStatementsArchiveCreateRequest").append(")")
            }
}
