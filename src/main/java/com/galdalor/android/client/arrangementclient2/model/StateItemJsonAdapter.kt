/*
 * Converts StateItem to and from JSON with Moshi. One string adapter serves both externalStateId
 * and state, and a map adapter serves additions. Reading fills locals by key and clears one mask
 * bit for each key seen. It builds through the plain constructor only when all three keys were
 * present, and otherwise through a cached reflective defaults constructor.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * ADAPTER to [StateItem]
 */
public class StateItemJsonAdapter(moshi: Moshi) : JsonAdapter<StateItem>() {
	private val options: JsonReader.Options = JsonReader.Options.of("externalStateId", "state", "additions")

	private val externalStateIdAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, kotlin.collections.emptySet(), "externalStateId")

	private val additionsAdapter: JsonAdapter<Map<String, String>?> =
			moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
					kotlin.collections.emptySet(), "additions")

	/**
	 * Cached after the first lookup so later reads skip reflection; volatile makes the reference
	 * visible across threads.
	 */
	@Volatile
	private var constructorRef: Constructor<StateItem>? = null

	override fun toString(): String = buildString(31) {
		append("GeneratedJsonAdapter(StateItem)")
	}

	override fun toJson(writer: JsonWriter, value_: StateItem?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("externalStateId")
		externalStateIdAdapter.toJson(writer, value_.externalStateId)
		writer.name("state")
		externalStateIdAdapter.toJson(writer, value_.state)
		writer.name("additions")
		additionsAdapter.toJson(writer, value_.additions)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): StateItem {
		var externalStateId: String? = null
		var state: String? = null
		var additions: Map<String, String>? = null
		reader.beginObject()
		// Bits 0, 1 and 2 track externalStateId, state and additions. Every parameter has a
		// default, so any key may be absent.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown keys are skipped together with their values.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					externalStateId = externalStateIdAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					state = externalStateIdAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					additions = additionsAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
			}
		}
		reader.endObject()
		// Reading all three keys clears bits 0 to 2 of -1, which gives 0xfffffff8.
		return if (mask0 == 0xfffffff8.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			StateItem(
					externalStateId = externalStateId,
			state = state,
			additions = additions
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			val localConstructor = this.constructorRef ?: StateItem::class.java.getDeclaredConstructor(
					kotlin.String::class.java,
					kotlin.String::class.java,
					Map::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// For {"state":"x"} the mask is 0xfffffffd, so bits 0 and 2 give externalStateId and
			// additions their null defaults. The trailing null fills the marker parameter.
			localConstructor.newInstance(
					externalStateId,
					state,
					additions,
					mask0,
					null
					)
		}
	}
}
