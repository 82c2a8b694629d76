/*
 * Reads and writes LegalEntityExternalDataItemAllOf as a JSON object with the keys id, externalId,
 * name and type, using adapters obtained from the given Moshi instance. fromJson accepts the known
 * keys in any order and skips unknown ones. It then builds the object through the Kotlin
 * default-arguments constructor, passing a bitmask that records which keys appeared. That
 * constructor is looked up reflectively on first use and cached. toJson writes all four keys in a
 * fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalEntityExternalDataItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<LegalEntityExternalDataItemAllOf>() {

    /**
     * Option indices 0 to 3 are the branch numbers in fromJson, so the order of these names and
     * the when cases must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name", "type")

    /**
     * This one adapter serves id, externalId and name, which are all nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType?> = moshi.adapter(LegalEntityType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<LegalEntityExternalDataItemAllOf>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LegalEntityExternalDataItemAllOf)"
    }

    override fun fromJson(reader: JsonReader): LegalEntityExternalDataItemAllOf {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null

        // A set bit tells the default-arguments constructor to use that property's default.
        // Starting from -1 every bit is set, and each key read clears its own bit: id is bit 0,
        // externalId bit 1, name bit 2 and type bit 3. For example, input {"name":"A"} leaves
        // mask0 at 0xfffffffb, so id, externalId and type take their null defaults.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = legalEntityTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // On the first call this finds the synthetic constructor that takes the four properties,
        // the Int mask and the marker type, then stores it for reuse.
        val localConstructor: Constructor<LegalEntityExternalDataItemAllOf> = this.constructorRef ?:
            LegalEntityExternalDataItemAllOf::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, LegalEntityType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@LegalEntityExternalDataItemAllOfJsonAdapter.constructorRef = this
        }

        // The trailing null fills the marker parameter, which only serves to tell this
        // constructor's signature apart.
        return localConstructor.newInstance(
            id,
            externalId,
            name,
            type,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalEntityExternalDataItemAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this order no matter how they were ordered in any parsed input.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        legalEntityTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
