/*
 * Converts Fee to and from a JSON object with the keys amount and additions, passing the values to
 * Moshi adapters for Currency and a string map. fromJson requires a non-null amount and skips
 * unknown keys. It records in a mask whether additions appeared, which picks the plain constructor
 * or the cached defaults constructor.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class FeeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Fee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "additions")

  private val amountAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
      "amount")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<Fee>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Fee)"

  override fun fromJson(reader: JsonReader): Fee {
    var amount: Currency? = null
    var additions: Map<String, String>? = null
    // Bit 1 stands for additions. It starts set and is cleared once the key is read, even when its
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
        }
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared equals -3, so both arguments are known and no default is needed.
    if (mask0 == -3) {
      return Fee(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        additions = additions
      )
    } else {
      // When additions is absent the mask stays -1 and the defaults constructor fills additions
      // with null. The found constructor is kept in the volatile field for later calls.
      val localConstructor: Constructor<Fee> = this.cachedConstructor ?: Fee::class.java.getDeclaredConstructor(Currency::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          additions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, fee: Fee?) {
    if (fee == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, fee.amount)
    writer.name("additions")
    additionsAdapter.toJson(writer, fee.additions)
    writer.endObject()
  }
}
