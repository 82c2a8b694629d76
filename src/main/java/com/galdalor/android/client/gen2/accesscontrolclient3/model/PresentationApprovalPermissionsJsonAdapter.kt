/*
 * Reads and writes PresentationApprovalPermissions as a JSON object with the keys items and
 * approvalId. items has no default, so fromJson tracks it only by nullness and fails when it is
 * null or missing. approvalId is tracked by a bit in the mask. When approvalId is present, the
 * primary constructor is called directly; otherwise a cached reflective call to the
 * default-argument constructor fills in its default. writePermissions writes both keys in a fixed
 * order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PresentationApprovalPermissionsJsonAdapter
 constructor(moshi: Moshi
) : JsonAdapter<PresentationApprovalPermissions>() {

  // Resolved the first time it is needed and reused afterwards; a racing lookup only repeats the
  // work.
  @Volatile
  private var cachedConstructor: Constructor<PresentationApprovalPermissions>? = null

  // Index 0 is items and index 1 is approvalId, matching the when branches below.
  private val options:
          JsonReader.Options = JsonReader.Options.of("items", "approvalId" )

  private val itemsAdapter:
          JsonAdapter<List<PresentationFunctionDataGroup>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, PresentationFunctionDataGroup::class.java)
          , setOf(),
                "items")

  private val approvalIdAdapter:
          JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "approvalId")

  override fun fromJson(reader: JsonReader): PresentationApprovalPermissions {
    var items: List<PresentationFunctionDataGroup>? = null
    var approvalId: String? = null
    // A cleared bit marks an optional property read from JSON; the others take their defaults.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
      reader.skipName()
      reader.skipValue()
      }
      // An explicit JSON null for items is rejected at once with unexpectedNull, which names the
      // key.
      0 -> {items = itemsAdapter.fromJson(reader)
      if (items == null) {
              throw Util.unexpectedNull("items",
                "items", reader)
            }
      }
      1 -> {approvalId = approvalIdAdapter.fromJson(reader)
              mask0 = mask0 and 0x2.inv()
      }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with only 0x2 cleared, meaning approvalId was present; bit 0x1 is never
    // cleared because items has no default to choose.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      // If items is still null here, the key never appeared, and missingProperty reports that.
      if (items == null) {throw Util.missingProperty("items",
                "items", reader)
      }
      PresentationApprovalPermissions(
          items = items,
          approvalId = approvalId
      )
    }
    else {
      val localConstructor: Constructor<PresentationApprovalPermissions>? = this.cachedConstructor
      val tmp: Constructor<PresentationApprovalPermissions> = if (localConstructor != null) localConstructor else {
        // The parameters are the list, the string, the mask and the marker; the set 0x2 bit makes
        // the constructor use approvalId's default.
        val temtmp: Constructor<PresentationApprovalPermissions> =
                PresentationApprovalPermissions::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = temtmp
        temtmp
      }

      if (items == null) {throw Util.missingProperty("items",
                "items", reader)
      }
      // Example: {"items":[]} keeps the mask at -1 and reaches this call, giving an empty list and
      // a defaulted approvalId.
      tmp.newInstance(items, approvalId, mask0, null)
    }
  }

  // A null argument throws; otherwise items and approvalId are written through their own adapters.
  public fun writePermissions(writer: JsonWriter, permissions: PresentationApprovalPermissions?) {
    val nonNullPermissions = permissions
    if (nonNullPermissions == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    else {
      writer.beginObject()
      writer.name("items")
      itemsAdapter.toJson(writer, nonNullPermissions.items)
      writer.name("approvalId")
      approvalIdAdapter.toJson(writer, nonNullPermissions.approvalId)
      writer.endObject()
    }
  }

  override fun toJson(writer: JsonWriter, presentationApprovalPermissions:
          PresentationApprovalPermissions?) {writePermissions(writer, presentationApprovalPermissions)}

  override fun toString(): String = "GeneratedJsonAdapter(PresentationApprovalPermissions)"
}
