/*
 * Reads and writes PolicyItemDetailsDto as a JSON object with the keys approvalType and
 * numberOfApprovals, delegating each value to an adapter obtained from Moshi. Both keys are
 * required. A JSON null fails while its value is being read, an absent key fails after the object
 * ends, and unknown keys are skipped.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class PolicyItemDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyItemDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approvalType", "numberOfApprovals")
  private val approvalTypeAdapter: JsonAdapter<ApprovalTypeDto> = moshi.adapter(ApprovalTypeDto::class.java, emptySet(), "approvalType")
  private val numberOfApprovalsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numberOfApprovals")

  /**
   * The capacity of 42 is the exact result length: 21 for the prefix, 20 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("PolicyItemDetailsDto").append(')') }

  public override fun fromJson(reader: JsonReader): PolicyItemDetailsDto {
    var approvalType: ApprovalTypeDto? = null
    var numberOfApprovals: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          approvalType = approvalTypeAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("approvalType", "approvalType", reader)
        }
        1 -> {
          // Read with the primitive Int adapter; if the key repeats, the last value wins.
          numberOfApprovals = numberOfApprovalsAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("numberOfApprovals", "numberOfApprovals", reader)
        }
      }
    }
    reader.endObject()
    // Both arguments are always supplied, so the primary constructor is called directly and no
    // default mask is needed.
    return PolicyItemDetailsDto(
        approvalType =
            approvalType ?: throw Util.missingProperty("approvalType", "approvalType",
            reader),
        numberOfApprovals =
            numberOfApprovals ?: throw Util.missingProperty("numberOfApprovals", "numberOfApprovals",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PolicyItemDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvalType")
    approvalTypeAdapter.toJson(writer, value.approvalType)
    writer.name("numberOfApprovals")
    numberOfApprovalsAdapter.toJson(writer, value.numberOfApprovals)
    writer.endObject()
  }
}
