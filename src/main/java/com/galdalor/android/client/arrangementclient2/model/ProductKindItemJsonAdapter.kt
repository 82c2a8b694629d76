/*
 * Reads and writes ProductKindItem objects as JSON objects with Moshi, using one delegate adapter
 * per field type taken from the Moshi instance at construction. fromJson walks the object's names
 * and stores each recognised value in a local. It also records in a bit mask which of the four
 * optional fields appeared. When any of them is absent, it calls a reflectively found defaults
 * constructor cached in constructorRef; otherwise it calls the constructor directly. toJson writes
 * the six properties back in a fixed order through the same delegates.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ProductKindItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductKindItem>() {
  /**
   * The order of names here fixes the indices 0 to 5 that selectName returns, and the branches in
   * fromJson match on those indices; reordering one without the other would route values to the
   * wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "kindName", "externalKindId", "kindUri", "translations", "additions")

  /**
   * This adapter is non-null, so a JSON null for id, or for kindName below, is rejected in
   * fromJson with unexpectedNull instead of being stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "kindName")

  /**
   * Shared by externalKindId and kindUri, so both accept an explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "externalKindId")

  private val nullableSetOfTranslationItemAdapter: JsonAdapter<Set<TranslationItem>?> =
      moshi.adapter<Set<TranslationItem>?>(Types.newParameterizedType(Set::class.java, TranslationItem::class.java),
      emptySet(), "translations")

  private val nullableMapOfStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductKindItem").append(')') }

  @Volatile
  private var constructorRef: Constructor<ProductKindItem>? = null

  public override fun fromJson(reader: JsonReader): ProductKindItem {
    var id: Int? = null
    var kindName: String? = null
    var externalKindId: String? = null
    var kindUri: String? = null
    var translations: Set<TranslationItem>? = null
    var additions: Map<String, String>? = null
    // One bit per parameter with a default; cleared once its value was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their whole value, so extra fields in the
          // payload do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          kindName = stringAdapter.fromJson(reader)
          if (kindName == null) {
            throw Util.unexpectedNull("kindName", "kindName", reader)
          }
        }
        2 -> {
          externalKindId = nullableStringAdapter.fromJson(reader)
          // Clears bit 2, the position of externalKindId, even when the value read is null, so an
          // explicit null is passed on instead of being replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          kindUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          translations = nullableSetOfTranslationItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          additions = nullableMapOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Starting from -1, reading all four optional fields clears bits 2 to 5 and leaves 0xffffffc3.
    // For example, a payload with only id, kindName and externalKindId leaves 0xfffffffb, so the
    // else branch runs and the set bits 3 to 5 make the defaults constructor use defaults for
    // kindUri, translations and additions. A missing id or kindName throws missingProperty on
    // either path.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductKindItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          kindName = kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
          externalKindId = externalKindId,
          kindUri = kindUri,
          translations = translations,
          additions = additions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductKindItem> = this.constructorRef ?:
          ProductKindItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Set::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
          externalKindId,
          kindUri,
          translations,
          additions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductKindItem?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // buildMap keeps insertion order, so properties are always written in this order whatever
    // order they were read in.
    buildMap<String, Any?>(8) {
      put("id", value.id)
      put("kindName", value.kindName)
      put("externalKindId", value.externalKindId)
      put("kindUri", value.kindUri)
      put("translations", value.translations)
      put("additions", value.additions)
    }.forEach { (accessor, value) ->
      writer.name(accessor)
      when (accessor) {
        "id" -> intAdapter.toJson(writer, value as Int)

        "kindName" -> stringAdapter.toJson(writer, value as String)

        "externalKindId" -> nullableStringAdapter.toJson(writer, value as String?)

        "kindUri" -> nullableStringAdapter.toJson(writer, value as String?)

        "translations" -> nullableSetOfTranslationItemAdapter.toJson(writer, value as Set<TranslationItem>?)

        "additions" -> nullableMapOfStringAdapter.toJson(writer, value as Map<String, String>?)
      }
    }.also {
      writer.endObject()
    }
  }
}
