/*
 * Converts WizardApprovalDetails to and from a JSON object, passing each property to an adapter
 * obtained from the Moshi instance at construction. Reading matches each name against a fixed
 * options table and keeps the values in locals. Only after the closing brace does it check the
 * required values and build the object. A bit mask records which of the two optional properties
 * appeared: when both did, the primary constructor is called directly; otherwise a reflectively
 * found constructor that fills in defaults is used and cached. Writing emits all ten names in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class WizardApprovalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<WizardApprovalDetails>()
    {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approvalId",
      "action",
      "category",
      "serviceAgreementId",
      "serviceAgreementName",
      "users",
      "functionGroups",
      "removeExistingPermissions",
      "accounts",
      "limit")

  /**
   * One String adapter serves approvalId, serviceAgreementId and serviceAgreementName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "approvalId")

  private val actionAdapter: JsonAdapter<PresentationApprovalAction> = moshi.adapter(
      PresentationApprovalAction::class.java, emptySet(), "action")

  private val categoryAdapter: JsonAdapter<PresentationApprovalCategory> =
      moshi.adapter(
      PresentationApprovalCategory::class.java, emptySet(), "category")

  private val usersAdapter: JsonAdapter<List<User>> = moshi.adapter(
      Types.newParameterizedType(
      MutableList::class.java, User::class.java), emptySet(), "users")

  private val functionGroupsAdapter: JsonAdapter<List<FunctionGroup>> = moshi.adapter(
      Types.newParameterizedType(
      MutableList::class.java, FunctionGroup::class.java), emptySet(), "functionGroups")

  private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(
      Boolean::class.java, emptySet(),
      "removeExistingPermissions")

  private val accountsAdapter: JsonAdapter<List<kotlin.String>?> = moshi.adapter(
      Types.newParameterizedType(
      MutableList::class.java, String::class.java), emptySet(), "accounts")

  private val limitAdapter: JsonAdapter<Limits?> = moshi.adapter(
      Limits::class.java, emptySet(), "limit")

  @Volatile
  private var constructorRef: Constructor<WizardApprovalDetails>? = null

  public override fun fromJson(reader: JsonReader): WizardApprovalDetails {
    var approvalId: String? = null
    var action: PresentationApprovalAction? = null
    var category: PresentationApprovalCategory? = null
    var serviceAgreementId: String? = null
    var serviceAgreementName: String? = null
    var users: List<User>? = null
    var functionGroups: List<FunctionGroup>? = null
    var removeExistingPermissions: Boolean? = null
    var accounts: List<String>? = null
    var limit: Limits? = null
    // A cleared bit marks an optional property that was present in the JSON
    var fieldMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required property fails at once with unexpectedNull, while
          // an absent one is only caught after the object ends.
          approvalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvalId",
              "approvalId", reader)
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        }
        2 -> {
          category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
        }
        3 -> {
          serviceAgreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementId",
              "serviceAgreementId", reader)
        }
        4 -> {
          serviceAgreementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementName",
              "serviceAgreementName", reader)
        }
        5 -> {
          users = usersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
        }
        6 -> {
          functionGroups = functionGroupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("functionGroups",
              "functionGroups", reader)
        }
        7 -> {
          removeExistingPermissions = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("removeExistingPermissions", "removeExistingPermissions", reader)
        }
        8 -> {
          accounts = accountsAdapter.fromJson(reader)
          // Clears bit 8 even when the value read is null, so an explicit null counts as present;
          // for example, -1 and 0xfffffeff leaves 0xfffffeff.
          fieldMask = fieldMask and 0xfffffeff.toInt()
        }
        9 -> {
          limit = limitAdapter.fromJson(reader)
          // Clears bit 9; once both optional names have appeared, the mask is 0xfffffcff.
          fieldMask = fieldMask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional bits cleared means every parameter came from the JSON, so the primary
    // constructor is called without reflection; any required property still null throws
    // missingProperty.
    return if (fieldMask == 0xfffffcff.toInt()) {
      WizardApprovalDetails(
          approvalId = approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          category = category ?: throw Util.missingProperty("category", "category", reader),
          serviceAgreementId = serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
              "serviceAgreementId", reader),
          serviceAgreementName = serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName",
              "serviceAgreementName", reader),
          users = users ?: throw Util.missingProperty("users", "users", reader),
          functionGroups = functionGroups ?: throw Util.missingProperty("functionGroups", "functionGroups", reader),
          removeExistingPermissions = removeExistingPermissions ?: throw Util.missingProperty("removeExistingPermissions", "removeExistingPermissions", reader),
          accounts = accounts,
          limit = limit
      )
    }
    else {
      // Reached when accounts or limit was absent. For example, with only accounts present the
      // mask is 0xfffffeff, with bit 9 still set, and the constructor taking the extra Int mask
      // and marker uses limit's default for that set bit. The lookup runs only while
      // constructorRef is null.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<WizardApprovalDetails> =
          this.constructorRef ?:
          WizardApprovalDetails::class.java.getDeclaredConstructor(String::class.java,
          PresentationApprovalAction::class.java, PresentationApprovalCategory::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType, List::class.java, Limits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
            this.constructorRef = it
          }
      // Arguments follow the declared parameter order, ending with the mask and a null marker;
      // missing required properties throw here just as in the direct branch.
      localConstructor.newInstance(
          approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          category ?: throw Util.missingProperty("category", "category", reader),
          serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
          serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName", "serviceAgreementName", reader),
          users ?: throw Util.missingProperty("users", "users", reader),
          functionGroups ?: throw Util.missingProperty("functionGroups", "functionGroups", reader),
          removeExistingPermissions ?: throw Util.missingProperty("removeExistingPermissions", "removeExistingPermissions", reader),
          accounts,
          limit,
          fieldMask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: WizardApprovalDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written for all ten properties in the same order on every call, including accounts
    // and limit when they are null.
    writer.beginObject()
    writer.name("approvalId")
    stringAdapter.toJson(writer, value.approvalId)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("serviceAgreementId")
    stringAdapter.toJson(writer, value.serviceAgreementId)
    writer.name("serviceAgreementName")
    stringAdapter.toJson(writer, value.serviceAgreementName)
    writer.name("users")
    usersAdapter.toJson(writer, value.users)
    writer.name("functionGroups")
    functionGroupsAdapter.toJson(writer, value.functionGroups)
    writer.name("removeExistingPermissions")
    booleanAdapter.toJson(writer, value.removeExistingPermissions)
    writer.name("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.name("limit")
    limitAdapter.toJson(writer, value.limit)
    writer.endObject()
  }

  /**
   * The capacity 43 equals the length of the result: 21 characters for the prefix with its
   * parenthesis, 21 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WizardApprovalDetails").append(')') }
}
