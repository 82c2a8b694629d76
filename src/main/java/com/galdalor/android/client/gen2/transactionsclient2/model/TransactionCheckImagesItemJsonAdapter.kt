/*
 * Reads and writes TransactionCheckImagesItem as a JSON object with keys "side", "mimeType" and
 * "content", each handled by an adapter from the given Moshi. Reading fills one local per key,
 * skips unknown keys and builds the item only after the object closes. Writing emits the three
 * keys in that fixed order, and all three are required on input.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class TransactionCheckImagesItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionCheckImagesItem>() {
  /**
   * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("side", "mimeType", "content")

  private val sideAdapter: JsonAdapter<CheckImageSide> = moshi.adapter(CheckImageSide::class.java,
      emptySet(), "side")

  private val mimeTypeAdapter: JsonAdapter<CheckImageType> = moshi.adapter(CheckImageType::class.java,
      emptySet(), "mimeType")

  private val contentAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java, emptySet(),
      "content")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransactionCheckImagesItem").append(')') }

  override fun fromJson(reader: JsonReader): TransactionCheckImagesItem {
      var side: CheckImageSide? = null
      var mimeType: CheckImageType? = null
      var content: ByteArray? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit JSON null is rejected here and the error carries the reader's
                  // path; a repeated key simply overwrites the earlier value.
                  side = sideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("side", "side",
                      reader)
              }
              1 -> {
                  mimeType = mimeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
                      "mimeType", reader)
              }
              2 -> {
                  content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                      "content", reader)
              }
          }
      }
      reader.endObject()
      // Any key missing from the object reaches its missingProperty throw; for example, an object
      // with only "side" and "mimeType" fails on content.
      return TransactionCheckImagesItem(
          side = side ?: throw Util.missingProperty("side", "side", reader),
          mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
          content = content ?: throw Util.missingProperty("content", "content", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: TransactionCheckImagesItem?) {
      if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("side")
      this.sideAdapter.toJson(writer, value.side)
      writer.name("mimeType")
      this.mimeTypeAdapter.toJson(writer, value.mimeType)
      writer.name("content")
      this.contentAdapter.toJson(writer, value.content)
      writer.endObject()
  }
}
