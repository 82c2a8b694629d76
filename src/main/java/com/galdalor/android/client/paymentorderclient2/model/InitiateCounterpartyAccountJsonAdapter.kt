/*
 * Reads and writes InitiateCounterpartyAccount objects as JSON objects with five named properties,
 * using nested Moshi adapters that are fetched once when this adapter is created. toJson writes
 * every property in a fixed order. fromJson takes the properties in any order, skips unknown
 * names, requires identification, and records in a bit mask which optional properties were
 * present. The object is then built through the Kotlin defaults constructor, which is found by
 * reflection once and cached, so optional properties that are absent get the class's defaults.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class InitiateCounterpartyAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitiateCounterpartyAccount>() {
    /**
     * Each name's position is the index selectName returns in fromJson and also its constructor
     * position, which is the mask bit cleared for it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accountType",
            "selectedContact",
            "identification",
            "name",
            "additions",
        )

    /**
     * Used for both String properties, accountType and name.
     */
    private val accountTypeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountType",
        )

    private val selectedContactAdapter: JsonAdapter<SelectedContactDto> =
        moshi.adapter(
            SelectedContactDto::class.java,
            emptySet(),
            "selectedContact",
        )

    private val identificationAdapter: JsonAdapter<Identification> =
        moshi.adapter(
            Identification::class.java,
            emptySet(),
            "identification",
        )

    /**
     * Handles additions as a map with String keys and String values; MutableMap::class.java
     * resolves to java.util.Map, matching the constructor lookup below.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructor: Constructor<InitiateCounterpartyAccount>? = null

    override fun toJson(
        writer: JsonWriter,
        value: InitiateCounterpartyAccount?,
    ) {
        // A null root value is rejected rather than written, so this adapter either emits an
        // object or throws.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five properties are named and written in the order of options, including optional
        // ones that are null; the writer's serializeNulls setting decides whether those nulls
        // appear in the output.
        writer.beginObject()
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value.accountType)
        writer.name("selectedContact")
        this.selectedContactAdapter.toJson(
            writer,
            value.selectedContact,
        )
        writer.name("identification")
        this.identificationAdapter.toJson(
            writer,
            value.identification,
        )
        writer.name("name")
        accountTypeAdapter.toJson(writer, value.name)
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Values are collected into locals as their keys arrive, so a repeated key overwrites the
     * earlier value, and the object is built only after endObject.
     */
    override fun fromJson(reader: JsonReader): InitiateCounterpartyAccount {
        reader.beginObject()
        var accountType: String? = null
        var selectedContact: SelectedContactDto? = null
        var identification: Identification? = null
        var name: String? = null
        var additions: Map<String, String>? = null
        // Starts with all bits set, and each optional property that is read clears its bit: 0 for
        // accountType, 1 for selectedContact, 3 for name and 4 for additions. Example: if only
        // name and additions are present, the mask goes from 0xFFFFFFFF to 0xFFFFFFF7 and then to
        // 0xFFFFFFE7, so accountType and selectedContact take their defaults.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accountType = accountTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffeL.toInt()
                }

                1 -> {
                    selectedContact =
                        this.selectedContactAdapter
                            .fromJson(reader)
                    mask = mask and 0xfffffffdL.toInt()
                }

                // Required: a null value that is present fails at once with unexpectedNull, and no
                // mask bit is touched.
                2 ->
                    identification =
                        this.identificationAdapter
                            .fromJson(reader)
                            ?: throw Util
                                .unexpectedNull("identification", "identification", reader)

                // The bit is cleared even when an explicit JSON null gives null, so null is passed
                // instead of the default.
                3 -> {
                    name = accountTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7L.toInt()
                }

                4 -> {
                    additions = this.additionsAdapter.fromJson(reader)
                    mask = mask and 0xffffffefL.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<InitiateCounterpartyAccount>? = this.constructor
        // The signature is the five property types followed by the Int mask and
        // DefaultConstructorMarker, which is Kotlin's defaults-constructor shape. It must match
        // the class's parameters in order and type, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val constructor =
            localConstructor
                ?: InitiateCounterpartyAccount::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        SelectedContactDto::class.java,
                        Identification::class.java,
                        String::class.java,
                        MutableMap::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { this.constructor = it }

        // identification is checked only now, so a missing key throws missingProperty after the
        // whole object has been read. The other values are passed as read, and the mask picks
        // which ones are replaced by defaults.
        return constructor.newInstance(
            accountType, // accountType
            selectedContact, // selectedContact
            identification
                ?: throw Util.missingProperty("identification", "identification", reader),
            // identification
            name, // name
            additions, // additions
            mask, // mask0
            null, // DefaultConstructorMarker
        )
    }

    /**
     * Only names the target type; no account data is included.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InitiateCounterpartyAccount)"
}
