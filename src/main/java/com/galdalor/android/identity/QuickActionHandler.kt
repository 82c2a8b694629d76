package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen

/**
 * Starts a quick action from the transactions [screen] for the [product] it shows: the action gets
 * the screen's NavController and the navigation params (the journey's configuration and the product).
 * The tapped button itself carries the action QuickActionRunner hands over.
 */
class QuickActionHandler private constructor(
    private val screen: TransactionsScreen,
    private val product: ParcelableMarker2,
) {
    constructor(screen: TransactionsScreen, button: QuickActionButtonConfiguration, product: ParcelableMarker2) :
        this(screen, product)

    constructor(screen: TransactionsScreen, button: ViewQuickActionButtonConfiguration, product: ParcelableMarker2) :
        this(screen, product)

    fun navigate(action: NavigationBinder) {
        val params = QuickActionNavigationParams.QuickActionNavigationParamsBuilder().apply {
            journeyConfiguration = TransactionsScreen.uiConfigOf(screen)
            product = this@QuickActionHandler.product
        }.build()
        action.navigate(screen.findNavController(), params)
    }
}
