/*
 * Converts PresentationUserPermission to and from a JSON object with the keys additions, resource,
 * businessFunction and privileges. fromJson matches each key against the prebuilt options and
 * decodes its value with the matching field adapter. It also clears that field's bit in a mask,
 * then calls the class's defaulting constructor through reflection with the mask, so keys never
 * seen take their default values. toJson writes all four keys in a fixed order. The constructor is
 * looked up on the first read and cached in a field shared by later calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for the [PresentationUserPermission] type.
 */
public class PresentationUserPermissionJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationUserPermission>() {
    /**
     * The order of these names fixes the indices selectName returns: additions 0, resource 1,
     * businessFunction 2 and privileges 3. These must match the branches in fromJson and the bits
     * cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additions",
        "resource",
        "businessFunction",
        "privileges",
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")
    private val resourceAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "resource")
    private val privilegesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "privileges",
    )

    /**
     * Filled lazily by fromJson and marked volatile so other threads see the cached constructor; a
     * race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationUserPermission>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PresentationUserPermission)"

    override fun fromJson(reader: JsonReader): PresentationUserPermission {
        reader.beginObject()
        // A set bit tells the defaulting constructor to use that parameter's default value.
        var mask0 = -1

        var additionsValue: Map<String, String>? = null
        var resourceValue: String? = null
        var businessFunction: String? = null
        var privilegesValue: List<String>? = null

        // Keys not in options give -1, and their name and value are skipped; a repeated key
        // overwrites the earlier value. Example: with only resource and privileges present, mask0
        // ends as -1 & ~2 & ~8 = 0xfffffff5, so additions and businessFunction take their
        // defaults.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additionsValue = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    resourceValue = resourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    businessFunction = resourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    privilegesValue = privilegesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        var constructor = constructorRef
        if (constructor == null) {
            // The parameter list is the four field types plus the Int mask and Moshi's
            // DEFAULT_CONSTRUCTOR_MARKER, which is the shape of the synthetic constructor Kotlin
            // emits for default arguments.
            constructor = PresentationUserPermission::class.java.getDeclaredConstructor(
                Map::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        return constructor.newInstance(
            additionsValue, resourceValue, businessFunction, privilegesValue, mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, presentationUserPermission: PresentationUserPermission?) {
        if (presentationUserPermission == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and businessFunction goes through the
        // same String adapter as resource.
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, presentationUserPermission.additions)
        writer.name("resource")
        resourceAdapter.toJson(writer, presentationUserPermission.resource)
        writer.name("businessFunction")
        resourceAdapter.toJson(writer, presentationUserPermission.businessFunction)
        writer.name("privileges")
        privilegesAdapter.toJson(writer, presentationUserPermission.privileges)
        writer.endObject()
    }
}
