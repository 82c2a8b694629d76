/*
 * Reads and writes PresentationFunctionGroupApprovalDetailsItem as a JSON object with nine
 * optional properties. The first is an additions map of strings; the rest match the approval
 * details fields. fromJson fills locals while clearing one mask bit per property found, then hands
 * the values and the mask to the class's reflected default-argument constructor. Any property not
 * present keeps the default declared on the class. toJson emits all nine names in options order
 * through the same shared sub-adapters. The constructor lookup happens once and is stored in a
 * volatile field read by every later fromJson.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PresentationFunctionGroupApprovalDetailsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationFunctionGroupApprovalDetailsItem>() {
  /**
   * A name's position here is the branch number in fromJson and also its bit in mask0. additions
   * is index 0, so every other property sits one position later than in the AllOf adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additions", "functionGroupId",
      "serviceAgreementId", "serviceAgreementName", "approvalId", "action", "oldState",
      "newState", "permissionMatrix")


  /**
   * This adapter is parameterised as a map with String keys and String values and serves only the
   * additions property.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")


  /**
   * Used for all four string properties. The name argument is functionGroupId even when the
   * adapter reads approvalId or the others.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "functionGroupId")


  private val nullableActionAdapter: JsonAdapter<PresentationApprovalAction?> =
      moshi.adapter<PresentationApprovalAction?>(PresentationApprovalAction::class.java,
      emptySet(), "action")


  /**
   * One adapter handles both oldState and newState.
   */
  private val nullableStateAdapter: JsonAdapter<PresentationFunctionGroupState?> =
      moshi.adapter<PresentationFunctionGroupState?>(PresentationFunctionGroupState::class.java,
      emptySet(), "oldState")


  private val nullablePermissionMatrixAdapter:
      JsonAdapter<List<PermissionMatrixItem>?> =
      moshi.adapter<List<PermissionMatrixItem>?>(Types.newParameterizedType(List::class.java,
      PermissionMatrixItem::class.java), emptySet(), "permissionMatrix")


  /**
   * Stays null until the first deserialisation. After that, every call reuses the cached
   * Constructor instead of searching the class again.
   */
  @Volatile
  private var constructorRef: Constructor<PresentationFunctionGroupApprovalDetailsItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PresentationFunctionGroupApprovalDetailsItem)"

  override fun fromJson(reader: JsonReader): PresentationFunctionGroupApprovalDetailsItem {
    var additions: Map<String, String>? = null
    var functionGroupId: String? = null
    var serviceAgreementId: String? = null
    var serviceAgreementName: String? = null
    var approvalId: String? = null
    var action: PresentationApprovalAction? = null
    var oldState: PresentationFunctionGroupState? = null
    var newState: PresentationFunctionGroupState? = null
    var permissionMatrix: List<PermissionMatrixItem>? = null

    // Starts as -1 with every bit set, so every default applies. Each property read clears bit N
    // for index N. For example, a body holding only additions (bit 0) and permissionMatrix (bit 8)
    // leaves 0xfffffefe. Bits above 8 have no matching parameter and stay set.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // An unknown name yields -1. A repeated known name simply overwrites the local with the
      // later value.
      when (reader.selectName(options)) {
        0 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          functionGroupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          serviceAgreementId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          serviceAgreementName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          approvalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          action = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          oldState = nullableStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          newState = nullableStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // permissionMatrix is the ninth property, so its bit is 8 and the mask constant is
        // 0xfffffeff.
        8 -> {
          permissionMatrix = nullablePermissionMatrixAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned for the next hasNext
          // check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The lookup lists nine property types followed by the Int mask and the marker type. This must
    // stay in step with both the class's parameter list and the newInstance call below.
    val localConstructor: Constructor<PresentationFunctionGroupApprovalDetailsItem> = constructorRef ?:
        PresentationFunctionGroupApprovalDetailsItem::class.java.getDeclaredConstructor(Map::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        PresentationApprovalAction::class.java, PresentationFunctionGroupState::class.java,
        PresentationFunctionGroupState::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }

    // The trailing null fills the marker parameter, and mask0 tells the constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(additions,
        functionGroupId,
        serviceAgreementId,
        serviceAgreementName,
        approvalId,
        action,
        oldState,
        newState,
        permissionMatrix,
        mask0,
        null)
  }

  /**
   * Throwing here keeps null handling out of this method; callers that need null values wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupApprovalDetailsItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("additions")
    // Properties are written even when null, so their names appear only if the writer is set to
    // serialize nulls.
    nullableMapOfStringStringAdapter.toJson(writer, value.additions)

    writer.name("functionGroupId")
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
