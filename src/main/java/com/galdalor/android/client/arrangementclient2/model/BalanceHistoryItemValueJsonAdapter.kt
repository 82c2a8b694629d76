/*
 * Reads and writes BalanceHistoryItemValue as a JSON object with optional currency and balance
 * keys. fromJson records in a bitmask which keys were present. When both were present it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic default-argument constructor through
 * reflection, so missing keys take their declared defaults.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class BalanceHistoryItemValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceHistoryItemValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "balance")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  @Volatile
  private var constructorRef: Constructor<BalanceHistoryItemValue>? = null

  override fun fromJson(reader: JsonReader): BalanceHistoryItemValue {
    var currency: String? = null
    var balance: String? = null
    // Starts with every bit set. Bit 0 stands for currency and bit 1 for balance, and any bit
    // still set at the end tells the constructor to use that parameter's default.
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
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          balance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"currency":"EUR"} leaves mask0 at
    // 0xfffffffe, so the else branch runs and balance takes its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      BalanceHistoryItemValue(
          currency = currency,
          balance = balance
      )
    } else {
      // The reflective constructor is looked up on first use and then cached, and @Volatile makes
      // the stored reference visible to other threads.
      val localConstructor: Constructor<BalanceHistoryItemValue> = this.constructorRef ?:
          BalanceHistoryItemValue::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          currency,
          balance,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BalanceHistoryItemValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("balance")
    stringAdapter.toJson(writer, value_.balance)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BalanceHistoryItemValue").append(')')
    }
}
