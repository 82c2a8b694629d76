/*
 * Converts between JSON objects and Bank instances with Moshi. Reading fills five locals by key
 * and records in an Int bit mask which keys appeared. It then builds Bank through its Kotlin
 * default-argument constructor, so absent keys take Bank's declared defaults. That constructor is
 * looked up by reflection once and cached, and writing emits the five keys through the same
 * per-type adapters.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BankJsonAdapter(moshi: Moshi) : JsonAdapter<Bank>() {
    /**
     * Index order is the contract for the when branches in fromJson: "bankBranchCode" is 0 through
     * "additions" at 4, and each index also names the mask bit that field clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankBranchCode", "name", "postalAddress",
            "bic", "additions")
    /**
     * Shared by bankBranchCode, name and bic.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bankBranchCode")
    private val postalAddressAdapter: JsonAdapter<PostalAddress> = moshi.adapter(PostalAddress::class.java, emptySet(),
            "postalAddress")
    private val additionsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Filled on the first fromJson; two threads may both look it up, but either stores an
     * equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<Bank>? = null

    override fun fromJson(reader: JsonReader): Bank {
        // All bits start set, meaning "use the default", and each key found clears its bit.
        // Example: JSON with only name and bic clears bits 1 and 3, leaving 0xFFFFFFF5, so
        // bankBranchCode, postalAddress and additions take defaults.
        var nulls = -1
        reader.beginObject()
        var bankBranchCode: String? = null
        var name: String? = null
        var postalAddress: PostalAddress? = null
        var bic: String? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as read and still clears the bit, so an explicit null
                    // replaces the default.
                    bankBranchCode = stringAdapter.fromJson(
                            reader)
                    nulls = nulls and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(
                            reader)
                    nulls = nulls and 0xfffffffd.toInt()
                }
                2 -> {
                    postalAddress = postalAddressAdapter.fromJson(
                            reader)
                    nulls = nulls and 0xfffffffb.toInt()
                }
                3 -> {
                    bic = stringAdapter.fromJson(
                            reader)
                    nulls = nulls and 0xfffffff7.toInt()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(
                            reader)
                    nulls = nulls and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Bank>? = cachedConstructor
        val constructor: Constructor<Bank>
        if (localConstructor == null) {
            // Mirrors Bank's five parameters plus the mask Int and Moshi's marker class; must
            // change with Bank's constructor.
            constructor = Bank::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, PostalAddress::class.java, String::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.cachedConstructor = constructor
        } else {
            constructor = localConstructor
        }
        // The trailing null fills the marker slot.
        return constructor.newInstance(bankBranchCode, name, postalAddress, bic,
                additions, nulls, null)
    }

    override fun toJson(writer: JsonWriter, value: Bank?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankBranchCode")
        stringAdapter.toJson(
                writer, value.bankBranchCode)
        writer.name("name")
        stringAdapter.toJson(writer,
                value.name)
        writer.name("postalAddress")
        postalAddressAdapter.toJson(writer,
                value.postalAddress)
        writer.name("bic")
        stringAdapter.toJson(writer,
                value.bic)
        writer.name("additions")
        additionsAdapter.toJson(writer,
                value.additions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 26 is exactly the length of "GeneratedJsonAdapter(Bank)", 20 plus 6 characters.
        val sb: StringBuilder = StringBuilder(26).apply {
              append("GeneratedJsonAdapter(Bank)")
         }

        return sb.toString()
    }
}
