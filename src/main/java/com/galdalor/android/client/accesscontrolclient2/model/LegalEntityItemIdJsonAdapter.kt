/*
 * Reads and writes LegalEntityItemId as a JSON object with the keys id and additions. fromJson
 * gathers the values in any order and requires a non-null id. It then builds the object through a
 * default-arguments constructor found by reflection and cached in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegalEntityItemIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityItemId>() {
    /**
     * Index 0 is id and index 1 is additions, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    @Volatile
    private var constructorRef: Constructor<LegalEntityItemId>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("LegalEntityItemId").append(')') }

    override fun fromJson(reader: JsonReader): LegalEntityItemId {
        var id: String? = null
        var additions: Map<String, String>? = null
        // All bits start set, so each parameter takes its default unless its bit is cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here, while an absent id throws after the loop; a
                // repeated key keeps the last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), the additions parameter, so the value read is passed
                    // through. When the key is absent the default null applies.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<LegalEntityItemId> = this.constructorRef ?:
                LegalEntityItemId::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask and null marker fill the Int and DefaultConstructorMarker parameters of the
        // constructor found above.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            /* additions = */
            additions,
            mask0,
            /* DefaultConstructorMarker = */
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalEntityItemId?) {
        // Null values are refused; a nullable use needs the nullSafe wrapper.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() " +
                "to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
