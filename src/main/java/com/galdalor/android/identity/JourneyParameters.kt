package com.galdalor.android.identity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Parameters of a journey's navigation definitions: the screen's NavController (the navigation actions' first
 * definition parameter).
 */
internal fun journeyParametersOf(fragment: Fragment): DefinitionParameters = parametersOf(fragment.findNavController())

/**
 * Parameters of the statement list's view model: the list arguments in [arguments], or arguments with every value
 * left at its default when there are none.
 */
internal fun journeyParametersOf(arguments: Bundle?): DefinitionParameters = parametersOf(
    arguments?.let { AccountStatementListScreen.getAccountStatementListArgs(it) }
        ?: AccountStatementListArgs.AccountStatementListArgsBuilder().build(),
)

/** Resolves the view model of [request] from the journey's [scope]. */
internal fun <T : ViewModel> resolveViewModel(scope: Scope, request: ViewModelParameter<T>): T = scope.getViewModel(request)

/**
 * A definition of the statements journey's scope (which falls back to the app's definitions), looked up on first
 * use. The journey view model, and so its scope, belongs to the activity.
 */
internal inline fun <reified T : Any> Fragment.koinStore(qualifier: Qualifier? = null): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    createViewModelLazy(AccountStatementsJourneyViewModel::class, { requireActivity().viewModelStore }, null)
        .value.scope.get(T::class, qualifier, null)
}

/**
 * A view model of the statements journey's scope under [qualifier], kept in this fragment's store and resolved on
 * first use.
 */
internal inline fun <reified VM : ViewModel> Fragment.journeyViewModel(qualifier: Qualifier? = null): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        val scope = createViewModelLazy(AccountStatementsJourneyViewModel::class, { requireActivity().viewModelStore }, null)
            .value.scope
        resolveViewModel(scope, ViewModelParameter(VM::class, qualifier, null, viewModelStore = viewModelStore))
    }
