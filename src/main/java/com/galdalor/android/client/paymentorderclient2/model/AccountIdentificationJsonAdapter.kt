/*
 * Reads and writes AccountIdentification as a JSON object through Moshi, with one adapter per
 * property fetched once from the Moshi instance. fromJson accepts keys in any order, skips unknown
 * ones and records in a bit mask which optional keys appeared. It then builds the object through
 * the class's defaults-aware constructor, which is looked up by reflection and cached in
 * constructorRef. toJson writes the three keys in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountIdentificationJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<AccountIdentification>(){

    /**
     * selectName returns the index 0, 1 or 2 of a listed key, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identification", "name", "additions")

    private val identificationAdapter: JsonAdapter<Identification> = moshi.adapter(Identification::class.java, emptySet(), "identification")

    private val nameAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "name")

    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> = moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")

    /**
     * Filled on the first fromJson; concurrent first calls may each store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountIdentification>? = null

    override fun fromJson(reader: JsonReader): AccountIdentification {
        var mask1: Int
        var identification: Identification? = null
        var name: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // With all bits set, every defaultable parameter takes its default; reading a key clears
        // its bit so the read value is used instead.
        mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                // A JSON null identification fails here; an absent key fails later with
                // missingProperty, when the constructor is called.
                0 -> { identification = identificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identification", "identification", reader) }
                1 -> { name = nameAdapter.fromJson(reader)
                    // Clears bit 1, which is name; if only identification and name arrive, the
                    // mask ends as 0xfffffffd and additions defaults to null.
                    mask1 = mask1 and 0xfffffffd.toInt()}
                2 -> { additions = additionsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()}
            }
        }
        reader.endObject()
        // The parameters are the three properties, the int mask and the marker type; null is
        // passed for the marker.
        val localConstructor: Constructor<AccountIdentification> = this.constructorRef ?: AccountIdentification::class.java.getDeclaredConstructor(Identification::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            identification ?: throw Util.missingProperty("identification", "identification", reader),
            name, additions, mask1, null)
    }

    override fun toJson(writer: JsonWriter, identification: AccountIdentification?) {
        if (identification == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identification")
        identificationAdapter.toJson(writer, identification.identification)
        writer.name("name")
        nameAdapter.toJson(writer, identification.name)
        writer.name("additions")
        additionsAdapter.toJson(writer, identification.additions)
        writer.endObject()
    }

    /**
     * Capacity 43 is exactly the length of "GeneratedJsonAdapter(AccountIdentification)": 20 + 1 +
     * 21 + 1.
     */
    public override fun toString(): String = StringBuilder(43).run {
        append("GeneratedJsonAdapter")
        append('(')
        append("AccountIdentification")
        append(')')
    }.toString()
}
