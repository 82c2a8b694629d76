/*
 * Converts TransactionCheckImagesResponse to and from a JSON object that holds one images array.
 * Each element is decoded by whatever adapter Moshi resolves for TransactionCheckImagesItem.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransactionCheckImagesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionCheckImagesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images")

  private val imagesAdapter: JsonAdapter<List<TransactionCheckImagesItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TransactionCheckImagesItem::class.java), emptySet(), "images")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TransactionCheckImagesResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransactionCheckImagesResponse {
    var images: List<TransactionCheckImagesItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // images must be present and must not be JSON null. An empty array is accepted and
          // yields an empty list.
          images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped together with their whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionCheckImagesResponse(
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TransactionCheckImagesResponse?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when the list is empty.
    writer.name("images")
    imagesAdapter.toJson(writer, `value`.images)
    writer.endObject()
  }
}
