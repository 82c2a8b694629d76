/*
 * Converts AccountLinkedArrangementItems to and from a JSON object using Moshi, with a separate
 * adapter for each of the four properties, each obtained from the Moshi instance at construction.
 * fromJson walks the object and keeps each value in a local variable. It also tracks in a bit mask
 * which of the two optional properties appeared. It then builds the result through the plain
 * constructor when both appeared, or otherwise through a reflectively found constructor that takes
 * that mask. toJson writes the four names in a fixed order. The only mutable state is the
 * constructor cache, which is filled on first use.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class AccountLinkedArrangementItemsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountLinkedArrangementItems>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so this order
   * must match the when branches 0 to 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("totalElements", "arrangementElements", "totalElementsFromCore",
          "additions")

  private val totalElementsAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "totalElements")

  private val arrangementElementsAdapter:
        JsonAdapter<List<AccountLinkedArrangementItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AccountLinkedArrangementItem::class.java), emptySet(), "arrangementElements")

  /**
   * The boxed Long type lets this optional property come back as null. The required totalElements
   * uses the primitive-backed adapter instead.
   */
  private val totalElementsFromCoreAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "totalElementsFromCore")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "additions")

  /**
   * The first fallback parse fills this cache, and later parses reuse it. Two threads may both do
   * the lookup, and each stores an equivalent Constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<AccountLinkedArrangementItems>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AccountLinkedArrangementItems").append(')')
      }

  public override fun fromJson(reader: JsonReader): AccountLinkedArrangementItems {
    var totalElements: Long? = null
    var arrangementElements: List<AccountLinkedArrangementItem>? = null
    var totalElementsFromCore: Long? = null
    var additions: Map<String, String>? = null
    // The mask starts with every bit set. Bit n is cleared when optional property n is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped along with their whole value, so extra JSON fields are ignored.
      when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              // A JSON null for a required property fails immediately. If a key repeats, the later
              // value overwrites the earlier one.
              totalElements = totalElementsAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("totalElements", "totalElements", reader)

          }
          1 -> {
              arrangementElements = arrangementElementsAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("arrangementElements", "arrangementElements", reader)

          }
          2 -> {
              // The name clears bit 2 even when its value is a JSON null, so an explicit null is
              // passed on as null rather than replaced by the constructor default.
              totalElementsFromCore =totalElementsFromCoreAdapter.fromJson(reader)
              mask = mask and (1 shl 2).inv()}
          3 -> {
              additions =additionsAdapter.fromJson(reader)
              mask = mask and (1 shl 3).inv()}
          }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, which means both optional names appeared.
    // Example: if only additions is present, the mask becomes -1 and not 8, which is 0xfffffff7.
    // That does not match, so parsing takes the reflective path with bit 2 still set.
    if (mask == 0xfffffff3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AccountLinkedArrangementItems(
        totalElements = totalElements ?: throw Util.missingProperty("totalElements",
            "totalElements", reader),
        arrangementElements = arrangementElements ?: throw
            Util.missingProperty("arrangementElements", "arrangementElements", reader),
        totalElementsFromCore = totalElementsFromCore,
        additions = additions,
      )
    } else {
      // This is the Kotlin constructor that applies defaults. It takes the four values, then the
      // Int mask, then the default-constructor marker. Any parameter that has a default and a set
      // mask bit gets that default in place of the null that is passed.
      val localConstructor: Constructor<AccountLinkedArrangementItems> = this.cachedConstructor ?:
          AccountLinkedArrangementItems::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          List::class.java, Long::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Required properties are checked before the call, so a missing one fails with
      // missingProperty. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          totalElements ?:
          throw Util.missingProperty("totalElements", "totalElements", reader),
          arrangementElements ?:
          throw Util.missingProperty("arrangementElements", "arrangementElements", reader),
          totalElementsFromCore,
          additions,
          mask,
          null
      )
    }
  }

  /**
   * All four names are always written. Whether names with null values appear in the output depends
   * on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountLinkedArrangementItems?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalElements")
    totalElementsAdapter.toJson(writer, value_.totalElements)
    writer.name("arrangementElements")
    arrangementElementsAdapter.toJson(writer, value_.arrangementElements)
    writer.name("totalElementsFromCore")
    totalElementsFromCoreAdapter.toJson(writer, value_.totalElementsFromCore)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
