/*
 * Reads and writes a TransactionCheckImagesItem as a JSON object with the keys side, mimeType and
 * content, each handled by an adapter from the Moshi instance. Every key is required. An explicit
 * JSON null fails as soon as that value is read, and a key still absent at the end of the object
 * fails when the item is built. Keys not in options are skipped along with their values.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransactionCheckImagesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionCheckImagesItem>() {
  /**
   * selectName returns this list's index of the matched name, so the when branches 0 to 2 follow
   * this order. It returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("side", "mimeType", "content")

  private val sideAdapter: JsonAdapter<CheckImageSide> = moshi.adapter(CheckImageSide::class.java,
      emptySet(), "side")

  private val mimeTypeAdapter: JsonAdapter<CheckImageType> =
      moshi.adapter(CheckImageType::class.java, emptySet(), "mimeType")

  private val contentAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
      emptySet(), "content")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionCheckImagesItem").append(')') }

  override fun fromJson(reader: JsonReader): TransactionCheckImagesItem {
    var side: CheckImageSide? = null
    var mimeType: CheckImageType? = null
    var content: ByteArray? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, only its last value survives, because each read overwrites the local.
    return TransactionCheckImagesItem(
        side = side ?: throw Util.missingProperty("side", "side", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TransactionCheckImagesItem?) {
    // Only non-null items can be written. Callers that write nullable values wrap this adapter
    // with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("side")
    sideAdapter.toJson(writer, `value`.side)
    writer.name("mimeType")
    mimeTypeAdapter.toJson(writer, `value`.mimeType)
    writer.name("content")
    contentAdapter.toJson(writer, `value`.content)
    writer.endObject()
  }
}
