package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class UnprocessableEntityExceptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnprocessableEntityException>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorDetails")

  private val errorDetailsAdapter: JsonAdapter<Any?> =
      moshi.adapter(ErrorDetails::class.java, emptySet(), "errorDetails")

  @Volatile
  private var cachedConstructor: Constructor<UnprocessableEntityException>? = null

  public override fun toJson(wo: JsonWriter, o: UnprocessableEntityException?) {
    this.writeUnprocessableEntityException(wo, o)
  }

  public override fun fromJson(reader: JsonReader): UnprocessableEntityException {
    var errorDetails: ErrorDetails? = null
    // Set bits select the constructor's default values
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          errorDetails = errorDetailsAdapter.fromJson(reader) as ErrorDetails?
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }

    reader.endObject()
    var localConstructor: Constructor<UnprocessableEntityException>? = this.cachedConstructor
    if (localConstructor == null) {
      localConstructor =
          UnprocessableEntityException::class.java.getDeclaredConstructor(
                  ErrorDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { cachedConstructor = it }
    }
    return localConstructor.newInstance(errorDetails, mask0, null)
  }

  public fun writeUnprocessableEntityException(writer: JsonWriter, value_: UnprocessableEntityException?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("errorDetails")
      errorDetailsAdapter.toJson(writer, value_.errorDetails)
      writer.endObject()
    }
  }

  public override fun toString(): String =
      HashCombiner.buildString(50, "GeneratedJsonAdapter(UnprocessableEntityException)",
          "StringBuilder(capacity).…builderAction).toString()")
}
