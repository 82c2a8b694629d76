/*
 * Reads and writes DataGroupItem as a JSON object with Moshi, in the same way as the
 * DataGroupItemBase adapter but with eight keys. Five string keys are required: a JSON null in any
 * of them throws at once, and an absent one throws after the object ends. additions, approvalId
 * and items are optional and are tracked in mask0. mask0 goes with the parsed values into
 * DataGroupItem's synthetic constructor, which is found once by reflection and cached.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataGroupItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataGroupItem>() {

    /**
     * The when branches in fromJson match on this index order, so moving a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "serviceAgreementId",
            "name", "description", "type", "additions", "approvalId", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "additions")

    /**
     * approvalId has its own adapter, and its result is stored without a null check, unlike the
     * required strings read by stringAdapter.
     */
    private val approvalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "approvalId")

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<DataGroupItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DataGroupItem)"

    override fun fromJson(reader: JsonReader): DataGroupItem {
        var id: String? = null
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var additions: Map<String, String>? = null
        var approvalId: String? = null
        var items: List<String>? = null
        // Bits 5, 6 and 7 stand for additions, approvalId and items, the sixth to eighth
        // constructor parameters; each bit stays set while its key is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key's name is consumed first, since selectName leaves it in
                    // place, and then its whole value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> serviceAgreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementId",
                        "serviceAgreementId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                5 -> {
                    additions = mapAdapter.fromJson(reader)
                    // Example: with additions and items present but no approvalId, mask0 goes from
                    // -1 to -33 and then to -161, so only approvalId keeps its default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    approvalId = approvalIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    items = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // On first use, looks up the constructor that takes the eight properties, an int mask and
        // a marker, and reuses it afterwards.
        val localConstructor: Constructor<DataGroupItem> = this.constructorRef ?:
                DataGroupItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Map::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // mask0 tells the synthetic constructor which optional parameters keep their default value
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
            serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader), name ?: throw Util.missingProperty("name", "name", reader), description ?: throw
            Util.missingProperty("description", "description", reader), type ?: throw
            Util.missingProperty("type", "type", reader), additions, approvalId, items,
            mask0, null)
    }

    /**
     * Calls name and the matching adapter for all eight properties, in constructor order.
     */
    override fun toJson(writer: JsonWriter, value: DataGroupItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.name("approvalId")
        approvalIdAdapter.toJson(writer, value.approvalId)
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
