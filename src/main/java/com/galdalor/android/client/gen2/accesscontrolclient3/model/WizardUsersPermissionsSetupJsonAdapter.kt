package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class WizardUsersPermissionsSetupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WizardUsersPermissionsSetup>() {
  /**
   * A name's index here selects the branch below, so this order must match the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("users", "functionGroups", "removeExistingPermissions",
      "accounts", "limits")

  /**
   * Also reused for functionGroups, which has the same List<String> type.
   */
  private val usersAdapter: JsonAdapter<List<kotlin.String>> = moshi.adapter(TypeBuilder.newParameterizedType(List::class.java,
      kotlin.String::class.java), emptySet(), "users")

  private val removeExistingPermissionsAdapter: JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.java, emptySet(), "removeExistingPermissions")

  private val accountsAdapter: JsonAdapter<List<kotlin.String>?> = moshi.adapter(TypeBuilder.newParameterizedType(List::class.java,
      kotlin.String::class.java), emptySet(), "accounts")

  private val limitsAdapter: JsonAdapter<Limits?> = moshi.adapter(Limits::class.java, emptySet(),
      "limits")

  /**
   * Filled in lazily. Concurrent calls may look it up twice, but both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WizardUsersPermissionsSetup>? = null

  /**
   * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for the class name, 1 for ")".
   */
  override fun toString(): kotlin.String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("WizardUsersPermissionsSetup")
      append(')')
    }

  override fun fromJson(reader: JsonReader): WizardUsersPermissionsSetup {
    var users: List<kotlin.String>? = null
    var functionGroups: List<kotlin.String>? = null
    var removeExistingPermissions: kotlin.Boolean? = null
    var accounts: List<kotlin.String>? = null
    var limits: Limits? = null
    // All bits start set. Bit 3 (accounts) and bit 4 (limits) are cleared when that name appears,
    // even with a null value.
    var mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.w(options)) {
        -1 -> {
          reader.C()
          reader.D()
        }
        0 -> {
          // An explicit null throws unexpectedNull. An absent required property throws
          // missingProperty after the loop.
          users = usersAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("users", "users", reader)
        }
        1 -> {
          functionGroups = usersAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("functionGroups",
              "functionGroups", reader)
        }
        2 -> {
          removeExistingPermissions = removeExistingPermissionsAdapter.fromJson(reader) ?:
              throw JsonErrors.unexpectedNull("removeExistingPermissions", "removeExistingPermissions", reader)
        }
        3 -> {
          accounts = accountsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          limits = limitsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.d()
    // 0xffffffe7 means both optional bits were cleared, so every argument was read and the plain
    // constructor applies.
    if (mask0 == 0xffffffe7.toInt()) {
      return WizardUsersPermissionsSetup(
        users = users ?: throw JsonErrors.missingProperty("users", "users", reader),
        functionGroups = functionGroups ?:
            throw JsonErrors.missingProperty("functionGroups", "functionGroups", reader),
        removeExistingPermissions = removeExistingPermissions ?:
            throw JsonErrors.missingProperty("removeExistingPermissions", "removeExistingPermissions", reader),
        accounts = accounts,
        limits = limits,
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the mask, and each bit still set uses that
      // default. Example: only accounts seen gives 0xfffffff7, so limits gets its null default.
      val localConstructor: Constructor<WizardUsersPermissionsSetup> = this.constructorRef ?:
          WizardUsersPermissionsSetup::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, kotlin.Boolean::class.javaPrimitiveType, List::class.java,
          Limits::class.java, kotlin.Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        users ?: throw JsonErrors.missingProperty("users", "users", reader),
        functionGroups ?: throw JsonErrors.missingProperty("functionGroups", "functionGroups", reader),
        removeExistingPermissions ?:
            throw JsonErrors.missingProperty("removeExistingPermissions", "removeExistingPermissions", reader),
        accounts,
        limits,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WizardUsersPermissionsSetup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("users")
    usersAdapter.toJson(writer, value.users)
    writer.m("functionGroups")
    usersAdapter.toJson(writer, value.functionGroups)
    writer.m("removeExistingPermissions")
    removeExistingPermissionsAdapter.toJson(writer, value.removeExistingPermissions)
    writer.m("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.m("limits")
    limitsAdapter.toJson(writer, value.limits)
    writer.g()
  }
}
