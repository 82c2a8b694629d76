/*
 * Reads and writes Contact as a JSON object with the keys phoneNumber and additions through Moshi.
 * fromJson hands each known key to its field adapter, skips unknown keys and notes in a bit mask
 * which fields appeared, then builds the Contact through a reflected constructor that is cached
 * after the first call. toJson writes both keys in a fixed order with the same adapters.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
internal class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "additions")

    private val phoneNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    /**
     * 29 is the exact length of the result: 21 for the prefix with its parenthesis, 7 for the name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contact").append(')')
    }

    override fun fromJson(reader: JsonReader): Contact {
        // Every bit starts set and each field read clears its own bit, so reading both fields
        // gives -4 and reading none leaves -1; the constructor uses the declared default for each
        // bit still set.
        var mask1 = -1
        var phoneNumber: String? = null
        var additions: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = phoneNumberAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Concurrent first calls may each do the lookup, and later calls reuse the stored
        // constructor.
        val constructor = constructorRef ?: Contact::class.java.getDeclaredConstructor(
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(
            phoneNumber,
            additions,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Contact?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phoneNumber")
        phoneNumberAdapter.toJson(writer, value.phoneNumber)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.endObject()
    }
}
