@file:JvmName("PrivilegeAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Create an instance of PrivilegeAllOf with a [Builder] in a lambda.
 *
 * @param initializer a kotlin function literal with a [Builder] as his receiver.
 * @return the instantiated [PrivilegeAllOf] object.
 */
public fun privilegeAllOf(initializer: PrivilegeAllOf.Builder.() -> Unit): PrivilegeAllOf {
    // Never fails: the only attribute is optional, so an empty initializer gives a privilege of
    // null.
    return PrivilegeAllOf.Builder().apply(initializer).build()
}
