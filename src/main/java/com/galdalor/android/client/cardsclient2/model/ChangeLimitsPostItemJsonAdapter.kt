/*
 * Reads and writes ChangeLimitsPostItem as a JSON object with the keys id, amount, frequency and
 * additions. Writing emits all four keys in a fixed order. Reading collects the values, clears a
 * mask bit for each optional key it meets, and calls the reflected default-arguments constructor
 * cached in constructorRef. Optional keys that are missing then take their declared null defaults.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ChangeLimitsPostItemJsonAdapter(moshi: Moshi)  : JsonAdapter<ChangeLimitsPostItem>() {
  /**
   * The index of each name here is what selectName returns, and it must line up with the branches
   * in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "amount", "frequency", "additions")
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")
  private val frequencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
  emptySet(), "frequency")
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  /**
   * Looked up once on the first read; if concurrent first reads both store it, they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChangeLimitsPostItem>? = null

  override fun toJson(writer: JsonWriter, value: ChangeLimitsPostItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value.frequency)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ChangeLimitsPostItem {
    var id: String? = null
    var amount: BigDecimal? = null
    var frequency: String? = null
    var additions: Map<String, String>? = null
    // each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped; a duplicated known key keeps its last
          // value.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id or amount fails immediately, while a missing key fails at
        // construction with missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id", "id", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "amount", "amount", reader)
        2 -> {
          frequency = frequencyAdapter.fromJson(reader)
          // Example: {"id":"a","amount":5,"frequency":"x"} leaves mask 0xfffffffb. Bit 2 is
          // cleared, so the read frequency is used, and bit 3 is still set, so additions takes its
          // default of null. An explicit null frequency also clears the bit and passes null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The types must match the constructor's parameter order, followed by the Int mask and the
    // marker type of the synthetic defaults constructor.
    val localConstructor: Constructor<ChangeLimitsPostItem> = this.constructorRef ?:
        ChangeLimitsPostItem::class.java.getDeclaredConstructor(String::class.java,
        BigDecimal::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      amount ?: throw Util.missingProperty("amount", "amount", reader),
      frequency,
      additions,
      mask0,
      null
    )
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChangeLimitsPostItem").append(')') }
}
