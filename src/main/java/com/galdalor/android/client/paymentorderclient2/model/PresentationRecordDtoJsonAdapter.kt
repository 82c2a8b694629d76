/*
 * Converts PresentationRecordDto to and from JSON with Moshi, delegating each field to an adapter
 * built once from the Moshi instance given to the constructor. Writing goes from toJson to
 * writeRecord, which emits all nine keys in a fixed order. Reading matches keys against options,
 * fills local variables, and tracks which optional keys appeared in an Int mask. It then builds
 * the object through a reflectively found constructor cached in constructorRef. The keys id,
 * userId, approvalTypeId, status and createdAt are required and must be non-null; the other four
 * may be absent or null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * @see PresentationRecordDto The model class.
 */
public class PresentationRecordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationRecordDto>() {
  /**
   * Rejects a null record instead of writing JSON null, so callers that need null output must use
   * this adapter's nullSafe() wrapper. Every key is written, including the four nullable ones.
   */
  public fun writeRecord(writer: JsonWriter, dto: PresentationRecordDto?): Unit {
    if(dto == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, dto.id)
    writer.name("userId")
    this.stringAdapter.toJson(writer, dto.userId)
    writer.name("approvalTypeId")
    this.stringAdapter.toJson(writer, dto.approvalTypeId)
    writer.name("status")
    this.statusAdapter.toJson(writer, dto.status)
    writer.name("createdAt")
    this.createdAtAdapter.toJson(writer, dto.createdAt)
    writer.name("externalUserId")
    this.nullableStringAdapter.toJson(writer, dto.externalUserId)
    writer.name("userFullName")
    this.nullableStringAdapter.toJson(writer, dto.userFullName)
    writer.name("comment")
    this.nullableStringAdapter.toJson(writer, dto.comment)
    writer.name("additions")
    this.additionsAdapter.toJson(writer, dto.additions)
    writer.endObject()
  }

  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson depend on this exact order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "approvalTypeId",
      "status",
      "createdAt", "externalUserId", "userFullName", "comment", "additions")

  /**
   * Shared by the three required string fields; a JSON null read through it is turned into an
   * error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val statusAdapter: JsonAdapter<RecordStatus>
      = moshi.adapter(RecordStatus::class.java, emptySet(), "status")

  private val createdAtAdapter: JsonAdapter<OffsetDateTime>
      = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  /**
   * Reads the same String type as stringAdapter but serves the optional fields, where a JSON null
   * is kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?>
      = moshi.adapter(String::class.java, emptySet(), "externalUserId")

  private val additionsAdapter: JsonAdapter<Map<String, String>?>
      = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<PresentationRecordDto>? = null

  override fun fromJson(reader: JsonReader): PresentationRecordDto {
    var id: String? = null
    var userId: String? = null
    var approvalTypeId: String? = null
    var status: RecordStatus? = null
    var createdAt: OffsetDateTime? = null
    var externalUserId: String? = null
    var userFullName: String? = null
    var comment: String? = null
    var additions: Map<String, String>? = null

    // Mask of parameters that should take their constructor defaults. It starts with all bits set,
    // and reading an optional key clears that parameter's bit: 32, 64, 128 and 256 for parameters
    // 5 to 8. A key present with JSON null still clears its bit, so that field ends up null rather
    // than defaulted.
    var justification: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, name and value, so extra fields in the input do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = this.stringAdapter.fromJson(reader)
          if (id == null) {
            // unexpectedNull covers a key present with JSON null; an absent key is reported later
            // by missingProperty.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          userId = this.stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
        }

        2 -> {
          approvalTypeId = this.stringAdapter.fromJson(reader)
          if (approvalTypeId == null) {
            throw Util.unexpectedNull("approvalTypeId", "approvalTypeId", reader)
          }
        }

        3 -> {
          status = this.statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }

        4 -> {
          createdAt = this.createdAtAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
          }
        }

        5 -> {
          externalUserId = this.nullableStringAdapter.fromJson(reader)
          justification = justification and 32.inv()
        }

        6 -> {
          userFullName = this.nullableStringAdapter.fromJson(reader)
          justification = justification and 64.inv()
        }

        7 -> {
          comment = this.nullableStringAdapter.fromJson(reader)
          // Example: input holding the five required keys plus only comment leaves bits 5, 6 and 8
          // set, so externalUserId, userFullName and additions take their defaults while comment
          // keeps the parsed value.
          justification = justification and 128.inv()
        }

        8 -> {
          additions = this.additionsAdapter.fromJson(reader)
          justification = justification and 256.inv()
        }
      }
    }
    reader.endObject()
    // The parameter list must match the nine properties in declaration order, followed by the Int
    // mask and Moshi's marker type; any mismatch makes getDeclaredConstructor throw
    // NoSuchMethodException.
    val constructor = constructorRef ?:
        PresentationRecordDto::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        RecordStatus::class.java,
        OffsetDateTime::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Map::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        .also {
          constructorRef = it
        }
    // Required values whose keys never appeared throw missingProperty here; the mask fills the Int
    // slot and null fills the marker slot.
    return constructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        approvalTypeId ?: throw Util.missingProperty("approvalTypeId", "approvalTypeId", reader), status ?:
            throw Util.missingProperty(
        "status", "status", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        externalUserId,
        userFullName,
        comment,
        additions,
        justification,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PresentationRecordDto?) {
    writeRecord(writer, value)
  }


  /**
   * The capacity of 43 is the exact length of the appended text.
   */
  public override fun toString(): String {
    return buildString(43) {
      append("GeneratedJsonAdapter(PresentationRecordDto)")
    }
  }
}
