/*
 * Reads and writes PresentationUserDataItemPermission as a JSON object with the keys additions,
 * dataItem and permissions, each handled by its own adapter obtained from Moshi. fromJson reads
 * the fields in any order, skips unknown keys and clears one mask bit for each known key it sees.
 * It then calls the constructor variant that takes defaults, so any property missing from the JSON
 * gets its declared default. That constructor is found reflectively on the first parse and reused
 * after that.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationUserDataItemPermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationUserDataItemPermission>() {

    /**
     * Indices map 0 to additions, 1 to dataItem and 2 to permissions. Reordering these names means
     * updating the when branches and the mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions", "dataItem", "permissions")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    private val dataItemAdapter: JsonAdapter<PresentationDataItem> = moshi.adapter(PresentationDataItem::class.java, emptySet(), "dataItem")

    private val permissionsAdapter: JsonAdapter<List<PresentationUserPermission>> = moshi.adapter(Types.newParameterizedType(List::class.java, PresentationUserPermission::class.java), emptySet(), "permissions")

    @Volatile
    private var constructorRef: Constructor<PresentationUserDataItemPermission>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PresentationUserDataItemPermission)"

    override fun fromJson(reader: JsonReader): PresentationUserDataItemPermission {
        reader.beginObject()
        var additions: Map<String, String>? = null
        var dataItem: PresentationDataItem? = null
        var permissions: List<PresentationUserPermission>? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are consumed whole so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataItem = dataItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For example, JSON with dataItem and permissions but no additions clears bits 1 and 2,
        // which gives mask0 = 0xfffffff9. Bit 0 is still set, so the constructor uses the default
        // for additions.
        val localConstructor = constructorRef ?: PresentationUserDataItemPermission::class.java.getDeclaredConstructor(
            Map::class.java,
            PresentationDataItem::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The last argument, null, fills the marker parameter, which only tells this constructor's
        // signature apart from the others.
        return localConstructor.newInstance(additions, dataItem, permissions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationUserDataItemPermission?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, and each null value goes to its
        // adapter unchanged.
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("dataItem")
        dataItemAdapter.toJson(writer, value.dataItem)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}
