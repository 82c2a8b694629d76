/*
 * Converts LegalEntityExternalDataItemAllOf to and from JSON objects with Moshi. Each property is
 * handled by a nested adapter that is looked up once, when this adapter is built. fromJson matches
 * keys against options and records in a bitmask which properties were present. It then builds the
 * object through either the primary constructor or Kotlin's synthetic defaults constructor, which
 * is cached in constructorRef. toJson writes the five keys in one fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LegalEntityExternalDataItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<LegalEntityExternalDataItemAllOf>() {
    /**
     * The position of each key sets the index that selectName returns, so this list must stay in
     * step with the when branches in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "externalId",
            "name",
            "type",
            "customerCategory",
        )

    /**
     * Serves id, externalId and name; the third argument only labels the lookup.
     */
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
    private var constructorRef: Constructor<LegalEntityExternalDataItemAllOf>? = null

    override fun fromJson(reader: JsonReader): LegalEntityExternalDataItemAllOf {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null
        var customerCategory: CustomerCategory? = null
        // Starts with every bit set; each key read clears its own bit (1, 2, 4, 8, 16), so a bit
        // still set means that key was absent.
        var localMask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, whatever their
                    // type.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and 1.inv()
                }

                1 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and 4.inv()
                }

                3 -> {
                    type = nullableLegalEntityTypeAdapter.fromJson(reader)
                    localMask0 = localMask0 and 8.inv()
                }

                4 -> {
                    customerCategory = nullableCustomerCategoryAdapter.fromJson(reader)
                    localMask0 = localMask0 and 16.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 4 of -1 gives -32, meaning all five keys were present. If only id and
        // name appear, the mask is -1 and ~1 and ~4 = -6, so the else branch runs.
        if (localMask0 == -32) {
            return LegalEntityExternalDataItemAllOf(
                id,
                externalId,
                name,
                type,
                customerCategory,
            )
        } else {
            // Kotlin's synthetic constructor takes the mask plus a marker and uses the declared
            // default for each parameter whose bit is still set.
            val localConstructor: Constructor<LegalEntityExternalDataItemAllOf> =
                this.constructorRef ?: LegalEntityExternalDataItemAllOf::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    LegalEntityType::class.java,
                    CustomerCategory::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                externalId,
                name,
                type,
                customerCategory,
                localMask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LegalEntityExternalDataItemAllOf?) {
        // Null is rejected here; callers that need null support get it by wrapping the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableLegalEntityTypeAdapter.toJson(writer, value_.type)
        writer.name("customerCategory")
        nullableCustomerCategoryAdapter.toJson(writer, value_.customerCategory)
        writer.endObject()
    }

    /**
     * The capacity 54 is 21 characters for the prefix, 32 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("LegalEntityExternalDataItemAllOf")
        append(')')
    }
}
