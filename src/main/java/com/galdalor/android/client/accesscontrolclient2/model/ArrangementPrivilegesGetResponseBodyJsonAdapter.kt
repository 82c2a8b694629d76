/*
 * Reads and writes ArrangementPrivilegesGetResponseBody as a JSON object with the keys
 * arrangementId, privileges and additions, delegating each value to a Moshi adapter. The two
 * required properties are checked twice: an explicit JSON null fails as soon as it is read, and a
 * key that never appears fails when the instance is built. Only the optional additions map is
 * tracked in the presence mask passed to the cached default-arguments constructor. Writing emits
 * all three names in a fixed order.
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
 * ArrangementPrivilegesGetResponseBodyJsonAdapter
 */
internal class ArrangementPrivilegesGetResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ArrangementPrivilegesGetResponseBody>() {

    /**
     * The order fixes the indices used below: 0 for arrangementId, 1 for privileges, 2 for
     * additions, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrangementId", "privileges", "additions")

    /**
     * These two adapters are typed as non-null, and the elvis checks after each read reject a JSON
     * null for a required property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "arrangementId")
    private val listOfPrivilegeAdapter: JsonAdapter<List<Privilege>> = moshi.adapter<List<Privilege>>(Types.newParameterizedType(List::class.java, Privilege::class.java), emptySet(), "privileges")
    /**
     * The nullable type lets a JSON null for additions pass through as a null map.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<ArrangementPrivilegesGetResponseBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ArrangementPrivilegesGetResponseBody"})"
    override fun fromJson(reader: JsonReader): ArrangementPrivilegesGetResponseBody {
        reader.beginObject()

        var arrangementId: kotlin.String? = null
        var privileges: kotlin.collections.List<Privilege>? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // Only bit 2 matters here, because arrangementId and privileges have no defaults and are
        // always passed explicitly.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null such as "arrangementId": null fails right here with
                    // unexpectedNull, while a missing key is caught after the loop by
                    // missingProperty.
                    arrangementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrangementId", "arrangementId", reader)
                }
                1 -> {
                    privileges = listOfPrivilegeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privileges", "privileges", reader)
                }
                2 -> {
                    additions = mapOfStringStringAdapter.fromJson(reader)
                    // Clears bit 2, so additions comes from the JSON. A body with all three keys
                    // gives a mask of 0xfffffffb. Without the key, bit 2 stays set and the
                    // constructor default of null applies instead.
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects, so extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic default-arguments constructor applies defaults for every property not read.
        val localConstructor: Constructor<ArrangementPrivilegesGetResponseBody> = this.constructorRef
            ?: ArrangementPrivilegesGetResponseBody::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A required key absent from the JSON leaves its local variable null, which fails here
        // with missingProperty and names the property.
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(
                arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
                privileges ?: throw Util.missingProperty("privileges", "privileges", reader),
                additions,
                _mask0,
                null
        )
    }

    /**
     * Passing null fails immediately, as the message says, unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ArrangementPrivilegesGetResponseBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrangementId")
        stringAdapter.toJson(writer, value.arrangementId)
        writer.name("privileges")
        listOfPrivilegeAdapter.toJson(writer, value.privileges)
        // The additions name is written even when the map is null, and the writer's serializeNulls
        // setting decides whether it appears in the output.
        writer.name("additions")
        mapOfStringStringAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
