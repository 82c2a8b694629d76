@file:JvmName("PresentationUserPermissionKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Create an instance of PresentationUserPermission with a [Builder] in a lambda.
 *
 * @param initializer a kotlin function literal with a [Builder] as his receiver.
 * @return the instantiated [PresentationUserPermission] object.
 */
public fun presentationUserPermission(initializer: PresentationUserPermission.Builder.() -> Unit): PresentationUserPermission {
    // The initializer runs on a fresh Builder before build(), so build() sees only what the lambda
    // set.
    return PresentationUserPermission.Builder().apply(initializer).build()
}
