package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.k5j
import com.galdalor.android.identity.r4k
import com.galdalor.android.identity.wo9
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class EntityDescriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntityDescription>() {
  /**
   * The indexes 0 to 3 for these names drive the when branches in fromJson, so their order must
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ref",
      "type", "description", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ref")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(k5j.m(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile private var constructorRef: Constructor<EntityDescription>? = null

  /**
   * Writes the fields in declaration order. additionsAdapter is called even when additions is
   * null.
   */
  override fun toJson(writer: wo9, value: EntityDescription?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("ref")
    stringAdapter.toJson(writer, value.ref)
    writer.m("type")
    stringAdapter.toJson(writer, value.type)
    writer.m("description")
    stringAdapter.toJson(writer, value.description)
    writer.m("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.g()
  }

  override fun fromJson(reader: JsonReader): EntityDescription {
    var ref: String? = null

    var type: String? = null

    var description: String? = null

    var additions: Map<String, String>? = null

    // All bits set marks every parameter as defaulted until it is read.
    var mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.w(options)) {
        0 -> {
          // An explicit JSON null throws here, while an absent ref throws only after the loop.
          ref = stringAdapter.fromJson(reader) ?: throw r4k.B("ref", "ref", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw r4k.B("type", "type", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw r4k.B("description",
              "description", reader)
        }
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          // 4294967287 is 0xFFFFFFF7, which clears bit 3 (value 8) for the fourth parameter,
          // additions.
          mask0 = mask0 and 4294967287L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.C()
          reader.D()
        }
      }
    }
    reader.d()
    // Looked up once and cached. The int mask parameter selects Kotlin's synthetic defaults
    // constructor.
    val localConstructor: Constructor<EntityDescription> =
        this.constructorRef ?: EntityDescription::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, r4k.c).also { this.constructorRef = it }
    return localConstructor.newInstance(
        ref ?: throw r4k.s("ref", "ref", reader),
        type ?: throw r4k.s("type", "type", reader),
        description ?: throw r4k.s("description", "description", reader),
        additions,
        mask0,
        null
    )
  }

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for "EntityDescription" and 1 for ')'.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EntityDescription").append(')') }
}
