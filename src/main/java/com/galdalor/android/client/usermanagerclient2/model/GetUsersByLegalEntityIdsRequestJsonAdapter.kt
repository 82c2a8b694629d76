/*
 * Converts GetUsersByLegalEntityIdsRequest to and from JSON for Moshi. fromJson matches each name
 * against a fixed option list, keeps the values in locals and records in a bit mask which optional
 * properties appeared. It then calls the class's default-argument constructor through reflection,
 * so properties that were absent get their declared defaults. toJson writes all eight names in a
 * fixed order. The type adapters are obtained from Moshi once, when the adapter is constructed.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetUsersByLegalEntityIdsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUsersByLegalEntityIdsRequest>() {
    /**
     * Order matters here: selectName returns the matched name's index in this list, and the
     * branches and mask bits in fromJson use the same positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("legalEntityIds", "excludeIds",
            "query", "externalId", "cursor", "from", "size", "sortOrder")

    private val legalEntityIdsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "legalEntityIds")

    private val excludeIdsAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "excludeIds")

    /**
     * One nullable String adapter serves query, externalId, cursor and sortOrder.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "query")

    /**
     * A boxed Int adapter shared by from and size, so both are read as nullable Int values.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "from")

    /**
     * Reflective constructor, looked up on the first fromJson call and reused after that.
     */
    @Volatile
    private var constructorRef:
            Constructor<GetUsersByLegalEntityIdsRequest>? = null

    /**
     * The capacity 53 is the exact length of the result: 21 characters of prefix, 31 of class name
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetUsersByLegalEntityIdsRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetUsersByLegalEntityIdsRequest {
        // Each bit cleared here marks a property read from JSON, so its default is not applied
        var constructorMask = -1
        var legalEntityIds: List<String>? = null
        var excludeIds: List<String>? = null
        var query: String? = null
        var externalId: String? = null
        var cursor: String? = null
        // from and size start null. If their names never appear, their mask bits stay set and the
        // constructor uses 0 and 10 instead.
        var from: Int? = null
        var size: Int? = null
        var sortOrder: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for legalEntityIds throws here. Leaving the name out
                // entirely is reported later, as a missing property.
                0 -> legalEntityIds = legalEntityIdsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("legalEntityIds", "legalEntityIds", reader)
                1 -> {
                    excludeIds = excludeIdsAdapter.fromJson(reader)
                    // 0xfffffffd has only bit 1 clear, so reading excludeIds takes the mask from
                    // -1 to -3. Bit 0 belongs to legalEntityIds and is never cleared, because that
                    // property has no default.
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
                2 -> {
                    query = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
                3 -> {
                    externalId = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }
                4 -> {
                    cursor = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }
                5 -> {
                    from = intAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null. An explicit "from":
                    // null therefore yields a null from rather than the default 0, and the same
                    // holds for size.
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }
                6 -> {
                    size = intAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffbf.toInt()
                }
                7 -> {
                    sortOrder = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The signature is the eight property types, then an Int for the mask, then the marker
        // type that Kotlin adds to default-argument constructors. The trailing null passed below
        // fills that marker parameter.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<GetUsersByLegalEntityIdsRequest> =
            this.constructorRef ?: GetUsersByLegalEntityIdsRequest::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            legalEntityIds ?: throw Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
            excludeIds,
            query,
            externalId,
            cursor,
            from,
            size,
            sortOrder,
            constructorMask,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value: GetUsersByLegalEntityIdsRequest?): Unit
        {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether the null then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("legalEntityIds")
        legalEntityIdsAdapter.toJson(writer, value.legalEntityIds)
        writer.name("excludeIds")
        excludeIdsAdapter.toJson(writer, value.excludeIds)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("from")
        intAdapter.toJson(writer, value.from)
        writer.name("size")
        intAdapter.toJson(writer, value.`size`)
        writer.name("sortOrder")
        stringAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }
}
