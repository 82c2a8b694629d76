/*
 * Converts PpiRequestInfoDto to and from JSON with one delegate adapter per property, all taken
 * from the Moshi instance at construction. fromJson walks the object, matching names against
 * options and filling local variables, then builds the DTO and rejects missing or null required
 * fields. toJson writes the four properties in a fixed order.
 */
package com.zaldedor.mobile.ppi.data.dto

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class PpiRequestInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PpiRequestInfoDto>() {
  /**
   * selectName returns the matched name's position in this list, so the branch numbers in fromJson
   * depend on this order; -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tcClickTime",
      "termsAndConditionAccepted", "waiverClickTime", "waiverAccepted")

  private val tcClickTimeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "tcClickTime")

  private val termsAndConditionAcceptedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "termsAndConditionAccepted")

  private val waiverClickTimeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "waiverClickTime")

  /**
   * Boxed type, unlike termsAndConditionAccepted, so a JSON null reads as null here.
   */
  private val waiverAcceptedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "waiverAccepted")

  override fun toString(): String = HashCombiner.buildString(39, "GeneratedJsonAdapter(PpiRequestInfoDto)", "StringBuilder(capacity).…builderAction).toString()")

  override fun fromJson(reader: JsonReader): PpiRequestInfoDto {
    var tcClickTime: String? = null
    var termsAndConditionAccepted: Boolean? = null
    var waiverClickTime: String? = null
    var waiverAccepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this required field throws at once instead of reaching the
        // missing-property check.
        0 -> tcClickTime = tcClickTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcClickTime", "tcClickTime", reader)
        1 -> termsAndConditionAccepted = termsAndConditionAcceptedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndConditionAccepted",
            "termsAndConditionAccepted", reader)

        2 -> waiverClickTime = waiverClickTimeAdapter.fromJson(reader)
        3 -> waiverAccepted = waiverAcceptedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required fields throw here, while absent waiver fields stay null, so
    // {"tcClickTime":"a","termsAndConditionAccepted":true} gives both waiver values null. A
    // repeated name keeps its last value.
    return PpiRequestInfoDto(
        tcClickTime = tcClickTime ?: throw Util.missingProperty("tcClickTime", "tcClickTime", reader),
        termsAndConditionAccepted = termsAndConditionAccepted ?:
            throw Util.missingProperty("termsAndConditionAccepted", "termsAndConditionAccepted",
            reader),
        waiverClickTime = waiverClickTime,
        waiverAccepted = waiverAccepted
    )
  }

  /**
   * Writes all four names even when a waiver value is null; whether such a null pair appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, dto: PpiRequestInfoDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tcClickTime")
    tcClickTimeAdapter.toJson(writer, dto.tcClickTime)
    writer.name("termsAndConditionAccepted")
    termsAndConditionAcceptedAdapter.toJson(writer, dto.termsAndConditionAccepted)
    writer.name("waiverClickTime")
    waiverClickTimeAdapter.toJson(writer, dto.waiverClickTime)
    writer.name("waiverAccepted")
    waiverAcceptedAdapter.toJson(writer, dto.waiverAccepted)
    writer.endObject()
  }
}
