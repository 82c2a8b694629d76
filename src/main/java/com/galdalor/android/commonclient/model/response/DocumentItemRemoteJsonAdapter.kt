/*
 * Converts DocumentItemRemote to and from a JSON object with two required strings, documentId and
 * documentType, which share one string adapter. fromJson collects values by key index and checks
 * for absent keys only after the object ends; toJson writes both fields in a fixed order.
 */
package com.galdalor.android.commonclient.model.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "ObjectPropertyName", "RemoveExplicitTypeArguments")
public class DocumentItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentItemRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documentId", "documentType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentId")

  override fun fromJson(reader: JsonReader): DocumentItemRemote {
    reader.beginObject()
    var documentId: String? = null
    var documentType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A documentId that is present but null throws at once instead of being treated as absent.
        0 -> documentId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("documentId",
            "documentId", reader)
        1 -> documentType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("documentType",
            "documentType", reader)
      }
    }
    reader.endObject()
    // For example, the input {"documentId":"7"} throws here for documentType after the whole
    // object has been read.
    return DocumentItemRemote(
        documentId = documentId ?: throw Util.missingProperty("documentId", "documentId", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType", "documentType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocumentItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentId")
    stringAdapter.toJson(writer, value_.documentId)
    writer.name("documentType")
    stringAdapter.toJson(writer, value_.documentType)
    writer.endObject()
  }

  /**
   * The capacity of 40 is 21 characters of prefix, 18 of the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DocumentItemRemote").append(')') }
}
