/*
 * Converts ServiceAgreementUserWithPermissionsInfoAllOf to and from JSON for Moshi. Reading walks
 * the object once, stores each recognised field and clears that field's bit in a mask. The mask
 * then decides between the plain constructor and Kotlin's default-argument constructor. Writing
 * emits both field names in a fixed order through per-field adapters that are built once in the
 * constructor.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ServiceAgreementUserWithPermissionsInfoAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceAgreementUserWithPermissionsInfoAllOf>() {
  /**
   * These indexes must match the branches in fromJson: 0 is assignedFunctionGroups and 1 is
   * pendingPermissionsApprovalItemId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignedFunctionGroups",
      "pendingPermissionsApprovalItemId")

  private val assignedFunctionGroupsAdapter: JsonAdapter<List<UserFunctionGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserFunctionGroup::class.java),
      emptySet(), "assignedFunctionGroups")

  private val pendingPermissionsApprovalItemIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pendingPermissionsApprovalItemId")

  /**
   * Caches the reflective default-argument constructor after its first lookup; Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceAgreementUserWithPermissionsInfoAllOf>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementUserWithPermissionsInfoAllOf")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ServiceAgreementUserWithPermissionsInfoAllOf {
    var assignedFunctionGroups: List<UserFunctionGroup>? = null
    var pendingPermissionsApprovalItemId: String? = null
    // All bits start set, meaning every parameter takes its default; reading a field clears its
    // bit, bit 0 for the list and bit 1 for the id, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          assignedFunctionGroups = assignedFunctionGroupsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pendingPermissionsApprovalItemId = pendingPermissionsApprovalItemIdAdapter.fromJson(reader)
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
    // Both bits cleared means every field was present. For example, if only
    // pendingPermissionsApprovalItemId is present, mask0 stays at 0xfffffffd with bit 0 still set,
    // so the else branch runs and assignedFunctionGroups takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ServiceAgreementUserWithPermissionsInfoAllOf(assignedFunctionGroups =
          assignedFunctionGroups, pendingPermissionsApprovalItemId = pendingPermissionsApprovalItemId)
    } else {
      val localConstructor: Constructor<ServiceAgreementUserWithPermissionsInfoAllOf> =
          this.constructorRef ?:
          ServiceAgreementUserWithPermissionsInfoAllOf::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The synthetic constructor takes both values, then the int mask, then a marker parameter
      // that the trailing null fills.
      return localConstructor.newInstance(
          assignedFunctionGroups,
          pendingPermissionsApprovalItemId,
          mask0,       
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ServiceAgreementUserWithPermissionsInfoAllOf?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null field values go to the writer as null; the writer's serializeNulls setting decides
    // whether they are written or dropped.
    writer.beginObject()
    writer.name("assignedFunctionGroups")
    assignedFunctionGroupsAdapter.toJson(writer, value.assignedFunctionGroups)
    writer.name("pendingPermissionsApprovalItemId")
    pendingPermissionsApprovalItemIdAdapter.toJson(writer, value.pendingPermissionsApprovalItemId)
    writer.endObject()
  }
}
