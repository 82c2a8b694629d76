/*
 * Converts BreachReportItem to and from JSON objects with Moshi, handing each property's value to
 * a child adapter that the constructor resolves once from the supplied Moshi instance. fromJson
 * matches keys against the options table by index and collects values into locals. It records in a
 * bit mask which optional properties appeared, then builds the item through a constructor found by
 * reflection and cached across calls. toJson visits all six keys in a fixed order, and the key
 * user-BBID maps to the userMinusBBID property.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BreachReportItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BreachReportItem>() {
    /**
     * Order matters here: selectName returns the position of the matched key, and those positions
     * are the branch numbers in fromJson, so reordering or inserting a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "breachInfo",
            "limitedEntity",
            "shadow",
            "currency",
            "user-BBID",
            "additions",
        )

    /**
     * The element list is typed non-null, so fromJson rejects a JSON null for breachInfo instead
     * of storing it.
     */
    private val breachInfoAdapter: JsonAdapter<List<BreachInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BreachInfo::class.java), emptySet(), "breachInfo")

    private val limitedEntityAdapter: JsonAdapter<List<EntityDescription>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EntityDescription::class.java), emptySet(), "limitedEntity")

    private val shadowAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shadow")

    /**
     * Serves both currency and user-BBID, since both are nullable strings.
     */
    private val currencyAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; a race only
     * repeats the lookup and stores an equivalent value.
     */
    @Volatile
    private var cachedConstructor: Constructor<BreachReportItem>? = null

    override fun toString(): String =
        HashCombiner.buildString(
            38,
            "GeneratedJsonAdapter(BreachReportItem)",
            "StringBuilder(capacity).\u2026builderAction).toString()",
        )

    override fun fromJson(reader: JsonReader): BreachReportItem {
        reader.beginObject()

        // Each local stays null until its key is read; if a key appears twice, the last value
        // wins.
        var breachInfo: List<BreachInfo>? = null
        var limitedEntity: List<EntityDescription>? = null
        var shadow: Boolean? = null
        var currency: String? = null
        var userBBID: String? = null
        var additions: Map<String, String>? = null
        // One bit per defaulted parameter; a cleared bit means the value was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first and then value, which keeps the reader
                    // aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                // breachInfo clears no mask bit because it has no default and must be present and
                // non-null.
                0 -> {
                    breachInfo = breachInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "breachInfo",
                            "breachInfo",
                            reader,
                        )
                }

                1 -> {
                    limitedEntity = limitedEntityAdapter.fromJson(reader)
                    // Clears bit 1 (0xfffffffd is all ones except value 2), telling the
                    // constructor that limitedEntity was supplied even when its JSON value was
                    // null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    shadow = shadowAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    currency = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // Bit 4 (value 16) marks user-BBID as supplied.
                    userBBID = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: BreachReportItem::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { cachedConstructor = it }
        // Example: if only breachInfo, shadow and currency are read, mask0 = -1 and ~4 and ~8 =
        // 0xfffffff3, so limitedEntity, userBBID and additions take their declared defaults; a
        // missing breachInfo throws before construction.
        return localConstructor.newInstance(
            breachInfo ?: throw Util.missingProperty("breachInfo", "breachInfo", reader),
            limitedEntity,
            shadow,
            currency,
            userBBID,
            additions,
            mask0,
            null as DefaultConstructorMarker?,
        )
    }

    override fun toJson(writer: JsonWriter, value: BreachReportItem?) {
        // A null item throws rather than writing JSON null; callers who want null output must wrap
        // the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breachInfo")
        breachInfoAdapter.toJson(writer, value.breachInfo)
        writer.name("limitedEntity")
        limitedEntityAdapter.toJson(writer, value.limitedEntity)
        writer.name("shadow")
        shadowAdapter.toJson(writer, value.shadow)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("user-BBID")
        // Writes userMinusBBID under user-BBID, the same key fromJson reads in branch 4.
        currencyAdapter.toJson(writer, value.userMinusBBID)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
