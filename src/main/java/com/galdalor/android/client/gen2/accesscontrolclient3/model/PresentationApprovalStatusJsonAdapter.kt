/*
 * Reads and writes PresentationApprovalStatus as a JSON object with one key, approvalStatus, whose
 * value is handled by the ApprovalStatus adapter taken from the Moshi instance. fromJson clears a
 * mask bit when the key appears. It then calls the primary constructor, or, when the key is
 * absent, makes a cached reflective call to the default-argument constructor. writeStatus writes
 * the single key inside an object.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PresentationApprovalStatusJsonAdapter
 constructor(moshi: Moshi
) : JsonAdapter<PresentationApprovalStatus>() {

  // Filled on the first object that lacks approvalStatus and reused afterwards.
  @Volatile
  private var cachedConstructor: Constructor<PresentationApprovalStatus>? = null

  private val options:
          JsonReader.Options = JsonReader.Options.of("approvalStatus" )

  private val approvalStatusAdapter:
          JsonAdapter<ApprovalStatus?> = moshi.adapter(ApprovalStatus::class.java,
      setOf(), "approvalStatus")

  override fun fromJson(reader: JsonReader): PresentationApprovalStatus {
    var approvalStatus: ApprovalStatus? = null
    // A cleared bit marks a property read from JSON; the others take their defaults.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {reader.skipName()
              reader.skipValue()
      }
      0 -> {approvalStatus = approvalStatusAdapter.fromJson(reader)
              mask0 = mask0 and 0x1.inv()
      }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with bit 0x1 cleared, meaning approvalStatus was present, even as JSON
    // null, so the plain constructor is used; {} keeps -1 and goes to the reflective branch.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      PresentationApprovalStatus(
          approvalStatus = approvalStatus
      )
    }
    else {
      val localConstructor: Constructor<PresentationApprovalStatus>? = this.cachedConstructor
      val tmp: Constructor<PresentationApprovalStatus> = if (localConstructor != null) localConstructor else {
        // Takes the status, the mask and a marker; a set 0x1 bit makes the constructor apply the
        // default null.
        val temtmp: Constructor<PresentationApprovalStatus> =
                PresentationApprovalStatus::class.java.getDeclaredConstructor(ApprovalStatus::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = temtmp
        temtmp
      }

      tmp.newInstance(approvalStatus, mask0, null)
    }
  }

  // Throws on a null status object, since this adapter never writes a JSON null for the whole
  // value.
  public fun writeStatus(writer: JsonWriter, status: PresentationApprovalStatus?) {
    val nonNullStatus = status
    if (nonNullStatus == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    else {
      writer.beginObject()
      writer.name("approvalStatus")
      approvalStatusAdapter.toJson(writer, nonNullStatus.approvalStatus)
      writer.endObject()
    }
  }

  override fun toJson(writer: JsonWriter, presentationApprovalStatus:
          PresentationApprovalStatus?) {writeStatus(writer, presentationApprovalStatus)}

  override fun toString(): String = "GeneratedJsonAdapter(PresentationApprovalStatus)"
}
