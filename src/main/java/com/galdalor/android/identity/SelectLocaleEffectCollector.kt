/*
 * Iterates the screen view model's effects, suspending between them, and navigates back on
 * EmptyState4 or recreates the activity, if one is attached, on RecreateEffect.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.locale_selector.select.SelectLocaleScreen
import kotlinx.coroutines.CoroutineScope

class SelectLocaleEffectCollector(private val item: SelectLocaleScreen) {

    suspend operator fun invoke(scope: CoroutineScope) {
        for (effect in item.viewModel.effects) {
            when (effect) {
                is EmptyState4 -> item.navigator.navigateBack()
                is RecreateEffect -> item.activity?.recreate()
            }
        }
    }
}
