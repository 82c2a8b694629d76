/*
 * Reads and writes ChildArrangementResult as a JSON object through Moshi, delegating each value to
 * an adapter fetched once per type. Reading walks the object's keys and stores each known value in
 * a local variable. An int mask tracks which optional keys were present. After the object closes,
 * the mask decides whether the public constructor is called directly or a reflected defaults
 * constructor is used. That constructor is cached in a field, so the reflection normally happens
 * once per adapter instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.OffsetDateTime

public class ChildArrangementResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChildArrangementResult>() {
  /**
   * Position in this list is the index selectName returns and the mask bit cleared for that key;
   * currency sits at 0 and has no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "name", "displayName",
      "bookedBalance", "accountOpeningDate", "maturityDate", "maturityAmount", "additions")

  /**
   * Non-nullable String adapter, paired with the null check for the required currency; name and
   * displayName share the nullable one below.
   */
  private val currencyAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "bookedBalance")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
      MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Volatile makes a constructor cached by one thread visible to others; a first-use race just
   * repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ChildArrangementResult>? = null

  /**
   * 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for ChildArrangementResult and one
   * for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChildArrangementResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ChildArrangementResult {
    val result: ChildArrangementResult
    // Each optional property read clears its bit; any bit left set means that property takes its default.
    var mask0: Int = -1
    reader.beginObject()
    var currency: String? = null
    var name: String? = null
    var displayName: String? = null
    var bookedBalance: BigDecimal? = null
    var accountOpeningDate: OffsetDateTime? = null
    var maturityDate: OffsetDateTime? = null
    var maturityAmount: BigDecimal? = null
    var additions: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both name and value keeps unrecognised keys from stopping the read.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
            currency = currencyAdapter.fromJson(reader)
            // A present but null currency fails at once, naming the key; absence is reported after
            // the loop.
            if (currency == null) throw Util.unexpectedNull("currency", "currency",
              reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader)
            // Cleared even for a JSON null, so an explicit null name stays null instead of taking
            // a default.
            mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
            displayName = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
            bookedBalance = bigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
            accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
            maturityDate = offsetDateTimeAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
            maturityAmount = bigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
            additions = additionsAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF01 is -1 with bits 1 to 7 cleared, meaning all seven optional keys were seen.
    // Example: if maturityDate alone is missing, bit 5 stays set and the mask is 0xFFFFFF21, which
    // sends reading to the else branch.
    if (mask0 == 0xFFFFFF01.toInt()) {
        if (currency == null) throw Util.missingProperty("currency", "currency", reader)

        // The direct constructor call avoids reflection when nothing needs a default.
        result = ChildArrangementResult(currency, name, displayName, bookedBalance,
            accountOpeningDate, maturityDate, maturityAmount, additions)
    } else {
      // Some properties were absent: use the synthetic constructor that fills in defaults by mask.
      val localConstructor = cachedConstructor ?:
          ChildArrangementResult::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, BigDecimal::class.java,
          OffsetDateTime::class.java, OffsetDateTime::class.java, BigDecimal::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        cachedConstructor = it
      }
      // Placed before newInstance so an absent currency fails with the key name rather than inside
      // reflection.
      if (currency == null) throw Util.missingProperty("currency", "currency", reader)

      // Kotlin's default-arguments constructor reads the trailing mask bit by bit and substitutes
      // a parameter's default wherever its bit is set; the final null fills the marker slot.
      result = localConstructor.newInstance(
          currency,
          name,
          displayName,
          bookedBalance,
          accountOpeningDate,
          maturityDate,
          maturityAmount,
          additions,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChildArrangementResult?) {
    if (value == null) {
      // Callers with nullable values wrap this adapter in nullSafe(), which writes JSON null
      // itself.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight keys in fixed order, null values included; whether null entries appear is
    // decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("bookedBalance")
    bigDecimalAdapter.toJson(writer, value.bookedBalance)
    writer.name("accountOpeningDate")
    offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
    writer.name("maturityDate")
    offsetDateTimeAdapter.toJson(writer, value.maturityDate)
    writer.name("maturityAmount")
    bigDecimalAdapter.toJson(writer, value.maturityAmount)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
