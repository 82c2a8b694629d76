/*
 * Converts Participant objects to and from JSON objects with Moshi. fromJson reads the four known
 * keys in any order through shared per-type adapters and skips unknown keys. It then builds the
 * object through Participant's default-argument constructor, which is found by reflection once and
 * cached in constructorRef. An int mask passed alongside the values tells that constructor which
 * parameters to default: admins may be absent, but id, sharingUsers and sharingAccounts must be
 * present and non-null. toJson writes all four fields in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<Participant>() {

    /**
     * selectName returns a matched key's index in this order (0 id, 1 sharingUsers, 2
     * sharingAccounts, 3 admins), or -1 for any other key, and the when branches below depend on
     * that order.
     */
    private val options = JsonReader.Options.of("id", "sharingUsers", "sharingAccounts", "admins")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * A single Boolean adapter serves both sharingUsers and sharingAccounts.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "sharingUsers")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "admins",
    )

    /**
     * Volatile makes a constructor stored by one thread visible to others; concurrent first calls
     * can each run the lookup before one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Participant>? = null

    override fun fromJson(reader: JsonReader): Participant {
        reader.beginObject()
        var id: String? = null
        var sharingUsers: Boolean? = null
        var sharingAccounts: Boolean? = null
        var admins: List<String>? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        @Suppress("LocalVariableName")
        var `_mask0` = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, while a missing key is
                // caught only after the loop; a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sharingUsers = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sharingUsers", "sharingUsers", reader)
                2 -> sharingAccounts = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "sharingAccounts",
                        "sharingAccounts",
                        reader,
                    )
                3 -> {
                    admins = listOfStringAdapter.fromJson(reader)
                    // Bit 3 matches admins' position in the constructor, so clearing it makes the
                    // constructor use the value read, even a JSON null; for example, the mask goes
                    // from -1 to -9. If the key is absent, the bit stays set and the constructor
                    // applies admins' default.
                    `_mask0` = `_mask0` and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Skipping the name and then its value moves the reader past an unknown key of
                    // any shape, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup runs only while constructorRef is null and names the three value types, then
        // admins as List, then the int mask and the marker type Kotlin appends for default
        // arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: Participant::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The required fields are checked here, after the whole object is read, and the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            sharingUsers
                ?: throw Util.missingProperty("sharingUsers", "sharingUsers", reader),
            sharingAccounts
                ?: throw Util.missingProperty(
                    "sharingAccounts",
                    "sharingAccounts",
                    reader,
                ),
            admins,
            `_mask0`,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Participant?) {
        // A null value throws IllegalArgumentException instead of writing anything.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("sharingUsers")
        booleanAdapter.toJson(writer, value.sharingUsers)

        writer.name("sharingAccounts")
        booleanAdapter.toJson(writer, value.sharingAccounts)

        writer.name("admins")
        listOfStringAdapter.toJson(writer, value.admins)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Participant").append(')')
    }
}
