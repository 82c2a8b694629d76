/*
 * Converts WizardUsersPermissionsSetup to and from JSON with Moshi. Delegate adapters are obtained
 * from the Moshi instance once, at construction. fromJson matches each name to an index in options
 * and records in mask0 which optional fields appeared. If both optional fields appeared it calls
 * the primary constructor; otherwise it calls the defaults constructor through reflection and
 * caches it. toJson writes all five names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class WizardUsersPermissionsSetupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WizardUsersPermissionsSetup>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for users through 4 for limits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("users", "functionGroups", "removeExistingPermissions",
      "accounts", "limits")

  /**
   * fromJson and toJson also use this adapter for functionGroups, since both fields are lists of
   * strings.
   */
  private val usersAdapter: JsonAdapter<List<kotlin.String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      kotlin.String::class.java), emptySet(), "users")

  private val removeExistingPermissionsAdapter: JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.java, emptySet(), "removeExistingPermissions")

  private val accountsAdapter: JsonAdapter<List<kotlin.String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      kotlin.String::class.java), emptySet(), "accounts")

  private val limitsAdapter: JsonAdapter<Limits?> = moshi.adapter(Limits::class.java, emptySet(),
      "limits")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. A race only repeats
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WizardUsersPermissionsSetup>? = null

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
    // All bits start set. Bit 3 is cleared when accounts is read and bit 4 when limits is read,
    // and a bit still set makes the defaults constructor use that field's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value keeps the reader aligned on the next property.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here and names the reader's position.
          users = usersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
        }
        1 -> {
          functionGroups = usersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("functionGroups",
              "functionGroups", reader)
        }
        2 -> {
          removeExistingPermissions = removeExistingPermissionsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("removeExistingPermissions", "removeExistingPermissions", reader)
        }
        3 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present.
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
    reader.endObject()
    // -1 with bits 3 and 8 values cleared, that is -1 and not 8 and not 16, equals 0xffffffe7,
    // meaning both optional fields were present.
    if (mask0 == 0xffffffe7.toInt()) {
      return WizardUsersPermissionsSetup(
        users = users ?: throw Util.missingProperty("users", "users", reader),
        functionGroups = functionGroups ?:
            throw Util.missingProperty("functionGroups", "functionGroups", reader),
        removeExistingPermissions = removeExistingPermissions ?:
            throw Util.missingProperty("removeExistingPermissions", "removeExistingPermissions", reader),
        accounts = accounts,
        limits = limits,
      )
    } else {
      // The extra int and marker parameters match the synthetic defaults constructor. For example,
      // if only accounts was seen the mask is 0xfffffff7, and bit 4 stays set, so limits takes its
      // default.
      val localConstructor: Constructor<WizardUsersPermissionsSetup> = this.constructorRef ?:
          WizardUsersPermissionsSetup::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, kotlin.Boolean::class.javaPrimitiveType, List::class.java,
          Limits::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        users ?: throw Util.missingProperty("users", "users", reader),
        functionGroups ?: throw Util.missingProperty("functionGroups", "functionGroups", reader),
        removeExistingPermissions ?:
            throw Util.missingProperty("removeExistingPermissions", "removeExistingPermissions", reader),
        accounts,
        limits,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected here, so nullable writes need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: WizardUsersPermissionsSetup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    usersAdapter.toJson(writer, value.users)
    writer.name("functionGroups")
    usersAdapter.toJson(writer, value.functionGroups)
    writer.name("removeExistingPermissions")
    removeExistingPermissionsAdapter.toJson(writer, value.removeExistingPermissions)
    writer.name("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.name("limits")
    limitsAdapter.toJson(writer, value.limits)
    writer.endObject()
  }
}
