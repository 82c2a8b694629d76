/*
 * Converts Replacement to and from a JSON object with the keys status, reason, replacedById,
 * replacingId and additions. One String adapter serves reason, replacedById and replacingId, since
 * all three are nullable strings. Status comes from its own adapter, and additions uses a
 * String-to-String map adapter. Reading collects values in locals and clears a mask bit for each
 * optional key seen. It then calls the plain constructor when all four optional keys appeared, or
 * else a reflectively found constructor that applies the null defaults for the absent ones.
 * Writing emits every key in a fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Json Adapter for [Replacement].
 */
@Suppress(
    "unchecked_cast",
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "RedundantSamConstructor",
    "RedundantExplicitType",
)
public class ReplacementJsonAdapter(moshi: Moshi) : JsonAdapter<Replacement>() {
    /**
     * Indexes follow this order: 0 status, 1 reason, 2 replacedById, 3 replacingId, 4 additions;
     * an unmatched key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "reason",
        "replacedById",
        "replacingId",
        "additions",
    )

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    private val reasonAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reason",
    )

    /**
     * The type is built as a parameterized MutableMap of String to String, so Moshi supplies its
     * map adapter for the nullable additions property.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    /**
     * Looked up lazily on the first read that lacks an optional key; volatile so other threads see
     * the stored constructor, though concurrent first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Replacement>? = null

    /**
     * The capacity 33 is the exact length: 21 prefix characters, 11 for the class name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Replacement").append(')')
    }

    public override fun fromJson(reader: JsonReader): Replacement {
        var status: String? = null
        var reason: String? = null
        var replacedById: String? = null
        var replacingId: String? = null
        var additions: Map<String, String?>? = null
        // Bits 1 to 4 track reason, replacedById, replacingId and additions in key-index order;
        // bit 0 for the required status stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for status fails here, while a missing status fails
                    // after the loop.
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader,
                    )
                }
                1 -> {
                    reason = reasonAdapter.fromJson(reader)
                    // Unset (null) as Optional
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // The shared nullable String adapter reads this field and replacingId as well
                    // as reason.
                    replacedById = reasonAdapter.fromJson(reader)
                    // Unset (null) as Optional
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    replacingId = reasonAdapter.fromJson(reader)
                    // Unset (null) as Optional
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Unset (null) as Optional
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -31 is -1 minus 0x2, 0x4, 0x8 and 0x10 (30 in total), so it means all four optional keys
        // were present.
        return if (mask0 == -31) {
            var status0: String? = status
            if (status0 == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            Replacement(
                status = status0,
                reason = reason,
                replacedById = replacedById,
                replacingId = replacingId,
                additions = additions,
            )
        } else {
            // Example: a body with only status and reason clears bit 1, so the mask is -3 and
            // replacedById, replacingId and additions take their null defaults.
            val localConstructor: Constructor<Replacement> = this.constructorRef ?: Replacement::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter after the mask.
            localConstructor.newInstance(
                status ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader,
                ),
                reason,
                replacedById,
                replacingId,
                additions,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Replacement?) {
        writeReplacement(writer, value_)
    }

    public fun writeReplacement(writer: JsonWriter, value_: Replacement?) {
        // A null value is rejected; wrap the adapter with nullSafe to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.name("replacedById")
        // Both id fields are written through the same adapter as reason, mirroring how they are
        // read.
        reasonAdapter.toJson(writer, value_.replacedById)
        writer.name("replacingId")
        reasonAdapter.toJson(writer, value_.replacingId)
        writer.name("additions")
        // Null values are passed to the adapters like any other; whether their keys appear depends
        // on the writer's serializeNulls setting.
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
