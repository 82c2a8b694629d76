/*
 * Converts PresentationAssignUserPermissions to and from JSON objects with three required keys,
 * using Moshi. fromJson matches each key against the prebuilt options table by index and hands the
 * value to a string or list adapter. It builds the object only after the closing brace, once all
 * three keys have been seen. toJson writes the same three keys in a fixed order and rejects a null
 * value.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.io.IOException

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class PresentationAssignUserPermissionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationAssignUserPermissions>() {
  /**
   * The order of names here fixes the indexes selectName returns, so the 0, 1 and 2 branches in
   * fromJson must stay in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalUserId",
      "externalServiceAgreementId", "functionGroupDataGroups")

  /**
   * One string adapter serves both string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "externalUserId")

  private val listAdapter: JsonAdapter<List<PresentationFunctionGroupDataGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PresentationFunctionGroupDataGroup::class.java), emptySet(), "functionGroupDataGroups")

  override fun fromJson(reader: JsonReader): PresentationAssignUserPermissions {
    var externalUserId: String? = null
    var externalServiceAgreementId: String? = null
    var functionGroupDataGroups: List<PresentationFunctionGroupDataGroup>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for any key fails at
      // once, while an absent key fails only after endObject.
      when (reader.selectName(options)) {
        0 -> externalUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalUserId",
            "externalUserId", reader)
        1 -> externalServiceAgreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "externalServiceAgreementId", "externalServiceAgreementId", reader)
        2 -> functionGroupDataGroups = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "functionGroupDataGroups", "functionGroupDataGroups", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON holding only externalUserId and functionGroupDataGroups reaches this point
    // and throws missingProperty for externalServiceAgreementId.
    return PresentationAssignUserPermissions(
        externalUserId = externalUserId ?: throw Util.missingProperty("externalUserId",
            "externalUserId", reader),
        externalServiceAgreementId = externalServiceAgreementId ?: throw
        Util.missingProperty("externalServiceAgreementId", "externalServiceAgreementId", reader),
        functionGroupDataGroups = functionGroupDataGroups ?: throw
        Util.missingProperty("functionGroupDataGroups", "functionGroupDataGroups", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PresentationAssignUserPermissions?) {
    // Null is refused rather than written as JSON null, so callers that need nullable output must
    // use the nullSafe wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalUserId")
    stringAdapter.toJson(writer, value_.externalUserId)
    writer.name("externalServiceAgreementId")
    stringAdapter.toJson(writer, value_.externalServiceAgreementId)
    writer.name("functionGroupDataGroups")
    listAdapter.toJson(writer, value_.functionGroupDataGroups)
    writer.endObject()
  }

  /**
   * The buildString argument only sizes the initial buffer and does not affect the resulting text.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PresentationAssignUserPermissions").append(')') }
}
