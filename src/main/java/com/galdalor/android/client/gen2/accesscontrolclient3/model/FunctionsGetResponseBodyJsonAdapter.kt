/*
 * Converts FunctionsGetResponseBody to and from JSON with Moshi. Its delegate adapters are built
 * once from the Moshi instance. toJson writes all six properties in a fixed order. fromJson
 * matches keys against a prebuilt options table, gathers values in local variables, then builds
 * the object. Five properties must be present and non-null, while resourceCode may be absent or
 * null. A bit mask records whether resourceCode was seen, which picks either the plain constructor
 * or a defaults constructor found by reflection and cached in constructorRef.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class FunctionsGetResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FunctionsGetResponseBody>() {
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("FunctionsGetResponseBody").append(')')
        }

    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * this order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("functionId", "functionCode", "resource", "name",
            "privileges", "resourceCode")

    /**
     * Shared by the four required String properties; resourceCode has its own nullable-typed
     * adapter, and fromJson accepts null from it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "functionId")

    private val privilegesAdapter: JsonAdapter<List<PresentationPrivilege>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PresentationPrivilege::class.java),
            emptySet(), "privileges")

    private val resourceCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "resourceCode")

    public override fun toJson(writer: JsonWriter, value_: FunctionsGetResponseBody?): Unit {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("functionId")
        stringAdapter.toJson(writer, value_.functionId)
        writer.name("functionCode")
        stringAdapter.toJson(writer, value_.functionCode)
        writer.name("resource")
        stringAdapter.toJson(writer, value_.resource)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("privileges")
        privilegesAdapter.toJson(writer, value_.privileges)
        writer.name("resourceCode")
        resourceCodeAdapter.toJson(writer, value_.resourceCode)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): FunctionsGetResponseBody {
        var functionId: String? = null
        var functionCode: String? = null
        var resource: String? = null
        var name: String? = null
        var privileges: List<PresentationPrivilege>? = null
        var resourceCode: String? = null
        // All bits start set; bit 5 (0x20) is cleared only when resourceCode is read, even if its
        // JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit null throws at once
                    // instead of at the end.
                    functionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("functionId",
                            "functionId", reader)
                }

                1 -> {
                    functionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("functionCode",
                            "functionCode", reader)
                }

                2 -> {
                    resource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource",
                            "resource", reader)
                }

                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                4 -> {
                    privileges = privilegesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privileges",
                            "privileges", reader)
                }

                5 -> {
                    resourceCode = resourceCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

            }
        }
        reader.endObject()
        // Example: once resourceCode is read, mask0 is -1 with bit 5 cleared, which equals -33, so
        // the plain constructor runs.
        if (mask0 == 0.inv() - 32) {
            // resourceCode was read, so no default value is needed
            return FunctionsGetResponseBody(
                functionId 
                    ?: throw Util.missingProperty("functionId", "functionId", reader),
                functionCode 
                    ?: throw Util.missingProperty("functionCode", "functionCode", reader),
                resource 
                    ?: throw Util.missingProperty("resource", "resource", reader),
                name 
                    ?: throw Util.missingProperty("name", "name", reader),
                privileges 
                    ?: throw Util.missingProperty("privileges", "privileges", reader),
                resourceCode, 
            )
        }
        // When resourceCode is absent, mask0 stays -1, which tells the defaults constructor to
        // fill resourceCode itself; the reflective lookup is done once and then cached.
        val constructorRef = this.constructorRef ?:
                (FunctionsGetResponseBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
        // A required property missing from the JSON throws here, after the whole object has been
        // consumed; the trailing null fills the marker parameter.
        return constructorRef.newInstance(
            functionId ?: throw Util.missingProperty("functionId", "functionId", reader),
            functionCode ?: throw Util.missingProperty("functionCode", "functionCode", reader),
            resource ?: throw Util.missingProperty("resource", "resource", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            privileges ?: throw Util.missingProperty("privileges", "privileges", reader),
            resourceCode,
            mask0, 
            null
        )
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by others; concurrent first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<FunctionsGetResponseBody>? = null
}
