/*
 * Turns a JSON object into a LockStatusPost and back again. lockStatus is required and has no
 * default, so fromJson tracks it through a nullable local and not through the mask. The mask
 * covers only additions, which can fall back to its default. Unknown keys are skipped, the
 * constructor is looked up once and cached, and toJson writes both keys in a fixed order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class LockStatusPostJsonAdapter(moshi: Moshi) : JsonAdapter<LockStatusPost>() {
    private val options: JsonReader.Options =
  JsonReader.Options.of("lockStatus", "additions")

    private val lockStatusAdapter: JsonAdapter<LockStatus> =
        moshi.adapter(LockStatus::class.java, emptySet(), "lockStatus")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
  moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "additions")

    @Volatile
    private var constructorRef: Constructor<LockStatusPost>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LockStatusPost").append(')')
  }

    override fun fromJson(reader: JsonReader): LockStatusPost {
        var lockStatus: LockStatus? = null
        var additions: Map<String, String>? = null
        // Bit 0 belongs to lockStatus but is never cleared; that is harmless because the required
        // parameter always receives its value directly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
        0 -> {
                    // An explicit JSON null for lockStatus fails right away, and the error names
                    // both the property and the JSON key.
                    lockStatus = lockStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockStatus","lockStatus", reader)
        }
        1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clearing bit 1 passes the parsed map through, even when it is null; if the
                    // bit stays set, additions takes its default of null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The cached constructor takes LockStatus, Map, the int mask and the marker, matching the
        // order of the arguments below.
        val localConstructor: Constructor<LockStatusPost> = this.constructorRef ?:
      LockStatusPost::class.java.getDeclaredConstructor(LockStatus::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // A missing lockStatus key is reported only here, after the whole object has been read.
        return localConstructor.newInstance(
            lockStatus ?: throw Util.missingProperty("lockStatus","lockStatus", reader),
            additions,
            mask0,
            null
        )
    }

    /**
     * Throws on a null top-level value; wrap the adapter with nullSafe to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value: LockStatusPost?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lockStatus")
        lockStatusAdapter.toJson(writer, value.lockStatus)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
