/*
 * Converts Currency to and from JSON objects for Moshi. fromJson reads names in any order and
 * passes values to the string and map adapters. It then calls the plain constructor, or, when
 * additions was absent, Kotlin's default-arguments constructor so the null default applies. toJson
 * writes all three names in a fixed order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  /**
   * The index of each name picks a when branch in fromJson: 0 is amount, 1 is currencyCode and 2
   * is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode",
      "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Set after the first reflective lookup and reused after that; concurrent first calls may each
   * look it up, and they find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  override fun fromJson(reader: JsonReader): Currency {
    var amount: String? = null
    var currencyCode: String? = null
    var additions: Map<String, String>? = null
    // Bit 2 stays set while additions is unread: -1 (0xFFFFFFFF) AND the inverse of 0x4 gives
    // 0xFFFFFFFB once it is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws here, but a missing field throws only after
        // endObject. A repeated name keeps its last value.
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currencyCode", reader)
        2 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present, so the plain constructor is enough; an explicit null for additions
    // also takes this path.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return Currency(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
              reader),
          additions = additions
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Currency> = constructorRef ?:
        Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }
    // Bit 2, still set in mask0, makes the constructor use the null default for additions, and the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Currency?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("additions")
    nullableMapOfStringStringAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter").append('(').append("Currency").append(')') }
}
