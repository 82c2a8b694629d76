@file:JvmName("ForbiddenErrorKt")

package com.galdalor.android.client.notificationclient2.model


/**
 * error response entity for forbidden endpoint request.
 * This builder function is used to help create a new instance of ForbiddenError.
 *
 * This function supports chained (fluent) builder methods as an alternative to named arguments:
 *
 * ```
 * // Named arguments
 * val forbiddenError = ForbiddenError(
 *   message = "You are not authorized to perform this action.",
 *   errors = listOf<ErrorItem>(
 *     ErrorItem(
 *       message = "Email is required",
 *       key = "email.missing.error"
 *     ),
 *     ErrorItem(
 *       key = "password.invalid.error",
 *       message = "Password is not valid"
 *     )
 *   )
 * )
 *
 * // Builder methods
 * val forbiddenError = ForbiddenError.Builder()
 *   .message("You are not authorized to perform this action.")
 *   .errors(
 *     listOf<ErrorItem>(
 *       ErrorItem(
 *         message = "Email is required",
 *         key = "email.missing.error"
 *       ),
 *       ErrorItem(
 *         key = "password.invalid.error",
 *         message = "Password is not valid"
 *       )
 *     )
 *   )
 *   .build()
 *
 * OR
 *
 * // Builder initializer (idiomatic Kotlin DSL)
 * val forbiddenError = buildForbiddenError {
 *   message = "You are not authorized to perform this action."
 *   errors = listOf<ErrorItem>(
 *     ErrorItem(
 *       message = "Email is required",
 *       key = "email.missing.error"
 *     ),
 *     ErrorItem(
 *       key = "password.invalid.error",
 *       message = "Password is not valid"
 *     )
 *   )
 * }
 * ```
 */
public inline fun buildForbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError =
    ForbiddenError.Builder().apply(initializer).build()
