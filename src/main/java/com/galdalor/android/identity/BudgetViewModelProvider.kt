package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import kotlin.jvm.internal.Lambda

/**
 * Provider that resolves the [BudgetViewModel] from the scope of the [KoinViewModel]
 * associated with the provided Fragment.
 *
 * @param fragment The Fragment to which the ViewModel is associated.
 * @param qualifier Optional Koin qualifier for resolving specific dependencies.
 * @param function Function supplying the parameters for resolving dependencies.
 */
internal class BudgetViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: Function0<Any?>,
) : Lambda<BudgetViewModel>(0), Function0<BudgetViewModel> {
    override fun invoke(): BudgetViewModel {
        return fragment.createViewModelLazy(
            KoinViewModel::class,
            FragmentStoreOwner(fragment)
        ).value.scope.get<BudgetViewModel>(BudgetViewModel::class, qualifier, function)
    }
}
