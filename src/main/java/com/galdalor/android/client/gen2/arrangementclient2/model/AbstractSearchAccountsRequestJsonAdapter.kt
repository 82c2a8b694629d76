/*
 * Converts AbstractSearchAccountsRequest to and from a JSON object with two nullable integers,
 * "from" and "size", and three strings. fromJson matches each key by index and clears that key's
 * bit in a five-bit mask. If every bit is cleared, it calls the primary constructor directly.
 * Otherwise the mask goes to a cached defaults constructor, so absent properties keep their
 * declared defaults. toJson checks for null and then writes all five keys in a fixed order through
 * the same two adapters.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AbstractSearchAccountsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractSearchAccountsRequest>() {
    /**
     * Indices 0 to 4 of these names drive the when branches and the bit each one clears, 1 shl
     * index.
     */
    private val options = JsonReader.Options.of("from", "size", "identifier", "customerId", "accountHolderNames")
    /**
     * The boxed Integer type lets JSON null decode to a null Int instead of failing as a primitive
     * would.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "from")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "identifier")

    /**
     * Looked up lazily and reused across calls. A concurrent first use can at most repeat the
     * reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractSearchAccountsRequest>? = null

    override fun fromJson(reader: JsonReader): AbstractSearchAccountsRequest {
        var from: Int? = null
        var size: Int? = null
        var identifier: String? = null
        var customerId: String? = null
        var accountHolderNames: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the later value wins. Its bit was already cleared, so the
                    // mask does not change.
                    from = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    accountHolderNames = nullableStringAdapter.fromJson(reader)
                    // 0x10 is bit 4, the fifth property.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // selectName does not consume unmatched names, so the name is skipped
                    // explicitly before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning all five keys were present. Missing
        // only "size" leaves bit 1 set, giving -30, which takes the defaults path.
        if (mask0 == -32) {
            return AbstractSearchAccountsRequest(from,
                size,
                identifier,
                customerId,
                accountHolderNames)
        }
        // Absent properties take their defaults through the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: AbstractSearchAccountsRequest::class.java
            .getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The primitive mask, followed by a null marker argument, tells the defaults constructor
        // which parameters to replace. With -30, only size is replaced.
        return localConstructor.newInstance(from, size, identifier, customerId, accountHolderNames, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AbstractSearchAccountsRequest?) {
        writeValue(writer, value)
    }

    fun writeValue(writer: JsonWriter, value: AbstractSearchAccountsRequest?) {
        // A null value fails fast. Callers needing null output must wrap the adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("from")
        // Whether a null from or size appears in the output depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value.from)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value.customerId)
        writer.name("accountHolderNames")
        nullableStringAdapter.toJson(writer, value.accountHolderNames)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length of the appended text.
        return StringBuilder(51).append("GeneratedJsonAdapter(AbstractSearchAccountsRequest)").toString()
    }
}
