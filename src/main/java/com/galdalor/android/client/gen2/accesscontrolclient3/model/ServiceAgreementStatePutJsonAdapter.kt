/*
 * Reads and writes ServiceAgreementStatePut as a JSON object with one required "state" key,
 * delegating the value to Moshi's Status adapter. Unknown keys are skipped. A null or missing
 * state ends reading with an error instead of producing an object.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ServiceAgreementStatePutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceAgreementStatePut>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "state")

  override fun fromJson(reader: JsonReader): ServiceAgreementStatePut {
    var state: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for state is rejected at once, which keeps the error separate
          // from the missing-key case below.
          state = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only if no "state" key appeared in the object. It throws naming the
    // property, so no instance is ever built without a state.
    if (state == null) {
      throw Util.missingProperty("state", "state", reader)
    }
    return ServiceAgreementStatePut(
        state = state,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceAgreementStatePut?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    statusAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  /**
   * The capacity of 46 is exact: 21 characters of prefix, 24 of the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementStatePut")
      append(')')
    }
}
