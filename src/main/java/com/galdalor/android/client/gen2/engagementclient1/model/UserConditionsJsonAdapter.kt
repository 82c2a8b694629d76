/*
 * Converts UserConditions to and from a JSON object with the names eType, eRef and conditions.
 * fromJson collects each value into a local variable and clears one mask bit for each optional
 * name it sees. It then calls the primary constructor when both optional names were present.
 * Otherwise it calls a cached defaults constructor, which fills the missing ones with their
 * declared null defaults. toJson always writes all three names in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

public class UserConditionsJsonAdapter(moshi: Moshi) : JsonAdapter<UserConditions>() {
    /**
     * The index that selectName returns picks the branch in fromJson, so this order must match
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eType", "eRef", "conditions")

    private val eTypeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "eType")

    private val eRefAdapter: JsonAdapter<UUID?> =
            moshi.adapter(UUID::class.java, emptySet(), "eRef")

    /**
     * Values typed Any go through Moshi's generic object adapter, so JSON numbers come back as
     * Double and nested objects as maps.
     */
    private val conditionsAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "conditions")

    @Volatile
    private var constructorRef: Constructor<UserConditions>? = null

    /**
     * The capacity of 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UserConditions").append(')') }

    public override fun fromJson(reader: JsonReader): UserConditions {
        var result: UserConditions? = null
        var eType: String? = null
        var eRef: UUID? = null
        var conditions: Map<String, Any>? = null
        reader.beginObject()

        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // eType is the only required field: an explicit null fails here, and a missing
                    // name fails after the loop.
                    eType = eTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eType", "eType",
                            reader)
                }
                1 -> {
                    // If eRef is repeated, the last occurrence wins because each one overwrites
                    // the variable.
                    eRef = eRefAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), the eRef position in the constructor.
                    mask0 = mask0 and 0xfffffffd.toInt()
               }
                2 -> {
                    conditions = conditionsAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) for conditions. Both bits cleared give -1 & ~6 =
                    // 0xfffffff9.
                    mask0 = mask0 and 0xfffffffb.toInt()
               }
            }
        }
        reader.endObject()
        // Example: eRef present and conditions absent gives 0xfffffffd, which fails this test, so
        // the else branch defaults conditions.
        if (mask0 == 0xfffffff9.toInt()) {
            result = UserConditions(
                eType = eType ?: throw Util.missingProperty("eType", "eType", reader),
                eRef = eRef,
                conditions = conditions,
            )
        } else {
            // Absent optional properties are filled in by the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserConditions> =
                this.constructorRef ?:
                UserConditions::class.java.getDeclaredConstructor(String::class.java,
                    UUID::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits in mask0 mark which of eRef and conditions take their null default. The
            // final null fills the marker parameter of that constructor.
            result = localConstructor.newInstance(
                eType ?: throw Util.missingProperty("eType", "eType", reader),
                eRef,
                conditions,
                mask0,
                null,
            )
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: UserConditions?): Unit {
        if (value_ == null) {
            // To accept null values, this adapter has to be wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eType")
        eTypeAdapter.toJson(writer, value_.eType)
        writer.name("eRef")
        eRefAdapter.toJson(writer, value_.eRef)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value_.conditions)
        writer.endObject()
    }
}
