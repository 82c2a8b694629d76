/*
 * Reads and writes a CreativeResource as a JSON object with five required properties: a UUID and
 * four strings. fromJson walks the object once, dispatching each key by its index in the options
 * table into a local value and a seen-flag. It rejects explicit nulls at once and skips unknown
 * keys. The constructor arguments then check the flags in declaration order. toJson writes the
 * same five keys in the same order, with the four strings sharing one adapter.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.UUID

public class CreativeResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreativeResource>() {
      /**
       * Indices 0 to 4 follow this list and drive the when branches below, so reordering the list
       * without reordering the branches would put values into the wrong fields.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("uuid", "dimensions", "filename",
      "draftContentId", "draftRepositoryId")


  /**
   * UUID values go through whatever adapter the supplied Moshi instance returns for UUID; the uuid
   * name is only the property name passed with the request.
   */
  private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, kotlin.collections.setOf(),
      "uuid")

  /**
   * One adapter is used for dimensions, filename, draftContentId and draftRepositoryId.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.setOf(),
      "dimensions")


  @OptIn(kotlin.ExperimentalStdlibApi::class)
  override fun toString(): kotlin.String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CreativeResource").append(')')
  }

  @OptIn(kotlin.ExperimentalStdlibApi::class)
  override public fun fromJson(reader: JsonReader): CreativeResource {
    reader.beginObject()
        var uuidValue: UUID? = null
    var uuidValueSet: kotlin.Boolean = false
        var dimensionsValue: String? = null
    var dimensionsValueSet: kotlin.Boolean = false
        var filenameValue: String? = null
    var filenameValueSet: kotlin.Boolean = false
        var draftContentIdValue: String? = null
    var draftContentIdValueSet: kotlin.Boolean = false
        var draftRepositoryIdValue: String? = null
    var draftRepositoryIdValueSet: kotlin.Boolean = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // uuid java.util.UUID
          val uuid = uuidAdapter.fromJson(reader)
          if (uuid == null) {
            throw Util.unexpectedNull("uuid", "uuid", reader)
          }
          uuidValue = uuid
          // If a key repeats, the later value overwrites the earlier one and the flag stays true.
          uuidValueSet = true
        }
        1 -> {
          // dimensions kotlin.String
          val dimensions = stringAdapter.fromJson(reader)
          if (dimensions == null) {
            throw Util.unexpectedNull("dimensions", "dimensions", reader)
          }
          dimensionsValue = dimensions
          dimensionsValueSet = true
        }
        2 -> {
          // filename kotlin.String
          val filename = stringAdapter.fromJson(reader)
          if (filename == null) {
            throw Util.unexpectedNull("filename", "filename", reader)
          }
          filenameValue = filename
          filenameValueSet = true
        }
        3 -> {
          // draftContentId kotlin.String
          val draftContentId = stringAdapter.fromJson(reader)
          if (draftContentId == null) {
            throw Util.unexpectedNull("draftContentId", "draftContentId", reader)
          }
          draftContentIdValue = draftContentId
          draftContentIdValueSet = true
        }
        4 -> {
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
          // Unknown keys such as "extra": 1 are dropped whole, including nested objects or arrays,
          // so the loop continues at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be fully closed before the result is built, so the reader is past the object
    // even when a property turns out to be missing.
    reader.endObject()
    val result = CreativeResource(
      
uuid = if (uuidValueSet) {
        // Arguments are evaluated in the listed order. If both filename and draftRepositoryId are
        // absent, only filename is reported.
        uuidValue as UUID
      } else {
        throw Util.missingProperty("uuid", "uuid", reader)
      },
      
dimensions = if (dimensionsValueSet) {
        dimensionsValue as kotlin.String
      } else {
        throw Util.missingProperty("dimensions", "dimensions", reader)
      },
      
filename = if (filenameValueSet) {
        filenameValue as kotlin.String
      } else {
        throw Util.missingProperty("filename", "filename", reader)
      },
      
draftContentId = if (draftContentIdValueSet) {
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
  override public fun toJson(writer: JsonWriter, value_: CreativeResource?) {
    // A null value always throws here; callers that need to write nulls must use a nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written just before its value, and all five are always present in the output.
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.name("dimensions")
    stringAdapter.toJson(writer, value_.dimensions)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("draftContentId")
    stringAdapter.toJson(writer, value_.draftContentId)
    writer.name("draftRepositoryId")
    stringAdapter.toJson(writer, value_.draftRepositoryId)
    writer.endObject()
  }
}
