/*
 * Converts ErrorField values to and from JSON objects that have two string members, fieldName and
 * message. toJson hands off to writeErrorField, which writes both members in a fixed order.
 * fromJson reads the members in any order and throws when either one is null or absent, before it
 * builds the result.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "MoveLambdaOutsideParentheses", "SpellCheckingInspection", "unused")
internal class ErrorFieldJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorField>() {
  /**
   * Index order matters: selectName returns 0 for fieldName and 1 for message, matching the
   * branches in fromJson, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "message")

/**
 * One adapter serves both members, for reading and for writing.
 */
private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fieldName")

override fun toJson(writer: JsonWriter, value: ErrorField?) {
writeErrorField(writer, value)
}

override fun fromJson(reader: JsonReader): ErrorField {
            reader.beginObject()

            var fieldName: String? = null
var message: String? = null

// A repeated name overwrites the earlier value, so the last occurrence wins.
while (reader.hasNext()) {
        when (reader.selectName(options)) {
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
        0 -> {
        // A JSON null throws here at once, while a member that never appears is caught only after
        // the loop.
        fieldName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldName", "fieldName", reader)
        }
        1 -> {
        message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        }
    }

    reader.endObject()

            // Example: {"message":"x"} reaches this point with fieldName still null and throws for
            // fieldName.
            return ErrorField(
          fieldName = fieldName ?: throw Util.missingProperty("fieldName", "fieldName", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader)
          )
            }

fun writeErrorField(writer: JsonWriter, field: ErrorField?) {
        // toJson passes its nullable argument straight through, so this check is what rejects a
        // null ErrorField.
        if (field == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldName")
        stringAdapter.toJson(writer, field.fieldName)
        writer.name("message")
        stringAdapter.toJson(writer, field.message)
        writer.endObject()
    }

override fun toString(): String = "GeneratedJsonAdapter(ErrorField)"
}
