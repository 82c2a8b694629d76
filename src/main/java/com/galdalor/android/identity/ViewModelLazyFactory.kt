package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves [Configuration] from the scope of the [CardsManagementJourneyViewModel] of [fragment].
 *
 * @param scopeName Qualifier used to look up the configuration in the scope
 */
class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val scopeName: Qualifier,
    private val superFactoryFactory: () -> Factory,
) : Function0<Configuration> {

    override fun invoke(): Configuration {
        // Each invoke creates a new lazy and reads its value, so the lookup runs on every call.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            ViewModelStoreProducer(fragment)
        ).value.scope.get(Configuration::class, scopeName, superFactoryFactory)
    }
}
