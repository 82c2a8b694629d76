/*
 * Converts CurrencyType to and from JSON objects with Moshi. A single String adapter serves both
 * amount and currencyCode, and a map adapter serves additions. Reading tracks in an int bit mask
 * whether additions appeared, then builds the object directly or through a cached reflective
 * default-argument constructor. Writing emits all three keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CurrencyTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrencyType>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount",
      "currencyCode",
      "additions",
  )

  private val amountAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(),
      "additions",
  )

  @Volatile
  private var cachedConstructor: Constructor<CurrencyType>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CurrencyType)"

  override fun fromJson(reader: JsonReader): CurrencyType {
    var amount: String? = null
    var currencyCode: String? = null
    var additions: Map<String, String>? = null
    // With all bits set, every defaulted parameter takes its default. Only additions, at parameter
    // index 2, has a default, so bit 2 is the only bit ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null or missing amount or currencyCode is an error either way: a JSON null throws
          // here, and an absent key throws at construction below.
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          currencyCode = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
        }
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // True only when an additions key was read and bit 2 was cleared. For example, JSON with only
    // amount and currencyCode leaves the mask at -1, so the reflective constructor runs and
    // additions gets its default of null.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set
      return CurrencyType(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
              reader),
          additions = additions,
      )
    }
    // We have to use the constructor
    val localConstructor: Constructor<CurrencyType> = this.cachedConstructor
        ?: CurrencyType::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Passes the mask as the extra int argument and null as the marker, which are the trailing
    // arguments Kotlin's default-argument constructor takes.
    return localConstructor.newInstance(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        // additions
        additions,
        // mask0
        mask0,
        /*DefaultConstructorMarker*/ null)
  }

  /**
   * Throws for a null value instead of writing JSON null, so callers must wrap this adapter with
   * nullSafe to accept null.
   */
  override fun toJson(writer: JsonWriter, value: CurrencyType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("currencyCode")
    amountAdapter.toJson(writer, value.currencyCode)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
