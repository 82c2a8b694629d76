/*
 * Converts PersonalInformation to and from a JSON object with the keys dateOfBirth, nationality
 * and additions, passing each value to an adapter taken from the Moshi instance given to the
 * constructor. Reading matches keys against the options table and keeps values in locals. It also
 * records in a bit mask which optional keys appeared, then builds the object through the plain
 * constructor if every key was seen, or otherwise through a reflectively found constructor that
 * takes the mask so absent parameters get their declared defaults. Writing emits all three keys in
 * a fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDate

/**
 * Json Adapter for [PersonalInformation].
 */
@Suppress(
    "unchecked_cast",
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "RedundantSamConstructor",
    "RedundantExplicitType",
)
public class PersonalInformationJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalInformation>() {
    /**
     * The order here fixes the index selectName returns: 0 for dateOfBirth, 1 for nationality, 2
     * for additions, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateOfBirth",
        "nationality",
        "additions",
    )

    private val dateOfBirthAdapter: JsonAdapter<LocalDate> = moshi.adapter(
        LocalDate::class.java,
        emptySet(),
        "dateOfBirth",
    )

    private val nationalityAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nationality",
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    /**
     * Looked up lazily on the first read that lacks an optional key and reused afterwards;
     * volatile so a stored constructor is visible to other threads, though concurrent first reads
     * may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalInformation>? = null

    /**
     * The capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PersonalInformation").append(')')
    }

    public override fun fromJson(reader: JsonReader): PersonalInformation {
        var dateOfBirth: LocalDate? = null
        var nationality: String? = null
        var additions: Map<String, String>? = null
        // All bits start set; bit 1 is cleared when nationality appears and bit 2 when additions
        // appears, while bit 0 for the required dateOfBirth is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails after the loop with missingProperty.
                    dateOfBirth = dateOfBirthAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateOfBirth",
                        "dateOfBirth",
                        reader,
                    )
                }
                1 -> {
                    // An explicit null still clears the bit, so null is passed to the constructor
                    // rather than the declared default.
                    nationality = nationalityAdapter.fromJson(reader)
                    // Unset (null) as Optional
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Unset (null) as Optional
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, meaning both optional keys were present and no
        // defaults are needed.
        return if (mask0 == -7) {
            var dateOfBirth0: LocalDate? = dateOfBirth
            if (dateOfBirth0 == null) {
                throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader)
            }
            PersonalInformation(
                dateOfBirth = dateOfBirth0,
                nationality = nationality,
                additions = additions,
            )
        } else {
            // Arguments are the three values, the mask and a placeholder marker; parameters whose
            // mask bit is still set take their defaults. Example: a body with only dateOfBirth
            // leaves the mask at -1, so nationality and additions both take their defaults.
            val localConstructor: Constructor<PersonalInformation> = this.constructorRef ?: PersonalInformation::class.java.getDeclaredConstructor(
                LocalDate::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                dateOfBirth ?: throw Util.missingProperty(
                    "dateOfBirth",
                    "dateOfBirth",
                    reader,
                ),
                nationality,
                additions,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PersonalInformation?) {
        writePersonalInformation(writer, value_)
    }

    public fun writePersonalInformation(writer: JsonWriter, value_: PersonalInformation?) {
        // A null value is rejected; callers wanting null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateOfBirth")
        // Null nationality or additions are still handed to their adapters after the name; whether
        // the key appears depends on the writer's serializeNulls setting.
        dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("nationality")
        nationalityAdapter.toJson(writer, value_.nationality)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
