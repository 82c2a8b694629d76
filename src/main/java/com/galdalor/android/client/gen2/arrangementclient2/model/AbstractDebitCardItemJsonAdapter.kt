/*
 * Converts debit card items to and from JSON objects with Moshi. toJson writes all seven
 * properties in a fixed order through two shared delegate adapters, one for strings and one for
 * the string map. fromJson accepts names in any order, skips unknown ones and records in a bitmask
 * which properties appeared. When some are absent, it builds the item through the Kotlin
 * default-argument constructor, which it finds by reflection and caches for later calls.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AbstractDebitCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractDebitCardItem>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the case
     * numbers 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "number",
            "expiryDate",
            "cardId",
            "cardholderName",
            "cardType",
            "cardStatus",
            "additions")

    /**
     * One string adapter serves all six String properties; the last argument only names a field
     * for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "number")
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    /**
     * This field is volatile so that a constructor looked up on one thread is visible to other
     * threads; until it is set, each call that needs defaults repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractDebitCardItem>? = null

    override fun toJson(writer: JsonWriter, value: AbstractDebitCardItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A name is emitted for every property, including null ones; the writer's serializeNulls
        // setting decides whether a null value actually appears in the output.
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("cardholderName")
        stringAdapter.toJson(writer, value.cardholderName)
        writer.name("cardType")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("cardStatus")
        stringAdapter.toJson(writer, value.cardStatus)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AbstractDebitCardItem {
        reader.beginObject()

        var number: String? = null
        var expiryDate: String? = null
        var cardId: String? = null
        var cardholderName: String? = null
        var cardType: String? = null
        var cardStatus: String? = null
        var additions: Map<String, String>? = null
        // All 32 bits start set, and reading a property clears its own bit, so any set bit among
        // the low seven marks a property missing from the JSON. For example, reading only number
        // and cardId clears 0x1 and 0x4, which leaves 0xfffffffa.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName call
                    // would land on a value instead of a name.
                    reader.skipValue()
                    continue
                }
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    expiryDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                2 -> {
                    cardId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }

                3 -> {
                    cardholderName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }

                4 -> {
                    cardType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }

                5 -> {
                    cardStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }

                6 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000040.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were present, so no defaults are needed.
        if (mask0 == 0xffffff80.toInt()) {
            return AbstractDebitCardItem(
                    number = number,
                    expiryDate = expiryDate,
                    cardId = cardId,
                    cardholderName = cardholderName,
                    cardType = cardType,
                    cardStatus = cardStatus,
                    additions = additions
            )
        } else {
            // The parameters are the seven properties, an Int default mask and Moshi's marker
            // type, which is the shape of the synthetic constructor Kotlin emits for classes with
            // default arguments.
            val localConstructor: Constructor<AbstractDebitCardItem> = this.constructorRef ?: AbstractDebitCardItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells that constructor which arguments to replace with their defaults:
            // 0xfffffffa defaults every property except number and cardId. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                    number,
                    expiryDate,
                    cardId,
                    cardholderName,
                    cardType,
                    cardStatus,
                    additions,
                    mask0,
                    null
            )
        }
    }

    /**
     * The capacity of 43 equals the length of the resulting text,
     * GeneratedJsonAdapter(AbstractDebitCardItem).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AbstractDebitCardItem").append(')')
    }
}
