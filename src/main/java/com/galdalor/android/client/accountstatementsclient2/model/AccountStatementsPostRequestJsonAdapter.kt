/*
 * Converts AccountStatementsPostRequest to and from JSON with Moshi. fromJson matches each key
 * against options and reads its value with one of five shared adapters. It also clears that
 * field's bit in a mask. When the object ends, all ten values and the mask go to the
 * default-arguments constructor, which is looked up once and cached. toJson writes all ten keys in
 * declaration order.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountStatementsPostRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountStatementsPostRequest>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AccountStatementsPostRequest").append(')')
     }

  /**
   * selectName returns the index in this list, and the when branches and mask bits in fromJson
   * follow the same order. Adding or reordering a name means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountIds", "dateFrom", "dateTo",
      "category", "from", "cursor", "size", "orderBy", "direction", "additions")

  /**
   * Both accountIds and category use this adapter. The name passed to moshi.adapter only affects
   * error messages.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "accountIds")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateFrom")

  /**
   * Uses the boxed Integer type, so a JSON null for from or size reads as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from")

  private val directionAdapter: JsonAdapter<AccountStatementsPostRequest.Direction?> =
      moshi.adapter(AccountStatementsPostRequest.Direction::class.java, emptySet(), "direction")

  private val stringMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * The first fromJson call fills this. Concurrent first calls may each do the lookup and store an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AccountStatementsPostRequest>? = null

  public override fun fromJson(reader: JsonReader): AccountStatementsPostRequest {
    var accountIds: List<String>? = null
    var dateFrom: String? = null
    var dateTo: String? = null
    var category: List<String>? = null
    var from: Int? = null
    var cursor: String? = null
    var size: Int? = null
    var orderBy: String? = null
    var direction: AccountStatementsPostRequest.Direction? = null
    var additions: Map<String, String>? = null
    // Each bit still set makes the constructor use the default value of that parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountIds = stringListAdapter.fromJson(reader)
          // The field at options index n clears bit n; this one is bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dateFrom = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dateTo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          category = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          from = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cursor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // A key that is present clears its bit even when its value is null. So "size": null
          // gives null, not the default 10.
          size = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          orderBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          direction = directionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          additions = stringMapAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop an unknown key together with its whole value, nested
          // content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the ten fields in declaration order, with boxed Int for from
    // and size, followed by the int mask and the marker type.
    val localConstructor: Constructor<AccountStatementsPostRequest> = this.constructorRef ?:
        AccountStatementsPostRequest::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, String::class.java,
        AccountStatementsPostRequest.Direction::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: a body with only from and size takes mask0 from -1 to -17 to -81. The other eight
    // parameters then get their defaults.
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

  public override fun toJson(writer: JsonWriter, `value`: AccountStatementsPostRequest?) {
    // A null request is rejected here; to write null, wrap the adapter with nullSafe.
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fields are passed to their adapters, null ones included. Whether a null key appears
    // depends on the writer's null setting.
    writer.beginObject()
    writer.name("accountIds")
    stringListAdapter.toJson(writer, `value`.accountIds)
    writer.name("dateFrom")
    stringAdapter.toJson(writer, `value`.dateFrom)
    writer.name("dateTo")
    stringAdapter.toJson(writer, `value`.dateTo)
    writer.name("category")
    stringListAdapter.toJson(writer, `value`.category)
    writer.name("from")
    integerAdapter.toJson(writer, `value`.from)
    writer.name("cursor")
    stringAdapter.toJson(writer, `value`.cursor)
    writer.name("size")
    integerAdapter.toJson(writer, `value`.size)
    writer.name("orderBy")
    stringAdapter.toJson(writer, `value`.orderBy)
    writer.name("direction")
    directionAdapter.toJson(writer, `value`.direction)
    writer.name("additions")
    stringMapAdapter.toJson(writer, `value`.additions)
    writer.endObject()
  }
}
