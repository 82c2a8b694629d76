/*
 * Converts ParticipantOf to and from a JSON object with three optional agreement keys, using one
 * Moshi delegate adapter per agreement type. fromJson clears one bit in a mask for each key it
 * sees. When all three were seen it calls the plain constructor; otherwise it uses a defaults
 * constructor found by reflection and cached in a volatile field. writeParticipantOf emits all
 * three keys in a fixed order and backs toJson.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ParticipantOfJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantOf>() {
  /**
   * Positions 0, 1 and 2 map to bits 0x1, 0x2 and 0x4 in fromJson, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "existingCustomServiceAgreement", "newCustomServiceAgreement",
      "newMasterServiceAgreement")

  private val existingCustomServiceAgreementAdapter: JsonAdapter<ExistingCustomServiceAgreement?> =
      moshi.adapter(ExistingCustomServiceAgreement::class.java, emptySet(),
      "existingCustomServiceAgreement")

  private val newCustomServiceAgreementAdapter: JsonAdapter<NewCustomServiceAgreement?> =
      moshi.adapter(NewCustomServiceAgreement::class.java, emptySet(),
      "newCustomServiceAgreement")

  private val newMasterServiceAgreementAdapter: JsonAdapter<NewMasterServiceAgreement?> =
      moshi.adapter(NewMasterServiceAgreement::class.java, emptySet(),
      "newMasterServiceAgreement")

  /**
   * Filled the first time a key is absent and reused afterwards; volatile so a value stored by one
   * thread is visible to others.
   */
  @Volatile
  private var cachedConstructor: Constructor<ParticipantOf>? = null

  public override fun toJson(writer: JsonWriter, value: ParticipantOf?) {
    writeParticipantOf(writer, value)
  }

  public override fun fromJson(reader: JsonReader): ParticipantOf {
    // Starts with every bit set, meaning no field has been seen yet.
    var mask0 = -1
    reader.beginObject()

    var existingCustomServiceAgreement: ExistingCustomServiceAgreement? = null
    var newCustomServiceAgreement: NewCustomServiceAgreement? = null
    var newMasterServiceAgreement: NewMasterServiceAgreement? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          existingCustomServiceAgreement =
              existingCustomServiceAgreementAdapter.fromJson(reader)
          // There is no null check, so an explicit JSON null is accepted and still counts as
          // present.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          newCustomServiceAgreement = newCustomServiceAgreementAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          newMasterServiceAgreement = newMasterServiceAgreementAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()

    // Example: -1 with bits 0, 1 and 2 cleared is -8, meaning all keys appeared. With only
    // existingCustomServiceAgreement present the mask is -2, and the other branch runs.
    if (mask0 == -8) {
      return ParticipantOf(
        existingCustomServiceAgreement = existingCustomServiceAgreement,
        newCustomServiceAgreement = newCustomServiceAgreement,
        newMasterServiceAgreement = newMasterServiceAgreement
      )
    }
    else {
      // The mask's still-set bits tell Kotlin which parameters to replace with their declared null
      // defaults, and the final null fills the marker parameter.
      val localConstructor: Constructor<ParticipantOf> = this.cachedConstructor ?: ParticipantOf::class.java.getDeclaredConstructor(ExistingCustomServiceAgreement::class.java,
          NewCustomServiceAgreement::class.java, NewMasterServiceAgreement::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          existingCustomServiceAgreement,
          newCustomServiceAgreement,
          newMasterServiceAgreement,
          mask0,
          null
      )
    }
  }

  public fun writeParticipantOf(writer: JsonWriter, participantOf: ParticipantOf?) {
    if (participantOf == null) {
      // Null cannot be written as an object here; callers must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("existingCustomServiceAgreement")
    existingCustomServiceAgreementAdapter.toJson(writer,
        participantOf.existingCustomServiceAgreement)
    writer.name("newCustomServiceAgreement")
    newCustomServiceAgreementAdapter.toJson(writer,
        participantOf.newCustomServiceAgreement)
    writer.name("newMasterServiceAgreement")
    newMasterServiceAgreementAdapter.toJson(writer,
        participantOf.newMasterServiceAgreement)
    writer.endObject()
  }

  public override fun toString(): String {
    // 35 is exactly the length of GeneratedJsonAdapter(ParticipantOf).
    return buildString(capacity = 35) { append("GeneratedJsonAdapter").append('(').append("ParticipantOf").append(')') }
  }
}
