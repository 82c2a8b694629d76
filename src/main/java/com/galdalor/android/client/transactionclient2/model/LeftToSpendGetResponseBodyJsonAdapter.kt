/*
 * Converts a LeftToSpendGetResponseBody to and from a JSON object, handing each field's value to
 * an adapter fetched once from Moshi in the init block. Reading fills six locals and a bit mask
 * that records which known keys appeared. It then builds the body through its default-argument
 * constructor, which is found by reflection and cached. Writing emits all six keys in a fixed
 * order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LeftToSpendGetResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeftToSpendGetResponseBody>() {
  /**
   * The key order here fixes the indexes that selectName returns in fromJson, from 0 for daysLeft
   * up to 5 for additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("daysLeft", "incomeToDate",
      "spentToDate", "schedulePayments", "leftToSpend", "additions")

  private val integerAdapter: JsonAdapter<Int?>

  private val currencyAdapter: JsonAdapter<Currency?>

  private val schedulePaymentsAdapter: JsonAdapter<SchedulePayments?>

  private val additionsAdapter: JsonAdapter<Map<String, String>?>

  @Volatile
  private var constructorRef: Constructor<LeftToSpendGetResponseBody>? = null

  init {
    integerAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "daysLeft")
    currencyAdapter = moshi.adapter(Currency::class.java, emptySet(), "incomeToDate")
    schedulePaymentsAdapter = moshi.adapter(SchedulePayments::class.java, emptySet(),
        "schedulePayments")
    additionsAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")
  }

  override fun fromJson(reader: JsonReader): LeftToSpendGetResponseBody {
    var daysLeft: Int? = null
    var incomeToDate: Currency? = null
    var spentToDate: Currency? = null
    var schedulePayments: SchedulePayments? = null
    var leftToSpend: Currency? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    // All bits start set, and reading key index i clears bit i. If only daysLeft and leftToSpend
    // appear, bits 0 and 4 are cleared and the mask ends as 0xffffffee, which is -18.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the response
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and since its bit is already clear the
          // mask stays the same.
          daysLeft = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          incomeToDate = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          spentToDate = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          schedulePayments = schedulePaymentsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          leftToSpend = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // On first use, looks up the constructor that takes the six values plus an int mask and a
    // marker; a set bit tells it to use that parameter's default. Concurrent first calls may each
    // look it up, and whichever result is stored works the same.
    val localConstructor: Constructor<LeftToSpendGetResponseBody> = this.constructorRef ?:
        LeftToSpendGetResponseBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Currency::class.java, Currency::class.java, SchedulePayments::class.java,
        Currency::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot, and because every default here is null, a field
    // whose key was absent ends up null either way.
    return localConstructor.newInstance(daysLeft, incomeToDate, spentToDate, schedulePayments,
        leftToSpend, additions, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: LeftToSpendGetResponseBody?) {
    // A null body is rejected with an exception rather than written as a JSON null.
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("daysLeft")
    integerAdapter.toJson(writer, `value`.daysLeft)
    writer.name("incomeToDate")
    currencyAdapter.toJson(writer, `value`.incomeToDate)
    writer.name("spentToDate")
    currencyAdapter.toJson(writer, `value`.spentToDate)
    writer.name("schedulePayments")
    schedulePaymentsAdapter.toJson(writer, `value`.schedulePayments)
    writer.name("leftToSpend")
    currencyAdapter.toJson(writer, `value`.leftToSpend)
    writer.name("additions")
    additionsAdapter.toJson(writer, `value`.additions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("LeftToSpendGetResponseBody").append(')') }
}
