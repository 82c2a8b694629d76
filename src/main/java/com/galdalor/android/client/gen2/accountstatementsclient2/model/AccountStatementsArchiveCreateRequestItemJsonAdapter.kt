/*
 * Converts AccountStatementsArchiveCreateRequestItem to and from JSON with Moshi, using one
 * sub-adapter per field that is resolved once from the Moshi instance passed in. fromJson reads
 * the object key by key and records in a bitmask whether "additions" was seen. It then builds the
 * result through either the primary constructor or a defaults-aware constructor that is found by
 * reflection and cached. toJson writes the three keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/** Moshi adapter for [AccountStatementsArchiveCreateRequestItem]. **/
class AccountStatementsArchiveCreateRequestItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountStatementsArchiveCreateRequestItem>() {
    /**
     * The order of these names fixes the indexes that selectName returns below: 0 is accountId, 1
     * is uids and 2 is additions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountId",
            "uids",
            "additions")

    private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accountId")

    private val uidsAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), java.util.Collections
            .emptySet(),
            "uids")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            java.util.Collections.emptySet(),
            "additions")

    /**
     * Set on the first read that lacks "additions" and reused after that; it is volatile so other
     * threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountStatementsArchiveCreateRequestItem>? = null
    override fun fromJson(reader: JsonReader): AccountStatementsArchiveCreateRequestItem {
        reader.beginObject()
        // Bit 2 is cleared once "additions" was read; -5 then means the primary constructor can be used.
        var i = -1
        var accountId: String? = null
        var uids: List<String>? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            // A key that appears twice is read twice, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // An explicit JSON null here throws at once, while an absent field throws
                // missingProperty only after the whole object has been read.
                0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                1 -> uids = uidsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uids", "uids", reader)
                2 -> {
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    i = i and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
    
        // Example: with "additions" present, even as null, i becomes -1 and ~4 = -5 and the
        // primary constructor is used; without it, i stays -1 and the synthetic constructor fills
        // in the default.
        return if (i == -5) {
            AccountStatementsArchiveCreateRequestItem(
                accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
                uids = uids ?: throw Util.missingProperty("uids", "uids", reader),
                additions = additions
            )
        } else {
            val constructorRef = this.constructorRef ?:
                    AccountStatementsArchiveCreateRequestItem::class.java.getDeclaredConstructor(String::class.java, List::class.java, java.util.Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    
            // The trailing i and null are the mask and marker arguments that the synthetic
            // constructor expects.
            constructorRef.newInstance(accountId ?: throw
                    Util.missingProperty("accountId", "accountId", reader), uids ?: throw
                    Util.missingProperty("uids", "uids", reader), additions, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountStatementsArchiveCreateRequestItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        accountIdAdapter.toJson(writer, value.accountId)
        writer.name("uids")
        uidsAdapter.toJson(writer, value.uids)
        // The "additions" name is always written; whether a null map shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.name("additions")
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * 63 is the exact length of the result: 20 + 1 + 41 + 1 characters.
     */
    override fun toString(): String =
            buildString(63) { append("GeneratedJsonAdapter").append("(").append("AccountStatementsArchiveCreateRequestItem").append(")") }
}
