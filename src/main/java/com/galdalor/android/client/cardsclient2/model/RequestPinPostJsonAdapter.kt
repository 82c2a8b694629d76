/*
 * Converts RequestPinPost to and from a JSON object with the keys token and additions. Each
 * property has its own Moshi adapter, obtained once when this adapter is built. toJson writes both
 * keys in a fixed order. fromJson reads keys in any order and records in a bitmask whether
 * additions was present. It passes that mask with the values to the class's default-filling
 * constructor, which is found by reflection on first use and kept in constructorRef.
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
class RequestPinPostJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPinPost>() {
    /**
     * selectName returns the position in this list: 0 for token, 1 for additions, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "additions")
    private val tokenAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "token")
    private val additionsAdapter: JsonAdapter<Map<String, String?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RequestPinPost>? = null

    override fun toJson(writer: JsonWriter, post: RequestPinPost?) {
        // A null post is rejected rather than written as JSON null; wrapping with nullSafe()
        // handles null before this code runs.
        if (post == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, post.token)
        writer.name("additions")
        additionsAdapter.toJson(writer, post.additions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RequestPinPost {
        reader.beginObject()
        var token: kotlin.String? = null
        var additions: Map<String, String?>? = null
        // Bit i stands for constructor parameter i, and a set bit means "use the default". Bit 0
        // (token, which has no default) stays set. Example: when additions is read, -1 and
        // 0xfffffffd gives -3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for token fails at once; if the key repeats, the later
                // value wins.
                0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // clears the bit so the default of additions is not applied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // constructor that fills in defaults, looked up once and cached
        val localConstructor: Constructor<RequestPinPost> = this.constructorRef
            ?: RequestPinPost::class.java.getDeclaredConstructor(kotlin.String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. A token missing from the input is reported
        // only here, after the whole object has been read.
        return localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                additions,
                mask0,
                null
            )
    }

    /**
     * 36 is exactly the length of "GeneratedJsonAdapter(RequestPinPost)".
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter").append('(').append("RequestPinPost").append(')') }    
}
