/*
 * Converts LegalEntityAsParticipantItemId to and from a JSON object with the keys legalEntityId,
 * additions and serviceAgreementId. fromJson reads the object once, matches each key by its index
 * in options, keeps values in locals and records in a bit mask which optional keys appeared. It
 * then builds the instance through a reflective constructor that takes that mask, cached in
 * constructorRef after the first read. toJson writes the three properties back in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LegalEntityAsParticipantItemIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalEntityAsParticipantItemId>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("legalEntityId", "additions",
      "serviceAgreementId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "legalEntityId")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  private val serviceAgreementIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementId")

  @Volatile
  private var constructorRef: Constructor<LegalEntityAsParticipantItemId>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LegalEntityAsParticipantItemId").append(')')
  }

  override fun fromJson(reader: JsonReader): LegalEntityAsParticipantItemId {
      var legalEntityId: String? = null
      var additions: Map<String, String>? = null
      var serviceAgreementId: String? = null
      // Bits left set tell the synthetic constructor to use the default value.
      var mask = -1
      return reader.run {
          beginObject()
          while (hasNext()) {
              when (reader.selectName(options)) {
                  0 -> legalEntityId = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("legalEntityId", "legalEntityId", reader)
                  1 -> {
                      additions = additionsAdapter.fromJson(reader)
                      // Clearing bit 1 marks additions as present, so even an explicit JSON null
                      // is passed instead of the default; -1 and 0xfffffffd gives -3.
                      mask = mask and 0xfffffffdL.toInt()
                  }
                  2 -> {
                      serviceAgreementId = serviceAgreementIdAdapter.fromJson(reader)
                      // If only additions appeared, mask stays -3, bit 2 remains set and
                      // serviceAgreementId takes its default.
                      mask = mask and 0xfffffffbL.toInt()
                  }
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }
              }
          }
          endObject()
          // Looks up the constructor that takes the three properties plus the mask and a marker;
          // the mask bits choose defaults.
          val localConstructor: Constructor<LegalEntityAsParticipantItemId> = this@LegalEntityAsParticipantItemIdJsonAdapter.constructorRef
              ?: LegalEntityAsParticipantItemId::class.java.getDeclaredConstructor(String::class.java,
              Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this@LegalEntityAsParticipantItemIdJsonAdapter.constructorRef = it }
          // A JSON null for legalEntityId already failed in the loop; a key that never appeared
          // fails here as a missing property.
          localConstructor.newInstance(
              legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId", reader),
              additions,
              serviceAgreementId,
              mask,
              /* DefaultConstructorMarker */ null)
      }
  }

  override fun toJson(writer: JsonWriter, value: LegalEntityAsParticipantItemId?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Writes the three properties as one JSON object.
      writer.beginObject()
      writer.name("legalEntityId")
      stringAdapter.toJson(writer, value.legalEntityId)
      writer.name("additions")
      additionsAdapter.toJson(writer, value.additions)
      writer.name("serviceAgreementId")
      serviceAgreementIdAdapter.toJson(writer, value.serviceAgreementId)
      writer.endObject()
  }
}
