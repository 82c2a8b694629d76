/*
 * Moshi adapter that turns a JSON object into an AccountBalanceHistoryForArrangement and back.
 * fromJson matches keys against a fixed name table, fails on a missing or null arrangementId or
 * balanceHistory, and records in a bit mask whether the additions key appeared. When it did, the
 * primary constructor is called directly; otherwise the Kotlin default-arguments constructor is
 * found by reflection, cached in constructorRef, and given the mask so the default for additions
 * applies. toJson always writes all three keys, even when additions is null.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountBalanceHistoryForArrangementJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountBalanceHistoryForArrangement>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "arrangementId",
        "balanceHistory",
        "additions",
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "arrangementId",
    )

    private val nullableListOfAccountBalanceHistoryItemAdapter:
        JsonAdapter<List<AccountBalanceHistoryItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AccountBalanceHistoryItem::class.java,
        ),
        emptySet(),
        "balanceHistory",
    )

    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "additions",
    )

    /**
     * Volatile so that a constructor found on one thread is seen by others; if two threads look it
     * up at once, both get the same constructor and either may store it.
     */
    @Volatile
    private var constructorRef: Constructor<AccountBalanceHistoryForArrangement>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("AccountBalanceHistoryForArrangement").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountBalanceHistoryForArrangement {
        var arrangementId: String? = null
        var balanceHistory: List<AccountBalanceHistoryItem>? = null
        var additions: Map<String, String>? = null
        // All bits start set, meaning every parameter still uses its default; bit 2 (value 4)
        // stands for additions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching name in options, or -1 for any other key,
            // whose name and value are then both skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    arrangementId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "arrangementId",
                        "arrangementId",
                        reader,
                    )
                }

                1 -> {
                    balanceHistory = nullableListOfAccountBalanceHistoryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balanceHistory",
                        "balanceHistory",
                        reader,
                    )
                }

                2 -> {
                    additions = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                    // Clears bit 2 even when the value read was null, so -1 becomes -5 and
                    // additions counts as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means additions was present, so every argument is known and no reflection
        // is needed.
        return if (mask0 == 0xfffffffb.toInt()) {
            AccountBalanceHistoryForArrangement(
                arrangementId = arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
                balanceHistory = balanceHistory ?: throw Util.missingProperty("balanceHistory", "balanceHistory", reader),
                additions = additions,
            )
        } else {
            val localConstructor: Constructor<AccountBalanceHistoryForArrangement> =
                this.constructorRef ?: AccountBalanceHistoryForArrangement::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the last argument fills the marker slot with null.
            localConstructor.newInstance(
                arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
                balanceHistory ?: throw Util.missingProperty("balanceHistory", "balanceHistory", reader),
                additions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountBalanceHistoryForArrangement?) {
        if (value == null) {
            // This adapter never writes a bare null, and wrapping it with nullSafe is needed for
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrangementId")
        nullableStringAdapter.toJson(writer, value.arrangementId)

        writer.name("balanceHistory")
        nullableListOfAccountBalanceHistoryItemAdapter.toJson(writer, value.balanceHistory)

        writer.name("additions")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value.additions)

        writer.endObject()
    }
}
