/*
 * Converts between JSON objects and AccountStatementsArchiveCreateResponse values for Moshi.
 * Reading matches keys against the options table, decodes each value with a per-field delegate
 * adapter and records in a bit mask whether additions appeared. That mask then picks the plain
 * constructor or a cached default-arguments constructor. Writing goes through writeResponse, which
 * emits archiveId and then additions.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class AccountStatementsArchiveCreateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatementsArchiveCreateResponse>() {
  public override fun toJson(writer: JsonWriter, value: AccountStatementsArchiveCreateResponse?) {
    writeResponse(writer, value)
  }
  public override fun fromJson(
    reader: JsonReader,
  ): AccountStatementsArchiveCreateResponse {
    reader.beginObject()
    var archiveId: String? = null
    var additions: Map<String, String>? = null

    // -1 has every bit set; bit 1 (0x2) belongs to additions and is cleared once that key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once with unexpectedNull, while a missing key fails after the loop
        // with missingProperty; a repeated key overwrites the earlier value.
        0 -> archiveId = archiveIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archiveId",
            "archiveId", reader)
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so additions ends up null instead of the
          // class default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: with additions present, -1 and 0xfffffffd gives 0xfffffffd and the constructor runs
    // directly; without it the mask stays -1 and the reflective path lets the class supply
    // additions.
    return if (mask0 == 0xfffffffd.toInt()) {
      AccountStatementsArchiveCreateResponse(
          archiveId = archiveId ?:throw Util.missingProperty("archiveId", "archiveId", reader),
          additions = additions,
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor = localConstructorRef ?: AccountStatementsArchiveCreateResponse::class.java.getDeclaredConstructor(
        String::class.java,
        Map::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      val instance = constructor.newInstance(
        archiveId ?: throw Util.missingProperty("archiveId", "archiveId", reader),
        additions,
        mask0,
        null)
      instance as AccountStatementsArchiveCreateResponse
    }
  }
  public fun writeResponse(writer: JsonWriter, response: AccountStatementsArchiveCreateResponse?):
      Unit {
    if (response === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("archiveId")
    archiveIdAdapter.toJson(writer, response.archiveId)
    writer.name("additions")
    additionsAdapter.toJson(writer, response.additions)
    writer.endObject()
  }
  /**
   * Capacity 60 is exact: 21 prefix characters, 38 for the class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter("); append("AccountStatementsArchiveCreateResponse"); append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("archiveId", "additions")

  private val archiveIdAdapter: JsonAdapter<String> =
      moshi.adapter(
          String::class.java,
          emptySet(), "archiveId")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
          "additions")

  @Volatile
  private var constructorRef: Constructor<AccountStatementsArchiveCreateResponse>? = null
}
