/*
 * Converts JSON objects with the keys id, externalId, fullName, legalEntityId, legalEntityName and
 * additions into UnexposedUsersGetResponseBody and back, using Moshi. fromJson reads each field
 * into a local variable and treats the five strings as required and the additions map as optional.
 * It then builds the object through the Kotlin default-argument constructor, which is found once
 * by reflection and cached. A bit mask records which optional arguments were seen, so the
 * constructor can substitute defaults for the rest. toJson writes all six names in a fixed order
 * and rejects a null body.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [UnexposedUsersGetResponseBody].
 */
class UnexposedUsersGetResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnexposedUsersGetResponseBody>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "fullName",
        "legalEntityId", "legalEntityName", "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<UnexposedUsersGetResponseBody>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UnexposedUsersGetResponseBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UnexposedUsersGetResponseBody {
        var id: String? = null
        var externalId: String? = null
        var fullName: String? = null
        var legalEntityId: String? = null
        var legalEntityName: String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // A set bit means the matching constructor parameter takes its default value.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the five string fields fails here at once, while an
                // absent field is reported later at construction; a repeated key just overwrites
                // the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId", "externalId", reader)
                2 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                3 -> legalEntityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityId", "legalEntityId", reader)
                4 -> legalEntityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityName", "legalEntityName", reader)
                5 -> {
                    additions = mapAdapter.fromJson(reader)
                    // 0xffffffdf is every bit except bit 5 (0x20), so this marks the sixth
                    // constructor parameter, additions, as supplied: mask0 goes from -1 to
                    // 0xffffffdf. If the key never appears, bit 5 stays set and the class default
                    // is used instead.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }

        reader.endObject()

        // Synthetic constructor that fills in defaults according to the mask.
        val localConstructor: Constructor<UnexposedUsersGetResponseBody> = this.constructorRef
            ?: UnexposedUsersGetResponseBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

        // Arguments are checked left to right, so when several required fields are missing the
        // error names the first in constructor order, starting with id. The trailing null fills
        // the DEFAULT_CONSTRUCTOR_MARKER slot of the synthetic constructor.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
            fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId", reader),
            legalEntityName ?: throw Util.missingProperty("legalEntityName", "legalEntityName", reader),
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, body: UnexposedUsersGetResponseBody?) {
        if (body == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, body.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, body.externalId)
        writer.name("fullName")
        stringAdapter.toJson(writer, body.fullName)
        writer.name("legalEntityId")
        stringAdapter.toJson(writer, body.legalEntityId)
        writer.name("legalEntityName")
        stringAdapter.toJson(writer, body.legalEntityName)
        writer.name("additions")
        mapAdapter.toJson(writer, body.additions)
        writer.endObject()
    }
}
