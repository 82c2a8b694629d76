/*
 * Reads and writes RequestReplacementPost as a JSON object with the keys replacementReason and
 * additions. One Moshi adapter per property is created up front. toJson emits both keys in order.
 * fromJson accepts keys in any order, ignores unknown keys, and tracks in a bitmask whether
 * additions was present. The resulting values and mask go to the class's reflective
 * default-filling constructor, which is cached after its first lookup.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NAME_SHADOWING", "RemoveExplicitTypeArguments", "UNUSED_ANONYMOUS_PARAMETER")
class RequestReplacementPostJsonAdapter(moshi: Moshi) : JsonAdapter<RequestReplacementPost>() {
    /**
     * The indices 0 and 1 that selectName returns for these names drive the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("replacementReason", "additions")
    private val replacementReasonAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "replacementReason")
    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")

    /**
     * Volatile so a constructor stored by one thread is seen by other threads on later reads.
     */
    @Volatile
    private var constructorRef: Constructor<RequestReplacementPost>? = null

    override fun toJson(writer: JsonWriter, post: RequestReplacementPost?) {
        // Only non-null values are written here; nullSafe() is the route for writing nullable
        // ones.
        if (post == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replacementReason")
        replacementReasonAdapter.toJson(writer, post.replacementReason)
        writer.name("additions")
        // A null additions map goes to its adapter like any other value; whether it appears in the
        // output depends on the writer's null-serialization setting.
        additionsAdapter.toJson(writer, post.additions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RequestReplacementPost {
        reader.beginObject()
        var replacementReason: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // -1 has every bit set, so every defaultable parameter starts marked "use default". If
        // additions arrives, clearing bit 1 turns -1 into -3, and the constructor then keeps the
        // parsed map, even a parsed null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null reason throws immediately, while a missing reason is caught only
                // after the loop; with duplicate keys, the last value is kept.
                0 -> replacementReason = replacementReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replacementReason", "replacementReason", reader)
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // clears the bit so the default of additions is not applied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // The unknown key and its whole value, including nested objects, are consumed
                    // so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // constructor that fills in defaults, looked up once and cached
        val localConstructor: Constructor<RequestReplacementPost> = this.constructorRef
            ?: RequestReplacementPost::class.java.getDeclaredConstructor(kotlin.String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor found above: reason, map, mask, then null for the
        // marker parameter.
        return localConstructor.newInstance(
                replacementReason ?: throw Util.missingProperty("replacementReason", "replacementReason", reader),
                additions,
                mask0,
                null
            )
    }

    /**
     * 44 matches the length of "GeneratedJsonAdapter(RequestReplacementPost)".
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter").append('(').append("RequestReplacementPost").append(')') }    
}
