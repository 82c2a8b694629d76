package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnauthorizedMinusErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnauthorizedMinusError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<UnauthorizedMinusError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UnauthorizedMinusError)"

  override fun fromJson(reader: JsonReader): UnauthorizedMinusError {
    var result0: String? = null
    var result1: List<ErrorMinusItem>? = null
    // Each set bit tells the constructor to use that parameter's default. A field clears its bit
    // only when its key is present, and an explicit JSON null also counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          result1 = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once and then cached. Reading the field into a local keeps the
    // null check and the later use consistent; if two threads race, both only repeat the same
    // lookup.
    val localConstructorRef = constructorRef
    val result = if (localConstructorRef == null) {
      // This constructor takes the mask and a marker after the real parameters. For example, with
      // only "errors" present the mask is -1 and 2.inv(), which is 0xFFFFFFFD, so message keeps
      // its default.
      val localConstructor = UnauthorizedMinusError::class.java.getDeclaredConstructor(
      String::class.java, List::class.java, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER)

      constructorRef = localConstructor
      localConstructor
    }
    else {
      localConstructorRef
    }.newInstance(/* message = */ result0, /* errors = */ result1, mask0, null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: UnauthorizedMinusError?) {
    // The adapter only writes non-null values; nullSafe() handles null before this point.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
