/*
 * Converts ParticipantOf objects to and from JSON with Moshi, using one nested adapter per option.
 * fromJson reads keys in any order, records in an int mask which of the three keys appeared, and
 * skips unknown keys. It then passes the values and the mask to ParticipantOf's default-argument
 * constructor, which is found by reflection on first use and cached in constructorRef. No key is
 * required, so an empty object yields an instance with every option null. toJson writes all three
 * names in declaration order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ParticipantOfJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantOf>() {

    /**
     * selectName returns 0, 1 or 2 for these keys in this order and -1 for any other key, and the
     * when branches below rely on that mapping.
     */
    private val options = JsonReader.Options.of(
        "existingCustomServiceAgreement",
        "newCustomServiceAgreement",
        "newMasterServiceAgreement",
    )

    private val existingCustomServiceAgreementAdapter =
        moshi.adapter<ExistingCustomServiceAgreement>(ExistingCustomServiceAgreement::class.java, emptySet(), "existingCustomServiceAgreement")
    private val newCustomServiceAgreementAdapter = moshi.adapter<NewCustomServiceAgreement>(NewCustomServiceAgreement::class.java,
        emptySet(),
        "newCustomServiceAgreement",
    )
    private val newMasterServiceAgreementAdapter = moshi.adapter<NewMasterServiceAgreement>(NewMasterServiceAgreement::class.java,
        emptySet(),
        "newMasterServiceAgreement",
    )

    /**
     * Volatile makes the cached constructor visible across threads; if two first calls overlap,
     * each may look it up before one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ParticipantOf>? = null

    override fun fromJson(reader: JsonReader): ParticipantOf {
        reader.beginObject()
        var existingCustomServiceAgreement: ExistingCustomServiceAgreement? = null
        var newCustomServiceAgreement: NewCustomServiceAgreement? = null
        var newMasterServiceAgreement: NewMasterServiceAgreement? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        @Suppress("LocalVariableName")
        var `_mask0` = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here yields null and still clears the bit; since every default
                    // is null, the result is the same as an absent key.
                    existingCustomServiceAgreement = existingCustomServiceAgreementAdapter.fromJson(reader)
                    // Bits 0, 1 and 2 follow the constructor's parameter order. For example, an
                    // object holding only newCustomServiceAgreement leaves the mask at -1 and ~0x2
                    // = -3, so bits 0 and 2 stay set and those two options take their null
                    // defaults.
                    `_mask0` = `_mask0` and 0x1.inv()
                }
                1 -> {
                    newCustomServiceAgreement = newCustomServiceAgreementAdapter.fromJson(reader)
                    `_mask0` = `_mask0` and 0x2.inv()
                }
                2 -> {
                    newMasterServiceAgreement = newMasterServiceAgreementAdapter.fromJson(reader)
                    `_mask0` = `_mask0` and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    // The unknown key's name and then its value are skipped, so fields this class
                    // does not know are ignored whatever their shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup runs only while constructorRef is null and asks for the three option types,
        // then the int mask and the marker type Kotlin appends for default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor =
            constructorRef ?: ParticipantOf::class.java.getDeclaredConstructor(
                ExistingCustomServiceAgreement::class.java,
                NewCustomServiceAgreement::class.java,
                NewMasterServiceAgreement::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // There are no missingProperty checks because every parameter has a default, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            existingCustomServiceAgreement,
            newCustomServiceAgreement,
            newMasterServiceAgreement,
            `_mask0`,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ParticipantOf?) {
        // A null value throws IllegalArgumentException before the object is opened.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        // Each name is written even when its option is null, leaving the handling of that null to
        // the nested adapter and the writer.
        writer.name("existingCustomServiceAgreement")
        existingCustomServiceAgreementAdapter.toJson(writer, value.existingCustomServiceAgreement)

        writer.name("newCustomServiceAgreement")
        newCustomServiceAgreementAdapter.toJson(writer, value.newCustomServiceAgreement)

        writer.name("newMasterServiceAgreement")
        newMasterServiceAgreementAdapter.toJson(writer, value.newMasterServiceAgreement)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, sized in advance at 44 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ParticipantOf").append(')')
    }
}
