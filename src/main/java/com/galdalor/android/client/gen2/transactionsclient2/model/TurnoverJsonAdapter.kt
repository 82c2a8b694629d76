/*
 * Reads and writes Turnover as JSON with Moshi, handing the date, the three Currency amounts and
 * the additions map to adapters obtained once from the Moshi instance. fromJson requires the four
 * keys other than additions, failing on null or absence, and tracks in a bit mask whether
 * additions appeared. Writing emits all five properties in declaration order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress("unused", "UnusedEquals")
public class TurnoverJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Turnover>() {
  /**
   * Positions 0 to 4 map to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "intervalStartDate",
    "creditAmount",
    "debitAmount",
    "balance",
    "additions"
  )

  private val intervalStartDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "intervalStartDate")

  /**
   * One adapter serves creditAmount, debitAmount and balance, since all three are Currency.
   */
  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "creditAmount")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Set by the first read that lacks additions; concurrent reads may each perform the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<Turnover>? = null

  /**
   * Capacity 30 fits the result exactly: 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Turnover)") }

  @Suppress("UNCHECKED_CAST", "BooleanLiteralArgument")
  public override fun fromJson(reader: JsonReader): Turnover {
    var intervalStartDate: OffsetDateTime? = null
    var creditAmount: Currency? = null
    var debitAmount: Currency? = null
    var balance: Currency? = null
    var additions: Map<String, String>? = null
    // Only bit 4 is used, and it is cleared whenever additions is read, even as null.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here via unexpectedNull; a missing key fails later via
        // missingProperty.
        0 -> intervalStartDate = intervalStartDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalStartDate", "intervalStartDate", reader)
        1 -> creditAmount = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditAmount", "creditAmount", reader)
        2 -> debitAmount = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debitAmount", "debitAmount", reader)
        3 -> balance = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // True only if additions appeared, so every argument is known and the plain constructor is
    // enough.
    if (mask0 == 0xffffffef.toInt()) {
       return Turnover(
          intervalStartDate = intervalStartDate ?: throw Util.missingProperty("intervalStartDate", "intervalStartDate",
              reader),
          creditAmount = creditAmount ?: throw Util.missingProperty("creditAmount", "creditAmount", reader),
          debitAmount = debitAmount ?: throw Util.missingProperty("debitAmount", "debitAmount", reader),
          balance = balance ?: throw Util.missingProperty("balance", "balance", reader), additions =
              additions)
    }

    // The signature is Turnover's five parameters plus the mask int and the marker, matching the
    // defaults constructor; a mismatch makes the lookup throw.
    val localConstructor: Constructor<Turnover> = this.cachedConstructor ?:
        Turnover::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
        Currency::class.java, Currency::class.java, Currency::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Reached when additions was absent: mask0 is still 0xffffffff with bit 4 set, so additions
    // takes its declared default of null.
    return localConstructor.newInstance(
        intervalStartDate ?: throw Util.missingProperty("intervalStartDate", "intervalStartDate", reader),
        creditAmount ?: throw Util.missingProperty("creditAmount", "creditAmount", reader),
        debitAmount ?: throw Util.missingProperty("debitAmount", "debitAmount", reader),
        balance ?: throw Util.missingProperty("balance", "balance", reader),
        additions,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Turnover?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null additions is handed to the map adapter, and the writer's serializeNulls setting
    // decides whether it appears.
    writer.beginObject()
    writer.name("intervalStartDate")
    intervalStartDateAdapter.toJson(writer, value_.intervalStartDate)
    writer.name("creditAmount")
    currencyAdapter.toJson(writer, value_.creditAmount)
    writer.name("debitAmount")
    currencyAdapter.toJson(writer, value_.debitAmount)
    writer.name("balance")
    currencyAdapter.toJson(writer, value_.balance)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
