/*
 * Reads and writes PresentationDataGroupApprovalItemAllOf as a JSON object with four string keys,
 * using a single String delegate from the given Moshi instance. fromJson tracks which keys
 * appeared in a bit mask. It builds the object through a cached reflective constructor that gives
 * missing keys their default values. toJson always writes all four keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier"
)
public class PresentationDataGroupApprovalItemAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationDataGroupApprovalItemAllOf>() {
    /**
     * The indexes 0 to 3 that selectName returns follow this order and must match the when
     * branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "type")

    /**
     * All four properties are strings, so this one delegate handles every key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<PresentationDataGroupApprovalItemAllOf>? = null

    /**
     * Requires the reader to be at the start of an object and leaves it just past the closing
     * brace.
     */
    public override fun fromJson(reader: JsonReader): PresentationDataGroupApprovalItemAllOf {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        // All bits start set, and each key read clears its own bit. For example, JSON with only
        // "name" and "type" clears bits 1 and 3, leaving 0xFFFFFFF5, so id and description take
        // their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole unknown value, however deeply nested.
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // Clearing the bit even when the value is null makes an explicit null win over
                    // the default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                else -> {
                }
            }
        }
        // Must run before construction so the reader ends after the object.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_INHERITANCE")
        val constructor: Constructor<PresentationDataGroupApprovalItemAllOf> =
                this.constructorRef ?:
                PresentationDataGroupApprovalItemAllOf::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes the four values in declaration order, then the mask and a null marker. Set bits
        // tell the constructor to ignore the passed value and use the default.
        return constructor.newInstance(
            id,
            name,
            description,
            type,
            mask0,
            null
        )
    }

    /**
     * Emits all four keys even when their values are null, handing each value to the String
     * delegate.
     */
    public override fun toJson(writer: JsonWriter, value_: PresentationDataGroupApprovalItemAllOf?):
            Unit {
        // Null values are refused here; wrapping the adapter with nullSafe() handles null before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The label names the adapted type, which helps identify this adapter in logs and errors.
     */
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("PresentationDataGroupApprovalItemAllOf").append(')')
    }
}
