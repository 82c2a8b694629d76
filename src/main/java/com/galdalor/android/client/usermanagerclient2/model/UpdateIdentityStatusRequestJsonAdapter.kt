/*
 * Reads and writes UpdateIdentityStatusRequest as a JSON object. enabled is required: a JSON null
 * throws while reading, and a missing key throws once the object ends. comment is optional, and
 * its presence is tracked in a bitmask that is passed to the cached defaults constructor.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UpdateIdentityStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateIdentityStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "comment")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  /**
   * Looked up on the first decode and then cached; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateIdentityStatusRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateIdentityStatusRequest {
    reader.beginObject()
    var enabled: Boolean? = null
    var comment: String? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // enabled has no default, so it clears no mask bit. Bit 0 stays set and has no effect.
        0 -> enabled =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        1 -> {
          comment = stringAdapter.fromJson(reader)
          // Bit 1 marks comment as present. For {"enabled":true} the mask stays -1 and comment
          // takes its null default.
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:
        UpdateIdentityStatusRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The missing-property check runs here, after endObject. An otherwise complete object with no
    // enabled key therefore fails at this point rather than inside the loop.
    return constructorRef.newInstance(
        /* enabled = */ enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        /* comment = */ comment,
        /* mask = */ mask,
        /* DefaultConstructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateIdentityStatusRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    // enabled is always written as a boolean because the property is non-null.
    this.booleanAdapter.toJson(writer, value.enabled)
    writer.name("comment")
    this.stringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }

  override fun toString(): String = HashCombiner.buildString(49,
      "GeneratedJsonAdapter(UpdateIdentityStatusRequest)",
      "StringBuilder(capacity).\u2026builderAction).toString()")
}
