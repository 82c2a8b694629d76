package com.galdalor.android.retail.journey.payments

import org.koin.core.module.Module
import com.galdalor.android.identity.PaymentContactsViewModel
import com.galdalor.android.identity.PaymentFormViewModel
import com.galdalor.android.identity.PaymentInputState
import com.galdalor.android.identity.PaymentLoanAccountsViewModel
import com.galdalor.android.identity.PaymentOrderViewModel
import com.galdalor.android.identity.PaymentPartiesViewModel
import com.galdalor.android.identity.PaymentScheduleState
import com.galdalor.android.identity.PaymentViewModel
import com.galdalor.android.identity.ScopedViewModel
import com.galdalor.android.identity.defaultPaymentPartyListFilter
import com.galdalor.android.identity.internalPaymentPartyListFilter
import org.koin.core.context.loadKoinModules
import com.galdalor.android.identity.loanAdvancePaymentPartyListFilter
import com.galdalor.android.identity.loanPaymentPartyListFilter
import com.galdalor.android.identity.unloadModule
import com.galdalor.android.identity.viewModel
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession

class PaymentJourneyScopeImpl : ScopedViewModel(ScopedModule<PaymentJourneyScope> {
    val type = currentPaymentJourneyType()
    // Each journey type lists its own kind of parties
    val filter = when (type) {
        PaymentJourneyType.Internal -> internalPaymentPartyListFilter()
        PaymentJourneyType.Loan -> loanPaymentPartyListFilter()
        PaymentJourneyType.LoanAdvance -> loanAdvancePaymentPartyListFilter()
        else -> defaultPaymentPartyListFilter()
    }

    /**
     * A session registered under TEST_SESSION takes priority. Otherwise each scope gets a new,
     * empty session.
     */
    scoped(type, override = true) {
        getOrNull<PaymentJourneySession>(TEST_SESSION) ?: PaymentJourneySession()
    }
    /**
     * The parameters are read by position: the first must be the PaymentData and the second the
     * PaymentJourneyConfiguration.
     */
    scoped(type, override = true) { parameter ->
        PaymentScheduleState(
            paymentData = parameter.component1<PaymentData>(),
            paymentJourneyConfiguration = parameter.component2<PaymentJourneyConfiguration>(),
        )
    }
    scoped(type, override = true) { PaymentInputState() }

    // Use cases registered for the journey type take precedence over the unqualified ones
    val viewModelModule = ScopedModule<PaymentJourneyScope> {
        // Payment and accounts use cases are required: get fails if neither a type-qualified nor
        // an unqualified instance is registered. Contacts and external-accounts use cases may end
        // up null.
        viewModel(type, override = true) { parameter ->
            PaymentOrderViewModel(
                paymentData = parameter.component1<PaymentData>(),
                paymentUseCase = getOrNull<PaymentUseCase>(type) ?: get<PaymentUseCase>(),
                paymentAccountsUseCase = getOrNull<PaymentAccountsUseCase>(type) ?: get<PaymentAccountsUseCase>(),
                paymentContactsUseCase = getOrNull<PaymentContactsUseCase>(type)
                    ?: getOrNull<PaymentContactsUseCase>(),
                externalPaymentAccountsServiceUseCase = getOrNull<ExternalPaymentAccountsServiceUseCase>(type)
                    ?: getOrNull<ExternalPaymentAccountsServiceUseCase>(),
            )
        }
        // The lookup runs only when the view model is created. Registering neither instance throws
        // IllegalArgumentException with the message below at that point, not when the module
        // loads.
        viewModel(type, override = true) {
            val accountsUseCase = getOrNull<PaymentAccountsUseCase>(type)
                ?: requireNotNull(getOrNull<PaymentAccountsUseCase>()) {
                    "No instance provided for PaymentAccountsUseCase"
                }
            // A filter registered for this journey type replaces the one chosen from the type
            // above.
            PaymentPartiesViewModel(
                accountsUseCase,
                getOrNull<ExternalPaymentAccountsServiceUseCase>(type)
                    ?: getOrNull<ExternalPaymentAccountsServiceUseCase>(),
                getOrNull<PaymentPartyListFilter>(type) ?: filter,
            )
        }
        viewModel(type, override = true) {
            val contactsUseCase = getOrNull<PaymentContactsUseCase>(type)
                ?: requireNotNull(getOrNull<PaymentContactsUseCase>()) {
                    "No instance provided for PaymentContactsUseCase"
                }
            PaymentContactsViewModel(contactsUseCase)
        }
        viewModel(type, override = true) { PaymentViewModel() }
        viewModel(type, override = true) { PaymentFormViewModel() }
        // The first parameter must be the view model's Arguments.
        viewModel(type, override = true) { parameter ->
            val loanAccountsUseCase = getOrNull<PaymentLoanAccountsUseCase>(type)
                ?: requireNotNull(getOrNull<PaymentLoanAccountsUseCase>()) {
                    "No instance provided for PaymentLoanAccountsUseCase"
                }
            PaymentLoanAccountsViewModel(
                loanAccountsUseCase,
                getOrNull<PaymentPartyListFilter>(type) ?: filter,
                parameter.component1<PaymentLoanAccountsViewModel.Arguments>(),
            )
        }
    }

    loadKoinModules(
        listOf(
            viewModelModule,
            defaultFormCompleteNavigationAction,
            defaultFormSelectFromPartyNavigationAction,
            defaultFormSelectToPartyNavigationAction,
            defaultFormCreatePaymentNavigationAction,
            defaultReviewNavigationAction,
            defaultPaymentCompleteNavigationAction,
            defaultSelectFromPartyNavigationAction,
            defaultSelectToPartyNavigationAction,
            defaultSelectContactNavigationAction,
            defaultAddContactNavigationAction,
            defaultStepBackNavigationAction,
            defaultAddContactCompleteNavigationAction,
            defaultSecurityQuestionCompleteNavigationAction,
            defaultFormSelectAmountOptionNavigationAction,
            defaultPaymentOptionSelectedNavigationAction,
            defaultOtherAmountFormNavigationAction,
        )
    )
}), PaymentJourneyScope {

    private var scopeModule: Module? = null

    // Only the module loaded by setLaunchArguments is unloaded here. If that was never called,
    // nothing is unloaded.
    override fun onCleared() {
        super.onCleared()
        scopeModule?.let {
            unloadModule(it)
        }
    }

    // Replaces the PaymentOrderViewModel binding for the current journey type with one that also
    // carries the success and error flags. Bindings made earlier keep their old settings, so call
    // this before the order view model is first created.
    fun setLaunchArguments(showSuccess: Boolean, showError: Boolean) {
        val module = ScopedModule<PaymentJourneyScope> {
            // The type is read again when this runs, not taken from construction time.
            val type = currentPaymentJourneyType()
            viewModel(type, override = true) { parameter ->
                PaymentOrderViewModel(
                    paymentData = parameter.component1<PaymentData>(),
                    paymentUseCase = getOrNull<PaymentUseCase>(type) ?: get<PaymentUseCase>(),
                    paymentAccountsUseCase = getOrNull<PaymentAccountsUseCase>(type)
                        ?: get<PaymentAccountsUseCase>(),
                    paymentContactsUseCase = getOrNull<PaymentContactsUseCase>(type)
                        ?: getOrNull<PaymentContactsUseCase>(),
                    externalPaymentAccountsServiceUseCase = getOrNull<ExternalPaymentAccountsServiceUseCase>(type)
                        ?: getOrNull<ExternalPaymentAccountsServiceUseCase>(),
                    showSuccess = showSuccess,
                    showError = showError,
                )
            }
        }
        loadKoinModules(module)
        // Kept so onCleared can unload it. Only the module from the latest call is held here.
        scopeModule = module
    }
}
