/*
 * Converts PresentationFunctionGroupApprovalDetailsItemAllOf to and from a JSON object with eight
 * optional properties, each handled by a Moshi adapter obtained once in the constructor. fromJson
 * gathers values into locals and clears one bit of an Int mask per property it meets. It then
 * calls the class's default-argument constructor by reflection, so properties missing from the
 * JSON take their declared defaults. toJson writes all eight properties in the same order as the
 * options table. The reflected constructor is looked up on the first read and kept in a volatile
 * field for later calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PresentationFunctionGroupApprovalDetailsItemAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationFunctionGroupApprovalDetailsItemAllOf>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson match
   * on that index. Reordering the names here means renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("functionGroupId",
      "serviceAgreementId", "serviceAgreementName", "approvalId", "action", "oldState",
      "newState", "permissionMatrix")


  /**
   * This one String adapter is shared by functionGroupId, serviceAgreementId, serviceAgreementName
   * and approvalId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "functionGroupId")


  private val nullableActionAdapter: JsonAdapter<PresentationApprovalAction?> =
      moshi.adapter<PresentationApprovalAction?>(PresentationApprovalAction::class.java, emptySet(),
      "action")


  /**
   * Shared by oldState and newState, which are both typed PresentationFunctionGroupState.
   */
  private val nullableStateAdapter: JsonAdapter<PresentationFunctionGroupState?> =
      moshi.adapter<PresentationFunctionGroupState?>(PresentationFunctionGroupState::class.java,
      emptySet(), "oldState")


  private val nullablePermissionMatrixAdapter:
      JsonAdapter<List<PermissionMatrixItem>?> =
      moshi.adapter<List<PermissionMatrixItem>?>(Types.newParameterizedType(List::class.java,
      PermissionMatrixItem::class.java), emptySet(), "permissionMatrix")


  @Volatile
  private var constructorRef: Constructor<PresentationFunctionGroupApprovalDetailsItemAllOf>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(PresentationFunctionGroupApprovalDetailsItemAllOf)"

  override fun fromJson(reader: JsonReader): PresentationFunctionGroupApprovalDetailsItemAllOf {
    var functionGroupId: String? = null
    var serviceAgreementId: String? = null
    var serviceAgreementName: String? = null
    var approvalId: String? = null
    var action: PresentationApprovalAction? = null
    var oldState: PresentationFunctionGroupState? = null
    var newState: PresentationFunctionGroupState? = null
    var permissionMatrix: List<PermissionMatrixItem>? = null

    // All 32 bits start set, which means every parameter uses its default. Each branch clears the
    // bit at its property's index. For example, reading only functionGroupId (bit 0) and action
    // (bit 4) leaves 0xffffffee. A JSON null still clears its bit, so an explicit null replaces
    // the default instead of falling back to it.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // Duplicate keys are not rejected; a later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          functionGroupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serviceAgreementId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          serviceAgreementName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          approvalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          action = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          oldState = nullableStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          newState = nullableStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          permissionMatrix = nullablePermissionMatrixAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // This consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // These parameter types match Kotlin's synthetic default-argument constructor: the eight
    // properties, then the Int mask, then a marker parameter that is always passed null.
    val localConstructor: Constructor<PresentationFunctionGroupApprovalDetailsItemAllOf> =
        constructorRef ?:
        PresentationFunctionGroupApprovalDetailsItemAllOf::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java,
        PresentationApprovalAction::class.java, PresentationFunctionGroupState::class.java,
        PresentationFunctionGroupState::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }

    // The argument order must follow the parameter types listed above. A mismatch fails only at
    // runtime, as a reflection error.
    return localConstructor.newInstance(functionGroupId, serviceAgreementId,
        serviceAgreementName, approvalId, action, oldState, newState, permissionMatrix,
        mask0, null)
  }

  /**
   * A null value throws instead of producing JSON null; an adapter wrapped with nullSafe() deals
   * with null before reaching this method.
   */
  override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupApprovalDetailsItemAllOf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("functionGroupId")
    // A null property still goes through its nullable adapter as a JSON null, and the writer's
    // serializeNulls setting decides whether the name stays in the output.
    nullableStringAdapter.toJson(writer, value.functionGroupId)

    writer.name("serviceAgreementId")
    nullableStringAdapter.toJson(writer, value.serviceAgreementId)

    writer.name("serviceAgreementName")
    nullableStringAdapter.toJson(writer, value.serviceAgreementName)

    writer.name("approvalId")
    nullableStringAdapter.toJson(writer, value.approvalId)

    writer.name("action")
    nullableActionAdapter.toJson(writer, value.action)

    writer.name("oldState")
    nullableStateAdapter.toJson(writer, value.oldState)

    writer.name("newState")
    nullableStateAdapter.toJson(writer, value.newState)

    writer.name("permissionMatrix")
    nullablePermissionMatrixAdapter.toJson(writer, value.permissionMatrix)

    writer.endObject()
  }
}
