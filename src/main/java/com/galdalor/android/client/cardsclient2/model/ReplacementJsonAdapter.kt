/*
 * Converts Replacement to and from JSON with Moshi. fromJson walks the object once, storing each
 * recognized key in a local and clearing that key's bit in a mask. It then invokes the class's
 * synthetic default-arguments constructor through reflection, so optional fields absent from the
 * JSON take their defaults. The required status is checked twice: an explicit JSON null fails as
 * soon as it is read, and a missing key fails after the object ends. toJson writes all five keys
 * in declaration order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ReplacementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Replacement>() {
    /**
     * The index order matches the when branches below: status is 0, reason 1, replacedById 2,
     * replacingId 3 and additions 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reason",
            "replacedById", "replacingId", "additions")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * One nullable string adapter serves reason, replacedById and replacingId, because all three
     * share the same type and no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "reason")

    private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<Replacement>? = null

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Replacement").append(')') }

    public override fun fromJson(reader: JsonReader): Replacement {
        var status: String? = null
        var reason: String? = null
        var replacedById: String? = null
        var replacingId: String? = null
        var additions: Map<String, String?>? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to defaults.
        var `_mask`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // status has no default value, so no mask bit is cleared for it. A JSON null
                    // here throws a JsonDataException naming the property.
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    reason = stringAdapter.fromJson(reader)
                    // Each optional field clears its own bit: reason bit 1, replacedById bit 2,
                    // replacingId bit 3 and additions bit 4. For example, JSON with only status
                    // and additions leaves 0xffffffef, so the other three default to null.
                    `_mask` = `_mask` and 0xfffffffd.toInt()
                }
                2 -> {
                    replacedById = stringAdapter.fromJson(reader)
                    `_mask` = `_mask` and 0xfffffffb.toInt()
                }
                3 -> {
                    replacingId = stringAdapter.fromJson(reader)
                    `_mask` = `_mask` and 0xfffffff7.toInt()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    `_mask` = `_mask` and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped whole, name and value alike.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and cached. Its parameter list must match the primary
        // constructor followed by the mask int and the marker, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<Replacement> = this.constructorRef ?:
                Replacement::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A missing status key is reported here, only after the whole object has been consumed.
        // The null passed last fills the constructor's marker parameter.
        return localConstructor.newInstance(
            status ?: throw Util.missingProperty("status", "status", reader),
            reason,
            replacedById,
            replacingId,
            additions,
            `_mask`,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value: Replacement?) {
        // A null value is rejected here, so callers that need to write nulls must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("replacedById")
        stringAdapter.toJson(writer, value.replacedById)
        writer.name("replacingId")
        stringAdapter.toJson(writer, value.replacingId)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
