/*
 * Reads and writes LegalEntityItemBase as a JSON object with the keys id, externalId, name, type
 * and additions, passing each value to an adapter taken from the given Moshi. fromJson collects
 * the values into locals in whatever key order they arrive. It then builds the object through the
 * Kotlin default-arguments constructor, which is found by reflection and cached in constructorRef.
 * A bit mask passed to that constructor tells it whether additions was read. toJson writes the
 * five keys back in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegalEntityItemBaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityItemBase>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
            "type", "additions")

    /**
     * One adapter serves all three String fields: id, externalId and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<LegalEntityType> = moshi.adapter(LegalEntityType::class.java,
            emptySet(), "type")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    @Volatile
    private var constructorRef: Constructor<LegalEntityItemBase>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("LegalEntityItemBase").append(')') }

    override fun fromJson(reader: JsonReader): LegalEntityItemBase {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null
        var additions: Map<String, String>? = null
        // A set bit i tells the constructor to use parameter i's default; starting at -1 sets
        // every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, while a missing key is rejected only
                // after the loop; a repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> externalId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("externalId", "externalId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 4 (value 16), the fifth parameter, so the value read is used even
                    // if it is null. When the key is absent the bit stays set and the default null
                    // applies; for example, -1 and 0xffffffef gives 0xffffffef.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<LegalEntityItemBase> = this.constructorRef ?:
                LegalEntityItemBase::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, LegalEntityType::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing mask and null marker fill the Int and DefaultConstructorMarker parameters
        // requested in the lookup above.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            /* additions = */
            additions,
            mask0,
            /* DefaultConstructorMarker = */
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalEntityItemBase?) {
        // Only non-null values are accepted; a nullable use needs the nullSafe wrapper named in
        // the message.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() " +
                "to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        // additions goes through its adapter even when it is null.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
