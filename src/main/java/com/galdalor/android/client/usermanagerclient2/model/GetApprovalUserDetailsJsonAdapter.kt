/*
 * Converts GetApprovalUserDetails to and from a JSON object with the keys changelogDetails and
 * userDetails, both required. fromJson reads the keys in any order and skips unknown ones. A key
 * whose value is JSON null is rejected at once, while a key that never appears is reported only
 * after the whole object has been read. toJson writes both keys in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException

public class GetApprovalUserDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetApprovalUserDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("changelogDetails", "userDetails")

  private val changelogDetailsAdapter: JsonAdapter<List<ApprovalChangelogItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApprovalChangelogItem::class.java), emptySet(), "changelogDetails")

  private val userDetailsAdapter: JsonAdapter<ApprovalUserDetails> =
      moshi.adapter(ApprovalUserDetails::class.java, emptySet(), "userDetails")

  override fun fromJson(reader: JsonReader): GetApprovalUserDetails {
    var changelogDetails: List<ApprovalChangelogItem>? = null
    var userDetails: ApprovalUserDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with unexpectedNull, for example {"changelogDetails": null},
        // before any later keys are read.
        0 -> changelogDetails = changelogDetailsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("changelogDetails", "changelogDetails", reader)
        1 -> userDetails = userDetailsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userDetails", "userDetails", reader)
        -1 -> {
          // Unknown keys are discarded together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object reaches this point as null and fails with missingProperty; for
    // {} the error names changelogDetails first.
    return GetApprovalUserDetails(
        changelogDetails = changelogDetails
            ?: throw Util.missingProperty("changelogDetails",
        "changelogDetails", reader),
        userDetails = userDetails
            ?: throw Util.missingProperty("userDetails", "userDetails", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: GetApprovalUserDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changelogDetails")
    changelogDetailsAdapter.toJson(writer, value.changelogDetails)
    writer.name("userDetails")
    userDetailsAdapter.toJson(writer, value.userDetails)
    writer.endObject()
  }

  /**
   * 44 is the exact length of GeneratedJsonAdapter(GetApprovalUserDetails).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetApprovalUserDetails").append(')') }
}
