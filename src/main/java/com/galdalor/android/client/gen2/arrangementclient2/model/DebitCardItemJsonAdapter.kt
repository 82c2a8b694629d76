/*
 * Converts DebitCardItem to and from JSON objects with Moshi, using child adapters created once
 * per instance. fromJson takes keys in any order and clears one mask bit for each key it sees. It
 * then calls the primary constructor when all eight keys were seen, or else a cached reflective
 * constructor that fills the rest with defaults. toJson always writes the eight keys in
 * constructor order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DebitCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<DebitCardItem>() {
    /**
     * Indexes 0 to 7 here match the when branches and mask bits in fromJson, so reordering one
     * requires reordering the others.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unmaskableAttributes", "number", "expiryDate", "cardId", "cardholderName", "cardType", "cardStatus", "additions")

    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
         emptySet(), "unmaskableAttributes"
    )

    /**
     * One string adapter serves all six String properties. The name number only labels the adapter
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "number")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
         emptySet(), "additions"
    )

    /**
     * Holds the defaults constructor after its first lookup so later reads skip reflection, and
     * volatile makes the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<DebitCardItem>? = null

    override fun fromJson(reader: JsonReader): DebitCardItem {
        reader.beginObject()
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var number: String? = null
        var expiryDate: String? = null
        var cardId: String? = null
        var cardholderName: String? = null
        var cardType: String? = null
        var cardStatus: String? = null
        var additions: Map<String, String>? = null
        // Bit n stays set until option n is read (bit 0 unmaskableAttributes through bit 7
        // additions). Any bit still set tells the defaults constructor to use that property's
        // default.
        var mask1: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
                    // A key whose value is JSON null still clears its bit, so null is passed
                    // explicitly instead of the default.
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    number = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    expiryDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    cardId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    cardholderName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    cardType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    cardStatus = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFF00 has the low eight bits cleared, meaning every key was present. For example,
        // input holding only cardId leaves 0xFFFFFFF7, so the other seven properties come from
        // defaults through the reflective path.
        if (mask1 == 0xFFFFFF00.toInt()) {
            return DebitCardItem(unmaskableAttributes = unmaskableAttributes, number = number, expiryDate = expiryDate,
         cardId = cardId, cardholderName = cardholderName, cardType = cardType, cardStatus = cardStatus, additions = additions)
        }
        // The final null fills the constructor's marker parameter. The parameter types listed must
        // match the class's constructor exactly.
        return constructorRef?.newInstance(unmaskableAttributes, number, expiryDate, cardId, cardholderName, cardType, cardStatus, additions, mask1, null)
            ?: DebitCardItem::class.java.getDeclaredConstructor(Set::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
                .newInstance(unmaskableAttributes, number, expiryDate, cardId, cardholderName, cardType, cardStatus, additions, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value: DebitCardItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All eight keys are written every time, and whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.name("unmaskableAttributes")
        unmaskableAttributesAdapter.toJson(writer, value.unmaskableAttributes)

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
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Capacity 35 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(DebitCardItem)") }
}
