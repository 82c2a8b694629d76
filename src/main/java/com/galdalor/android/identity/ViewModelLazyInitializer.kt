/*
 * When invoked, gets the CardsManagementJourneyViewModel from the activity's ViewModelStore, so
 * fragments of one activity share it. It then asks that view model's scope for a ResultHandler3
 * with the given qualifier and extras producer.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves a [ResultHandler3] from the scope provided by the
 * [CardsManagementJourneyViewModel] of the given fragment.
 */
internal class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val factory: Qualifier?,
    private val extrasProducer: (() -> Any?)?
) : Function0<Any> {

    override fun invoke(): Any {
        // Reading .value creates or fetches the view model at once, and requireActivity throws if
        // the fragment is not attached.
        return fragment.createViewModelLazy(
            viewModelClass = CardsManagementJourneyViewModel::class,
            storeProducer = {
                fragment.requireActivity().viewModelStore
            }).value.
        scope.
        get<ResultHandler3>(
            ResultHandler3::class,
            factory,
            extrasProducer
        )
    }
}
