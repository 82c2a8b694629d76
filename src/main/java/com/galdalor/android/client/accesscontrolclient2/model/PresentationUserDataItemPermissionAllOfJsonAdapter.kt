/*
 * Reads and writes PresentationUserDataItemPermissionAllOf as a JSON object with the keys dataItem
 * and permissions, passing each value to an adapter taken from the Moshi instance at construction.
 * fromJson reads the object once, records in a bit mask which keys were present, then builds the
 * instance through a reflective constructor that gives absent properties their declared defaults.
 * That constructor is looked up on first use and then cached. toJson writes both keys in a fixed
 * order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationUserDataItemPermissionAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationUserDataItemPermissionAllOf>() {

    /**
     * The index order here fixes the when branches in fromJson: 0 is dataItem and 1 is
     * permissions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataItem", "permissions")

    private val dataItemAdapter: JsonAdapter<PresentationDataItem?> = moshi.adapter(PresentationDataItem::class.java, emptySet(), "dataItem")

    private val permissionsAdapter: JsonAdapter<List<PresentationUserPermission>> = moshi.adapter(Types.newParameterizedType(List::class.java, PresentationUserPermission::class.java), emptySet(), "permissions")

    /**
     * Holds the defaults-aware constructor once it is found; if two threads race, each looks up
     * and stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationUserDataItemPermissionAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PresentationUserDataItemPermissionAllOf)"

    override fun fromJson(reader: JsonReader): PresentationUserDataItemPermissionAllOf {
        reader.beginObject()
        var dataItem: PresentationDataItem? = null
        var permissions: List<PresentationUserPermission>? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside options is dropped together with its value, whatever its
                    // shape, so unknown fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataItem = dataItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The trailing Int and marker parameters select the constructor that takes the mask. For
        // example, JSON with only permissions leaves mask0 = 0xfffffffd, so bit 0 stays set and
        // dataItem gets its default.
        val localConstructor = constructorRef ?: PresentationUserDataItemPermissionAllOf::class.java.getDeclaredConstructor(
            PresentationDataItem::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(dataItem, permissions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationUserDataItemPermissionAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataItem")
        dataItemAdapter.toJson(writer, value.dataItem)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}
