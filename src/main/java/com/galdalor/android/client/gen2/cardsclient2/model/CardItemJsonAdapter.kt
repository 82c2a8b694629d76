/*
 * Converts JSON objects to CardItem and back with Moshi, using delegate adapters that are built
 * once when the adapter is constructed. fromJson matches each key by its position in options and
 * reads it with the matching delegate. It also records in a bit mask which optional keys appeared.
 * toJson writes all sixteen properties in the same order. When every optional key was read,
 * fromJson calls the constructor directly. Otherwise it looks up the Kotlin default-arguments
 * constructor by reflection, caches it, and passes the mask so that absent properties get the
 * constructor's defaults.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CardItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardItem>() {
    /**
     * selectName returns a key's position in this list, and the when branches and mask bits in
     * fromJson follow the same numbering. Inserting or reordering a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "brand", "type", "status", "maskedNumber", "subType", "name", "lockStatus", "ownership",
        "replacement", "delivery", "holder", "expiryDate", "currency", "limits", "additions"
    )

    /**
     * Shared by the five required properties, id, brand, type, status and maskedNumber. fromJson
     * treats a null result from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter, but its null results are kept as values. It serves
     * subType, name, ownership and currency.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subType")

    private val lockStatusAdapter: JsonAdapter<LockStatus?> =
        moshi.adapter(LockStatus::class.java, emptySet(), "lockStatus")

    private val replacementAdapter: JsonAdapter<Replacement?> =
        moshi.adapter(Replacement::class.java, emptySet(), "replacement")

    private val deliveryAdapter: JsonAdapter<Delivery?> = moshi.adapter(Delivery::class.java, emptySet(), "delivery")

    private val cardHolderAdapter: JsonAdapter<CardHolder?> = moshi.adapter(CardHolder::class.java, emptySet(), "holder")

    private val yearMonthAdapter: JsonAdapter<YearMonth?> = moshi.adapter(YearMonth::class.java, emptySet(), "expiryDate")

    /**
     * The parameterized type keeps CardLimit as the element type, so each list entry is decoded as
     * a CardLimit.
     */
    private val limitsAdapter: JsonAdapter<List<CardLimit>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardLimit::class.java), emptySet(), "limits")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            String::class.java
        ), emptySet(), "additions"
    )

    /**
     * Volatile so a constructor stored by one thread is visible to others. If two threads miss the
     * cache at once, each looks up the constructor and the later write wins, with an equivalent
     * object.
     */
    @Volatile
    private var cachedConstructor: Constructor<CardItem>? = null

    override fun fromJson(reader: JsonReader): CardItem {
        // Starts with all 32 bits set, and each optional key read clears the bit equal to its
        // index. For example, subType (index 5) clears 0x20 and currency (index 13) clears 0x2000.
        // A bit still set tells the default-arguments constructor to use that parameter's default.
        var mask: Int = -1
        var id: String? = null
        var brand: String? = null
        var type: String? = null
        var status: String? = null
        var maskedNumber: String? = null
        var subType: String? = null
        var name: String? = null
        var lockStatus: LockStatus? = null
        var ownership: String? = null
        var replacement: Replacement? = null
        var delivery: Delivery? = null
        var holder: CardHolder? = null
        var expiryDate: YearMonth? = null
        var currency: String? = null
        var limits: List<CardLimit>? = null
        var additions: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required keys, an explicit JSON null throws unexpectedNull at once, while an
                // absent key is only caught after the loop, by missingProperty. If a key repeats,
                // the last value wins.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> brand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brand", "brand", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> maskedNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maskedNumber", "maskedNumber", reader)
                5 -> {
                    subType = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null is passed through as null rather than replaced by the default.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    lockStatus = lockStatusAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    ownership = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    replacement = replacementAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    delivery = deliveryAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    holder = cardHolderAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    expiryDate = yearMonthAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    limits = limitsAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so the loop resumes at
                    // the next sibling key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffff001f has bits 5 to 15 cleared and all other bits set, which only happens when all
        // eleven optional keys appeared. For example, if only subType is missing, bit 5 stays set,
        // the mask is 0xffff003f, and the else branch runs.
        if (mask == 0xffff001f.toInt()) {
            // Every optional property was read, so the primary constructor can be used directly.
            return CardItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                maskedNumber = maskedNumber ?: throw Util.missingProperty("maskedNumber", "maskedNumber", reader),
                subType = subType,
                name = name,
                lockStatus = lockStatus,
                ownership = ownership,
                replacement = replacement,
                delivery = delivery,
                holder = holder,
                expiryDate = expiryDate,
                currency = currency,
                limits = limits,
                additions = additions
            )
        } else {
            // The parameter types must match CardItem's synthetic constructor exactly. They are
            // the sixteen property types in declaration order, List and Map erased, then the int
            // mask and the marker class. Any mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<CardItem> = this.cachedConstructor ?: CardItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, LockStatus::class.java, String::class.java,
                Replacement::class.java, Delivery::class.java, CardHolder::class.java,
                YearMonth::class.java, String::class.java, List::class.java,
                Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.cachedConstructor = it
            }
            // Required values are still checked here, so a missing id or brand throws before
            // anything is constructed. Example: if only currency is absent, the mask is
            // 0xffff201f, bit 13 is set, and currency takes its default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                brand ?: throw Util.missingProperty("brand", "brand", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                maskedNumber ?: throw Util.missingProperty("maskedNumber", "maskedNumber", reader),
                subType,
                name,
                lockStatus,
                ownership,
                replacement,
                delivery,
                holder,
                expiryDate,
                currency,
                limits,
                additions,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all sixteen keys in options order, nulls included. Each null goes through its
     * delegate adapter, and whether its key then appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CardItem?) {
        // A null CardItem is rejected rather than written as JSON null. Callers that need nulls
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("maskedNumber")
        stringAdapter.toJson(writer, value_.maskedNumber)
        writer.name("subType")
        nullableStringAdapter.toJson(writer, value_.subType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("lockStatus")
        lockStatusAdapter.toJson(writer, value_.lockStatus)
        writer.name("ownership")
        nullableStringAdapter.toJson(writer, value_.ownership)
        writer.name("replacement")
        replacementAdapter.toJson(writer, value_.replacement)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value_.delivery)
        writer.name("holder")
        cardHolderAdapter.toJson(writer, value_.holder)
        writer.name("expiryDate")
        yearMonthAdapter.toJson(writer, value_.expiryDate)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("limits")
        limitsAdapter.toJson(writer, value_.limits)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * Gives the text shown when the adapter itself is printed, for example in Moshi error messages
     * or logs.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("CardItem").append(')')
        }
    }
}
