/*
 * Reads and writes SelectedContactDto JSON with Moshi. fromJson accepts the three keys in any
 * order, skips unknown keys and clears one mask bit for each key it sees. The reflected defaults
 * constructor then gives every absent property its default of null, so an absent key and an
 * explicit null produce the same object. toJson always writes all three names in declaration
 * order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SelectedContactDto]
 */
@Suppress("unused", "DEPRECATION")
class SelectedContactDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedContactDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contactId", "accountId", "additions")

    /**
     * This single String adapter is used for both contactId and accountId.
     */
    private val contactIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contactId",
    )

    private val additionsAdapter: JsonAdapter<MutableMap<String, String?>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.javaObjectType,
        ), emptySet(), "additions"
    )

    @Volatile
    private var constructorRef: Constructor<SelectedContactDto>? = null

    override fun fromJson(reader: JsonReader): SelectedContactDto {
        reader.beginObject()
        var contactId: String? = null
        var accountId: String? = null
        var additions: MutableMap<String, String?>? = null
        // Example: {"contactId":"c1"} clears bit 0 and leaves -2, so accountId and additions take
        // their null defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    contactId = contactIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    accountId = contactIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // The constructor is stored after the first lookup. Its parameter types are the three
        // properties, then the Int mask and the DefaultConstructorMarker class.
        val localConstructor: Constructor<SelectedContactDto> = constructorRef ?: SelectedContactDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            MutableMap::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            contactId, accountId, additions,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: SelectedContactDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactId")
        contactIdAdapter.toJson(writer, value.contactId)
        writer.name("accountId")
        contactIdAdapter.toJson(writer, value.accountId)
        writer.name("additions")
        // This unchecked cast retypes the read-only Map property to the adapter's MutableMap type;
        // no copy is made.
        @Suppress("UNCHECKED_CAST")
        additionsAdapter.toJson(writer, value.additions as MutableMap<String, String?>?)
        writer.endObject()
    }

    /**
     * A capacity of 40 fits GeneratedJsonAdapter(SelectedContactDto) exactly: 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SelectedContactDto").append(')')
    }
}
