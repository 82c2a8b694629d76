/*
 * Converts ProductKindsResult to and from JSON through per-property Moshi adapters. fromJson reads
 * the object once and records in a bit mask which optional keys appeared. It then calls the
 * primary constructor, or, if a key was absent, the default-argument constructor found by
 * reflection and cached in constructorRef. toJson writes both properties in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ProductKindsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ProductKindsResult>() {
    /**
     * selectName returns 0 for productKinds, 1 for additions and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productKinds",
        "additions"
    )

    private val productKindsAdapter: JsonAdapter<List<ProductKindItem>> =
        moshi.adapter<List<ProductKindItem>>(
            Types.newParameterizedType(List::class.java, ProductKindItem::class.java),
            emptySet(),
            "productKinds"
        )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "additions"
        )

    @Volatile
    private var constructorRef: Constructor<ProductKindsResult>? = null

    override fun fromJson(reader: JsonReader): ProductKindsResult {
        var productKinds: List<ProductKindItem>? = null
        var additions: Map<String, String>? = null
        // All bits start set. Bit 1 is cleared when additions is read, and no bit tracks
        // productKinds because it is required.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productKinds =
                        productKindsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productKinds", "productKinds", reader
                        )
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on rather than replaced by a default.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"productKinds":[],"additions":{}} clears bit 1 and takes this path. With no
        // additions key the mask stays -1, and the reflective path below applies the constructor's
        // default.
        if (mask == 0xfffffffd.toInt()) {
            return ProductKindsResult(
                productKinds = productKinds ?: throw Util.missingProperty(
                    "productKinds",
                    "productKinds",
                    reader
                ),
                additions = additions
            )
        }
        val localConstructor: Constructor<ProductKindsResult>? = this.constructorRef
        // Looked up once per adapter; its parameters are the two properties, the mask and a
        // marker.
        val constructorRef = localConstructor ?: ProductKindsResult::
        class.java.getDeclaredConstructor(List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructorRef.newInstance(
            productKinds ?: throw Util.missingProperty("productKinds", "productKinds", reader),
            additions,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductKindsResult?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
