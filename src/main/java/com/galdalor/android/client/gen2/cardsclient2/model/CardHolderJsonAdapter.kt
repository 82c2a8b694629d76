package com.galdalor.android.client.gen2.cardsclient2.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CardHolderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(TypeBuilder.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<CardHolder>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CardHolder").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  override fun c(reader: JsonReader): CardHolder {
    var name: String? = null
    var additions: Map<String, String>? = null
    // Every bit starts set, and a cleared bit marks a defaulted parameter that the JSON supplied.
    var mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.w(options)) {
        0 -> {
          name = stringAdapter.c(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
        }
        1 -> {
          additions = additionsAdapter.c(reader)
          // Clears bit 1 (0xFFFFFFFD is ~0b10, the second parameter) even for an explicit JSON
          // null.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.C()
          reader.D()
        }
      }
    }
    reader.d()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      CardHolder(
        name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
        additions = additions
      )
    } else {
      // The defaults constructor is cached after the first lookup, and a race only repeats the
      // lookup.
      val localConstructor: Constructor<CardHolder> = this.constructorRef ?:
          CardHolder::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The trailing null fills the marker slot of the defaults constructor.
      localConstructor.newInstance(
          name ?: throw JsonErrors.missingProperty("name", "name", reader),
          additions,
          mask0,
          null)
    }
  }

  override fun n(writer: JsonWriter, value: CardHolder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("name")
    stringAdapter.n(writer, value.name)
    // The additions key is always written, even when the map is null.
    writer.m("additions")
    additionsAdapter.n(writer, value.additions)
    writer.g()
  }
}
