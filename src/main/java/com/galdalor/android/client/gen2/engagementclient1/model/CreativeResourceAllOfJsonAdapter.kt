/*
 * Converts a CreativeResourceAllOf to and from a JSON object holding two required string
 * properties. Reading matches each key against a prebuilt options table and stores each value with
 * a flag showing it was seen. The result is built only after the object closes, so a missing key
 * is reported once the whole object has been consumed. Writing always emits both keys in a fixed
 * order through one shared string adapter.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class CreativeResourceAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreativeResourceAllOf>() {
      /**
       * The order here must match the when branches in fromJson: selectName gives 0 for
       * draftContentId, 1 for draftRepositoryId and -1 for any other key.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("draftContentId",
      "draftRepositoryId")


  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.setOf(),
      "draftContentId")


  @OptIn(kotlin.ExperimentalStdlibApi::class)
  override fun toString(): kotlin.String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreativeResourceAllOf").append(')')
  }

  @OptIn(kotlin.ExperimentalStdlibApi::class)
  override public fun fromJson(reader: JsonReader): CreativeResourceAllOf {
    reader.beginObject()
        var draftContentIdValue: String? = null
    // The flag tells an absent key apart from a present one, because the value starts as null in
    // both cases.
    var draftContentIdValueSet: kotlin.Boolean = false
        var draftRepositoryIdValue: String? = null
    var draftRepositoryIdValueSet: kotlin.Boolean = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // draftContentId kotlin.String
          val draftContentId = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here with an error naming the property; it is not treated
          // as an absent key.
          if (draftContentId == null) {
            throw Util.unexpectedNull("draftContentId", "draftContentId", reader)
          }
          draftContentIdValue = draftContentId
          draftContentIdValueSet = true
        }
        1 -> {
          // draftRepositoryId kotlin.String
          val draftRepositoryId = stringAdapter.fromJson(reader)
          if (draftRepositoryId == null) {
            throw Util.unexpectedNull("draftRepositoryId", "draftRepositoryId", reader)
          }
          draftRepositoryIdValue = draftRepositoryId
          draftRepositoryIdValueSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are consumed, so the reader is left at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CreativeResourceAllOf(
      
draftContentId = if (draftContentIdValueSet) {
        // This cast cannot fail, because the flag is set only after the null check in the loop.
        draftContentIdValue as kotlin.String
      } else {
        throw Util.missingProperty("draftContentId", "draftContentId", reader)
      },
      
draftRepositoryId = if (draftRepositoryIdValueSet) {
        draftRepositoryIdValue as kotlin.String
      } else {
        throw Util.missingProperty("draftRepositoryId", "draftRepositoryId", reader)
      }
    )
    return result
  }

  @OptIn(kotlin.ExperimentalStdlibApi::class)
  override public fun toJson(writer: JsonWriter, value_: CreativeResourceAllOf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draftContentId")
    stringAdapter.toJson(writer, value_.draftContentId)
    writer.name("draftRepositoryId")
    stringAdapter.toJson(writer, value_.draftRepositoryId)
    writer.endObject()
  }
}
