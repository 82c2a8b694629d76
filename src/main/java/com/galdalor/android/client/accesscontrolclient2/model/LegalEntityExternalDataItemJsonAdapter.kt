/*
 * Converts LegalEntityExternalDataItem to and from a JSON object with the keys externalId, name,
 * additions, id and type. fromJson accepts the keys in any order and skips unknown ones. It throws
 * when externalId or name is null or absent. Otherwise it builds the item through the Kotlin
 * default-arguments constructor, with a bitmask marking which optional keys appeared. The
 * constructor is found reflectively on first use and kept in constructorRef, and toJson writes all
 * five keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalEntityExternalDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<LegalEntityExternalDataItem>() {

    /**
     * Indices 0 to 4 of these names are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "name", "additions", "id", "type")

    /**
     * The type is non-null, but fromJson can still return null for a JSON null, which is why the
     * externalId and name branches check for it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "externalId")

    /**
     * Built from a parameterized Map<String, String> type, so both the keys and the values are
     * read as strings.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * id is read through this adapter because null is an accepted value for it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType?> = moshi.adapter(LegalEntityType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<LegalEntityExternalDataItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LegalEntityExternalDataItem)"
    }

    override fun fromJson(reader: JsonReader): LegalEntityExternalDataItem {
        var externalId: String? = null
        var name: String? = null
        var additions: Map<String, String>? = null
        var id: String? = null
        var type: LegalEntityType? = null

        // Only the optional properties have bits cleared: additions is bit 2, id bit 3 and type
        // bit 4, and a set bit means the default is used. externalId and name have no defaults, so
        // their bits are never consulted. For example, input
        // {"externalId":"e","name":"n","id":"x"} ends with mask0 at 0xfffffff7, so additions and
        // type default to null.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required string fails right away, with an error
                    // naming the property and the reader's path.
                    if (externalId == null) {
                        throw Util.unexpectedNull("externalId", "externalId", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = legalEntityTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val localConstructor: Constructor<LegalEntityExternalDataItem> = this.constructorRef ?:
            LegalEntityExternalDataItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, String::class.java, LegalEntityType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@LegalEntityExternalDataItemJsonAdapter.constructorRef = this
        }

        // A required key that never appeared leaves its variable null, so the elvis throws a
        // missing-property error before the constructor runs. externalId is checked first, then
        // name.
        return localConstructor.newInstance(
            externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            additions,
            id,
            type,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalEntityExternalDataItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null, and how nulls come out is left to the
        // property adapters and the writer.
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        legalEntityTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
