/*
 * Converts AccountAggregatedBalance to and from JSON objects with Moshi. All six properties are
 * optional and nullable. fromJson reads every key it recognises with a per-type adapter, accepting
 * an explicit JSON null as well, and clears that key's bit in a mask. When every key appeared, the
 * primary constructor is called. Otherwise a reflected defaults constructor, cached in
 * constructorRef, receives the mask and applies defaults for the missing properties; toJson writes
 * all six keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AccountAggregatedBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<AccountAggregatedBalance>() {
    /**
     * Indices 0 to 5 returned by selectName correspond to mask bits 0x1 to 0x20 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "productKindName",
        "balanceType",
        "numberOfArrangements",
        "aggregatedBalances",
        "additions"
    )

    /**
     * Shared by id, productKindName and balanceType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
         emptySet(), "id"
    )

    /**
     * Boxed Integer type, so a JSON null is kept as null and the type matches the Integer
     * parameter of the reflected constructor.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
         setOf(), "numberOfArrangements"
    )

    private val aggregatedBalancesAdapter: JsonAdapter<List<AggregatedBalance>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AggregatedBalance::class.java
        ),
        setOf(), "aggregatedBalances"
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
         emptySet(), "additions"
    )

    @Volatile
    private var constructorRef: Constructor<AccountAggregatedBalance>? = null

    /**
     * The capacity 46 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(AccountAggregatedBalance)") }

    override fun fromJson(reader: JsonReader): AccountAggregatedBalance {
        reader.beginObject()

        var id: String? = null
        // Bits still set mark properties that were absent and take their default value
        var mask = -1
        var productKindName: String? = null
        var balanceType: String? = null
        var numberOfArrangements: Int? = null
        var aggregatedBalances: List<AggregatedBalance>? = null
        var additions: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears the bit, so the property becomes
                    // null rather than taking its default.
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    balanceType = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    numberOfArrangements = integerAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    aggregatedBalances = aggregatedBalancesAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }

        reader.endObject()

        // -64 is -1 with the six low bits cleared, so every key was present. Example: with only id
        // and balanceType in the input, mask is -1 & ~0x1 & ~0x4 = -6, which falls through to the
        // reflected constructor.
        if (mask == -64) {
            return AccountAggregatedBalance(
                id,
                productKindName,
                balanceType,
                numberOfArrangements,
                aggregatedBalances,
                additions
            )
        }

        // Bits still set in mask tell the defaults constructor which of the six parameters to
        // replace with their declared defaults; the constructor found here is stored for later
        // calls.
        val localConstructor: Constructor<AccountAggregatedBalance> =
            this.constructorRef
                ?: AccountAggregatedBalance::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    List::class.java,
                    Map::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }

        // The trailing null fills the marker parameter that identifies the defaults constructor.
        return localConstructor.newInstance(
            id,
            productKindName,
            balanceType,
            numberOfArrangements,
            aggregatedBalances,
            additions,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, balance: AccountAggregatedBalance?) {
        // Null values must go through a nullSafe() wrapper instead.
        if (balance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, balance.id)
        writer.name("productKindName")
        stringAdapter.toJson(writer, balance.productKindName)
        writer.name("balanceType")
        stringAdapter.toJson(writer, balance.balanceType)
        writer.name("numberOfArrangements")
        integerAdapter.toJson(writer, balance.numberOfArrangements)
        writer.name("aggregatedBalances")
        aggregatedBalancesAdapter.toJson(writer, balance.aggregatedBalances)
        writer.name("additions")
        additionsAdapter.toJson(writer, balance.additions)
        writer.endObject()
    }
}
