/*
 * Converts MarkAsReadPutRequestBody to and from JSON objects with the keys read and additions.
 * fromJson collects the values in any key order, tracks in mask0 whether additions was present,
 * and then creates the instance through a cached reflective constructor that fills in defaults.
 * toJson always writes read and then additions.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MarkAsReadPutRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarkAsReadPutRequestBody>() {
  /**
   * The index of each key here selects the branch in fromJson, so the order must match; any other
   * key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("read", "additions")

  /**
   * This adapter handles a primitive boolean, so a JSON null for read is rejected as unexpected.
   */
  private val readAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "read")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<MarkAsReadPutRequestBody>? = null

  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(")
    append("MarkAsReadPutRequestBody")
    append(')')
  }

  public override fun fromJson(reader: JsonReader): MarkAsReadPutRequestBody {
    // Bit 1 stands for additions and bit 0 for read. Example: {"read":true} leaves the mask at -1,
    // so additions takes its default.
    var mask0 = -1
    var `read`: Boolean? = null
    var additions: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `read` = readAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("read", "read", reader)
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaults constructor takes read, additions, the Int mask and a marker, in that order.
    val localConstructor: Constructor<MarkAsReadPutRequestBody> = constructorRef ?:
        MarkAsReadPutRequestBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // A missing read key fails only now, after the object has been fully read.
    return localConstructor.newInstance(
        `read` ?: throw Util.missingProperty("read", "read", reader),
        additions,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: MarkAsReadPutRequestBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("read")
    readAdapter.toJson(writer, value.`read`)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
