/*
 * Converts TransactionsClientPatchRequestBody to and from JSON with Moshi, handing each field to a
 * per-type adapter obtained once from the Moshi instance. Reading matches keys against a fixed
 * name table, collects values in locals and records in a bit mask which optional keys appeared.
 * Writing emits all nine properties in table order. When every optional key is present the public
 * constructor is called directly; otherwise a reflectively found defaults constructor taking the
 * mask is cached and used, so absent properties get their declared defaults.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress("unused", "UnusedEquals")
public class TransactionsClientPatchRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionsClientPatchRequestBody>() {
  /**
   * Order matters: selectName returns the position of the matched name, and the branches in
   * fromJson rely on positions 0 to 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "arrangementId",
    "category",
    "categoryId",
    "billingStatus",
    "notes",
    "disputeStatus",
    "additions",
    "creationTime"
  )

  /**
   * Shared by id and arrangementId; fromJson turns a null result into an unexpectedNull error
   * instead of storing it.
   */
  private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  /**
   * Boxed Integer type so that a JSON null categoryId can be held.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private val disputeStatusAdapter: JsonAdapter<DisputeStatus?> =
      moshi.adapter(DisputeStatus::class.java, emptySet(), "disputeStatus")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val creationTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationTime")

  /**
   * Filled by the first read that lacks an optional key; concurrent first reads may each look it
   * up and store equivalent constructors.
   */
  @Volatile
  private var cachedConstructor: Constructor<TransactionsClientPatchRequestBody>? = null

  /**
   * Capacity 56 is the exact result length: a 21-character prefix, the 34-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("TransactionsClientPatchRequestBody)") }

  @Suppress("UNCHECKED_CAST", "BooleanLiteralArgument")
  public override fun fromJson(reader: JsonReader): TransactionsClientPatchRequestBody {
    var id: String? = null
    var arrangementId: String? = null
    var category: String? = null
    var categoryId: Int? = null
    var billingStatus: String? = null
    var notes: String? = null
    var disputeStatus: DisputeStatus? = null
    var additions: Map<String, String>? = null
    var creationTime: OffsetDateTime? = null
    // All bits start set, and each optional key that is read clears its own bit (category bit 2 up
    // to creationTime bit 8); a bit still set later tells the defaults constructor to use that
    // parameter's default.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra keys do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // Required keys leave the mask alone; an explicit JSON null fails here, while an absent
        // key fails after the loop, and a repeated key overwrites the earlier value.
        0 -> id = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> arrangementId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrangementId", "arrangementId", reader)
        2 -> {
          // An explicit null still clears the bit, so null is passed instead of the default.
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          categoryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          billingStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          disputeStatus = disputeStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          creationTime = creationTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 2 through 8 were all cleared (0xffffffff minus 0x1fc is 0xfffffe03),
    // meaning every optional key appeared.
    if (mask0 == 0xfffffe03.toInt()) {
       return TransactionsClientPatchRequestBody(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          arrangementId = arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
          category = category,
          categoryId = categoryId,
          billingStatus = billingStatus,
          notes = notes,
          disputeStatus = disputeStatus,
          additions = additions,
          creationTime = creationTime
      )
    }

    // The parameter list is the nine properties plus the mask int and the marker type, and it must
    // match the class exactly or the lookup throws.
    val localConstructor: Constructor<TransactionsClientPatchRequestBody> = this.cachedConstructor
        ?: TransactionsClientPatchRequestBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, DisputeStatus::class.java, Map::class.java,
        OffsetDateTime::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Example: if only notes was omitted, bit 5 stays set, mask0 is 0xfffffe23, and only notes
    // takes its default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
        category,
        categoryId,
        billingStatus,
        notes,
        disputeStatus,
        additions,
        creationTime,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionsClientPatchRequestBody?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options table; for null optional values, the
    // writer's serializeNulls setting decides whether the name and null appear.
    writer.beginObject()
    writer.name("id")
    nonNullStringAdapter.toJson(writer, value_.id)
    writer.name("arrangementId")
    nonNullStringAdapter.toJson(writer, value_.arrangementId)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("categoryId")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("billingStatus")
    nullableStringAdapter.toJson(writer, value_.billingStatus)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("disputeStatus")
    disputeStatusAdapter.toJson(writer, value_.disputeStatus)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.name("creationTime")
    creationTimeAdapter.toJson(writer, value_.creationTime)
    writer.endObject()
  }
}
