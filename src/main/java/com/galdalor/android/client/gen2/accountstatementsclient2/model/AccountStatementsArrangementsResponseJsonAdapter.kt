/*
 * Moshi adapter for AccountStatementsArrangementsResponse, whose only field is the optional
 * arrangements list. fromJson records in a bit mask whether the key appeared, then uses either the
 * direct constructor or a cached default-arguments constructor. toJson delegates to writeResponse,
 * which always writes the arrangements key.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class AccountStatementsArrangementsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatementsArrangementsResponse>() {
  public override fun toJson(writer: JsonWriter, value: AccountStatementsArrangementsResponse?) {
    writeResponse(writer, value)
  }
  public override fun fromJson(reader: JsonReader): AccountStatementsArrangementsResponse {
    reader.beginObject()
    var arrangements: List<ProductSummaryItem>? = null

    // Bit 0 stands for arrangements: it starts set and is cleared when the key is read, even when
    // the JSON value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arrangements = arrangementsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields don't fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"arrangements":[]} leaves 0xfffffffe and calls the constructor directly; {} keeps
    // -1, so the reflective path passes the mask and the class default of null applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      AccountStatementsArrangementsResponse(
          arrangements = arrangements,
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor = localConstructorRef ?: AccountStatementsArrangementsResponse::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            constructorRef = it
          }
      val instance = constructor.newInstance(
          arrangements,
          mask0,
          null)
      instance as AccountStatementsArrangementsResponse
    }
  }
  public fun writeResponse(writer: JsonWriter, response: AccountStatementsArrangementsResponse?):
      Unit {
    if (response === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrangements")
    arrangementsAdapter.toJson(writer, response.arrangements)
    writer.endObject()
  }
  /**
   * Capacity 59 is exact: 21 characters of prefix, 37 of class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter("); append("AccountStatementsArrangementsResponse"); append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("arrangements")

  private val arrangementsAdapter: JsonAdapter<List<ProductSummaryItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSummaryItem::class.java), emptySet(),
          "arrangements")

  @Volatile
  private var constructorRef: Constructor<AccountStatementsArrangementsResponse>? = null
}
