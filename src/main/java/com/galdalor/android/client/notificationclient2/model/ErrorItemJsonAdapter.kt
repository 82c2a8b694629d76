/*
 * Converts ErrorItem to and from JSON: message, key, and a context map from strings to strings.
 * fromJson records which of the three members appeared in a bit mask. It then builds the object
 * through the constructor Kotlin provides for default arguments, which it looks up by reflection
 * once and caches, so absent members take the class defaults. writeErrorItem emits all three names
 * in a fixed order.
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
internal class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

/**
 * Built for the parameterized type Map<String, String>, so context goes through Moshi's map
 * handling.
 */
private val contextAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "context")

  /**
   * Volatile makes a stored constructor visible to other threads. Two threads may both look it up
   * before either stores it.
   */
  @Volatile
  private var constructorCache: Constructor<ErrorItem>? = null

override fun toJson(writer: JsonWriter, value: ErrorItem?) {
writeErrorItem(writer, value)
}

override fun fromJson(reader: JsonReader): ErrorItem {
            var message: String? = null
var key: String? = null
var context: Map<String, String>? = null
            reader.beginObject()
            // Starts with all bits set. Reading a member clears its bit (bit 0 message, bit 1 key,
            // bit 2 context), and a bit still set tells the constructor to use that parameter's
            // default.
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
        // The bit is cleared even when the JSON value is null, so an explicit null is passed as
        // given rather than treated as absent.
        mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
        key = stringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
        context = contextAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffb.toInt()
        }
        }
    }

    reader.endObject()
            // Example: {"key":"k"} leaves mask0 as -1 and 0xfffffffd, with bits 0 and 2 set, so
            // message and context get their null defaults. The parameter types must match in
            // order: three properties, the Int mask, then the marker type.
            val localConstructor: Constructor<ErrorItem> = this.constructorCache ?:
    ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
    this@ErrorItemJsonAdapter.constructorCache = this
    }
// The trailing null fills the marker parameter.
return localConstructor.newInstance(
          message,
          key,
          context,
          mask0,
          null
        )
            }

/**
 * toJson forwards its nullable argument, so a null ErrorItem is rejected here.
 */
fun writeErrorItem(writer: JsonWriter, item: ErrorItem?) {
        if (item == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, item.message)
        writer.name("key")
        stringAdapter.toJson(writer, item.key)
        writer.name("context")
        contextAdapter.toJson(writer, item.context)
        writer.endObject()
    }

override fun toString(): String = "GeneratedJsonAdapter(ErrorItem)"
}
