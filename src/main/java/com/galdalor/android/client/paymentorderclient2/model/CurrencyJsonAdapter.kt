/*
 * Converts Currency objects to and from JSON objects with the keys amount, currencyCode and
 * additions, using Moshi. Writing emits the three keys in that order. Reading collects each
 * recognised key's value into a local, skips any other key, and then builds the object through
 * Currency's default-arguments constructor, which is found by reflection once and cached. Both
 * string fields must be present and non-null, while additions may be missing or null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Currency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currencyCode", "additions")

  /**
   * One string adapter serves both amount and currencyCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile private var constructorRef: Constructor<Currency>? = null

  override fun toJson(writer: JsonWriter, value: Currency?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Currency {
    var amount: String? = null

    var currencyCode: String? = null

    var additions: Map<String, String>? = null

    // All bits set means every parameter with a default takes it. Reading additions clears bit 2:
    // 4294967291 as an Int is -5, binary ...11111011. The value read, even an explicit JSON null,
    // is then passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required string fails here at once through unexpectedNull, whereas a
          // missing key fails only after the loop, through missingProperty.
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
        }
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 4294967291L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup runs on the first decode and is kept in the volatile field, so later decodes skip
    // reflection.
    val localConstructor: Constructor<Currency> =
        this.constructorRef ?: Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        additions,
        mask0,
        null
    )
  }

  /**
   * Capacity 30 is the length of "GeneratedJsonAdapter(Currency)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }
}
