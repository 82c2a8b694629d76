/*
 * Wires a payment journey's dependencies into Koin, keyed by the journey type found in the global
 * container. Building the constructor's module registers journey-scoped state, then loads a second
 * module of view models plus the default navigation actions, so these loads happen as each
 * instance is constructed. View models look up use cases qualified by the journey type first and
 * fall back to unqualified ones. setLaunchArguments loads one more module that replaces the order
 * view model using launch flags, and onCleared unloads that module.
 */
package com.galdalor.android.retail.journey.payments

import org.koin.core.module.Module
import com.galdalor.android.identity.PartySelectionViewModel
import com.galdalor.android.identity.PaymentContactsViewModel
import com.galdalor.android.identity.PaymentInputState
import com.galdalor.android.identity.PaymentOrderViewModel2
import com.galdalor.android.identity.PaymentScheduleState
import com.galdalor.android.identity.PaymentViewModel
import com.galdalor.android.identity.ScopedViewModel
import com.galdalor.android.retail.journey.payments.filters.getDefaultA2APaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.filters.getDefaultPaymentPartyListFilter
import com.galdalor.android.identity.PaymentFormViewModel
import com.galdalor.android.identity.PaymentFormStateViewModel
import com.galdalor.android.identity.PaymentPartiesRepository as PaymentPartiesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession

class PaymentJourneyScopeImpl : ScopedViewModel(module { scope<PaymentJourneyScope> {
    // The type is read once, while the module is being built, and is the qualifier for every
    // definition below. When no type is registered it is null, and the definitions are then
    // unqualified.
    val type = KoinJavaComponent.getKoin().getOrNull<PaymentJourneyType>()
    // Each journey type lists its own kind of parties
    val filter = when (type) {
        // Only A2A gets its own filter; any other type, or no type at all, falls to the default
        // filter.
        PaymentJourneyType.A2A -> getDefaultA2APaymentPartyListFilter()
        else -> getDefaultPaymentPartyListFilter()
    }

    scoped(type, override = true) {
        // A session registered under the TEST_SESSION qualifier is reused when one exists;
        // otherwise the scope holds a fresh session.
        getOrNull<PaymentJourneySession>(TEST_SESSION) ?: PaymentJourneySession()
    }
    // Expects PaymentData as the first injection parameter and PaymentJourneyConfiguration as the
    // second, in that order.
    scoped(type, override = true) { parameter ->
        PaymentScheduleState(
            paymentData = parameter.component1<PaymentData>(),
            journeyConfiguration = parameter.component2<PaymentJourneyConfiguration>(),
        )
    }
    scoped(type, override = true) { PaymentInputState() }

    // Use cases registered for the journey type take precedence over the unqualified ones
    val viewModelModule = module { scope<PaymentJourneyScope> {
        // paymentUseCase and accountsUseCase must resolve one way or the other, since get fails
        // when there is no definition. The contacts and external-account use cases may end up
        // null.
        viewModel(type, override = true) { parameter ->
            PaymentOrderViewModel2(
                paymentData = parameter.component1<PaymentData>(),
                paymentUseCase = getOrNull<PaymentUseCase>(type) ?: get<PaymentUseCase>(),
                accountsUseCase = getOrNull<PaymentAccountsUseCase>(type) ?: get<PaymentAccountsUseCase>(),
                paymentContactsUseCase = getOrNull<PaymentContactsUseCase>(type)
                    ?: getOrNull<PaymentContactsUseCase>(),
                externalAccountsUseCase = getOrNull<ExternalPaymentAccountsServiceUseCase>(type)
                    ?: getOrNull<ExternalPaymentAccountsServiceUseCase>(),
            )
        }
        viewModel(type, override = true) {
            // For example, with no accounts use case registered under the type and none
            // unqualified, resolving this view model throws IllegalArgumentException with the
            // message below.
            val accountsUseCase = getOrNull<PaymentAccountsUseCase>(type)
                ?: requireNotNull(getOrNull<PaymentAccountsUseCase>()) {
                    "No instance provided for PaymentAccountsUseCase"
                }
            // A filter registered under the journey type wins over the one chosen from the type
            // above.
            PaymentPartiesViewModel(
                accountsUseCase,
                getOrNull<ExternalPaymentAccountsServiceUseCase>(type)
                    ?: getOrNull<ExternalPaymentAccountsServiceUseCase>(),
                getOrNull<PaymentPartyListFilter>(type) ?: filter,
            )
        }
        viewModel(type, override = true) {
            // Unlike the order view model, this one cannot take a null contacts use case.
            val contactsUseCase = getOrNull<PaymentContactsUseCase>(type)
                ?: requireNotNull(getOrNull<PaymentContactsUseCase>()) {
                    "No instance provided for PaymentContactsUseCase"
                }
            PaymentContactsViewModel(contactsUseCase)
        }
        viewModel(type, override = true) { PaymentViewModel() }
        viewModel(type, override = true) { PaymentFormViewModel() }
        viewModel(type, override = true) { PaymentFormStateViewModel() }
        // The loan accounts use case is mandatory in the same way as the accounts one. The
        // selection Params arrive as the first injection parameter.
        viewModel(type, override = true) { parameter ->
            val loanAccountsUseCase = getOrNull<PaymentLoanAccountsUseCase>(type)
                ?: requireNotNull(getOrNull<PaymentLoanAccountsUseCase>()) {
                    "No instance provided for PaymentLoanAccountsUseCase"
                }
            PartySelectionViewModel(
                loanAccountsUseCase,
                getOrNull<PaymentPartyListFilter>(type) ?: filter,
                parameter.component1<PartySelectionViewModel.Params>(),
            )
        }
    } }

    // Runs as soon as the outer module is built, so the view models and navigation actions are
    // already loaded globally by the time this object finishes construction. Because each
    // definition sets override, loading again replaces entries with the same type and qualifier.
    loadKoinModules(
        listOf(
            viewModelModule,
            getDefaultFormCompleteNavigationAction(),
            getDefaultFormSelectFromPartyNavigationAction(),
            getDefaultFormSelectToPartyNavigationAction(),
            getDefaultFormCreatePaymentNavigationAction(),
            getDefaultReviewNavigationAction(),
            getDefaultPaymentCompleteNavigationAction(),
            getDefaultSelectFromPartyNavigationAction(),
            getDefaultSelectToPartyNavigationAction(),
            getDefaultSelectContactNavigationAction(),
            getDefaultAddContactNavigationAction(),
            getDefaultStepBackNavigationAction(),
            getDefaultAddContactCompleteNavigationAction(),
            getDefaultSecurityQuestionCompleteNavigationAction(),
            getDefaultFormSelectAmountOptionNavigationAction(),
            getDefaultPaymentOptionSelectedNavigationAction(),
            getDefaultOtherAmountFormNavigationAction(),
        )
    )
} }), PaymentJourneyScope {

    // The module loaded by setLaunchArguments. It stays null until that call, and it is the only
    // module onCleared unloads.
    private var scopeModule: Module? = null

    override fun onCleared() {
        super.onCleared()
        // When setLaunchArguments was never called, there is nothing to unload.
        scopeModule?.let {
            unloadKoinModules(it)
        }
    }

    // Re-registers the order view model with override, so later resolutions build it with these
    // flags. fromPartyIsSelectable is passed as showConfirmation and toPartyIsSelectable as
    // showSuccess.
    fun setLaunchArguments(fromPartyIsSelectable: Boolean, toPartyIsSelectable: Boolean) {
        val module = module { scope<PaymentJourneyScope> {
            // The type is looked up again at call time, so the replacement carries the qualifier
            // of whatever type is registered at that moment.
            val type = KoinJavaComponent.getKoin().getOrNull<PaymentJourneyType>()
            viewModel(type, override = true) { parameter ->
                PaymentOrderViewModel2(
                    paymentData = parameter.component1<PaymentData>(),
                    paymentUseCase = getOrNull<PaymentUseCase>(type) ?: get<PaymentUseCase>(),
                    accountsUseCase = getOrNull<PaymentAccountsUseCase>(type)
                        ?: get<PaymentAccountsUseCase>(),
                    paymentContactsUseCase = getOrNull<PaymentContactsUseCase>(type)
                        ?: getOrNull<PaymentContactsUseCase>(),
                    externalAccountsUseCase = getOrNull<ExternalPaymentAccountsServiceUseCase>(type)
                        ?: getOrNull<ExternalPaymentAccountsServiceUseCase>(),
                    showConfirmation = fromPartyIsSelectable,
                    showSuccess = toPartyIsSelectable,
                )
            }
        } }
        // The reference is stored only after the load succeeds. Each call replaces the stored
        // reference with the newest module.
        loadKoinModules(module)
        scopeModule = module
    }
}
