/*
 * Builds the select frequency screen's dependencies as extension functions on the screen, and each
 * call returns a new Lazy. The configuration and result handler come from the journey scope
 * through cardsManagement, and the entry params come from the fragment arguments. Both feed the
 * view model, which is kept in the screen's own ViewModelStore. The navigator and the option
 * selector both use the screen's NavController. The selector gets the view model through a lambda,
 * so the view model is only resolved when the selector first asks for it.
 */
package com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.ResultHandler3
import com.galdalor.android.identity.SpendingLimitsFrequencyEntryParams
import com.galdalor.android.identity.SpendingLimitsFrequencyNavigator
import com.galdalor.android.identity.SpendingLimitsFrequencySelector
import com.galdalor.android.identity.SpendingLimitsFrequencyViewModel
import com.galdalor.android.identity.cardsManagement

/*
 * The select frequency screen's lazies: the journey's configuration and tracker from the journey scope, its entry from
 * its arguments, its view model, its back navigator and the options' tap (the "formatter" its adapter is handed).
 */

internal inline fun <reified T : Any> Fragment.lazyFragmentScope(): Lazy<T> = cardsManagement()

internal fun SpendingLimitsSelectFrequencyScreen.cardsManagementSpendingLimitsSelectFrequencyScreenConfigurationLazy() =
    lazy(LazyThreadSafetyMode.NONE) { cardsManagement<CardsManagementConfiguration>().value.spendingLimitsSelectFrequencyScreen }

internal fun SpendingLimitsSelectFrequencyScreen.cardsManagementSelectFrequencyArgsLazy() = lazy(LazyThreadSafetyMode.NONE) {
    // Throws IllegalStateException if the screen has no arguments, and IllegalArgumentException if
    // nothing is stored under EXTRA_KEY, so the screen must be opened with its entry params.
    requireNotNull(requireArguments().getParcelable<SpendingLimitsFrequencyEntryParams>(SpendingLimitsSelectFrequencyScreen.EXTRA_KEY))
}

/**
 * The factory runs only when the screen's ViewModelStore holds no instance yet, so a recreated
 * screen keeps the same view model.
 */
internal fun SpendingLimitsSelectFrequencyScreen.cardsManagementSpendingLimitsFrequencyViewModelLazy() =
    createViewModelLazy(SpendingLimitsFrequencyViewModel::class, { viewModelStore }, factoryProducer = {
        viewModelFactory {
            initializer {
                SpendingLimitsFrequencyViewModel(
                    cardsManagementSelectFrequencyArgsLazy().value,
                    cardsManagement<CardsManagementConfiguration>().value,
                    cardsManagement<ResultHandler3>().value,
                )
            }
        }
    })

/**
 * findNavController runs on first access, so this value must not be read before the screen sits in
 * a navigation host, or the call throws.
 */
internal fun SpendingLimitsSelectFrequencyScreen.cardsManagementSpendingLimitsFrequencyNavigatorLazy() =
    lazy(LazyThreadSafetyMode.NONE) { SpendingLimitsFrequencyNavigator(findNavController()) }

internal fun SpendingLimitsSelectFrequencyScreen.cardsManagementViewFormatterLazy() = lazy(LazyThreadSafetyMode.NONE) {
    // Each call makes a new view model lazy, but it resolves to the instance already held in the
    // screen's ViewModelStore.
    SpendingLimitsFrequencySelector(findNavController()) { cardsManagementSpendingLimitsFrequencyViewModelLazy().value }
}
