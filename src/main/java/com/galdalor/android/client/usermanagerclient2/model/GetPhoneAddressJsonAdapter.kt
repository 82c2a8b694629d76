package com.galdalor.android.client.usermanagerclient2.model

import com.galdalor.android.identity.k5j
import com.galdalor.android.identity.r4k
import com.galdalor.android.identity.wo9
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetPhoneAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPhoneAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "type", "number", "primary",
        "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "primary")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(k5j.m(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")

    @Volatile
    private var cachedConstructor: Constructor<GetPhoneAddress>? = null

    override fun fromJson(reader: JsonReader): GetPhoneAddress {
        var key: String? = null
        var type: String? = null
        var number: String? = null
        var primary: Boolean? = null
        var additions: Map<String, String>? = null
        // Every bit starts set. Clearing a bit marks that constructor parameter as read, so its
        // default is not applied. With both primary and additions read, mask becomes 0xffffffe7.
        var mask = 0xffffffff.toInt()
        reader.b()
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.C()
                    reader.D()
                }
                // A JSON null for a required string throws at once. A repeated name overwrites the
                // earlier value.
                0 -> key = stringAdapter.fromJson(reader) ?: throw r4k.B("key", "key", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw r4k.B("type", "type", reader)
                2 -> number = stringAdapter.fromJson(reader) ?: throw r4k.B("number", "number", reader)
                3 -> {
                    primary = booleanAdapter.fromJson(reader)
                    // Clears bit 3, matching primary's place as the fourth constructor parameter.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 4, matching additions as the fifth constructor parameter.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.d()

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: GetPhoneAddress::class.java.getDeclaredConstructor(
           String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType , Map::class.java, Int::class.javaPrimitiveType, r4k.c).also { this.cachedConstructor = it }
        // A required name absent from the object throws here, only after the whole object has been
        // read.
        return localConstructor.newInstance(key ?: throw r4k.s("key", "key", reader),
            type ?: throw r4k.s("type", "type", reader),
            number ?: throw r4k.s("number", "number", reader), primary, additions, mask, null)
    }

    override fun toJson(writer: wo9, value: GetPhoneAddress?) {
        writeAddress(writer, value)
    }

    public fun writeAddress(writer: wo9, value: GetPhoneAddress?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Every property is written in this fixed order, even when primary or additions is null.
        writer.m("key")
        stringAdapter.toJson(writer, value.key)
        writer.m("type")
        stringAdapter.toJson(writer, value.type)
        writer.m("number")
        stringAdapter.toJson(writer, value.number)
        writer.m("primary")
        booleanAdapter.toJson(writer, value.primary)
        writer.m("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.g()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        this.append("GeneratedJsonAdapter(").append("GetPhoneAddress").append(')')
    }
}
