/*
 * Builds OldNewPrivileges by applying the given block to a new Builder and then calling build; any
 * field left unset stays null.
 */
@file:JvmName("OldNewPrivilegesKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun OldNewPrivileges(action: OldNewPrivileges.Builder.() -> Unit): OldNewPrivileges {
  val builderObject = OldNewPrivileges.Builder()
  builderObject.action()
  return builderObject.build()
}
