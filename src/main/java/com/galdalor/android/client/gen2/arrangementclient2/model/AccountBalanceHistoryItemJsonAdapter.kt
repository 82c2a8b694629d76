/*
 * Moshi adapter that converts AccountBalanceHistoryItem to and from a JSON object. fromJson
 * matches keys against a fixed options table, decodes each value with a per-type delegate adapter
 * and records in a bit mask which optional keys appeared. If all of them appeared it calls the
 * primary constructor; otherwise it calls the Kotlin defaults constructor reflectively, so absent
 * fields keep their declared defaults.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountBalanceHistoryItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountBalanceHistoryItem>() {
  /**
   * selectName returns the index into this list, so its order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTo", "value", "dateFrom",
      "valuePtc", "additions")

  private val dateToAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTo")

  private val valueAdapter: JsonAdapter<BalanceHistoryItemValue> =
      moshi.adapter(BalanceHistoryItemValue::class.java, emptySet(), "value")

  private val dateFromAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateFrom")

  private val additionsAdapter: JsonAdapter<Map<String, String?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<AccountBalanceHistoryItem>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AccountBalanceHistoryItem").append(')') }

  public override fun fromJson(reader: JsonReader): AccountBalanceHistoryItem {
      reader.beginObject()
      // All bits start set; each optional key found clears its bit (dateFrom bit 2, valuePtc bit
      // 3, additions bit 4).
      var mask = -1
      var dateTo: String? = null
      var value: BalanceHistoryItemValue? = null
      var dateFrom: String? = null
      var valuePtc: String? = null
      var additions: Map<String, String?>? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  dateTo = dateToAdapter.fromJson(reader)
                  // An explicit JSON null fails here as unexpectedNull; a key missing altogether
                  // fails later as missingProperty.
                  if (dateTo == null) {
                      throw Util.unexpectedNull("dateTo", "dateTo", reader)
                  }
              }
              1 -> {
                  value = valueAdapter.fromJson(reader)
                  if (value == null) {
                      throw Util.unexpectedNull("value__", "value", reader)
                  }
              }
              2 -> {
                  dateFrom = dateFromAdapter.fromJson(reader)
                  // The bit clears even when the value is JSON null, so an explicit null replaces
                  // the default.
                  mask = mask and 0xfffffffb.toInt()
              }
              3 -> {
                  valuePtc = dateFromAdapter.fromJson(reader)
                  mask = mask and 0xfffffff7.toInt()
              }
              4 -> {
                  additions = additionsAdapter.fromJson(reader)
                  mask = mask and 0xffffffef.toInt()
              }
          }
      }
      reader.endObject()
      // -29 is -1 minus 4, 8 and 16, meaning all three optional keys were present. Example: with
      // only dateFrom present the mask is -5, so the reflective path is taken.
      return if (mask == -29) {
          @Suppress(names = ["UNCHECKED_CAST", "USELESS_CAST"]
          )
          AccountBalanceHistoryItem(
          dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          dateFrom,
          valuePtc,
          additions
          )
      } else {
          // Set bits in the trailing mask tell the synthetic constructor which parameters get
          // defaults; the marker argument is passed as null.
          val localConstructor = this.constructorRef ?: AccountBalanceHistoryItem::class.java.getDeclaredConstructor(String::class.java, BalanceHistoryItemValue::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
          localConstructor.newInstance(
          dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          dateFrom,
          valuePtc,
          additions,
          mask,
          null
          )as AccountBalanceHistoryItem
      }
  }

  /**
   * Always writes all five names in a fixed order; null optional fields are emitted or dropped
   * according to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, item: AccountBalanceHistoryItem?) {
      if (item == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("dateTo")
      dateToAdapter.toJson(writer, item.dateTo)
      writer.name("value")
      valueAdapter.toJson(writer, item.value)
      writer.name("dateFrom")
      dateFromAdapter.toJson(writer, item.dateFrom)
      writer.name("valuePtc")
      dateFromAdapter.toJson(writer, item.valuePtc)
      writer.name("additions")
      additionsAdapter.toJson(writer, item.additions)
      writer.endObject()
  }
}
