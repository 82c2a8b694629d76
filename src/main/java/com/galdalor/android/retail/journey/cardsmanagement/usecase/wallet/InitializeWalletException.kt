/*
 * Exceptions for a failed wallet initialization, split into recoverable and unrecoverable kinds
 * that both carry a message; outside the library, callers can catch them but cannot subclass the
 * base.
 */
package com.galdalor.android.retail.journey.cardsmanagement.usecase.wallet

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY

abstract class InitializeWalletException @RestrictTo(LIBRARY) constructor(
    message: String,
) : Exception(message) {

    companion object Exceptions {

        class UnrecoverableException(message: String) : InitializeWalletException(message)

        class RecoverableException(message: String) : InitializeWalletException(message)
    }
}
