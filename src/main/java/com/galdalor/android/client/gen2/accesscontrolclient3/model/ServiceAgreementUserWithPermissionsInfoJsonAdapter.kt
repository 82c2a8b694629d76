/*
 * Moshi adapter that reads a ServiceAgreementUserWithPermissionsInfo from a JSON object and writes
 * it back. fromJson reads the object once, keeps each value in a local, and uses a bitmask to
 * record which of the three optional keys appeared. After the object closes, it checks the five
 * required strings. It then calls the plain constructor if every optional key was present, or
 * otherwise a cached reflective constructor that fills in defaults. toJson writes all eight
 * properties in a fixed order using the same per-type adapters.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ServiceAgreementUserWithPermissionsInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceAgreementUserWithPermissionsInfo>() {
  /**
   * Key order fixes the index that selectName returns, so it must stay in step with the when
   * branches in fromJson (0 is id, 7 is pendingPermissionsApprovalItemId).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId",
      "legalEntityId", "fullName", "legalEntityName", "additions", "assignedFunctionGroups",
      "pendingPermissionsApprovalItemId")

  /**
   * This non-null String adapter is shared by all five required string properties in both
   * directions; a JSON null read through it yields null, which fromJson turns into an error.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  private val assignedFunctionGroupsAdapter: JsonAdapter<List<UserFunctionGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserFunctionGroup::class.java),
      emptySet(), "assignedFunctionGroups")

  private val pendingPermissionsApprovalItemIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pendingPermissionsApprovalItemId")

  @Volatile
  private var constructorRef: Constructor<ServiceAgreementUserWithPermissionsInfo>? = null

  public override fun fromJson(reader: JsonReader): ServiceAgreementUserWithPermissionsInfo {
    var id: String? = null
    var externalId: String? = null
    var legalEntityId: String? = null
    var fullName: String? = null
    var legalEntityName: String? = null
    var additions: Map<String, String>? = null
    var assignedFunctionGroups: List<UserFunctionGroup>? = null
    var pendingPermissionsApprovalItemId: String? = null
    // All bits start set; bits 5, 6 and 7 are cleared when additions, assignedFunctionGroups and
    // pendingPermissionsApprovalItemId are read, and a bit still set later means that parameter
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails here; an absent required key is only
        // caught after endObject.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> externalId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId", "externalId", reader)
        2 -> legalEntityId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityId",
                "legalEntityId", reader)
        3 -> fullName = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
        4 -> legalEntityName = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityName",
                "legalEntityName", reader)
        5 -> {
          additions = additionsAdapter.fromJson(reader)
          // Bit 5 (0x20) is cleared even when the value read is null, so an explicit null is
          // passed through instead of the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          assignedFunctionGroups = assignedFunctionGroupsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pendingPermissionsApprovalItemId =
              pendingPermissionsApprovalItemIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xffffff1f only when all three optional bits were cleared, meaning every
    // optional key appeared, and then the plain constructor is enough. For example, a payload with
    // only additions leaves mask0 at 0xffffffdf, so the else branch runs with bits 6 and 7 still
    // set.
    if (mask0 == 0xffffff1f.toInt()) {
      return ServiceAgreementUserWithPermissionsInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        legalEntityId = legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId",
            reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        legalEntityName = legalEntityName ?: throw Util.missingProperty("legalEntityName",
            "legalEntityName", reader),
        additions = additions,
        assignedFunctionGroups = assignedFunctionGroups,
        pendingPermissionsApprovalItemId = pendingPermissionsApprovalItemId
      )
    } else {
      // The constructor is looked up once and cached in the volatile field; two threads racing may
      // both look it up, each storing an equivalent constructor. The extra Int and marker
      // parameters belong to Kotlin's defaults-handling constructor.
      val localConstructor: Constructor<ServiceAgreementUserWithPermissionsInfo> =
          this.constructorRef ?:
          ServiceAgreementUserWithPermissionsInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Map::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits in mask0 tell the constructor which trailing parameters to replace with their
      // declared defaults; the final null fills the marker slot.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId", reader),
        fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        legalEntityName ?: throw Util.missingProperty("legalEntityName", "legalEntityName", reader),
        additions,
        assignedFunctionGroups,
        pendingPermissionsApprovalItemId,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceAgreementUserWithPermissionsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, including optional ones holding null; whether those nulls
    // reach the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("externalId")
    idAdapter.toJson(writer, value_.externalId)
    writer.name("legalEntityId")
    idAdapter.toJson(writer, value_.legalEntityId)
    writer.name("fullName")
    idAdapter.toJson(writer, value_.fullName)
    writer.name("legalEntityName")
    idAdapter.toJson(writer, value_.legalEntityName)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.name("assignedFunctionGroups")
    assignedFunctionGroupsAdapter.toJson(writer, value_.assignedFunctionGroups)
    writer.name("pendingPermissionsApprovalItemId")
    pendingPermissionsApprovalItemIdAdapter.toJson(writer, value_.pendingPermissionsApprovalItemId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementUserWithPermissionsInfo")
      append(')')
    }
}
