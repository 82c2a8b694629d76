/*
 * Converts Turnover to and from a JSON object with Moshi. fromJson reads the five known names and
 * rejects null or absent values for the four required fields. It records in a bit mask whether
 * additions appeared, then builds the object through Turnover's default-arguments constructor,
 * which is found by reflection and cached. toJson writes every field in declaration order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class TurnoverJsonAdapter(moshi: Moshi) : JsonAdapter<Turnover>() {
  /**
   * Positions 0 to 4 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("intervalStartDate",
      "creditAmount",
      "debitAmount",
      "balance",
      "additions")

  private val intervalStartDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "intervalStartDate")

  /**
   * One Currency adapter serves creditAmount, debitAmount and balance alike.
   */
  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter<Currency>(Currency::class.java,
      emptySet(), "creditAmount")

  /**
   * Typed as a nullable map, so a JSON null for additions is accepted and stored.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorCache: Constructor<Turnover>? = null

  public override fun fromJson(reader: JsonReader): Turnover {
    var intervalStartDate: OffsetDateTime? = null
    var creditAmount: Currency? = null
    var debitAmount: Currency? = null
    var balance: Currency? = null
    var additions: Map<String, String>? = null
    // Only bit 4 can ever be cleared; bits 0 to 3 stay set, while the required values are always
    // passed in explicitly.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null here throws right away; a name missing from the JSON is caught after the
        // loop by missingProperty.
        0 ->
            intervalStartDate = intervalStartDateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalStartDate", "intervalStartDate", reader)
        1 ->
            creditAmount = currencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("creditAmount", "creditAmount", reader)
        2 ->
            debitAmount = currencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("debitAmount", "debitAmount", reader)
        3 ->
            balance = currencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("balance", "balance", reader)
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          // 0xffffffef clears bit 4 (value 16), so mask0 goes from -1 to -17 and the constructor
          // uses the value read, even null. If the name never appears, mask0 stays -1 and
          // additions takes its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Reflected once and then reused; concurrent first reads may each look it up, but they store
    // the same constructor.
    val localConstructor: Constructor<Turnover>? = constructorCache ?:
        Turnover::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
        Currency::class.java, Currency::class.java, Currency::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorCache = it
    }
    // Arguments must match the order of the getDeclaredConstructor signature, and the final null
    // fills the marker slot.
    val result = localConstructor!!.newInstance(
      intervalStartDate ?: throw Util.missingProperty("intervalStartDate", "intervalStartDate", reader),
      creditAmount ?: throw Util.missingProperty("creditAmount", "creditAmount", reader),
      debitAmount ?: throw Util.missingProperty("debitAmount", "debitAmount", reader),
      balance ?: throw Util.missingProperty("balance", "balance", reader),
      additions,
      mask0,
      null
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: Turnover?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written even when additions is null; the writer's null handling decides
    // whether it appears.
    writer.beginObject()
    writer.name("intervalStartDate")
    intervalStartDateAdapter.toJson(writer, value.intervalStartDate)
    writer.name("creditAmount")
    currencyAdapter.toJson(writer, value.creditAmount)
    writer.name("debitAmount")
    currencyAdapter.toJson(writer, value.debitAmount)
    writer.name("balance")
    currencyAdapter.toJson(writer, value.balance)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Turnover)"
}
