/*
 * Converts JSON objects to and from NotificationApprovalPutResponseBody for Moshi, with the single
 * "approvalStatus" key handled by the ApprovalStatus adapter from the Moshi instance. fromJson
 * reads the object, skips any other key together with its value, and builds the result through the
 * synthetic defaults constructor, which is cached after its first reflective lookup. toJson writes
 * the one key.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NotificationApprovalPutResponseBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<NotificationApprovalPutResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approvalStatus")

  private val approvalStatusAdapter: JsonAdapter<ApprovalStatus?> = moshi.adapter(
    ApprovalStatus::class.java,
    emptySet(),
    "approvalStatus"
  )

  @Volatile
  private var cachedConstructor: Constructor<NotificationApprovalPutResponseBody>? = null

  /**
   * 57 is 21 for "GeneratedJsonAdapter(", plus 35 for the class name, plus 1 for ')'.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NotificationApprovalPutResponseBody").append(')') }

  override fun fromJson(reader: JsonReader): NotificationApprovalPutResponseBody {
    // Only bit 0 is used. It stays set when the key is absent, and approvalStatus then falls back
    // to its default of null. For example, {} yields mask0 = -1, while an object containing
    // "approvalStatus" yields -2.
    var mask0 = -1
    reader.beginObject()

    var approvalStatus: ApprovalStatus? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          approvalStatus = approvalStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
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
      val constructorDP =
          NotificationApprovalPutResponseBody::class.java.getDeclaredConstructor(
          ApprovalStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      cachedConstructor = constructorDP
      constructorDP.newInstance(
          approvalStatus,
          mask0,
          null)
    } else {
      localConstructor.newInstance(
          approvalStatus,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NotificationApprovalPutResponseBody?) {
    // A null value must be handled by wrapping this adapter with nullSafe(). The approvalStatus
    // field itself may still be null and is passed on to approvalStatusAdapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("approvalStatus")
    approvalStatusAdapter.toJson(writer, value.approvalStatus)
    writer.endObject()
  }
}
