/*
 * Converts Address to and from a JSON object with Moshi. fromJson finds each key in options by
 * index, reads the six string fields through one shared String adapter and additions through a map
 * adapter, and clears one mask bit for each key seen. It then calls either the plain constructor
 * or a default-argument constructor found by reflection and cached in constructorRef. toJson
 * writes all seven keys in declaration order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {

    /**
     * The index in this list is what selectName returns and what the when branches switch on, so
     * its order must match theirs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "buildingNumber",
        "streetAddress",
        "city",
        "region",
        "postalCode",
        "country",
        "additions",
    )

    /**
     * One adapter is shared by all six string fields; the name given is only the label sent with
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "buildingNumber")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "additions",
    )

    override fun fromJson(reader: JsonReader): Address {
        var buildingNumber: String? = null
        var streetAddress: String? = null
        var city: String? = null
        var region: String? = null
        var postalCode: String? = null
        var country: String? = null
        var additions: Map<String, String>? = null
        // mask0 begins at -1, with all bits set, and reading key i clears bit i, from
        // buildingNumber at bit 0 to additions at bit 6; a repeated key overwrites the value, and
        // its bit is already clear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is accepted and stored as null, and the bit is still cleared.
                    buildingNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    streetAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    region = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 through 6 cleared, which happens only when all seven keys
        // appeared. Because every Address default is null, both branches give the same field
        // values; the branch only decides which constructor runs.
        return if (mask0 == 0xffffff80.toInt()) {
            Address(
                buildingNumber = buildingNumber,
                streetAddress = streetAddress,
                city = city,
                region = region,
                postalCode = postalCode,
                country = country,
                additions = additions
            )
        } else {
            // Example: a body without "city" and "region" leaves mask0 at 0xffffff8c, with bits 2
            // and 3 set, so those two take their null defaults. The types must list the
            // constructor's seven parameters in order, followed by the Int mask and the marker.
            @Suppress("UNCHECKED_CAST") (this.constructorRef ?: (Address::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it })).newInstance(
                buildingNumber,
                streetAddress,
                city,
                region,
                postalCode,
                country,
                additions,
                mask0,
                null,
            )
        }
    }

    /**
     * Filled on first use of the default-argument path and reused afterwards; Volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Address>? = null
    /**
     * 29 is the exact result length: 21 for "GeneratedJsonAdapter(", 7 for "Address" and 1 for
     * ")".
     */
    override fun toString() =
        buildString(29) { append("GeneratedJsonAdapter("); append("Address"); append(')') }

    override fun toJson(writer: JsonWriter, value: Address?) {
        // A null top-level value is rejected here; nullSafe() wraps the adapter to write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven keys are written on every call, and null fields are passed to the child
        // adapters as they are.
        writer.name("buildingNumber")
        stringAdapter.toJson(writer, value.buildingNumber)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
