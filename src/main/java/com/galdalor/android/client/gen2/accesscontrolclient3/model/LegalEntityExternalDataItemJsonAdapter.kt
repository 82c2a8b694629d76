/*
 * Converts LegalEntityExternalDataItem to and from JSON objects with Moshi, using one nested
 * adapter per property type. fromJson requires externalId and name to be present and non-null, and
 * throws a JsonDataException-style error from Util otherwise. It tracks the four optional keys in
 * a bitmask to choose between the primary constructor and a cached synthetic defaults constructor.
 * toJson writes all six keys in the same order as options.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LegalEntityExternalDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<LegalEntityExternalDataItem>() {
    /**
     * The index of each name here must match the when branches in fromJson; this order differs
     * from the constructor's parameter order.
     */
    private val options =
        JsonReader.Options.of(
            "externalId",
            "name",
            "additions",
            "id",
            "type",
            "customerCategory",
        )

    /**
     * Non-null String adapter shared by externalId and name; the label argument only names the
     * lookup.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "externalId",
    )

    /**
     * Adapter for the additions object, read and written as a map from string keys to string
     * values.
     */
    private val nullableMapOfStringNullableStringAdapter = moshi.adapter<Map<String, String>?>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "additions",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableLegalEntityTypeAdapter = moshi.adapter<LegalEntityType?>(
        LegalEntityType::class.java,
        emptySet(),
        "type",
    )

    private val nullableCustomerCategoryAdapter = moshi.adapter<CustomerCategory?>(
        CustomerCategory::class.java,
        emptySet(),
        "customerCategory",
    )

    @Volatile
    private var constructorRef: Constructor<LegalEntityExternalDataItem>? = null

    override fun fromJson(reader: JsonReader): LegalEntityExternalDataItem {
        var externalId: String? = null
        var name: String? = null
        var additions: Map<String, String>? = null
        var id: String? = null
        var type: LegalEntityType? = null
        var customerCategory: CustomerCategory? = null
        // The optional keys clear bits 2 to 5 (4, 8, 16, 32); the required keys never touch the
        // mask, so bits 0 and 1 stay set.
        var localMask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The key may be present with a JSON null; the adapter then returns null,
                    // which is turned into an error naming the property.
                    externalId = stringAdapter.fromJson(reader)
                    externalId ?: throw Util.unexpectedNull(
                        "externalId",
                        "externalId",
                        reader,
                    )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    name ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }

                2 -> {
                    // An explicit JSON null here still clears the bit, so the constructor receives
                    // null instead of any declared default.
                    additions = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and 4.inv()
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and 8.inv()
                }

                4 -> {
                    type = nullableLegalEntityTypeAdapter.fromJson(reader)
                    localMask0 = localMask0 and 16.inv()
                }

                5 -> {
                    customerCategory = nullableCustomerCategoryAdapter.fromJson(reader)
                    localMask0 = localMask0 and 32.inv()
                }
            }
        }
        // Required-property checks run only after the whole object has been consumed.
        reader.endObject()

        // -1 with bits 2 to 5 cleared is -61, meaning every optional key appeared. If additions is
        // missing, the mask is -57, and the defaults constructor is used.
        if (localMask0 == -61) {
            return LegalEntityExternalDataItem(
                externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                additions = additions,
                id = id,
                type = type,
                customerCategory = customerCategory,
            )
        } else {
            // The parameter list mirrors the primary constructor, plus the int mask and the
            // DefaultConstructorMarker that Kotlin adds for default arguments.
            val localConstructor: Constructor<LegalEntityExternalDataItem> =
                this.constructorRef ?: LegalEntityExternalDataItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    LegalEntityType::class.java,
                    CustomerCategory::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required checks are repeated, so a missing externalId or name fails on either
            // path before any instance is made.
            return localConstructor.newInstance(
                externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                additions,
                id,
                type,
                customerCategory,
                localMask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LegalEntityExternalDataItem?) {
        // Null is not accepted directly; wrapping the adapter with nullSafe() adds that handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        // Non-null properties go through the strict adapter; the optional ones use the nullable
        // adapters, even when null.
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("additions")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value_.additions)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableLegalEntityTypeAdapter.toJson(writer, value_.type)
        writer.name("customerCategory")
        nullableCustomerCategoryAdapter.toJson(writer, value_.customerCategory)
        writer.endObject()
    }

    /**
     * The capacity 49 is 21 characters for the prefix, 27 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("LegalEntityExternalDataItem")
        append(')')
    }
}
