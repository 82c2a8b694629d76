/*
 * Enumerates the reasons a confirmation can fail, including an UNKNOWN case.
 */
package com.galdalor.android.identity.journey.common.error

internal enum class ConfirmationError {
    CONFIRMATION_NOT_PENDING,
    CONFIRMATION_NOT_FOUND,
    NO_AUTHENTICATORS_REGISTERED,
    SECRET_EXPIRED,
    INVALID_TOKEN,
    UNKNOWN,
}
