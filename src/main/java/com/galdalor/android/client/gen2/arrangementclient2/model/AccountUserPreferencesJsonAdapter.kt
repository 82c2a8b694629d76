/*
 * Converts AccountUserPreferences to and from a JSON object using Moshi. fromJson fills local
 * variables while reading the object. It clears a mask bit for each of the four optional
 * properties it meets, then chooses between the plain constructor and a cached reflective one that
 * applies defaults. toJson writes all five names in a fixed order, reusing one Boolean adapter for
 * both flags.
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
public class AccountUserPreferencesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountUserPreferences>() {
  /**
   * Each name's index here is the value that selectName returns, and it is also the mask bit for
   * that property, so the order must match the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("arrangementId", "alias", "visible", "favorite", "additions")

  private val arrangementIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "arrangementId")

  private val aliasAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "alias")

  /**
   * This adapter is shared by visible and favorite because both are nullable Booleans.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "additions")

  /**
   * Filled on the first parse that misses an optional property, and reused after that. Concurrent
   * first uses may each store an equivalent Constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<AccountUserPreferences>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AccountUserPreferences").append(')')
      }

  public override fun fromJson(reader: JsonReader): AccountUserPreferences {
    var arrangementId: String? = null
    var alias: String? = null
    var visible: Boolean? = null
    var favorite: Boolean? = null
    var additions: Map<String, String>? = null
    // All bits start set. Bits 1 to 4 are cleared as alias, visible, favorite and additions are
    // read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              // The required arrangementId rejects an explicit JSON null here. If the key is
              // absent, missingProperty fails later instead.
              arrangementId = arrangementIdAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("arrangementId", "arrangementId", reader)

          }
          1 -> {
              alias =aliasAdapter.fromJson(reader)
              mask = mask and (1 shl 1).inv()}
          2 -> {
              // An explicit JSON null still clears the bit, so the passed null is kept rather than
              // replaced by a default.
              visible =nullableBooleanAdapter.fromJson(reader)
              mask = mask and (1 shl 2).inv()}
          3 -> {
              favorite =nullableBooleanAdapter.fromJson(reader)
              mask = mask and (1 shl 3).inv()}
          4 -> {
              additions =additionsAdapter.fromJson(reader)
              mask = mask and (1 shl 4).inv()}
          }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, which means every optional name appeared.
    // Example: an object with only arrangementId and favorite gives -1 with only bit 3 cleared,
    // which is 0xfffffff7. That does not match, so the reflective constructor fills alias, visible
    // and additions from their defaults.
    if (mask == 0xffffffe1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AccountUserPreferences(
        arrangementId = arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId",
            reader),
        alias = alias,
        visible = visible,
        favorite = favorite,
        additions = additions,
      )
    } else {
      // This is Kotlin's constructor for default values: the five properties, then the Int mask,
      // then the marker type. A set bit tells it to use the declared default for that parameter.
      val localConstructor: Constructor<AccountUserPreferences> = this.cachedConstructor ?:
          AccountUserPreferences::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor =
          it }
      // The trailing null is the marker argument. arrangementId is checked first, so a missing one
      // throws before the constructor runs.
      return localConstructor.newInstance(
          arrangementId ?:
          throw Util.missingProperty("arrangementId", "arrangementId", reader),
          alias,
          visible,
          favorite,
          additions,
          mask,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected, so callers who need nulls must wrap the adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountUserPreferences?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrangementId")
    arrangementIdAdapter.toJson(writer, value_.arrangementId)
    writer.name("alias")
    aliasAdapter.toJson(writer, value_.alias)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.name("favorite")
    nullableBooleanAdapter.toJson(writer, value_.favorite)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
