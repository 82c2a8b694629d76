/*
 * Converts PhoneAddress to and from a JSON object through Moshi, handing each value to an adapter
 * for strings, nullable booleans or string maps. fromJson reads fields in any order and skips
 * unknown names. It records in a bit mask which optional fields appeared, then builds the object
 * through the Kotlin default-argument constructor, which it finds by reflection and caches after
 * first use.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PhoneAddressJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneAddress>() {
    /**
     * Index order here fixes the selectName results matched in fromJson: 0 type, 1 number, 2
     * primary, 3 additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "number", "primary", "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "primary")

    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
        Map::class.java, String::class.java, String::class.java), emptySet(), "additions")
    /**
     * Volatile so a constructor looked up by one thread is seen by others; two threads may both
     * look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PhoneAddress>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(PhoneAddress)") }

    override fun toJson(writer: JsonWriter, value: PhoneAddress?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("primary")
        booleanAdapter.toJson(writer, value.primary)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PhoneAddress {
        var type: String? = null
        var number: String? = null
        var primary: Boolean? = null
        var additions: Map<String, String>? = null
        // Each set bit asks the constructor to use the default for the parameter at that index;
        // starting at -1 means every parameter defaults unless cleared below.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, while an absent field
                    // fails later at construction.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }
                2 -> {
                    primary = booleanAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), matching primary's parameter position, so -1 becomes
                    // 0xfffffffb and the value read, even null, is used instead of the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
          ?: PhoneAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // A type or number that never appeared throws missingProperty naming that field; the
        // trailing null fills the marker parameter of the default-argument constructor.
        return localConstructorRef.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          number ?: throw Util.missingProperty("number", "number", reader),
          primary,
          additions,
          mask,
          null
          )
    }
}
