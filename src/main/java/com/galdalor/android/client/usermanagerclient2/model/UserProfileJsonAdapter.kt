/*
 * Converts UserProfile to and from a JSON object keyed by the wire names listed in options.
 * Reading matches each key against that table and decodes its value with a type-specific adapter
 * built once from the Moshi instance. A bit mask records which optional keys appeared, and a
 * constructor found by reflection on first use and then cached turns the mask into declared
 * defaults for absent keys. Writing emits all five names in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * any reordering must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fullName", "phone-addresses", "electronic-addresses", "postal-addresses", "additions")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fullName")

    private val nullableListOfGetPhoneAddressAdapter = moshi.adapter<List<GetPhoneAddress>?>(
        newParameterizedType(
            List::class.java,
            GetPhoneAddress::class.java
        ), emptySet(), "phoneMinusAddresses"
    )

    private val nullableListOfGetElectronicAddressAdapter = moshi.adapter<List<GetElectronicAddress>?>(
        newParameterizedType(
            List::class.java,
            GetElectronicAddress::class.java
        ), emptySet(), "electronicMinusAddresses"
    )

    private val nullableListOfGetPostalAddressAdapter = moshi.adapter<List<GetPostalAddress>?>(
        newParameterizedType(
            List::class.java,
            GetPostalAddress::class.java
        ), emptySet(), "postalMinusAddresses"
    )

    private val nullableMapOfStringStringAdapter = moshi.adapter<Map<String, String>?>(
        newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ), emptySet(), "additions"
    )

    /**
     * Filled on the first fromJson call and reused afterwards; volatile so other threads see the
     * stored value. Concurrent first calls may each perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfile>? = null

    /**
     * A capacity of 33 is exactly the result's length: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfile {
        reader.beginObject()
        var fullName: String? = null
        var phoneMinusAddresses: List<GetPhoneAddress>? = null
        var electronicMinusAddresses: List<GetElectronicAddress>? = null
        var postalMinusAddresses: List<GetPostalAddress>? = null
        var additions: Map<String, String>? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown keys give -1, and both the name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for fullName throws here, while a missing key only
                    // throws when the constructor arguments are built.
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        throw unexpectedNull("fullName", "fullName", reader)
                    }
                }
                1 -> {
                    phoneMinusAddresses = nullableListOfGetPhoneAddressAdapter.fromJson(reader)
                    // 0xFFFFFFFD is -1 with bit 1 off, so bit 1 is cleared whether the value read
                    // was a list or null. Cases 2 to 4 clear bits 2, 3 and 4 the same way, and bit
                    // 0, for fullName, stays set. If only "additions" appears, mask0 ends as
                    // 0xFFFFFFEF.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    electronicMinusAddresses = nullableListOfGetElectronicAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    postalMinusAddresses = nullableListOfGetPostalAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin's default-arguments constructor takes the five properties plus an Int mask and a
        // marker, and applies the declared default to each parameter whose mask bit is set.
        val localConstructor: Constructor<UserProfile> = constructorRef ?:
        UserProfile::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            fullName ?: throw missingProperty("fullName", "fullName", reader),
            phoneMinusAddresses,
            electronicMinusAddresses,
            postalMinusAddresses,
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfile?) {
        // Null is rejected rather than written; a nullSafe() wrapper is needed to write null
        // values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)

        writer.name("phone-addresses")
        nullableListOfGetPhoneAddressAdapter.toJson(writer, value.phoneMinusAddresses)

        writer.name("electronic-addresses")
        nullableListOfGetElectronicAddressAdapter.toJson(writer, value.electronicMinusAddresses)

        writer.name("postal-addresses")
        nullableListOfGetPostalAddressAdapter.toJson(writer, value.postalMinusAddresses)

        writer.name("additions")
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)

        writer.endObject()
    }
}
