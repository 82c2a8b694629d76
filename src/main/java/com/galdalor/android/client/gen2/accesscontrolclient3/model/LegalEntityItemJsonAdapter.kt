/*
 * Reads and writes LegalEntityItem as a JSON object through Moshi. Four keys are required and four
 * are optional: additions, parentId, isParent and customerCategory. fromJson tracks which optional
 * keys were present as cleared bits in mask0. If all four were present it calls the constructor
 * directly, otherwise it calls a reflectively looked-up defaults constructor so that absent ones
 * take their declared defaults. toJson emits all eight keys in the order of options.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import java.lang.reflect.Constructor

public class LegalEntityItemJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<LegalEntityItem>() {
    public override fun toString(): kotlin.String = "GeneratedJsonAdapter(LegalEntityItem)"

    /**
     * Positions 0 to 7 in this list are the values selectName returns. They must match both the
     * when branches and the parameter positions of the defaults constructor: additions 4, parentId
     * 5, isParent 6, customerCategory 7.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "id",
        "externalId",
        "name",
        "type",
        "additions",
        "parentId",
        "isParent",
        "customerCategory",
    )

    /**
     * Shared by the three required string keys. parentId uses the nullable String delegate
     * instead.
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
     * Declared separately from stringAdapter because a JSON null must be accepted for parentId
     * instead of rejected.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "parentId")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can become a null isParent. This
     * matches the boxed Boolean slot in the reflected constructor signature.
     */
    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean?> =
        moshi.adapter(kotlin.Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isParent")

    private val nullableCustomerCategoryAdapter: com.squareup.moshi.JsonAdapter<CustomerCategory?> =
        moshi.adapter(CustomerCategory::class.java, kotlin.collections.emptySet(), "customerCategory")

    /**
     * Filled on the first parse that misses an optional key and reused after that. A concurrent
     * first lookup just stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LegalEntityItem>? = null

    /**
     * Required keys fail in two ways: an explicit null throws unexpectedNull at that key, and a
     * key absent by endObject throws missingProperty.
     */
    public override fun fromJson(reader: com.squareup.moshi.JsonReader): LegalEntityItem {
        // -1 has all bits set, meaning every parameter starts as "use default". Each optional key
        // found clears its own bit.
        var mask0 = -1
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var name: kotlin.String? = null
        var type: LegalEntityType? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var parentId: kotlin.String? = null
        var isParent: kotlin.Boolean? = null
        var customerCategory: CustomerCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the name and its value, so unknown fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for id aborts parsing here.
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
                // The enum delegate returns null only for a JSON null, and that null is rejected
                // like the string fields.
                3 -> type = typeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                4 -> {
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Clears bit 4 (0xffffffef), the position of additions. A present key with a
                    // null value still counts as supplied.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (0xffffffdf), the position of parentId.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isParent = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 6 (0xffffffbf), the position of isParent.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    customerCategory = nullableCustomerCategoryAdapter.fromJson(reader)
                    // Clears bit 7 (0xffffff7f), the position of customerCategory.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff0f is -1 with bits 4 through 7 cleared, which is reached only when all four
        // optional keys appeared. For example, a payload lacking isParent keeps bit 6 set, giving
        // 0xffffff4f, so the reflective branch runs and isParent gets its default.
        if (mask0 == 0xffffff0f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalEntityItem(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                externalId = externalId
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("externalId", "externalId", reader),
                name = name
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
                type = type
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                additions = additions,
                customerCategory = customerCategory,
                parentId = parentId,
                isParent = isParent,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LegalEntityItem> = this.constructorRef
                ?: LegalEntityItem::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    LegalEntityType::class.java,
                    kotlin.collections.Map::class.java,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaObjectType,
                    CustomerCategory::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { this@LegalEntityItemJsonAdapter.constructorRef = this }
            // Arguments must follow the declared parameter order (additions, parentId, isParent,
            // customerCategory), then the mask and a null marker. This order differs from the
            // named-argument order in the direct branch.
            return localConstructor.newInstance(
                id
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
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
                parentId,
                isParent,
                customerCategory,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws NullPointerException on a null value rather than writing JSON null. Wrap the adapter
     * with nullSafe() for nullable use.
     */
    public override fun toJson(writer: com.squareup.moshi.JsonWriter, value: LegalEntityItem?) {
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

        writer.name("additions")
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)

        // parentId and isParent go through the nullable delegates, so null values are passed to
        // the writer, whose serializeNulls setting decides whether they appear.
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)

        writer.name("isParent")
        nullableBooleanAdapter.toJson(writer, value.isParent)

        // customerCategory is written last, matching its position in options.
        writer.name("customerCategory")
        nullableCustomerCategoryAdapter.toJson(writer, value.customerCategory)

        writer.endObject()
    }
}
