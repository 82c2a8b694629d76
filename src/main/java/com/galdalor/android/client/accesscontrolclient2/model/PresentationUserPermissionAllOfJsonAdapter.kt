/*
 * Reads and writes PresentationUserPermissionAllOf as a JSON object with the keys resource,
 * businessFunction and privileges. fromJson fills local variables as keys arrive, in any order,
 * and clears one bit of a mask for each known key. It then hands the values and the mask to a
 * reflectively found constructor that gives defaults to properties the JSON left out. That
 * constructor is cached after the first parse. toJson writes the three keys back in fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationUserPermissionAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationUserPermissionAllOf>() {

    /**
     * The indices are 0 for resource, 1 for businessFunction and 2 for privileges, and each when
     * branch and mask bit depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resource", "businessFunction", "privileges")

    /**
     * One adapter serves both resource and businessFunction because both are nullable strings. The
     * name "resource" is used only to label the property in messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "resource")

    private val privilegesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
	      "privileges")

    @Volatile
    private var constructorRef: Constructor<PresentationUserPermissionAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PresentationUserPermissionAllOf)"

    override fun fromJson(reader: JsonReader): PresentationUserPermissionAllOf {
        reader.beginObject()
        var resource: String? = null
        var businessFunction: String? = null
        var privileges: List<String>? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its full value are skipped, leaving the mask untouched.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    businessFunction = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    privileges = privilegesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For example, if only privileges is present, mask0 becomes 0xfffffffb. Bits 0 and 1 stay
        // set, so resource and businessFunction take their defaults.
        val localConstructor = constructorRef ?: PresentationUserPermissionAllOf::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(resource, businessFunction, privileges, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationUserPermissionAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, including properties that are null.
        writer.beginObject()
        writer.name("resource")
        stringAdapter.toJson(writer, value.resource)
        writer.name("businessFunction")
        stringAdapter.toJson(writer, value.businessFunction)
        writer.name("privileges")
        privilegesAdapter.toJson(writer, value.privileges)
        writer.endObject()
    }
}
