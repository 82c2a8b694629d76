/*
 * Reads and writes Contact as a JSON object keyed phoneNumber, email and additions. fromJson
 * gathers values into locals and records in a bit mask which keys appeared. It then calls the
 * primary constructor or, if any key was absent, a reflectively found defaults constructor that
 * fills the gaps. toJson always writes all three names in fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {

    /**
     * selectName returns positions in this list, so the order must match the when branches 0, 1
     * and 2 below.
     */
    private val options = JsonReader.Options.of("phoneNumber", "email", "additions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val nullableMutableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "additions",
        )

    /**
     * Cached after the first lookup so reflection runs once, and Volatile makes a stored value
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    public override fun fromJson(reader: JsonReader): Contact {
        reader.beginObject()
        var phoneNumber: String? = null
        var email: String? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set, and bits 0, 1 and 2 are cleared when phoneNumber, email and
        // additions are read. A repeated key overwrites its local, so the last value wins.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    additions = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: JSON holding only email leaves mask 0xfffffffd, not 0xfffffff8, so the
        // reflective path runs with bits 0 and 2 set and phoneNumber and additions take their
        // defaults.
        return when (mask) {
            0xfffffff8.toInt() -> Contact(
                phoneNumber,
                email,
                additions,
            )
            else -> {
                val localConstructor: Constructor<Contact> = constructorRef ?: Contact::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                localConstructor.newInstance(
                    phoneNumber,
                    email,
                    additions,
                    mask,
                    /* DefaultConstructorMarker */ null,
                )
            }
        }
    }

    /**
     * A null Contact throws rather than writing JSON null, while null fields go to the nullable
     * adapters.
     */
    public override fun toJson(
        writer: JsonWriter,
        value_: Contact?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("additions")
        nullableMutableMapOfStringStringAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of the appended text.
     */
    public override fun toString(): String = buildString(capacity = 29) {
        append("GeneratedJsonAdapter(Contact)")
    }
}
