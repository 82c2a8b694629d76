/*
 * Reads and writes PpiStatusDto JSON with an enum adapter for status and an OffsetDateTime adapter
 * for date. Both properties are optional, so a missing or null field leaves it null, and unknown
 * names are skipped.
 */
package com.zaldedor.mobile.ppi.data.dto

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

internal class PpiStatusDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PpiStatusDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "date")

  private val statusAdapter: JsonAdapter<PpiStateDto?> =
      moshi.adapter(PpiStateDto::class.java, emptySet(), "status")

  /**
   * Moshi has no built-in adapter for OffsetDateTime, so the Moshi instance given here must have
   * one registered or this lookup throws.
   */
  private val dateAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  override fun toString(): String = HashCombiner.buildString(34, "GeneratedJsonAdapter(PpiStatusDto)", "StringBuilder(capacity).…builderAction).toString()")

  override fun fromJson(reader: JsonReader): PpiStatusDto {
    var status: PpiStateDto? = null
    var date: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Moshi's enum adapter matches the JSON string to a PpiStateDto constant name and throws
        // on any other string.
        0 -> status = statusAdapter.fromJson(reader)
        1 -> date = dateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PpiStatusDto(
        status = status,
        date = date
    )
  }

  /**
   * Writes both names even when the values are null.
   */
  override fun toJson(writer: JsonWriter, dto: PpiStatusDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, dto.status)
    writer.name("date")
    dateAdapter.toJson(writer, dto.date)
    writer.endObject()
  }
}
