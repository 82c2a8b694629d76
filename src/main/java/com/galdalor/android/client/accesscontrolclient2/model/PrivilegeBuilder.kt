@file:JvmName("PrivilegeKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Create an instance of Privilege with a [Builder] in a lambda.
 *
 * @param initializer a kotlin function literal with a [Builder] as his receiver.
 * @return the instantiated [Privilege] object.
 */
public fun privilege(initializer: Privilege.Builder.() -> Unit): Privilege {
    // Throws NullPointerException from build() unless the initializer sets privilege.
    return Privilege.Builder().apply(initializer).build()
}
