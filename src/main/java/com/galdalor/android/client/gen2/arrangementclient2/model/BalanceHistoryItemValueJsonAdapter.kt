/*
 * Reads and writes BalanceHistoryItemValue as a JSON object, using one shared nullable String
 * adapter for both fields. While reading, a bit mask records which keys appeared, so that absent
 * fields can fall back to the constructor defaults. Writing always emits both keys in the same
 * order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class BalanceHistoryItemValueJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceHistoryItemValue>() {
	private val options: JsonReader.Options = JsonReader.Options.of("currency", "balance")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

	/**
	 * Caches the looked-up defaults constructor. It is volatile so that a lookup done by one
	 * thread is seen by others, and a race only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<BalanceHistoryItemValue>? = null
	override fun fromJson(reader: JsonReader): BalanceHistoryItemValue {
		// Starts with every bit set; bit 0 is cleared when currency is read and bit 1 when balance
		// is read.
		var mask0 = -1
		reader.beginObject()
		var currency: String? = null
		var balance: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					 currency = stringAdapter.fromJson(reader)
					 mask0 = mask0 and 0x00000001.inv()
				}
				1 -> {
					 balance = stringAdapter.fromJson(reader)
					 mask0 = mask0 and 0x00000002.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				 }
			}
		}
		reader.endObject()
		// 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. For example,
		// JSON holding only currency leaves mask0 as 0xfffffffe and takes the reflective path.
		if (mask0 == 0xfffffffc.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return BalanceHistoryItemValue(
			  currency = currency,
			  balance = balance
			)
		}
		// Reflectively invoke the synthetic defaults constructor
		@Suppress("UNCHECKED_CAST")
		val localConstructor: Constructor<BalanceHistoryItemValue> = this.constructorRef ?:
		  BalanceHistoryItemValue::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
		  .also { this.constructorRef = it }
		return localConstructor.newInstance(
		  /* currency */ currency,
		  /* balance */ balance,
		  /* mask0 */ mask0,
		  /* DefaultConstructorMarker */ null
		)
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

	override fun toString(): String = buildString(capacity = 45) { append("GeneratedJsonAdapter","(","BalanceHistoryItemValue",")") }
}
