/*
 * Reads and writes SchedulePayments as a JSON object with keys "paymentItems" and "total", and
 * hands each value to an adapter taken from the given Moshi. While reading, a bit mask tracks
 * which keys were seen. When both keys were seen, the two-argument constructor runs; otherwise a
 * reflective constructor that takes the mask is looked up once and cached. A JSON null is not
 * rejected, and neither is an absent key.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class SchedulePaymentsJsonAdapter(moshi: Moshi) : JsonAdapter<SchedulePayments>() {
  /**
   * The index order matters: selectName returns 0 for "paymentItems" and 1 for "total", which
   * matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentItems", "total")

  private val paymentItemsAdapter: JsonAdapter<List<PaymentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentItem::class.java),
      emptySet(), "paymentItems")

  private val totalAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
      "total")

  @Volatile
  private var constructorRef: Constructor<SchedulePayments>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SchedulePayments").append(')') }

  override fun fromJson(reader: JsonReader): SchedulePayments {
      var paymentItems: List<PaymentItem>? = null
      var total: Currency? = null
      // Starts with all bits set, and each key read clears its own bit, so reading both keys
      // leaves exactly 0xfffffffc.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  paymentItems = paymentItemsAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1.inv()
              }
              1 -> {
                  total = totalAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2.inv()
              }
          }
      }
      reader.endObject()
      return if (mask0 == 0xfffffffc.toInt()) {
          SchedulePayments(paymentItems, total)
      } else {
          // For example, if only "total" is present the mask is 0xfffffffd and bit 0 stays set, so
          // under Kotlin's default-argument convention paymentItems takes its declared default.
          val localConstructor: Constructor<SchedulePayments> = constructorRef ?:
              SchedulePayments::class.java.getDeclaredConstructor(List::class.java,
                  Currency::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { constructorRef = it }
          localConstructor.newInstance(
              paymentItems,
              total,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: SchedulePayments?) {
      if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("paymentItems")
      this.paymentItemsAdapter.toJson(writer, value.paymentItems)
      writer.name("total")
      this.totalAdapter.toJson(writer, value.total)
      writer.endObject()
  }
}
