/*
 * Converts AccountStatement to and from JSON objects with Moshi. fromJson treats date and
 * documents as required: an explicit JSON null fails at once, and a missing key fails after the
 * object is read. The six optional fields each clear a bit in an int mask. The values and the mask
 * then go to the Kotlin defaults constructor, which is found by reflection once and cached. toJson
 * writes all eight keys in a fixed order under the names that options matches.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDate
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [AccountStatement]; builds instances through the defaults constructor.
 */
public class AccountStatementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatement>() {
  /**
   * Each name's index (date 0 through additions 7) selects the when branch in fromJson; accountId
   * at index 2 maps to mask bit 2, and so on up to additions at bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "documents", "accountId",
      "accountName", "accountNumber", "description", "category", "additions")

  /**
   * Parsing LocalDate depends on an adapter registered with the Moshi instance passed in.
   */
  private val dateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  /**
   * List elements are read by whatever adapter the Moshi instance holds for
   * AccountStatementDocument.
   */
  private val documentsAdapter: JsonAdapter<List<AccountStatementDocument>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountStatementDocument::class.java), emptySet(), "documents")

  /**
   * One nullable String adapter is shared by accountId, accountName, accountNumber, description
   * and category.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountId")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * The constructor is cached after the first parse; if threads race, each just repeats the lookup
   * and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AccountStatement>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountStatement")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): AccountStatement {
    var date: LocalDate? = null
    var documents: List<AccountStatementDocument>? = null
    var accountId: String? = null
    var accountName: String? = null
    var accountNumber: String? = null
    var description: String? = null
    var category: String? = null
    var additions: Map<String, String>? = null

    reader.beginObject()
    // Only branches 2 to 7 clear bits. For JSON with date, documents and category, bit 6 is
    // cleared, so mask becomes 0xffffffbf (-65), and accountId, accountName, accountNumber,
    // description and additions take their defaults.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          date = dateAdapter.fromJson(reader)
          // A present key with a JSON null value is rejected here, naming the property and the
          // reader's path.
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader)
          }
        }

        1 ->  {
          documents = documentsAdapter.fromJson(reader)
          if (documents == null) {
            throw Util.unexpectedNull("documents", "documents", reader)
          }
        }

        2 ->  {
          accountId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffbu.toInt()
        }

        3 ->  {
          accountName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7u.toInt()
        }

        4 ->  {
          accountNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffefu.toInt()
        }

        5 ->  {
          description = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdfu.toInt()
        }

        6 ->  {
          category = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbfu.toInt()
        }

        7 ->  {
          additions = additionsAdapter.fromJson(reader)
          mask = mask and 0xffffff7fu.toInt()
        }


        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the constructor's declaration exactly: eight properties, then
    // the int mask and the marker.
    val localConstructor: Constructor<AccountStatement> = constructorRef ?:
        AccountStatement::class.java.getDeclaredConstructor(LocalDate::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }
    // The elvis throws handle keys that never appeared, as distinct from the explicit nulls
    // rejected above.
    return localConstructor.newInstance(
      date ?: throw Util.missingProperty("date", "date", reader),
      documents ?: throw Util.missingProperty("documents", "documents", reader),
      accountId,
      accountName,
      accountNumber,
      description,
      category,
      additions,
      mask,
      null // DefaultConstructorMarker
    )
  }

  /**
   * Only a null value throws here; a null in one of the optional properties is handed to its own
   * adapter instead.
   */
  public override fun toJson(writer: JsonWriter, value: AccountStatement?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value.date)

    writer.name("documents")
    documentsAdapter.toJson(writer, value.documents)

    writer.name("accountId")
    stringAdapter.toJson(writer, value.accountId)

    writer.name("accountName")
    stringAdapter.toJson(writer, value.accountName)

    writer.name("accountNumber")
    stringAdapter.toJson(writer, value.accountNumber)

    writer.name("description")
    stringAdapter.toJson(writer, value.description)

    writer.name("category")
    stringAdapter.toJson(writer, value.category)

    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)

    writer.endObject()
  }
}
