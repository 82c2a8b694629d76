/*
 * Converts CardItem objects to and from JSON objects with Moshi. fromJson matches each key against
 * the options table, reads its value with a delegate adapter built once from the Moshi instance,
 * and keeps it in a local variable while recording in a bit mask which optional keys appeared. It
 * then calls CardItem's Kotlin defaults constructor, found by reflection and cached, with the
 * values and the mask. toJson writes all fifteen keys in options order. The five properties id,
 * brand, type, status and maskedNumber must be present and non-null when reading.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardItem>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so the when branches
     * and the mask bit numbers depend on this order; inserting a name in the middle shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "brand", "type", "status",
    "maskedNumber", "subType", "name", "lockStatus", "replacement", "delivery", "holder", "expiryDate",
    "currency", "limits", "additions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "subType")

    /**
     * Shared by the five required string properties; fromJson treats a null result from it as an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val lockStatusAdapter: JsonAdapter<LockStatus> = moshi.adapter<LockStatus>(LockStatus::class.java, emptySet(), "lockStatus")

    private val nullableReplacementAdapter: JsonAdapter<Replacement?> = moshi.adapter<Replacement?>(Replacement::class.java, emptySet(), "replacement")

    private val nullableDeliveryAdapter: JsonAdapter<Delivery?> = moshi.adapter<Delivery?>(Delivery::class.java, emptySet(), "delivery")

    private val nullableCardHolderAdapter: JsonAdapter<CardHolder?> = moshi.adapter<CardHolder?>(CardHolder::class.java, emptySet(), "holder")

    private val nullableYearMonthAdapter: JsonAdapter<YearMonth?> = moshi.adapter<YearMonth?>(YearMonth::class.java, emptySet(), "expiryDate")

    private val nullableListOfCardLimitAdapter: JsonAdapter<List<CardLimit>?> = moshi.adapter<List<CardLimit>?>(Types.newParameterizedType(List::class.java, CardLimit::class.java), emptySet(), "limits")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<CardItem>? = null

    override fun fromJson(reader: JsonReader): CardItem {
        var id: String? = null
        var brand: String? = null
        var type: String? = null
        var status: String? = null
        var maskedNumber: String? = null
        var subType: String? = null
        var name: String? = null
        var lockStatus: LockStatus? = null
        var replacement: Replacement? = null
        var delivery: Delivery? = null
        var holder: CardHolder? = null
        var expiryDate: YearMonth? = null
        var currency: String? = null
        var limits: List<CardLimit>? = null
        var additions: Map<String, String>? = null
        // Each optional property that was present clears its bit, so the constructor keeps its default only for absent ones
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; a repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required key fails right away with unexpectedNull,
                // while a required key that never appears is only caught after the loop; required
                // keys touch no mask bit.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> brand = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("brand", "brand", reader)

                2 -> type = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)

                3 -> status = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)

                4 -> maskedNumber = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("maskedNumber", "maskedNumber", reader)

                // Example: if only subType and currency appear, mask0 goes from -1 to -33 after
                // clearing bit 5 and to -4129 after clearing bit 12, so every other optional
                // parameter keeps its default. A key given as JSON null still clears its bit, so
                // null replaces the default.
                5 -> {
                    subType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    lockStatus = this.lockStatusAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    replacement = this.nullableReplacementAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    delivery = this.nullableDeliveryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    holder = this.nullableCardHolderAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    expiryDate = this.nullableYearMonthAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    currency = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    limits = this.nullableListOfCardLimitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    additions = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                -1 -> {
                    // Unknown keys are consumed name then value, leaving the reader on the next
                    // key, and raise no error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The fifteen property types in options order, then the Int mask and the marker type; this
        // list must line up with the arguments passed to newInstance below. List and Map are
        // unparameterised because generic types are erased at runtime.
        val localConstructor: Constructor<CardItem> = this.constructorRef
            ?: CardItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, LockStatus::class.java, Replacement::class.java,
                Delivery::class.java, CardHolder::class.java, YearMonth::class.java, String::class.java,
                List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required values are checked in the order id, brand, type, status, maskedNumber, so the
        // first absent one is reported. Optional values are passed even when absent, the mask
        // decides whether they or the defaults are used, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            brand ?: throw missingProperty("brand", "brand", reader),
            type ?: throw missingProperty("type", "type", reader),
            status ?: throw missingProperty("status", "status", reader),
            maskedNumber ?: throw missingProperty("maskedNumber", "maskedNumber", reader),
            subType,
            name,
            lockStatus,
            replacement,
            delivery,
            holder,
            expiryDate,
            currency,
            limits,
            additions,
            mask0,
            null
        )
    }

    /**
     * Every key is written in options order with none skipped here; null optional values are
     * handed to the nullable adapters, and a null CardItem is refused.
     */
    override fun toJson(writer: JsonWriter, value: CardItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("brand")
        this.stringAdapter.toJson(writer, value.brand)

        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)

        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)

        writer.name("maskedNumber")
        this.stringAdapter.toJson(writer, value.maskedNumber)

        writer.name("subType")
        this.nullableStringAdapter.toJson(writer, value.subType)

        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)

        writer.name("lockStatus")
        this.lockStatusAdapter.toJson(writer, value.lockStatus)

        writer.name("replacement")
        this.nullableReplacementAdapter.toJson(writer, value.replacement)

        writer.name("delivery")
        this.nullableDeliveryAdapter.toJson(writer, value.delivery)

        writer.name("holder")
        this.nullableCardHolderAdapter.toJson(writer, value.holder)

        writer.name("expiryDate")
        this.nullableYearMonthAdapter.toJson(writer, value.expiryDate)

        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value.currency)

        writer.name("limits")
        this.nullableListOfCardLimitAdapter.toJson(writer, value.limits)

        writer.name("additions")
        this.nullableMapOfStringStringAdapter.toJson(writer, value.additions)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardItem)"
    }
}
