/*
 * Failures of a check on whether a card is in the wallet. Four cases are singleton objects with no
 * message, which the JvmOverloads constructor defaults to null. Only FailedToAssessException
 * carries a message. Each object is created once, so it keeps a single stack trace, and callers
 * can match it by identity.
 */
package com.galdalor.android.retail.journey.cardsmanagement.usecase.wallet

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY

import kotlin.jvm.JvmOverloads

abstract class IsCardInTheWalletException @JvmOverloads @RestrictTo(LIBRARY) constructor(
    message: String? = null,
) : Exception(message) {

    companion object Exceptions {

        object WalletNotInitializedException : IsCardInTheWalletException()

        object CardNotFoundException : IsCardInTheWalletException()

        object WalletNotConfiguredException : IsCardInTheWalletException()

        object WalletDisabledException : IsCardInTheWalletException()

        class FailedToAssessException(
            message: String,
        ) : IsCardInTheWalletException(message)
    }
}
