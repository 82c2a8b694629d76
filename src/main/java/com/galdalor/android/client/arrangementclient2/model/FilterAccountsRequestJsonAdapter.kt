/*
 * Converts FilterAccountsRequest to and from a JSON object with Moshi. fromJson reads known names
 * into locals and clears one mask bit per name seen. If every name appeared, it calls the
 * constructor directly; otherwise it calls the Kotlin default-arguments constructor so absent
 * fields get their declared defaults. toJson writes all five names in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [FilterAccountsRequest]
 */
@Suppress(
    "CascadeIf",
    "DEPRECATION",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
)
internal class FilterAccountsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FilterAccountsRequest>() {

    /**
     * The order here fixes the indexes selectName returns: 0 from, 1 size, 2 identifier, 3
     * customerId, 4 accountHolderNames.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from",
        "size",
        "identifier",
        "customerId",
        "accountHolderNames"
    )

    /**
     * Shared by from and size; the boxed Integer type lets these properties hold null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "from"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "identifier"
    )

    override fun fromJson(reader: JsonReader): FilterAccountsRequest {
        var from: Int? = null
        var size: Int? = null
        var identifier: String? = null
        var customerId: String? = null
        var accountHolderNames: String? = null
        // All bits start set, and each field read clears its own bit, from bit 0 for from up to
        // bit 4 for accountHolderNames. A bit still set later means "use the default". A JSON null
        // still clears the bit, so that property stays null rather than taking its default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    size = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    identifier = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    customerId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The name and its value must both be skipped to keep the reader positioned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which happens only when all five names
        // appeared in the object.
        return if (mask1 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FilterAccountsRequest(
                from = from,
                size = size,
                identifier = identifier,
                customerId = customerId,
                accountHolderNames = accountHolderNames
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FilterAccountsRequest> = this.constructorRef ?:
            FilterAccountsRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: a body with only size gives mask 0xfffffffd. Bits 0, 2, 3 and 4 stay set,
            // so from becomes 0 and the three strings become null, while size keeps the value
            // read. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                from,
                size,
                identifier,
                customerId,
                accountHolderNames,
                mask1,
                null
            )
        }
    }

    /**
     * Looked up lazily on the first object with missing names and then cached; volatile makes the
     * cached value visible across threads, and a race can only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FilterAccountsRequest>? = null

    override fun toJson(writer: JsonWriter, value_: FilterAccountsRequest?) {
        if (value_ == null) {
            // Null requests are rejected here; wrapping the adapter with nullSafe() is how callers
            // allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        integerAdapter.toJson(writer, value_.from)
        writer.name("size")
        integerAdapter.toJson(writer, value_.size)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value_.accountHolderNames)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("FilterAccountsRequest")
            append(')')
        }
    }
}
