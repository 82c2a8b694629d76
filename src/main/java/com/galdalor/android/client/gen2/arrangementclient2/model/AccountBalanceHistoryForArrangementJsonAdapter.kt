/*
 * Converts AccountBalanceHistoryForArrangement to and from JSON with Moshi. fromJson reads the
 * fields in any order and skips unknown names. It throws when a required field is null or missing,
 * and it picks a constructor based on whether "additions" appeared. toJson writes all three names
 * in a fixed order. The reflective constructor, once found, is cached and shared across calls.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AccountBalanceHistoryForArrangementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountBalanceHistoryForArrangement>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is arrangementId, 1 is
     * balanceHistory and 2 is additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrangementId", "balanceHistory",
            "additions")

    private val arrangementIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "arrangementId")

    /**
     * List elements are handled by whatever adapter Moshi supplies for AccountBalanceHistoryItem,
     * resolved once here and reused on every call.
     */
    private val balanceHistoryAdapter: JsonAdapter<List<AccountBalanceHistoryItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, AccountBalanceHistoryItem::class.java), emptySet(), "balanceHistory")

    private val additionsAdapter: JsonAdapter<Map<String, String?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountBalanceHistoryForArrangement>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("AccountBalanceHistoryForArrangement")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AccountBalanceHistoryForArrangement {
        reader.beginObject()
        var arrangementId: String? = null
        var balanceHistory: List<AccountBalanceHistoryItem>? = null
        var additions: Map<String, String?>? = null
        // All bits start set, and bit 2 (value 4) is cleared once additions is read; for example,
        // additions present leaves mask0 equal to 4.inv().
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are discarded, so extra JSON keys never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here, while an absent key is caught
                // later by missingProperty.
                0 -> arrangementId = arrangementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrangementId", "arrangementId", reader)
                1 -> balanceHistory = balanceHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceHistory", "balanceHistory", reader)
                2 -> {
                    // A JSON null is stored as is and still counts as present for the mask.
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // With additions read, the primary constructor is used; otherwise the defaults constructor fills it in.
        return if (mask0 == 0x00000004.inv()) {
            AccountBalanceHistoryForArrangement(
                arrangementId = arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
                balanceHistory = balanceHistory ?: throw Util.missingProperty("balanceHistory", "balanceHistory", reader),
                additions = additions
            )
        } else {
            // The synthetic defaults constructor takes the mask and a marker after the three
            // fields; it is looked up only on first need.
            val localConstructor: Constructor<AccountBalanceHistoryForArrangement> = this.constructorRef ?:
                    AccountBalanceHistoryForArrangement::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here mask0 is still -1, so every default applies, which sets additions to null; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
                balanceHistory ?: throw Util.missingProperty("balanceHistory", "balanceHistory", reader),
                additions,
                mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountBalanceHistoryForArrangement?) {
        if (value_ == null) {
            // A null model is rejected outright rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrangementId")
        arrangementIdAdapter.toJson(writer, value_.arrangementId)
        writer.name("balanceHistory")
        balanceHistoryAdapter.toJson(writer, value_.balanceHistory)
        writer.name("additions")
        // The value is passed even when null, so additionsAdapter and the writer decide how a null
        // map is written.
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
