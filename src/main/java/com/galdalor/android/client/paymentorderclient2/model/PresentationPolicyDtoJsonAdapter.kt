/*
 * Converts PresentationPolicyDto to and from JSON objects with the keys id, name, description,
 * items, logicalItems and additions. fromJson reads the keys in any order and skips unknown ones.
 * It requires a non-null id and name, and notes in a bitmask which of the four optional keys
 * appeared. It then calls the class's default-argument constructor, found by reflection once and
 * cached. toJson writes all six keys in a fixed order through the same field adapters.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PresentationPolicyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationPolicyDto>() {
  /**
   * The index of each key is what selectName returns, so it must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "items", "logicalItems", "additions")

  /**
   * Shared by id and name.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  private val itemsAdapter: JsonAdapter<List<PresentationPolicyItemDto>?> =
      moshi.adapter<List<PresentationPolicyItemDto>?>(Types.newParameterizedType(List::class.java,
      PresentationPolicyItemDto::class.java), emptySet(), "items")

  private val logicalItemsAdapter: JsonAdapter<List<LogicalPolicyDetailsDto>?> =
      moshi.adapter<List<LogicalPolicyDetailsDto>?>(Types.newParameterizedType(List::class.java,
      LogicalPolicyDetailsDto::class.java), emptySet(), "logicalItems")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Looked up on the first fromJson call and reused afterwards; Volatile makes it visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<PresentationPolicyDto>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PresentationPolicyDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PresentationPolicyDto {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var items: List<PresentationPolicyItemDto>? = null
    var logicalItems: List<LogicalPolicyDetailsDto>? = null
    var additions: Map<String, String>? = null
    // Bits 2 to 5 stand for description, items, logicalItems and additions; a bit left set means
    // the constructor uses that default.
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
              // A present null id fails at once; an absent id fails only when the constructor
              // arguments are built.
              id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                      "id", reader)
          }
          1 -> {
              name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "name", reader)
          }
          2 -> {
              description = descriptionAdapter.fromJson(reader)
              // For example, a description key alone gives -1 and 0xFFFFFFFB = -5, clearing bit 2
              // so the read value is used even if null.
              mask0 = mask0 and 0xFFFFFFFB.toInt()
          }
          3 -> {
              items = itemsAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFF7.toInt()
          }
          4 -> {
              logicalItems = logicalItemsAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFEF.toInt()
          }
          5 -> {
              additions = additionsAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFDF.toInt()
          }
      }
    }
    reader.endObject()
    // The parameter types are the six fields followed by the mask and the marker that the
    // default-argument form expects.
    val localConstructor: Constructor<PresentationPolicyDto> = this.constructorRef ?:
        PresentationPolicyDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }

    // id and name are checked only here, after endObject, so a missing key is reported once the
    // whole object has been read.
    return localConstructor.newInstance(
        /* id */ id ?: throw Util.missingProperty("id", "id", reader),
        /* name */ name ?: throw Util.missingProperty("name", "name", reader),
        /* description */ description, 
        /* items */ items, 
        /* logicalItems */ logicalItems, 
        /* additions */ additions, 
        /* mask0 */ mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: PresentationPolicyDto?) {
    // Nullable values must be wrapped with nullSafe instead of passed here.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("logicalItems")
    logicalItemsAdapter.toJson(writer, value.logicalItems)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
