/*
 * Reads and writes PaginationTrait JSON with one nullable Int adapter shared by both fields. A bit
 * mask tracks which keys appeared, so only absent keys fall back to the constructor defaults,
 * while an explicit JSON null is kept. When any default is needed, the Kotlin synthetic defaults
 * constructor is found by reflection once and cached in a volatile field.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PaginationTraitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginationTrait>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "size")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "from")

  @Volatile
  private var constructorRef: Constructor<PaginationTrait>? = null

  override fun toJson(writer: JsonWriter, value1_: PaginationTrait?) {
    writePaginationTrait(writer, value1_)
  }

  override fun fromJson(reader: JsonReader): PaginationTrait {
    var from: Int? = null
    var size: Int? = null
    // Every bit starts set, and reading from clears bit 0 while reading size clears bit 1.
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
      return PaginationTrait(
          from = from, 
          size = size
      )}
    else {
      val localConstructor: Constructor<PaginationTrait>? = constructorRef
      val constructor: Constructor<PaginationTrait> =
      localConstructor ?: PaginationTrait::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, 
          Int::class.javaObjectType, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the synthetic constructor which parameters to default, and the final null
      // fills its marker parameter. Input with only from 20 gives mask -2, which keeps from at 20
      // and leaves size at its default of null. An empty object keeps the mask at -1 and yields
      // from 0 and size null.
      return constructor.newInstance(from, size, mask0, null)
    }
  }
  
  public fun writePaginationTrait(writer: JsonWriter, `value_`: PaginationTrait?) {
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

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaginationTrait").append(')')
  }
}
