/*
 * Supplies SpendingLimitsSelectChannelScreen with lazily built dependencies. Configuration and the
 * result handler come through cardsManagement, and the entry params come from the fragment's
 * arguments. A factory combines all three into the screen's view model. Nothing is read until the
 * screen first touches one of these lazies.
 */
package com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.ResultHandler3
import com.galdalor.android.identity.SpendingLimitsChannelNavigator
import com.galdalor.android.identity.SpendingLimitsChannelViewModel
import com.galdalor.android.identity.SpendingLimitsEntryParams
import com.galdalor.android.identity.cardsManagement
import androidx.fragment.app.Fragment

/*
 * The select channel screen's lazies: the journey's configuration and tracker from the journey scope, its entry from
 * its arguments, one view model of the screen (its list and its card updates) and its navigator.
 */

internal inline fun <reified T : Any> Fragment.lazyFragmentScope(): Lazy<T> = cardsManagement()

/**
 * Reads the spendingLimitsSelectChannelScreen section of the journey's configuration once and then
 * caches it.
 */
internal fun SpendingLimitsSelectChannelScreen.cardsManagementSpendingLimitsSelectChannelViewModelLazy() =
    lazy(LazyThreadSafetyMode.NONE) { cardsManagement<CardsManagementConfiguration>().value.spendingLimitsSelectChannelScreen }

internal fun SpendingLimitsSelectChannelScreen.cardsManagementSelectChannelArgsLazy() = lazy(LazyThreadSafetyMode.NONE) {
    // requireArguments throws when the fragment has no arguments; arguments without EXTRA_KEY make
    // requireNotNull throw.
    requireNotNull(requireArguments().getParcelable<SpendingLimitsEntryParams>(SpendingLimitsSelectChannelScreen.EXTRA_KEY))
}

internal fun SpendingLimitsSelectChannelScreen.cardsManagementSpendingLimitsChannelViewModelLazy() =
    createViewModelLazy(SpendingLimitsChannelViewModel::class, { viewModelStore }, factoryProducer = {
        viewModelFactory {
            // The initializer runs only when the fragment's store has no
            // SpendingLimitsChannelViewModel yet, so the arguments and the cardsManagement lookups
            // happen once per store.
            initializer {
                SpendingLimitsChannelViewModel(
                    cardsManagementSelectChannelArgsLazy().value,
                    cardsManagement<CardsManagementConfiguration>().value,
                    cardsManagement<ResultHandler3>().value,
                )
            }
        }
    })

/**
 * This is another Lazy over the same class and the same store, so it gives the same instance as
 * the channel view model lazy rather than a second view model.
 */
internal fun SpendingLimitsSelectChannelScreen.cardsManagementSpendingLimitsCardFlowViewModelLazy() =
    cardsManagementSpendingLimitsChannelViewModelLazy()

/**
 * findNavController runs on first access, so the fragment must be inside a NavHost by then.
 */
internal fun SpendingLimitsSelectChannelScreen.cardsManagementSpendingLimitsNavigatorLazy() =
    lazy(LazyThreadSafetyMode.NONE) { SpendingLimitsChannelNavigator(findNavController()) }
