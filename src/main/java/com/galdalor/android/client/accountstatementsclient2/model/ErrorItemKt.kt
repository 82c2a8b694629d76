/*
 * Builds an ErrorItem by running a lambda on a fresh Builder, and any field left unset stays null.
 */
@file:JvmName("ErrorItemKt")

package com.galdalor.android.client.accountstatementsclient2.model

fun buildErrorItem(initializer: ErrorItem.Builder.() -> kotlin.Unit): ErrorItem {
    val builder = ErrorItem.Builder()
    builder.initializer()
    return builder.build()
}
