/*
 * Converts Participant to and from a JSON object with the keys id, sharingUsers, sharingAccounts
 * and admins. Reading matches each key against a name table and decodes values with delegate
 * adapters built once from Moshi. It also records in a bitmask whether admins appeared, and that
 * mask picks either the plain constructor or a cached defaults constructor. Writing emits all four
 * keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<Participant>() {
  /**
   * selectName returns 0 (id) to 3 (admins) by position in this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sharingUsers",
      "sharingAccounts", "admins")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sharingUsers")

  private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "admins")

  /**
   * Looked up on the first read that lacks admins and reused afterwards; volatile so a value
   * stored by one thread is seen by others.
   */
  @Volatile
  private var cachedConstructor: Constructor<Participant>? = null

  public override fun toJson(writer: JsonWriter, value: Participant?) {
    writeParticipant(writer, value)
  }

  public override fun fromJson(reader: JsonReader): Participant {
    // All bits start set, and reading admins clears bit 3 (0x8), giving -9.
    var mask0 = -1
    reader.beginObject()

    var id: String? = null
    var sharingUsers: Boolean? = null
    var sharingAccounts: Boolean? = null
    var admins: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, while an absent key fails only after the loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          sharingUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharingUsers",
              "sharingUsers", reader)
        }
        2 -> {
          sharingAccounts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharingAccounts",
              "sharingAccounts", reader)
        }
        3 -> {
          admins = listAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so that null replaces the constructor
          // default.
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()

    // -9 means admins was present, so every argument can go to the plain constructor.
    if (mask0 == -9) {
      @Suppress("UNCHECKED_CAST")
      return Participant(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sharingUsers = sharingUsers ?: throw Util.missingProperty("sharingUsers", "sharingUsers", reader),
        sharingAccounts = sharingAccounts ?: throw Util.missingProperty("sharingAccounts",
            "sharingAccounts", reader),
        admins = admins
      )
    }
    else {
      // Admins was absent. Kotlin reads the still-set bit 3 of the mask and uses admins' declared
      // default instead of the null passed, and the final null fills the marker parameter.
      val localConstructor: Constructor<Participant> = this.cachedConstructor ?: Participant::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          sharingUsers ?: throw Util.missingProperty("sharingUsers", "sharingUsers", reader),
          sharingAccounts ?: throw Util.missingProperty("sharingAccounts", "sharingAccounts", reader),
          admins,
          mask0,
          null
      )
    }
  }

  public fun writeParticipant(writer: JsonWriter, participant: Participant?) {
    if (participant == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, participant.id)
    writer.name("sharingUsers")
    booleanAdapter.toJson(writer, participant.sharingUsers)
    writer.name("sharingAccounts")
    booleanAdapter.toJson(writer, participant.sharingAccounts)
    writer.name("admins")
    listAdapter.toJson(writer, participant.admins)
    writer.endObject()
  }

  public override fun toString(): String {
    // 33 is exactly the length of GeneratedJsonAdapter(Participant).
    return buildString(capacity = 33) { append("GeneratedJsonAdapter").append('(').append("Participant").append(')') }
  }
}
