/*
 * Gives the field editor screen lazily resolved dependencies for its journey launch. Each lazy
 * starts from the launch's AccountDetailsState, read from the root container. That state is used
 * as a qualifier, or is dropped when it equals EmptyState. Each lazy uses
 * LazyThreadSafetyMode.NONE, which does no locking, so a lazy should be read from one thread only.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.identity.AccountDetailsFieldEditorConfiguration
import com.galdalor.android.identity.AccountDetailsFieldEditorViewModel
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AccountsAndTransactionsJourneyScopeImpl
import com.galdalor.android.identity.ConfigurationScopeLazy
import com.galdalor.android.identity.JourneyDataRefreshTracker
import com.galdalor.android.identity.JourneyOwnerStoreProvider
import com.galdalor.android.identity.ResultListener7
import com.galdalor.android.identity.journeyInstanceQualifier
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/*
 * The field editor's lookups in its journey launch (as the account details screen makes them): the launch's instance
 * id, and the definitions that IdentityKoinModule qualifies by it (the default launch's view models unqualified).
 */

private fun Fragment.instanceId(): AccountDetailsState = getKoin().get()

/**
 * The view model is resolved and value is read at once. ViewModelProvider returns the instance
 * already held in the store from JourneyOwnerStoreProvider, so repeated calls reach the same
 * scope.
 */
private fun Fragment.journeyScope(): Scope =
    createViewModelLazy(AccountsAndTransactionsJourneyScopeImpl::class, JourneyOwnerStoreProvider(this)).value.scope

/**
 * The first lookup is cached, so a later change to the registered AccountDetailsState is not seen
 * through this lazy.
 */
internal fun Fragment.scopedSharedStore(): Lazy<AccountDetailsState> = lazy(LazyThreadSafetyMode.NONE) { instanceId() }

/**
 * EmptyState becomes a null qualifier; any other state is passed as it is.
 */
internal fun Fragment.scopedFormatter(): Lazy<AccountsAndTransactionsConfiguration> =
    lazy(LazyThreadSafetyMode.NONE) { ConfigurationScopeLazy(this, instanceId().takeIf { it != AccountDetailsState.EmptyState }, null).invoke() }

/**
 * Unlike the formatter and view model lookups, this one applies journeyInstanceQualifier to
 * instanceId() without the EmptyState check.
 */
internal fun Fragment.scopedResourceProvider(): Lazy<JourneyDataRefreshTracker> =
    lazy(LazyThreadSafetyMode.NONE) { journeyScope().get(journeyInstanceQualifier(instanceId())) }

/**
 * This builds a fresh scopedFormatter lazy and reads it at once, so the configuration is resolved
 * again here rather than shared with another formatter lazy.
 */
internal fun Fragment.scopedJourneyConfiguration(): Lazy<AccountDetailsFieldEditorConfiguration> =
    lazy(LazyThreadSafetyMode.NONE) { scopedFormatter().value.accountsScreen.accountDetailsFieldEditor }

internal fun Fragment.scopedViewModels(parameters: () -> DefinitionParameters): Lazy<AccountDetailsFieldEditorViewModel> =
    lazy(LazyThreadSafetyMode.NONE) {
        val qualifier = instanceId().takeIf { it != AccountDetailsState.EmptyState }
        // The view model is created from the journey scope's definitions but kept in this
        // fragment's own viewModelStore. parameters reach the definition only when that store has
        // no instance yet.
        journeyScope().getViewModel(
            ViewModelParameter(AccountDetailsFieldEditorViewModel::class, qualifier, parameters, null, viewModelStore, null)
        )
    }

/**
 * This is resolved from the root container rather than the journey scope, under the launch's
 * qualifier, with parameters passed on.
 */
internal fun Fragment.scopedThemeColors(parameters: () -> DefinitionParameters): Lazy<ResultListener7> =
    lazy(LazyThreadSafetyMode.NONE) { getKoin().get(journeyInstanceQualifier(instanceId()), parameters) }
