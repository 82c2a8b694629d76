@file:JvmName("ErrorItemKt")

package com.galdalor.android.client.notificationclient2.model


/**
 * Item containing the error message and error key.
 * This builder function is used to help create a new instance of ErrorItem.
 *
 * This function supports chained (fluent) builder methods as an alternative to named arguments:
 *
 * ```
 * // Named arguments
 * val errorItem = ErrorItem(
 *   message = "Username is required",
 *   key = "email.error.missing"
 * )
 *
 * // Builder methods
 * val errorItem = ErrorItem.Builder()
 *   .message("Username is required")
 *   .key("email.error.missing")
 *   .build()
 *
 * OR
 *
 * // Builder initializer (idiomatic Kotlin DSL)
 * val errorItem = buildErrorItem {
 *   message = "Username is required"
 *   key = "email.error.missing"
 * }
 * ```
 */
public inline fun buildErrorItem(initializer: ErrorItem.Builder.() -> Unit): ErrorItem =
    ErrorItem.Builder().apply(initializer).build()
