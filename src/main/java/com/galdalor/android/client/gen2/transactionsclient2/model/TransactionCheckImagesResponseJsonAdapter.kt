/*
 * Reads and writes TransactionCheckImagesResponse as a JSON object whose only known key is
 * "images". The list goes to a List of TransactionCheckImagesItem adapter from the given Moshi,
 * which reads each element in turn. Other keys are skipped, and the list is required and may not
 * be null.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class TransactionCheckImagesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionCheckImagesResponse>() {
  /**
   * Index 0 must match the only when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images")

  private val imagesAdapter: JsonAdapter<List<TransactionCheckImagesItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransactionCheckImagesItem::class.java),
      emptySet(), "images")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TransactionCheckImagesResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransactionCheckImagesResponse {
      var images: List<TransactionCheckImagesItem>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // A JSON null here fails through unexpectedNull, while an absent key fails after
                  // endObject through missingProperty; an empty array is accepted.
                  images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
                      reader)
              }
          }
      }
      reader.endObject()
      return TransactionCheckImagesResponse(
          images = images ?: throw Util.missingProperty("images", "images", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: TransactionCheckImagesResponse?) {
      if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("images")
      // The whole list, every item included, is written through the same list adapter that reads
      // it.
      this.imagesAdapter.toJson(writer, value.images)
      writer.endObject()
  }
}
