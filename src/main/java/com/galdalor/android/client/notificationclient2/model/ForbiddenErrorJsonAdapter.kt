/*
 * Converts ForbiddenError to and from JSON: a message string and an errors array whose elements
 * are handled by the adapter Moshi has for ErrorItem. fromJson records the members present in a
 * bit mask. It creates the object through its default-argument constructor, found by reflection
 * and cached. writeForbiddenError writes both members in a fixed order.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "MoveLambdaOutsideParentheses", "SpellCheckingInspection", "unused")
internal class ForbiddenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

/**
 * Each element of errors goes to Moshi's ErrorItem adapter, so the parsing rules for items live
 * there.
 */
private val listAdapter: JsonAdapter<List<ErrorItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorCache: Constructor<ForbiddenError>? = null

override fun toJson(writer: JsonWriter, value: ForbiddenError?) {
writeForbiddenError(writer, value)
}

override fun fromJson(reader: JsonReader): ForbiddenError {
            var message: String? = null
var errors: List<ErrorItem>? = null
            reader.beginObject()
            // Bit 0 marks message and bit 1 marks errors. A bit still set after the loop means
            // that member was absent and its default applies. Example: {"message":"m"} ends with
            // mask0 as -1 and 0xfffffffe, bit 1 set, so errors is null.
            var mask0 = -1
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
        0 -> {
        message = stringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
        // A repeated member is read again and only the last value is kept.
        errors = listAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffd.toInt()
        }
        }
    }

    reader.endObject()
            // The types must follow the constructor's parameter order: String, List, the Int mask,
            // then the marker. Changing ForbiddenError's properties means changing this list and
            // the newInstance arguments together.
            val localConstructor: Constructor<ForbiddenError> = this.constructorCache ?:
    ForbiddenError::class.java.getDeclaredConstructor(String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
    this@ForbiddenErrorJsonAdapter.constructorCache = this
    }
    // The final null fills the marker parameter.
    return localConstructor.newInstance(
          message,
          errors,
          mask0,
          null
        )
            }

/**
 * toJson forwards nullable input unchanged, so a null ForbiddenError is rejected here.
 */
fun writeForbiddenError(writer: JsonWriter, error: ForbiddenError?) {
        if (error == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, error.message)
        writer.name("errors")
        listAdapter.toJson(writer, error.errors)
        writer.endObject()
    }

override fun toString(): String = "GeneratedJsonAdapter(ForbiddenError)"
}
