/*
 * Moshi adapter for AccountBalanceHistory, a JSON object with a required items list and an
 * optional additions string map. fromJson reads keys in any order, skips unknown ones and tracks
 * in a mask whether additions appeared. If additions is present it calls the primary constructor;
 * otherwise it calls the reflective defaults constructor, so additions takes its declared default.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountBalanceHistoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountBalanceHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "additions")

  private val itemsAdapter: JsonAdapter<List<AccountBalanceHistoryForArrangement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountBalanceHistoryForArrangement::class.java), emptySet(), "items")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Cached on the first reflective construction and reused for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<AccountBalanceHistory>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AccountBalanceHistory").append(')') }

  public override fun fromJson(reader: JsonReader): AccountBalanceHistory {
      reader.beginObject()
      var items: List<AccountBalanceHistoryForArrangement>? = null
      var additions: Map<String, String>? = null
      // Only bit 1 (additions) is ever cleared; items is required and never clears bit 0.
      var mask = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are skipped together with their whole value.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  items = itemsAdapter.fromJson(reader)
                  // An explicit null for items is rejected here; an absent items key is caught by
                  // missingProperty below.
                  if (items == null) {
                      throw Util.unexpectedNull("items", "items", reader)
                  }
              }
              1 -> {
                  additions = additionsAdapter.fromJson(reader)
                  mask = mask and 0xfffffffd.toInt()
              }
          }
      }
      reader.endObject()
      // -3 is -1 with bit 1 (value 2) cleared, meaning additions was present, even if it was null.
      return if (mask == -3) {
          @Suppress(names = ["UNCHECKED_CAST", "USELESS_CAST"]
          )
          AccountBalanceHistory(
          items ?: throw Util.missingProperty("items", "items", reader),
          additions
          )
      } else {
          // Example: JSON with only items leaves the mask at -1, so additions is defaulted through
          // this constructor.
          val localConstructor = this.constructorRef ?: AccountBalanceHistory::class.java.getDeclaredConstructor(List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
          localConstructor.newInstance(
          items ?: throw Util.missingProperty("items", "items", reader),
          additions,
          mask,
          null
          )as AccountBalanceHistory
      }
  }

  /**
   * Rejects a null history with NullPointerException, then writes items followed by additions.
   */
  public override fun toJson(writer: JsonWriter, history: AccountBalanceHistory?) {
      if (history == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("items")
      itemsAdapter.toJson(writer, history.items)
      writer.name("additions")
      additionsAdapter.toJson(writer, history.additions)
      writer.endObject()
  }
}
