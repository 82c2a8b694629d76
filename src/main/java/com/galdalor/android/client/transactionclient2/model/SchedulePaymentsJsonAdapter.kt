/*
 * Converts SchedulePayments to and from a JSON object with the keys paymentItems and total,
 * handing each value to an adapter taken from the Moshi instance at construction. While reading,
 * it records which keys were present in a bit mask. It passes that mask to the class's
 * default-argument constructor, which it finds by reflection and caches, so any absent key takes
 * the class's declared default. Writing emits both keys in fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SchedulePaymentsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SchedulePayments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentItems", "total")

  private val paymentItemsAdapter: JsonAdapter<List<PaymentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentItem::class.java),
      emptySet(), "paymentItems")

  private val totalAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
      "total")

  @Volatile
  private var constructorRef: Constructor<SchedulePayments>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SchedulePayments").append(')') }

  override fun fromJson(reader: JsonReader): SchedulePayments {
    var paymentItems: List<PaymentItem>? = null
    var total: Currency? = null
    // Every bit starts set, meaning "use the default". Bit 0 stands for paymentItems and bit 1 for
    // total. If only total is present, mask0 ends as 0xfffffffd, so paymentItems falls back to its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentItems = paymentItemsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = totalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaults constructor is looked up once and cached.
    val localConstructor: Constructor<SchedulePayments> = this.constructorRef ?:
        SchedulePayments::class.java.getDeclaredConstructor(List::class.java, Currency::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that separates this synthetic constructor from
    // the plain one.
    return localConstructor.newInstance(paymentItems, total, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: SchedulePayments?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentItems")
    paymentItemsAdapter.toJson(writer, `value`.paymentItems)
    writer.name("total")
    totalAdapter.toJson(writer, `value`.total)
    writer.endObject()
  }
}
