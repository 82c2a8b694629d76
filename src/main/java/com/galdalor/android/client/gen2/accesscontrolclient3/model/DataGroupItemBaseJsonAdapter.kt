/*
 * Converts DataGroupItemBase to and from a JSON object with Moshi. fromJson gathers the keys in
 * any order into locals and keeps a bit mask of which optional properties (additions, items)
 * appeared. It then builds the object either with the primary constructor or with a cached
 * defaults constructor found by reflection. toJson writes all six properties in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class DataGroupItemBaseJsonAdapter(moshi: Moshi) : JsonAdapter<DataGroupItemBase>() {
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("DataGroupItemBase").append(')')
    }

    /**
     * selectName returns a key's position in this list, so this order fixes the case numbers 0 to
     * 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementId", "name", "description", "type",
            "additions", "items")

    private val serviceAgreementIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "serviceAgreementId")

    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    private val itemsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "items")

    /**
     * Set on the first read that lacks an optional property; two threads may both look it up, and
     * either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DataGroupItemBase>? = null

    public override fun fromJson(reader: JsonReader): DataGroupItemBase {
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var additions: Map<String, String>? = null
        var items: List<String>? = null
        // Starts with every bit set. For Kotlin's defaults constructor, a set bit at a parameter's
        // position means that parameter takes its default, so bits 4 and 5 are cleared once
        // additions or items is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra properties do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required string throws at once; a repeated key overwrites the
                // earlier value.
                0 -> serviceAgreementId = serviceAgreementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceAgreementId", "serviceAgreementId", reader)
                1 -> name = serviceAgreementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> description = serviceAgreementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                3 -> type = serviceAgreementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                4 -> {
                    // A JSON null is kept here: the bit is still cleared, so null is passed rather
                    // than the default.
                    additions = additionsAdapter.fromJson(reader)
                    // Clear the bit of the optional "additions" property: it was present.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    items = itemsAdapter.fromJson(reader)
                    // Clear the bit of the optional "items" property: it was present.
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -0x31 is every bit set except bits 4 and 5, meaning both optional properties were read;
        // reading only additions leaves -0x11, which takes the reflective path below.
        if (mask0 == -0x31) {
            if (serviceAgreementId == null) {
                throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            return DataGroupItemBase(serviceAgreementId, name, description, type, additions, items)
        }
        // The Int and marker parameter types match Kotlin's synthetic defaults constructor; this
        // lookup runs before the required checks that follow.
        val localConstructor = constructorRef ?: DataGroupItemBase::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java,
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // Absent required properties are reported only after the whole object has been consumed.
        if (serviceAgreementId == null) {
            throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return localConstructor.newInstance(serviceAgreementId, name, description, type, additions, items, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, `value`: DataGroupItemBase?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceAgreementId")
        serviceAgreementIdAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("name")
        serviceAgreementIdAdapter.toJson(writer, value.name)
        writer.name("description")
        serviceAgreementIdAdapter.toJson(writer, value.description)
        writer.name("type")
        serviceAgreementIdAdapter.toJson(writer, value.type)
        // Optional properties are always named, with their values handed to the adapter as they
        // are.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
