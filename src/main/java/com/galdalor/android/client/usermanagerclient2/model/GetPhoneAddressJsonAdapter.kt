/*
 * Converts GetPhoneAddress to and from a JSON object through adapters fetched once from Moshi.
 * Reading fills locals and marks in a bit mask which defaulted parameters appeared. It then calls
 * the class's synthetic defaults constructor, which is found by reflection and cached. Writing
 * emits all five names in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetPhoneAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPhoneAddress>() {
    /**
     * The order here sets the indexes 0 to 4 that fromJson switches on; reordering would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "type", "number", "primary",
        "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "primary")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")

    /**
     * Volatile so a constructor found by one thread is seen by others; racing first calls just
     * repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<GetPhoneAddress>? = null

    override fun fromJson(reader: JsonReader): GetPhoneAddress {
        var key: String? = null
        var type: String? = null
        var number: String? = null
        var primary: Boolean? = null
        var additions: Map<String, String>? = null
        // A set bit tells the synthetic constructor to use the default for that parameter
        // position, so all bits set means all defaults.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, an absent field fails later as missing, and a
                // repeated name keeps its last value.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                3 -> {
                    primary = booleanAdapter.fromJson(reader)
                    // primary is parameter 3, so clearing bit 3 (value 8) passes the read value,
                    // even null, instead of the default.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // additions is parameter 4, bit value 16; with both optional names present the
                    // mask ends as 0xffffffe7.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: GetPhoneAddress::class.java.getDeclaredConstructor(
           String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType , Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        return localConstructor.newInstance(key ?: throw Util.missingProperty("key", "key", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            number ?: throw Util.missingProperty("number", "number", reader), primary, additions, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetPhoneAddress?) {
        writeAddress(writer, value)
    }

    /**
     * Throws NullPointerException for null rather than writing a JSON null.
     */
    public fun writeAddress(writer: JsonWriter, value: GetPhoneAddress?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("primary")
        booleanAdapter.toJson(writer, value.primary)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Capacity 37 matches the result's length: 21 characters of prefix, 15 of the class name and
     * one parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        this.append("GeneratedJsonAdapter(").append("GetPhoneAddress").append(')')
    }
}
