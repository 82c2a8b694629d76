/*
 * Acts as a function object that, when invoked, gets the CardsManagementJourneyViewModel from the
 * host activity's ViewModelStore and resolves CardsJourneyDependency from that view model's Koin
 * scope. Because the store belongs to the activity, every fragment of that activity reaches the
 * same view model and scope.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/*
* Resolves a dependency from the scope held by the cards management journey view model.
* */
class CardsManagementViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> Any {

    override operator fun invoke(): Any {
        val viewModel = fragment.createViewModelLazy(
            viewModelClass = CardsManagementJourneyViewModel::class,
            storeProducer = { fragment.requireActivity().viewModelStore }
        ).value

        val scope = viewModel.scope
        // The parameters lambda is cast unchecked to Koin's ParametersDefinition; a null value
        // stays null.
        @Suppress("UNCHECKED_CAST")
        return scope.get(CardsJourneyDependency::class, qualifier, parameters as ParametersDefinition?)
    }
}
