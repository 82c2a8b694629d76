/*
 * Reads and writes GetUser as a JSON object with six keys using Moshi. fromJson matches keys by
 * their position in options and rejects a null or missing value for any of the four required
 * strings. It marks which optional keys appeared in a bitmask, then calls the cached reflected
 * defaults constructor with the parsed values, the mask and a marker slot. toJson writes all six
 * keys in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUser>() {
  public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("GetUser").append(')')
      }




  /**
   * The order here sets the index selectName returns, and the when branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId",
      "legalEntityId", "fullName", "preferredLanguage", "additions")

  /**
   * One String adapter is shared by all four required fields, both when reading and when writing.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Typed as nullable because a JSON null is an accepted value for preferredLanguage.
   */
  private val preferredLanguageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "preferredLanguage")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  @Volatile
  private var constructor: Constructor<GetUser>? = null

  public override fun fromJson(reader: JsonReader): GetUser {
    var id: String? = null
    var externalId: String? = null
    var legalEntityId: String? = null
    var fullName: String? = null
    var preferredLanguage: String? = null
    var additions: Map<String, String>? = null
    // Bit n stands for constructor parameter n; a bit that stays set makes that parameter take its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          // An explicit JSON null fails here at once; an absent key is caught only after the loop,
          // when the object is built.
          if (id == null) throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          externalId = idAdapter.fromJson(reader)
          if (externalId == null) throw Util.unexpectedNull("externalId", "externalId", reader)
        }
        2 -> {
          legalEntityId = idAdapter.fromJson(reader)
          if (legalEntityId == null) throw Util.unexpectedNull("legalEntityId", "legalEntityId",
              reader)
        }
        3 -> {
          fullName = idAdapter.fromJson(reader)
          if (fullName == null) throw Util.unexpectedNull("fullName", "fullName", reader)
        }
        4 -> {
          preferredLanguage = preferredLanguageAdapter.fromJson(reader)
          // Clears bit 4, preferredLanguage's parameter index. If only this optional key appears,
          // mask0 becomes -1 and ~16 = -17, so bit 5 stays set and additions keeps its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          additions = additionsAdapter.fromJson(reader)
          // Clears bit 5 (value 32) for additions, the sixth parameter.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor applies default values for every parameter whose bit is still set in mask0
    val localConstructor: Constructor<GetUser> = this.constructor
        ?: GetUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
    // A required key that never appeared raises missingProperty; the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
        externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId", reader),
        fullName ?: throw Util.missingProperty("fullName", "fullName", reader), preferredLanguage,
        additions, mask0, null)
  }

  /**
   * Writes all six keys, including optional ones holding null; whether those nulls appear in the
   * output depends on the writer's null-serialization setting.
   */
  public override fun toJson(writer: JsonWriter, value: GetUser?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("externalId")
    idAdapter.toJson(writer, value.externalId)
    writer.name("legalEntityId")
    idAdapter.toJson(writer, value.legalEntityId)
    writer.name("fullName")
    idAdapter.toJson(writer, value.fullName)
    writer.name("preferredLanguage")
    preferredLanguageAdapter.toJson(writer, value.preferredLanguage)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
