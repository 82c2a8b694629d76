/*
 * Reads and writes TransactionsClientPatchRequestBody as a JSON object with Moshi. The constructor
 * resolves each field adapter once from the Moshi instance. fromJson gathers each known field into
 * a local and keeps a bit mask of which optional fields appeared. It then calls the class's
 * default-arguments constructor through reflection, so absent fields take their declared defaults.
 * id and arrangementId must be present and non-null, and toJson writes all eight names in a fixed
 * order.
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

public class TransactionsClientPatchRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionsClientPatchRequestBody>() {
  /**
   * The position of each name here is the selectName result handled in fromJson, so reordering
   * names changes which branch reads each field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "arrangementId",
      "category",
      "categoryId",
      "billingStatus",
      "notes",
      "additions",
      "creationTime")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  /**
   * A single String adapter that fromJson also uses for billingStatus and notes; null results from
   * it are kept rather than rejected.
   */
  private val categoryAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "category")

  /**
   * Requested for the boxed Integer type, which matches the nullable categoryId local and the
   * boxed constructor parameter.
   */
  private val categoryIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  private val creationTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "creationTime")

  @Volatile
  private var constructorCache: Constructor<TransactionsClientPatchRequestBody>? = null

  public override fun fromJson(reader: JsonReader): TransactionsClientPatchRequestBody {
    var id: String? = null
    var arrangementId: String? = null
    var category: String? = null
    var categoryId: Int? = null
    var billingStatus: String? = null
    var notes: String? = null
    var additions: Map<String, String>? = null
    var creationTime: OffsetDateTime? = null
    // All bits start set, and reading an optional field clears its bit (category is bit 2, through
    // creationTime at bit 7); a bit still set tells the constructor to use that parameter's
    // default. Bits 0 and 1, for id and arrangementId, are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null for a required field fails here at once; an absent field is caught only
        // after the loop, by missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> arrangementId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrangementId",
            "arrangementId", reader)

        2 -> {
          category = categoryAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null in the JSON
          // overrides the Kotlin default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          categoryId = categoryIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          billingStatus = categoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          notes = categoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          creationTime = creationTimeAdapter.fromJson(reader)
          // Example: a body with only id, arrangementId and notes leaves mask0 at 0xffffffdf
          // (-33). Bit 5 is clear, so notes is passed as read, and the other five optional
          // parameters take their defaults.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Looked up on first use and stored in a volatile field; threads racing here each find the
    // same constructor, so a later write only repeats the earlier one.
    val localConstructor: Constructor<TransactionsClientPatchRequestBody>? = constructorCache
        ?: TransactionsClientPatchRequestBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, Map::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorCache = it
    }
    // Arguments must follow the order of the getDeclaredConstructor signature, and the trailing
    // null fills the marker slot. A missing id or arrangementId throws before the constructor
    // runs.
    val result = localConstructor!!.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
      category,
      categoryId,
      billingStatus,
      notes,
      additions,
      creationTime,
      mask0,
      null
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: TransactionsClientPatchRequestBody?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even for null values; the writer's null settings decide whether those
    // appear in the output.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("arrangementId")
    idAdapter.toJson(writer, value.arrangementId)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("categoryId")
    categoryIdAdapter.toJson(writer, value.categoryId)
    writer.name("billingStatus")
    categoryAdapter.toJson(writer, value.billingStatus)
    writer.name("notes")
    categoryAdapter.toJson(writer, value.notes)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.name("creationTime")
    creationTimeAdapter.toJson(writer, value.creationTime)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TransactionsClientPatchRequestBody)"
}
