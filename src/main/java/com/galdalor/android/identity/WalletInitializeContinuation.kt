/*
 * Runs the wallet initializer and logs an InitializeWalletException under the view model's tag
 * instead of rethrowing it; other exceptions still propagate.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel
import com.galdalor.android.retail.journey.cardsmanagement.usecase.wallet.InitializeWalletException

internal suspend fun WalletInitializer.initializeWallet(viewModel: CardDetailsViewModel) {
    try {
        initialize()
    } catch (e: InitializeWalletException) {
        BBLogger.error(viewModel.tag, e)
    }
}
