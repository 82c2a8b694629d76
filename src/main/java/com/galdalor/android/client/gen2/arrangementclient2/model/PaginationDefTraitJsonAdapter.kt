/*
 * Reads and writes PaginationDefTrait JSON, using one nullable Int adapter for both fields. While
 * reading, a bit mask records which keys appeared, so absent keys take the constructor defaults
 * while a key given as JSON null stays null. When a default is needed, the adapter calls the
 * Kotlin synthetic defaults constructor through reflection. It caches that constructor in a
 * volatile field after the first lookup.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PaginationDefTraitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginationDefTrait>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "size")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "from")

  @Volatile
  private var constructorRef: Constructor<PaginationDefTrait>? = null

  override fun toJson(writer: JsonWriter, value1_: PaginationDefTrait?) {
    writePaginationDefTrait(writer, value1_)
  }

  override fun fromJson(reader: JsonReader): PaginationDefTrait {
    var from: Int? = null
    var size: Int? = null
    // All bits start set, with bit 0 standing for from and bit 1 for size, and reading a key
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          from = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          size = intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> continue
      }
    }
    reader.endObject()
    // -4 means both fields were read, so no defaults have to be applied
    if (mask0 == -4) {
      return PaginationDefTrait(
          from = from, 
          size = size
      )}
    else {
      val localConstructor: Constructor<PaginationDefTrait>? = constructorRef
      val constructor: Constructor<PaginationDefTrait> =
      localConstructor ?: PaginationDefTrait::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, 
          Int::class.javaObjectType, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The synthetic constructor takes the two values, then the mask that tells Kotlin which
      // parameters to default, then a marker slot passed as null. For input with only size 5 the
      // mask is -3, so bit 0 is still set, from becomes 0 and size stays 5. An empty object keeps
      // the mask at -1 and yields from 0 and size 10.
      return constructor.newInstance(from, size, mask0, null)
    }
  }
  
  public fun writePaginationDefTrait(writer: JsonWriter, `value_`: PaginationDefTrait?) {
    if (`value_` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    intAdapter.toJson(writer, value_.from)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PaginationDefTrait").append(')')
  }
}
