/*
 * Maps ResetPinPost to and from a JSON object with the keys token, pin and additions, using one
 * Moshi adapter per property. toJson writes the three keys in order. fromJson reads keys in any
 * order, skips unknown keys, and clears one bit in a mask for each optional key it finds. It then
 * calls the class's reflective default-filling constructor with the values and the mask. That
 * constructor is cached after the first lookup, so later reads skip reflection.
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
class ResetPinPostJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPinPost>() {
    /**
     * selectName maps token, pin and additions to 0, 1 and 2, and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "pin", "additions")
    private val tokenAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "token")
    /**
     * Declared with a nullable type, so a JSON null pin is accepted, unlike a null token.
     */
    private val pinAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "pin")
    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")

    /**
     * Volatile so a constructor cached by one thread becomes visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ResetPinPost>? = null

    override fun toJson(writer: JsonWriter, post: ResetPinPost?) {
        // Null input is refused here; a nullSafe() wrapper is needed to write a null ResetPinPost.
        if (post == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, post.token)
        writer.name("pin")
        pinAdapter.toJson(writer, post.pin)
        writer.name("additions")
        additionsAdapter.toJson(writer, post.additions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResetPinPost {
        reader.beginObject()
        var token: kotlin.String? = null
        var pin: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // Bit 1 marks pin and bit 2 marks additions; bit 0 belongs to token and stays set.
        // Example: when both keys are read, -1 and 0xfffffffd gives -3, and -3 and 0xfffffffb
        // gives -7.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null token throws at once; if a key repeats, the last occurrence
                // overwrites earlier ones.
                0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> {
                    // A JSON null pin still clears the bit, so null is passed on instead of the
                    // default.
                    pin = pinAdapter.fromJson(reader)
                    // clears the bit so the default of pin is not applied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // clears the bit so the default of additions is not applied
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // constructor that fills in defaults, looked up once and cached
        val localConstructor: Constructor<ResetPinPost> = this.constructorRef
            ?: ResetPinPost::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A missing token throws only here, after the reader has passed the object's end.
        return localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                pin,
                additions,
                mask0,
                null
            )
    }

    /**
     * 34 is exactly the length of "GeneratedJsonAdapter(ResetPinPost)".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter").append('(').append("ResetPinPost").append(')') }    
}
