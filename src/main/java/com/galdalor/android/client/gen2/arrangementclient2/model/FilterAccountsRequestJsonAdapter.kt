/*
 * Moshi adapter for FilterAccountsRequest, in which every property is nullable and defaulted.
 * fromJson reads known names into locals, clears one mask bit for each name it sees and skips
 * unknown names. Afterwards it uses the mask to choose a constructor, so absent names take the
 * class defaults. toJson writes all five names in declaration order through the shared int and
 * string adapters.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class FilterAccountsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<FilterAccountsRequest>() {
    /**
     * selectName returns the position in this list, which matches branches 0 to 4 and the bit each
     * branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "size", "identifier",
            "customerId", "accountHolderNames")

    /**
     * Uses the boxed Integer type, so a JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "from")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "identifier")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later reads that lack
     * some names skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<FilterAccountsRequest>? = null

    /**
     * Write the non-null [FilterAccountsRequest] [value_] as JSON.
     */
    public override fun toJson(writer: JsonWriter, value_: FilterAccountsRequest?): Unit =
            writeFilterAccountsRequest(writer, value_)

    /**
     * Creates a new instance of [FilterAccountsRequest] by invoking its constructor.
     *
     */
    public override fun fromJson(reader: JsonReader): FilterAccountsRequest {
        var from: Int? = null
        var size: Int? = null
        var identifier: String? = null
        var customerId: String? = null
        var accountHolderNames: String? = null
        // Bits that stay set mark defaulted parameters missing from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is an explicit null, so from: null in the
                    // JSON keeps from null instead of the default 0.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    accountHolderNames = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five names were seen. Example:
        // for a body with only size, mask0 is -1 with only bit 1 cleared, which fails this test,
        // so the next branch applies and from becomes 0 while size comes from the JSON.
        if (mask0 == 0xffffffe0.toInt()) {
            // All defaulted parameters were present, so the constructor is called directly
            return FilterAccountsRequest(
                from = from,
                size = size,
                identifier = identifier,
                customerId = customerId,
                accountHolderNames = accountHolderNames
                )
        } else {
            // Some defaults are needed, so the synthetic defaults constructor is used with the mask
            val localConstructor: Constructor<FilterAccountsRequest> = this.constructorRef
                    ?: FilterAccountsRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask's set bits tell the defaults constructor which arguments to ignore and
            // replace with their declared defaults; the nulls passed in those slots are not used.
            return localConstructor.newInstance(
                from,
                size,
                identifier,
                customerId,
                accountHolderNames,
                mask0,
                /* DefaultConstructorMarker */ null
                )
        }
    }

    /**
     * Null properties are still written by name; whether they appear in the output depends on the
     * writer's serializeNulls setting.
     */
    public fun writeFilterAccountsRequest(writer: JsonWriter, value_: FilterAccountsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("accountHolderNames")
        nullableStringAdapter.toJson(writer, value_.accountHolderNames)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FilterAccountsRequest").append(')')
        }
}
