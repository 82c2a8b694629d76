/*
 * Converts AccountStatementsPostRequest to and from JSON with Moshi. The constructor gets one
 * nested adapter per value type, and the reader matches key names against a fixed option list
 * whose positions decide which field is set. fromJson records in a bit mask which keys arrived.
 * When any key is missing, it calls the class's synthetic defaults constructor through reflection
 * so that Kotlin's declared defaults fill the gaps. toJson writes all ten keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AccountStatementsPostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatementsPostRequest>() {
  /**
   * Order matters here: selectName returns the index in this list, and the when branches and mask
   * bits below depend on that index, so a name added or moved here must be matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountIds",
      "dateFrom", "dateTo", "category", "from", "cursor", "size", "orderBy", "direction",
      "additions")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "accountIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateFrom")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from")

  private val nullableDirectionAdapter: JsonAdapter<AccountStatementsPostRequest.Direction?> =
      moshi.adapter(AccountStatementsPostRequest.Direction::class.java, emptySet(), "direction")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  /**
   * Caches the constructor found by reflection after the first lookup; volatile makes a stored
   * reference visible to other threads that use the same adapter.
   */
  @Volatile
  private var constructorRef: Constructor<AccountStatementsPostRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AccountStatementsPostRequest").append(')') 
  }

  override fun fromJson(reader: JsonReader): AccountStatementsPostRequest {
    // Starts with all bits set. Each key that is read clears its own bit, bit n for option n, so a
    // bit still set later means "use the default for this parameter".
    var mask0 = -1
    var accountIds: kotlin.collections.List<kotlin.String>? = null
    var dateFrom: kotlin.String? = null
    var dateTo: kotlin.String? = null
    var category: kotlin.collections.List<kotlin.String>? = null
    var from: kotlin.Int? = null
    var cursor: kotlin.String? = null
    var size: kotlin.Int? = null
    var orderBy: kotlin.String? = null
    var direction: AccountStatementsPostRequest.Direction? = null
    var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the option list are dropped together with their values instead of failing
          // the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accountIds = nullableListOfStringAdapter.fromJson(reader)
          // Clearing the bit marks the field as present even when the JSON value is null, so
          // "from": null yields null rather than the default 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dateFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dateTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          category = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          from = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cursor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          orderBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          direction = nullableDirectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // All ten low bits are cleared only when every key was seen, and in that case the plain
    // constructor needs no defaults.
    if (mask0 == 0xfffffc00.toInt()) {
      return AccountStatementsPostRequest(
        accountIds = accountIds,
        dateFrom = dateFrom,
        dateTo = dateTo,
        category = category,
        from = from,
        cursor = cursor,
        size = size,
        orderBy = orderBy,
        direction = direction,
        additions = additions
      )
    } else {
      // Fall back to the synthetic defaults constructor for the fields missing from the JSON
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AccountStatementsPostRequest::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, AccountStatementsPostRequest.Direction::class.java, Map::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      // Passes the mask as the defaults bit field. For input holding only "size": 25, mask0 is
      // 0xffffffbf, so bit 6 is clear and size stays 25, while from becomes 0 and the rest become
      // null. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          accountIds,
          dateFrom,
          dateTo,
          category,
          from,
          cursor,
          size,
          orderBy,
          direction,
          additions,
          mask0,
          null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AccountStatementsPostRequest?) {
    if (value_ == null) {
      // A null request is refused here; callers that want null output must wrap the adapter with
      // nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountIds")
    nullableListOfStringAdapter.toJson(writer, value_.accountIds)
    writer.name("dateFrom")
    nullableStringAdapter.toJson(writer, value_.dateFrom)
    writer.name("dateTo")
    nullableStringAdapter.toJson(writer, value_.dateTo)
    writer.name("category")
    nullableListOfStringAdapter.toJson(writer, value_.category)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.name("orderBy")
    nullableStringAdapter.toJson(writer, value_.orderBy)
    writer.name("direction")
    nullableDirectionAdapter.toJson(writer, value_.direction)
    writer.name("additions")
    nullableMapOfStringStringAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
