/*
 * Converts ProductKindsResult objects to and from JSON objects with the keys "productKinds" and
 * "additions". Each value goes through a nested Moshi adapter that is resolved once in the
 * constructor. fromJson matches the object's names against a prebuilt options table and records in
 * a bit mask whether the optional field appeared. It then calls either the primary constructor or
 * a reflective defaults-aware constructor, which it looks up once and caches. toJson always writes
 * both keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProductKindsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ProductKindsResult>() {
    /**
     * The order of these names matters: selectName returns 0 for "productKinds" and 1 for
     * "additions", which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productKinds", "additions")

    private val productKindsAdapter: JsonAdapter<List<ProductKindItem>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ProductKindItem::class.java), emptySet(), "productKinds")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Holds the defaults-aware constructor after its first reflective lookup, so later reads that
     * omit "additions" skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductKindsResult>? = null

    override fun fromJson(reader: JsonReader): ProductKindsResult {
        var productKinds: List<ProductKindItem>? = null
        var additions: Map<String, String>? = null
        // Bit 1 is cleared once "additions" was read; a set bit lets the constructor use its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value fails here at once with unexpectedNull, while a missing key is
                // only detected after the whole object has been read.
                0 -> productKinds = productKindsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productKinds", "productKinds", reader)
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // stays null instead of taking the constructor default.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are consumed and ignored, so extra fields in
                    // the input don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, which means "additions" was present and the plain
        // constructor is enough.
        if (mask == -3) {
            return ProductKindsResult(productKinds = productKinds ?: throw Util.missingProperty("productKinds", "productKinds", reader),additions = additions)
        }
        val localConstructor: Constructor<ProductKindsResult> = this.constructorRef
            ?: ProductKindsResult::class.java.getDeclaredConstructor(List::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters to default, and null fills the
        // marker argument; with no "additions" key the mask stays -1, so additions gets its
        // declared default.
        return localConstructor.newInstance(
            productKinds ?: throw Util.missingProperty("productKinds", "productKinds", reader),
            additions,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductKindsResult?) {
        // This adapter does not accept a null summary itself; a missing productKinds on read and a
        // null value on write both fail rather than produce partial output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productKinds")
        productKindsAdapter.toJson(writer, value.productKinds)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProductKindsResult").append(')')
    }
}
