/*
 * Converts ProductItem to and from a JSON object with Moshi, delegating each property to a nested
 * adapter obtained from the Moshi instance once at construction. Reading accepts the five known
 * names in any order, and a bit mask records which of them were seen. Writing always emits all
 * five names in a fixed order. When some property is absent, the instance is built through
 * Kotlin's default-argument constructor, found by reflection and cached for later calls.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ProductItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductItem>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, so reordering these names means renumbering the branches and their mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalId",
        "externalTypeId",
        "typeName",
        "productKind",
        "additions"
        )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "externalId")

    private val productKindItemAdapter: JsonAdapter<SummaryProductKindItem?> = moshi.adapter(SummaryProductKindItem::class.java, emptySet(),
        "productKind")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        , emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<ProductItem>? = null


    override fun fromJson(reader: JsonReader): ProductItem {
        reader.beginObject()
        var externalId: String? = null
        var externalTypeId: String? = null
        var typeName: String? = null
        var productKind: SummaryProductKindItem? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set, and each property found clears its own bit (externalId 1,
        // externalTypeId 2, typeName 4, productKind 8, additions 16). A key that appears twice
        // simply overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    externalTypeId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    typeName = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    productKind = productKindItemAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop can
                    // continue with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five bits cleared: every property was present, so no defaults are needed
        if (mask == -32) {
            return ProductItem(
                externalId,
                externalTypeId,
                typeName,
                productKind,
                additions
            )
        } else {
            // Example: JSON with only externalId and typeName leaves mask = -1 and not 1 and not 4
            // = -6. Bits 2, 8 and 16 stay set, telling the constructor to use defaults for
            // externalTypeId, productKind and additions. The trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<ProductItem> = constructorRef ?: ProductItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, SummaryProductKindItem::class.java, Map::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                externalId,
                externalTypeId,
                typeName,
                productKind,
                additions,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still named here; whether Moshi drops such a name depends on the
        // writer's serializeNulls setting.
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("externalTypeId")
        stringAdapter.toJson(writer, value.externalTypeId)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("productKind")
        productKindItemAdapter.toJson(writer, value.productKind)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProductItem").append(')')
    }

}
