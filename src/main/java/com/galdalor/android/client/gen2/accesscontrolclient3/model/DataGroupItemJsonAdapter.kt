/*
 * Converts DataGroupItem to and from a JSON object with Moshi, for eight properties of which id,
 * serviceAgreementId, name, description and type are required strings. fromJson reads keys in any
 * order and tracks in a bit mask which optional properties (additions, approvalId, items)
 * appeared. It uses the primary constructor only when all three did, and otherwise a defaults
 * constructor found by reflection and cached across calls. toJson writes all eight names in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class DataGroupItemJsonAdapter(moshi: Moshi) : JsonAdapter<DataGroupItem>() {
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("DataGroupItem").append(')')
    }

    /**
     * Positions in this list are the numbers selectName returns, 0 to 7, matched by the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "serviceAgreementId", "name", "description",
            "type", "additions", "approvalId", "items")

    /**
     * Shared by all five required string properties for both reading and writing.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * A second String adapter, used only for the optional approvalId, whose null result is
     * accepted.
     */
    private val approvalIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "approvalId")

    private val itemsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "items")

    /**
     * Cached after the first read that needs defaults; the field is volatile so other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DataGroupItem>? = null

    public override fun fromJson(reader: JsonReader): DataGroupItem {
        var id: String? = null
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var additions: Map<String, String>? = null
        var approvalId: String? = null
        var items: List<String>? = null
        // Bits 5, 6 and 7 match the constructor positions of additions, approvalId and items; a
        // bit left set makes the defaults constructor apply that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property throws here; an absent one is caught after
                // endObject.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> serviceAgreementId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementId",
                        "serviceAgreementId", reader)
                2 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> description = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
                        reader)
                4 -> type = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clear the bit of the optional "additions" property: it was present.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // Even a JSON null clears the bit, so an explicit null is kept instead of the
                    // default.
                    approvalId = approvalIdAdapter.fromJson(reader)
                    // Clear the bit of the optional "approvalId" property: it was present.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    items = itemsAdapter.fromJson(reader)
                    // Clear the bit of the optional "items" property: it was present.
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF1F has bits 5 to 7 cleared, so this holds only when all three optional
        // properties appeared; for example, missing approvalId leaves 0xFFFFFF5F and falls through
        // to the reflective path.
        if (mask0 == 0xFFFFFF1F.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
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
            return DataGroupItem(id, serviceAgreementId, name, description, type, additions, approvalId, items)
        }
        // Parameter types are the eight properties followed by the Int mask and the marker class
        // of Kotlin's defaults constructor.
        val localConstructor = constructorRef ?: DataGroupItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Map::class.java, String::class.java, List::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // These checks repeat the ones above because this path is reached whenever an optional
        // property was missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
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
        // mask0 tells the constructor which optional parameters to default, and null fills the
        // marker slot.
        return localConstructor.newInstance(id, serviceAgreementId, name, description, type, additions, approvalId,
                items, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, `value`: DataGroupItem?) {
        if (value == null) {
            // A null value is refused; a nullSafe wrapper is needed to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("serviceAgreementId")
        idAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("name")
        idAdapter.toJson(writer, value.name)
        writer.name("description")
        idAdapter.toJson(writer, value.description)
        writer.name("type")
        idAdapter.toJson(writer, value.type)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("approvalId")
        approvalIdAdapter.toJson(writer, value.approvalId)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
