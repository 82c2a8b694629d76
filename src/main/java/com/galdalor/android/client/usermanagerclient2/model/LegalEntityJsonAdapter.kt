/*
 * Converts LegalEntity to and from JSON for Moshi. fromJson walks the object's keys, matches each
 * against options by index, and reads its value through one of four delegate adapters built once
 * in the constructor. It then calls LegalEntity's synthetic defaults constructor through
 * reflection and caches that Constructor in constructorRef for later calls. toJson writes all
 * seven names in a fixed order through the same delegates.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class LegalEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalEntity>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
      "parentId", "isParent", "type", "additions")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "parentId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isParent")

  private val nullableMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<LegalEntity>? = null

  /**
   * The 33 is a capacity hint: 21 characters of prefix, 11 for the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LegalEntity").append(')') }

  public override fun fromJson(reader: JsonReader): LegalEntity {
    reader.beginObject()
    var id: String? = null
    var externalId: String? = null
    var name: String? = null
    var parentId: String? = null
    var isParent: Boolean? = null
    var type: String? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set. Each optional field that appears clears the bit at its
    // constructor position: parentId 3, isParent 4, type 5, additions 6. A set bit tells the
    // defaults constructor to use that parameter's default. For example, with keys id, externalId,
    // name and "type":null, only bit 5 is cleared, and the other three optional fields take their
    // null defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra keys do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A required field given as JSON null fails here with unexpectedNull. A key that appears
        // twice keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
            "externalId", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isParent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          additions = nullableMapAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<LegalEntity> = this.constructorRef ?:
        LegalEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Required fields that never appeared fail with missingProperty. The trailing null fills the
    // DefaultConstructorMarker slot.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
      name ?: throw Util.missingProperty("name", "name", reader),
      parentId,
      isParent,
      type,
      additions,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: LegalEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("externalId")
    stringAdapter.toJson(writer, value.externalId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    // Optional fields are written even when null. Whether a null value's name reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value.parentId)
    writer.name("isParent")
    nullableBooleanAdapter.toJson(writer, value.isParent)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("additions")
    nullableMapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
