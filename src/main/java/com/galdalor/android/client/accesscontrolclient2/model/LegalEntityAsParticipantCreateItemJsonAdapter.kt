/*
 * Converts LegalEntityAsParticipantCreateItem to and from a JSON object with Moshi. The
 * constructor fetches one delegate adapter per field type from the given Moshi. fromJson matches
 * each key against options by index and gathers the values into locals. It also records in a
 * bitmask which fields that have defaults were present, then builds the object through a
 * constructor found by reflection and cached in constructorRef. toJson writes the six keys in a
 * fixed order through the same delegates, and the constructor cache is the adapter's only mutable
 * state.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LegalEntityAsParticipantCreateItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalEntityAsParticipantCreateItem>() {
  /**
   * selectName returns a key's position in this list, so 0 is legalEntityName through 5 for
   * legalEntityParentId, and the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("legalEntityName",
      "legalEntityExternalId", "legalEntityType", "participantOf", "additions",
      "legalEntityParentId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "legalEntityName")

  private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType> =
      moshi.adapter(LegalEntityType::class.java, emptySet(), "legalEntityType")

  private val participantOfAdapter: JsonAdapter<ParticipantOf> =
      moshi.adapter(ParticipantOf::class.java, emptySet(), "participantOf")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
          "additions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "legalEntityParentId")

  @Volatile
  private var constructorRef: Constructor<LegalEntityAsParticipantCreateItem>? = null

  /**
   * The capacity fits the result exactly: 21 characters for the prefix, 34 for the class name and
   * 1 for the closing parenthesis make 56.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LegalEntityAsParticipantCreateItem").append(')')
  }

  override fun fromJson(reader: JsonReader): LegalEntityAsParticipantCreateItem {
    reader.beginObject()
    var legalEntityName: String? = null
    var legalEntityExternalId: String? = null
    var legalEntityType: LegalEntityType? = null
    var participantOf: ParticipantOf? = null
    var additions: Map<String, String>? = null
    var legalEntityParentId: String? = null
    // All bits start set, and a set bit tells Kotlin's defaults constructor to use that
    // parameter's default. Reading additions clears bit 4 (-1 and 0xffffffef), and reading
    // legalEntityParentId clears bit 5. An object holding only legalEntityParentId therefore gives
    // 0xffffffdf: additions takes its default, while the parent id is used as read, even when it
    // is a JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are dropped along with their value, so unknown fields never
          // fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here at once, while a missing key is
        // only caught after the object ends. A repeated key keeps its last value.
        0 -> legalEntityName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("legalEntityName", "legalEntityName", reader)
        1 -> legalEntityExternalId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("legalEntityExternalId", "legalEntityExternalId", reader)
        2 -> legalEntityType = legalEntityTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("legalEntityType", "legalEntityType", reader)
        3 -> participantOf = participantOfAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("participantOf", "participantOf", reader)
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          legalEntityParentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The signature is the six field types, then the int mask, then the marker type, and
    // newInstance below must pass its arguments in that same order.
    val localConstructor: Constructor<LegalEntityAsParticipantCreateItem> =
        this.constructorRef ?:
        LegalEntityAsParticipantCreateItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, LegalEntityType::class.java, ParticipantOf::class.java,
            Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                this.constructorRef = it }
    // Required fields that are still null here were absent from the JSON, and missingProperty
    // reports the first one absent in this order. The trailing null fills the marker slot.
    return localConstructor.newInstance(legalEntityName ?: throw Util.missingProperty("legalEntityName",
        "legalEntityName", reader), legalEntityExternalId ?:
        throw Util.missingProperty("legalEntityExternalId", "legalEntityExternalId", reader),
        legalEntityType ?: throw Util.missingProperty("legalEntityType", "legalEntityType", reader),
        participantOf ?: throw Util.missingProperty("participantOf", "participantOf", reader), additions,
        legalEntityParentId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LegalEntityAsParticipantCreateItem?) {
    // Nullable values are meant to go through an adapter wrapped with nullSafe(), which writes
    // JSON null without calling this method.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever the input order was. Whether a null
    // legalEntityParentId appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("legalEntityName")
    stringAdapter.toJson(writer, value.legalEntityName)
    writer.name("legalEntityExternalId")
    stringAdapter.toJson(writer, value.legalEntityExternalId)
    writer.name("legalEntityType")
    legalEntityTypeAdapter.toJson(writer, value.legalEntityType)
    writer.name("participantOf")
    participantOfAdapter.toJson(writer, value.participantOf)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.name("legalEntityParentId")
    nullableStringAdapter.toJson(writer, value.legalEntityParentId)
    writer.endObject()
  }
}
