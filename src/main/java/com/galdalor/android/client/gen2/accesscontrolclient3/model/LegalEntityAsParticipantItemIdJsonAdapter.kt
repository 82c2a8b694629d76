/*
 * Converts LegalEntityAsParticipantItemId to and from JSON objects with Moshi, delegating each
 * property to a string adapter. fromJson reads fields by name, skips unknown ones, and records in
 * a bit mask whether serviceAgreementId appeared; writeItem emits both fields in fixed order. The
 * reflective constructor is looked up lazily and cached for later reads.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor

internal class LegalEntityAsParticipantItemIdJsonAdapter(moshi: Moshi) :
  JsonAdapter<LegalEntityAsParticipantItemId>() {

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LegalEntityAsParticipantItemId>? = null

  private val legalEntityIdAdapter: JsonAdapter<String>

  private val serviceAgreementIdAdapter: JsonAdapter<String?>

  /**
   * selectName returns 0 or 1 by position in this list, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("legalEntityId", "serviceAgreementId")

  init {
    val types = emptySet<Annotation>()
    legalEntityIdAdapter =
      moshi.adapter<String>(String::class.java, types, "legalEntityId")

    serviceAgreementIdAdapter =
      moshi.adapter<String?>(String::class.java, types, "serviceAgreementId")

  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: LegalEntityAsParticipantItemId?) =
    writeItem(writer, value)

  override fun fromJson(reader: JsonReader): LegalEntityAsParticipantItemId {
    // Starts with every bit set; reading serviceAgreementId clears bit 1 (value 2), leaving -3.
    var mask0 = -1
    var legalEntityId: String? = null
    var serviceAgreementId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for legalEntityId fails here rather than being stored as null.
        0 -> legalEntityId = legalEntityIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityId",
          "legalEntityId", reader)
        1 -> {
          serviceAgreementId = serviceAgreementIdAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Mask -3 means serviceAgreementId was present, so the plain constructor suffices; otherwise
    // the synthetic constructor gets the mask so the class default fills that field.
    if(mask0 == -3) {
      return LegalEntityAsParticipantItemId(
        legalEntityId = legalEntityId ?:
          throw Util.missingProperty("legalEntityId", "legalEntityId", reader),
        serviceAgreementId = serviceAgreementId
        )
    }
    else {
      val localConstructorRef = constructorRef
          ?: LegalEntityAsParticipantItemId::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Absent legalEntityId fails here too, since it has no default.
      return localConstructorRef.newInstance(
          legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId",
          reader), serviceAgreementId, mask0, /* DefaultConstructorMarker */ null)
    }

  }

  fun writeItem(writer: JsonWriter, id: LegalEntityAsParticipantItemId?) {
    if (id == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    
    writer.beginObject()
    writer.name("legalEntityId")
    legalEntityIdAdapter.toJson(writer, id.legalEntityId)
    // The name is written even when the value is null.
    writer.name("serviceAgreementId")
    serviceAgreementIdAdapter.toJson(writer, id.serviceAgreementId)
    writer.endObject()
  }


override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("LegalEntityAsParticipantItemId").append(')')
}
}
