/*
 * Converts IdItemAllOf to and from a JSON object whose only recognised member is "id", using a
 * String adapter taken from the given Moshi. fromJson records in a bit mask whether "id" appeared,
 * then either calls the constructor directly or uses a cached, reflectively found constructor that
 * takes the mask.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class IdItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<IdItemAllOf>() {
  /**
   * Index 0 is "id"; selectName returns -1 for any other name, and the loop skips that name and
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<IdItemAllOf>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("IdItemAllOf").append(')')
  }

  override fun fromJson(reader: JsonReader): IdItemAllOf {
    var id: String? = null
    // All bits set; reading "id" clears bit 0, giving -1 and -2 = -2.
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
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // -2 means "id" was present, even as JSON null, because no null check follows the read.
    if (mask0 == -2) {
      return IdItemAllOf(
        id = id
      )
    }
    val localConstructor: Constructor<IdItemAllOf> = this.constructorRef ?:
        IdItemAllOf::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // A mask still at -1 tells this constructor to apply the class default for id; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
      id,
      mask0,
      null)
  }

  override fun toJson(writer: JsonWriter, value: IdItemAllOf?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
