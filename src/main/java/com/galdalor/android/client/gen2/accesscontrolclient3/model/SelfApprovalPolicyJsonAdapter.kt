/*
 * Converts SelfApprovalPolicy to and from JSON objects with Moshi. Each field is handed to an
 * adapter obtained from the Moshi instance at construction. fromJson reads keys in any order into
 * local variables and skips unknown keys. It then builds the object directly or through the
 * defaults constructor, depending on whether bounds was seen, which a bitmask tracks. toJson
 * writes the three keys in a fixed order, and the only mutable state shared across calls is a
 * cached reflective constructor.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SelfApprovalPolicyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelfApprovalPolicy>() {
    /**
     * Name order fixes the indices that selectName returns in fromJson: 0 for
     * businessFunctionName, 1 for canSelfApprove and 2 for bounds, so reordering here requires
     * reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessFunctionName",
            "canSelfApprove",
            "bounds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "businessFunctionName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "canSelfApprove")

    /**
     * Resolves List<Bound> as a parameterized type, so list elements are read and written by
     * whatever adapter Moshi has for Bound.
     */
    private val boundsAdapter: JsonAdapter<List<Bound>> = moshi.adapter(Types.newParameterizedType(List::class.java, Bound::class.java), emptySet(),
            "bounds")

    @Volatile
    private var constructorRef: Constructor<SelfApprovalPolicy>? = null

    override fun fromJson(reader: JsonReader): SelfApprovalPolicy {
        reader.beginObject()
        var businessFunctionName: String? = null
        var canSelfApprove: Boolean? = null
        var bounds: List<Bound>? = null
        // Each bit stands for a constructor parameter, and a set bit means that parameter takes
        // its default; all bits start set, and only bit 2 (bounds) is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // an absent field fails later with missingProperty, after the whole object has
                // been read.
                0 -> businessFunctionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessFunctionName", "businessFunctionName", reader)
                1 -> canSelfApprove = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canSelfApprove", "canSelfApprove", reader)
                2 -> {
                    bounds = boundsAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), leaving 0xfffffffb; this happens even when the JSON
                    // value is null, so an explicit null is passed through instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with bounds present, mask0 is 0xfffffffb and the public constructor is used;
        // without it, mask0 stays -1, bit 2 remains set, and the synthetic constructor substitutes
        // the declared default for bounds.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SelfApprovalPolicy(
                    businessFunctionName ?: throw Util.missingProperty("businessFunctionName",
                        "businessFunctionName", reader),
                    canSelfApprove ?: throw Util.missingProperty("canSelfApprove", "canSelfApprove", reader),
                    bounds
                )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<SelfApprovalPolicy> = this.constructorRef ?:
                SelfApprovalPolicy::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot that the synthetic
        // constructor's signature requires.
        return localConstructor.newInstance(businessFunctionName ?: throw Util.missingProperty("businessFunctionName", "businessFunctionName", reader),
                canSelfApprove ?: throw Util.missingProperty("canSelfApprove", "canSelfApprove", reader),
                bounds,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: SelfApprovalPolicy?) {
        if (value_ == null) {
            // Null input is rejected, so callers that need to write null must use the adapter
            // returned by nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessFunctionName")
        stringAdapter.toJson(writer, value_.businessFunctionName)
        writer.name("canSelfApprove")
        booleanAdapter.toJson(writer, value_.canSelfApprove)
        writer.name("bounds")
        boundsAdapter.toJson(writer, value_.bounds)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 is exactly the length of the result: 21 characters of prefix, 18 of class
        // name and the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SelfApprovalPolicy").append(')') }
    }
}
