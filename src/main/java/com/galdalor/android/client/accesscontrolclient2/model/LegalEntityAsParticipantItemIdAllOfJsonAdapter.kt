/*
 * Reads and writes LegalEntityAsParticipantItemIdAllOf as a JSON object with Moshi, following the
 * same pattern as LegalEntityAsParticipantCreateItemJsonAdapter. Keys are matched by index against
 * options and their values go into locals. The object is then built through a cached reflective
 * constructor that takes a mask of defaulted parameters.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LegalEntityAsParticipantItemIdAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalEntityAsParticipantItemIdAllOf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("legalEntityId",
      "serviceAgreementId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "legalEntityId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementId")

  @Volatile
  private var constructorRef: Constructor<LegalEntityAsParticipantItemIdAllOf>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("LegalEntityAsParticipantItemIdAllOf").append(')')
  }

  override fun fromJson(reader: JsonReader): LegalEntityAsParticipantItemIdAllOf {
    reader.beginObject()
    var legalEntityId: String? = null
    var serviceAgreementId: String? = null
    // Bit 1 stands for serviceAgreementId, and reading that key clears it (-1 and 0xfffffffd).
    // Otherwise the constructor applies the declared default of null, so an absent key and an
    // explicit null both give null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // legalEntityId must be a non-null string. A null value throws unexpectedNull here, and an
        // absent key throws missingProperty after endObject.
        0 -> legalEntityId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("legalEntityId", "legalEntityId", reader)
        1 -> {
          serviceAgreementId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The signature is two Strings, then the int mask, then the marker type, matching the
    // newInstance arguments below.
    val localConstructor: Constructor<LegalEntityAsParticipantItemIdAllOf> =
        this.constructorRef ?:
        LegalEntityAsParticipantItemIdAllOf::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                this.constructorRef = it }
    return localConstructor.newInstance(legalEntityId ?: throw Util.missingProperty("legalEntityId",
        "legalEntityId", reader), serviceAgreementId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LegalEntityAsParticipantItemIdAllOf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time, with serviceAgreementId going through the nullable
    // adapter.
    writer.beginObject()
    writer.name("legalEntityId")
    stringAdapter.toJson(writer, value.legalEntityId)
    writer.name("serviceAgreementId")
    nullableStringAdapter.toJson(writer, value.serviceAgreementId)
    writer.endObject()
  }
}
