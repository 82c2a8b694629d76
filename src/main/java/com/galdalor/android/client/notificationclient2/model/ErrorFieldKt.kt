@file:JvmName("ErrorFieldKt")

package com.galdalor.android.client.notificationclient2.model


/**
 * A description of an error field containing the field name and error message.
 * This builder function is used to help create a new instance of ErrorField.
 *
 * This function supports chained (fluent) builder methods as an alternative to named arguments:
 *
 * ```
 * // Named arguments
 * val errorField = ErrorField(
 *   fieldName = "email",
 *   message = "Valid email address is required"
 * )
 *
 * // Builder methods
 * val errorField = ErrorField.Builder()
 *   .fieldName("email")
 *   .message("Valid email address is required")
 *   .build()
 *
 * OR
 *
 * // Builder initializer (idiomatic Kotlin DSL)
 * val errorField = buildErrorField {
 *   fieldName = "email"
 *   message = "Valid email address is required"
 * }
 * ```
 */
public inline fun buildErrorField(initializer: ErrorField.Builder.() -> Unit): ErrorField =
    ErrorField.Builder().apply(initializer).build()
