/*
 * Converts JSON objects to and from NotificationApprovalPutRequestBody for Moshi. The
 * "approvalStatus" value goes to the ApprovalStatus adapter and "additions" to a string-to-string
 * map adapter. fromJson builds a mask of which keys were read and hands it to the class's
 * synthetic defaults constructor, which is looked up by reflection on first use and cached. toJson
 * writes both keys.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NotificationApprovalPutRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<NotificationApprovalPutRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approvalStatus", "additions")

  private val approvalStatusAdapter: JsonAdapter<ApprovalStatus?> = moshi.adapter(
    ApprovalStatus::class.java,
    emptySet(),
    "approvalStatus"
  )

  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
    Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
    emptySet(),
    "additions"
  )

  @Volatile
  private var cachedConstructor: Constructor<NotificationApprovalPutRequestBody>? = null

  /**
   * 56 is the length of "GeneratedJsonAdapter(NotificationApprovalPutRequestBody)": 21 + 34 + 1.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NotificationApprovalPutRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): NotificationApprovalPutRequestBody {
    // Bits left set in mask0 make the constructor use its default, which is null for both
    // properties; bit 0 is approvalStatus and bit 1 is additions. A key present with a JSON null
    // still clears its bit, so the constructor receives whatever the adapter returned rather than
    // the default.
    var mask0 = -1
    reader.beginObject()

    var approvalStatus: ApprovalStatus? = null
    var additions: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          approvalStatus = approvalStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = cachedConstructor
    return if (localConstructor == null) {
      // The defaults constructor takes the synthetic DefaultConstructorMarker as its last parameter.
      val constructorDP = NotificationApprovalPutRequestBody::class.java.getDeclaredConstructor(
          ApprovalStatus::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      cachedConstructor = constructorDP
      constructorDP.newInstance(
          approvalStatus,
          additions,
          mask0,
          null)
    } else {
      localConstructor.newInstance(
          approvalStatus,
          additions,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NotificationApprovalPutRequestBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("approvalStatus")
    approvalStatusAdapter.toJson(writer, value.approvalStatus)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
