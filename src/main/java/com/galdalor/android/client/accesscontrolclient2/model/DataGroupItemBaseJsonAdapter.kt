/*
 * Reads and writes DataGroupItemBase as a JSON object with Moshi. fromJson matches each key
 * against a fixed option list and keeps the last value seen for each key. It builds the result
 * through the class's synthetic default-argument constructor, which is found once by reflection
 * and cached. toJson writes all five properties in declaration order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataGroupItemBaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataGroupItemBase>() {

    /**
     * The order of these names sets the indexes that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementId",
            "name", "description", "type", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "serviceAgreementId")

    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "items")

    /**
     * Set on the first fromJson call; volatile so that calls on other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<DataGroupItemBase>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DataGroupItemBase)"

    override fun fromJson(reader: JsonReader): DataGroupItemBase {
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var items: List<String>? = null
        // With all bits set, every defaultable parameter uses its default; bit 4 matches items,
        // the fifth parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string fails here with unexpectedNull; a
                // key that never appears fails later with missingProperty.
                0 -> serviceAgreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementId",
                        "serviceAgreementId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                4 -> {
                    items = listAdapter.fromJson(reader)
                    // Clears bit 4, turning mask0 from -1 into -17, so the value read here is
                    // passed instead of the default, even when that value is null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // On first use, looks up the constructor that takes the five properties, an int mask and a
        // marker, and stores it in constructorRef.
        val localConstructor: Constructor<DataGroupItemBase> = this.constructorRef ?:
                DataGroupItemBase::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the synthetic constructor which optional parameters keep their default value
        return localConstructor.newInstance(serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader), name ?: throw Util.missingProperty("name", "name", reader), description ?: throw
            Util.missingProperty("description", "description", reader), type ?: throw
            Util.missingProperty("type", "type", reader), items, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DataGroupItemBase?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
