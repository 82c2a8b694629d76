/*
 * Converts PresentationApprovalTypeDto to and from JSON objects with the keys id, name, rank,
 * description and additions. fromJson reads the keys in any order into local variables and rejects
 * a null or missing id, name or rank. It records in a bitmask which optional keys appeared, then
 * calls the class's default-argument constructor, so absent optional fields keep their declared
 * defaults. That constructor is found by reflection once and cached, and toJson writes all five
 * keys in a fixed order through the same field adapters.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PresentationApprovalTypeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationApprovalTypeDto>() {
  /**
   * Each key's position here is the number selectName returns, so this order must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank",
      "description", "additions")

  /**
   * Also reads and writes name, since both are plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val rankAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "rank")

  private val descriptionAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "description")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Filled on the first fromJson call; Volatile so a constructor stored by one thread is seen by
   * others.
   */
  @Volatile
  private var constructorRef: Constructor<PresentationApprovalTypeDto>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PresentationApprovalTypeDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PresentationApprovalTypeDto {
    var id: String? = null
    var name: String? = null
    var rank: Int? = null
    var description: String? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set, and a set bit tells the constructor to use that parameter's
    // default; bits 3 and 4 stand for description and additions.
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
              // A key that is present with null fails here, while an absent key fails only after
              // the loop.
              id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                      "id", reader)
          }
          1 -> {
              name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "name", reader)
          }
          2 -> {
              rank = rankAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank",
                      "rank", reader)
          }
          3 -> {
              description = descriptionAdapter.fromJson(reader)
              // Clears bit 3: -1 and 0xFFFFFFF7 gives -9, so the value read, even null, replaces
              // the default.
              mask0 = mask0 and 0xFFFFFFF7.toInt()
          }
          4 -> {
              additions = additionsAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFEF.toInt()
          }
      }
    }
    reader.endObject()
    // The five fields come first, then the mask and the marker that the default-argument form
    // takes.
    val localConstructor: Constructor<PresentationApprovalTypeDto> = this.constructorRef ?:
        PresentationApprovalTypeDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }

    // For example, input with only id, name and rank leaves mask0 at -1, so description and
    // additions take their defaults.
    return localConstructor.newInstance(
        /* id */ id ?: throw Util.missingProperty("id", "id", reader),
        /* name */ name ?: throw Util.missingProperty("name", "name", reader),
        /* rank */ rank ?: throw Util.missingProperty("rank", "rank", reader),
        /* description */ description, 
        /* additions */ additions, 
        /* mask0 */ mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: PresentationApprovalTypeDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("rank")
    rankAdapter.toJson(writer, value.rank)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
