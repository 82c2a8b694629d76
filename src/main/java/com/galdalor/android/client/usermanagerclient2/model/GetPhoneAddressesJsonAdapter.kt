/*
 * Converts GetPhoneAddresses to and from a JSON object with the single name phone-addresses. The
 * list is read through a list adapter obtained once from Moshi, which relies on Moshi's adapter
 * for GetPhoneAddress. Unknown names are skipped.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetPhoneAddressesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPhoneAddresses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone-addresses")

    private val phoneAddressesAdapter: JsonAdapter<List<GetPhoneAddress>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        GetPhoneAddress::class.java), emptySet(), "phoneMinusAddresses")

    @Volatile
    private var cachedConstructor: Constructor<GetPhoneAddresses>? = null

    override fun fromJson(reader: JsonReader): GetPhoneAddresses {
        var phoneAddresses: List<GetPhoneAddress>? = null
        // Bit 0 stands for the only parameter; it stays set when the name is absent, so the
        // constructor supplies the default null list.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneAddresses = phoneAddressesAdapter.fromJson(reader)
                    // Clearing bit 0 gives mask 0xfffffffe and passes the read list, or an
                    // explicit JSON null, to the constructor.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: GetPhoneAddresses::class.java.getDeclaredConstructor(
           List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        // The trailing null fills the marker parameter that only distinguishes the synthetic
        // constructor's signature.
        return localConstructor.newInstance(phoneAddresses, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetPhoneAddresses?) {
        writeAddresses(writer, value)
    }

    /**
     * Throws NullPointerException for a null value instead of writing a JSON null.
     */
    public fun writeAddresses(writer: JsonWriter, value: GetPhoneAddresses?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone-addresses")
        phoneAddressesAdapter.toJson(writer, value.phoneMinusAddresses)
        writer.endObject()
    }

    /**
     * Capacity 39 covers 21 characters of prefix, 17 of the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        this.append("GeneratedJsonAdapter(").append("GetPhoneAddresses").append(')')
    }
}
