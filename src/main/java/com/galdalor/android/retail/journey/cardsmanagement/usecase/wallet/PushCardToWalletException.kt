/*
 * Failures of pushing a card to the wallet. All four cases are singleton objects with no message,
 * so a when expression matches them by identity, and only the library can create new subclasses.
 */
package com.galdalor.android.retail.journey.cardsmanagement.usecase.wallet

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY

abstract class PushCardToWalletException @RestrictTo(LIBRARY) constructor() : Exception() {

    companion object Exceptions {

        object WalletNotInitializedException : PushCardToWalletException()

        object CardNotFoundException : PushCardToWalletException()

        object FailedToPushException : PushCardToWalletException()

        object UserCancelledException : PushCardToWalletException()
    }
}
