/*
 * Reads and writes AggregatedBalance as a JSON object with four keys. fromJson matches keys by
 * index against options, checks that the three required values are neither null nor missing, and
 * clears bit 3 of a mask when "additions" is seen. The mask decides between the plain constructor
 * and the cached synthetic defaults constructor, which leaves additions at its default. toJson
 * emits every key in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AggregatedBalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AggregatedBalance>() {
  /**
   * The order here fixes the indices that selectName returns, which must match the when branches
   * in fromJson (0 to 3).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfArrangements", "amount",
      "currencyCode", "additions")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "numberOfArrangements")

  /**
   * One String adapter serves both amount and currencyCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "additions")

  @Volatile
  private var cachedConstructor: Constructor<AggregatedBalance>? = null

  /**
   * Nulls are rejected here; callers needing null support wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: AggregatedBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfArrangements")
    intAdapter.toJson(writer, value_.numberOfArrangements)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): AggregatedBalance {
    var numberOfArrangements: Int? = null
    var amount: String? = null
    var currencyCode: String? = null

    // Bit 3 corresponds to additions, the fourth constructor parameter; all other bits stay set.
    var mask0 = -1
var additions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws immediately, unlike an absent key,
        // which is reported after the object ends.
        0 -> numberOfArrangements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfArrangements",
            "numberOfArrangements", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currencyCode", reader)
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unrecognized keys and their values are skipped.
          reader.skipName()
          reader.skipValue()

        }
      }
    }
    reader.endObject()
    // 0xfffffff7 means only bit 3 is cleared. For example,
    // {"numberOfArrangements":2,"amount":"10.00","currencyCode":"EUR","additions":null} reaches
    // this branch with additions null. The same object without "additions" leaves the mask at -1
    // and takes the reflective branch.
    if (mask0 == 0xfffffff7.toInt()) {
      return AggregatedBalance(
        numberOfArrangements
          ?: throw Util.missingProperty("numberOfArrangements", "numberOfArrangements", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        additions = additions
      )
    } else {
      // The synthetic constructor takes the four properties, then the int mask and a marker
      // parameter.
      val localConstructor: Constructor<AggregatedBalance> =
          this.cachedConstructor ?: AggregatedBalance::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType!!, String::class.java, String::class.java,
              Map::class.java, Int::class.javaPrimitiveType!!,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          )
              .also { this.cachedConstructor = it }
      // Required values are still checked here, so a missing one throws missingProperty on either
      // path.
      return localConstructor.newInstance(
          numberOfArrangements
          ?: throw Util.missingProperty("numberOfArrangements", "numberOfArrangements", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
          additions,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("AggregatedBalance").append(')')
  }
}
