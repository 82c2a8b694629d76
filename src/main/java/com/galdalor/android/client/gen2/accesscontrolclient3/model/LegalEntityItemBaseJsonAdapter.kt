/*
 * Converts LegalEntityItemBase to and from JSON with Moshi. fromJson accepts keys in any order and
 * passes each value to a delegate adapter created once in the constructor. It records in mask0
 * which optional parameters appeared, then builds the object either through the constructor
 * directly or through the reflective defaults constructor. toJson writes the six keys in a fixed
 * order. The cached constructorRef is the only mutable state shared between calls.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import java.lang.reflect.Constructor

public class LegalEntityItemBaseJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<LegalEntityItemBase>() {
    public override fun toString(): kotlin.String = "GeneratedJsonAdapter(LegalEntityItemBase)"

    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches in fromJson, from 0 for id to 5 for customerCategory. Any key not listed gives -1.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "id",
        "externalId",
        "name",
        "type",
        "additions",
        "customerCategory",
    )

    /**
     * One String delegate serves id, externalId and name.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

    private val typeAdapter: com.squareup.moshi.JsonAdapter<LegalEntityType> =
        moshi.adapter(LegalEntityType::class.java, kotlin.collections.emptySet(), "type")

    private val nullableMapOfStringStringAdapter:
        com.squareup.moshi.JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
            ),
            kotlin.collections.emptySet(),
            "additions",
        )

    /**
     * A JSON null here yields a null customerCategory rather than an error, unlike the required
     * fields.
     */
    private val nullableCustomerCategoryAdapter: com.squareup.moshi.JsonAdapter<CustomerCategory?> =
        moshi.adapter(CustomerCategory::class.java, kotlin.collections.emptySet(), "customerCategory")

    @Volatile
    private var constructorRef: Constructor<LegalEntityItemBase>? = null

    /**
     * Fills one local per property, then rejects any missing required key with missingProperty. A
     * required key whose value is an explicit JSON null fails earlier, at that key, with
     * unexpectedNull.
     */
    public override fun fromJson(reader: com.squareup.moshi.JsonReader): LegalEntityItemBase {
        // Starts with every bit set. Under Kotlin's defaults-constructor convention, a set bit i
        // means constructor parameter i takes its declared default.
        var mask0 = -1
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var name: kotlin.String? = null
        var type: LegalEntityType? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var customerCategory: CustomerCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required string throws at once instead of waiting for the
                // missing-key check.
                0 ->
                    id = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                1 ->
                    externalId = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "externalId",
                            "externalId",
                            reader,
                        )
                2 ->
                    name = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                3 -> type = typeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                4 -> {
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    // 0xffffffef is every bit except bit 4, and additions is parameter 4 (id is
                    // 0). Clearing it marks additions as supplied, even when the supplied value is
                    // null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    customerCategory = nullableCustomerCategoryAdapter.fromJson(reader)
                    // Clears bit 5, the position of customerCategory.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, so this holds only when both additions and
        // customerCategory were present. For example, a payload with just the four required keys
        // leaves mask0 at -1 and takes the reflective branch.
        if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalEntityItemBase(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                externalId = externalId
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("externalId", "externalId", reader),
                name = name
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
                type = type
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                additions = additions,
                customerCategory = customerCategory,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LegalEntityItemBase> = this.constructorRef
                ?: LegalEntityItemBase::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    LegalEntityType::class.java,
                    kotlin.collections.Map::class.java,
                    CustomerCategory::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { this@LegalEntityItemBaseJsonAdapter.constructorRef = this }
            // Arguments follow the synthetic constructor's layout: the six properties, then mask0,
            // then null for the marker slot. For example, if only additions was present, mask0 is
            // 0xffffffef, and bit 5 still set makes customerCategory take its default.
            return localConstructor.newInstance(
                id
                    ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                externalId
                    ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "externalId",
                        "externalId",
                        reader,
                    ),
                name
                    ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "name",
                        "name",
                        reader,
                    ),
                type
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                additions,
                customerCategory,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws NullPointerException instead of writing JSON null. Callers wanting null
     * output must wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: com.squareup.moshi.JsonWriter, value: LegalEntityItemBase?) {
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        // Nullable properties are still named here. Whether a null pair actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("additions")
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)

        writer.name("customerCategory")
        nullableCustomerCategoryAdapter.toJson(writer, value.customerCategory)

        writer.endObject()
    }
}
