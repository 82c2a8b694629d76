/*
 * Converts a JSON object to and from NotMinusAcceptableMinusError. fromJson matches keys against
 * the prebuilt options and records each field it sees in a bit mask. It then builds the result
 * through a constructor found by reflection and cached for later calls. toJson always writes both
 * fields in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotMinusAcceptableMinusErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotMinusAcceptableMinusError>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is message and 1 is
   * supportedMediaTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "supportedMediaTypes")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val supportedMediaTypesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedMediaTypes")

  @Volatile
  private var constructorRef: Constructor<NotMinusAcceptableMinusError>? = null

  override fun fromJson(reader: JsonReader): NotMinusAcceptableMinusError {
    reader.beginObject()
    // All bits start set and each field seen clears its own bit; the constructor fills the
    // default, null, for any parameter whose bit is still set. Example: with only "message"
    // present, -1 and 0xfffffffe leaves bit 1 set, so supportedMediaTypes gets its default.
    var mask0 = -1
    var message: String? = null
    var supportedMediaTypes: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so the last one wins.
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          supportedMediaTypes = supportedMediaTypesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The field is read once into a local, so the null check and the call see the same reference;
    // threads that race may each look it up, and either stored result works.
    val localConstructor: Constructor<NotMinusAcceptableMinusError>? = constructorRef
    return if (localConstructor == null) {
      val newConstructor =
          NotMinusAcceptableMinusError::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = newConstructor
      newConstructor.newInstance(message, supportedMediaTypes, mask0, null)
    } else {
      localConstructor.newInstance(message, supportedMediaTypes, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NotMinusAcceptableMinusError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written; the writer's serializeNulls setting decides whether null
    // values appear in the output.
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("supportedMediaTypes")
    supportedMediaTypesAdapter.toJson(writer, value.supportedMediaTypes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NotMinusAcceptableMinusError)"
}
