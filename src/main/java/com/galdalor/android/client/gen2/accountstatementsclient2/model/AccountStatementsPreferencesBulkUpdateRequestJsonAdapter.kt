/*
 * Converts AccountStatementsPreferencesBulkUpdateRequest to and from a JSON object with the keys
 * preferences and additions, handing each value to an adapter taken from the supplied Moshi.
 * fromJson accepts keys in any order, skips unknown ones and records in a bit mask whether
 * additions appeared. If additions appeared, it calls the public constructor directly. If not, it
 * uses a reflected default-argument constructor, cached after its first lookup. toJson writes both
 * keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountStatementsPreferencesBulkUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountStatementsPreferencesBulkUpdateRequest>() {
  /**
   * The capacity 67 is the exact output length: a 21-character prefix, the 45-character class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AccountStatementsPreferencesBulkUpdateRequest").append(')')
  }

  /**
   * selectName returns a name's index in this list, or -1 if it is not listed, so this order must
   * match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preferences", "additions")

  private val preferencesAdapter: JsonAdapter<List<AccountStatementPreferencesBulkUpdateRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountStatementPreferencesBulkUpdateRequest::class.java), emptySet(), "preferences")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "additions")

  /**
   * Caches the reflected constructor; volatile publishes it to other threads, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<AccountStatementsPreferencesBulkUpdateRequest>? = null

  public override fun fromJson(reader: JsonReader): AccountStatementsPreferencesBulkUpdateRequest {
    var preferences: List<AccountStatementPreferencesBulkUpdateRequest>? = null
    var additions: Map<String, String>? = null
    // All bits start set. Reading additions clears bit 1, so -1 means additions was absent and -3
    // (0xfffffffd) means it was present, even as an explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with unexpectedNull, while an absent key fails later with
        // missingProperty.
        0 -> preferences = preferencesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferences",
            "preferences", reader)
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      AccountStatementsPreferencesBulkUpdateRequest(
        preferences = preferences ?: throw Util.missingProperty("preferences", "preferences", reader),
        additions = additions
      )
    } else {
      // Kotlin's default-argument constructor takes the mask and a marker after the real
      // arguments. Each parameter whose bit is still set, such as additions when the mask is -1,
      // receives its declared default instead of the passed null.
      val localConstructor: Constructor<AccountStatementsPreferencesBulkUpdateRequest> =
          this.constructorRef ?:
          AccountStatementsPreferencesBulkUpdateRequest::class.java.getDeclaredConstructor(List::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          preferences ?: throw Util.missingProperty("preferences", "preferences", reader),
          additions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AccountStatementsPreferencesBulkUpdateRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferences")
    preferencesAdapter.toJson(writer, value_.preferences)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
