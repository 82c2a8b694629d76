/*
 * Reads and writes ArrangementPrivilegesGetResponseBodyAllOf as a JSON object with the keys
 * arrangementId and privileges, delegating each value to an adapter obtained from the given Moshi
 * instance. During reading, a bit mask records which keys appeared. The mask then goes to the
 * class's default-arguments constructor, found by reflection once and cached. Writing always emits
 * both names in a fixed order.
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
 * ArrangementPrivilegesGetResponseBodyAllOfJsonAdapter
 */
internal class ArrangementPrivilegesGetResponseBodyAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<ArrangementPrivilegesGetResponseBodyAllOf>() {

    /**
     * selectName returns the position of a matched key in this list (0 for arrangementId, 1 for
     * privileges) or -1 for any other key, and the when branches below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrangementId", "privileges")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "arrangementId")
    private val listOfPrivilegeAdapter: JsonAdapter<List<Privilege>?> = moshi.adapter<List<Privilege>?>(Types.newParameterizedType(List::class.java, Privilege::class.java), emptySet(), "privileges")

    @Volatile
    private var constructorRef: Constructor<ArrangementPrivilegesGetResponseBodyAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ArrangementPrivilegesGetResponseBodyAllOf"})"
    override fun fromJson(reader: JsonReader): ArrangementPrivilegesGetResponseBodyAllOf {
        reader.beginObject()

        var arrangementId: kotlin.String? = null
        var privileges: kotlin.collections.List<Privilege>? = null
        // Starts with every bit set, meaning every property should get its default; reading a key
        // clears its bit. If only privileges arrives, the mask becomes 0xfffffffd: bit 0 stays
        // set, so arrangementId takes its default of null.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arrangementId = stringAdapter.fromJson(reader)
                    // Clears bit 0, so arrangementId is taken from the JSON even when the JSON
                    // value was null.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    privileges = listOfPrivilegeAdapter.fromJson(reader)
                    // Clears bit 1 for privileges; a repeated key simply overwrites the earlier
                    // value.
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed, so truncated input does not produce an
        // instance.
        reader.endObject()
        // The synthetic default-arguments constructor applies defaults for every property not read.
        val localConstructor: Constructor<ArrangementPrivilegesGetResponseBodyAllOf> = this.constructorRef
            ?: ArrangementPrivilegesGetResponseBodyAllOf::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are the two values, the presence mask, and a null for the trailing marker
        // parameter.
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(
                arrangementId,
                privileges,
                _mask0,
                null
        )
    }

    /**
     * Names are written even for null values; whether a null pair actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ArrangementPrivilegesGetResponseBodyAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrangementId")
        stringAdapter.toJson(writer, value.arrangementId)
        writer.name("privileges")
        listOfPrivilegeAdapter.toJson(writer, value.privileges)
        writer.endObject()
    }
}
