/*
 * Converts BadRequestError to and from JSON objects with Moshi, delegating the errors list and the
 * message string to adapters built once from the Moshi instance. Reading matches each name by
 * index against the options table, skips unknown keys, and fails on a null or absent field.
 * Writing always emits both keys, in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class BadRequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BadRequestError>() {
	private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

	private val errorsAdapter: JsonAdapter<List<ErrorItem>> = moshi.adapter(
	  Types.newParameterizedType(List::class.java, ErrorItem::class.java),
	  emptySet(),
	  "errors"
	)

	private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

	override fun fromJson(reader: JsonReader): BadRequestError {
		reader.beginObject()
		var errors: List<ErrorItem>? = null
		var message: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Indexes 0 and 1 follow the order of names in options, and a JSON null throws
				// here rather than being stored.
				0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
				1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				 }
			}
		}
		reader.endObject()
		// A field still null here never appeared in the input, so construction throws a
		// missing-property error instead of passing null on.
		return BadRequestError(
		  errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
		  message = message ?: throw Util.missingProperty("message", "message", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: BadRequestError?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("errors")
		errorsAdapter.toJson(writer, value_.errors)
		writer.name("message")
		messageAdapter.toJson(writer, value_.message)
		writer.endObject()
	}

	override fun toString(): String = buildString(capacity = 37) { append("GeneratedJsonAdapter","(","BadRequestError",")") }
}
