/*
 * Supplies the shared machinery for each screen of a payment journey. A subclass passes its
 * layout, reads its 1-based step index and neighbouring indices from arguments, and gets the
 * configuration, router, session and navigation actions resolved lazily under the journey type
 * qualifier. The step property maps that index to a configured Step, and side steps such as party
 * selectors or other-amount forms are rebuilt from fields of the Form at the previous index. When
 * the view is created, the toolbar, bottom button and back callback are wired to
 * onPaymentComplete, onStepBack or the router's exit. nextStepIndex and previousStepIndex walk the
 * configured steps, skipping any whose launchCondition fails.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.payments.AddContactCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.AddContactNavigationAction
import com.galdalor.android.retail.journey.payments.Default
import com.galdalor.android.retail.journey.payments.FormCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.FormCreatePaymentNavigationAction
import com.galdalor.android.retail.journey.payments.FormSelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.FormSelectPaymentOptionNavigationAction
import com.galdalor.android.retail.journey.payments.FormSelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.OtherAmountFormNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.PaymentJourneyType
import com.galdalor.android.retail.journey.payments.PaymentOptionSelectedNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentRouter
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.ReviewNavigationAction
import com.galdalor.android.retail.journey.payments.SecurityQuestionCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.SelectContactNavigationAction
import com.galdalor.android.retail.journey.payments.SelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.SelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.StepBackNavigationAction
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction
import com.galdalor.android.retail.journey.payments.argument
import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.Completion
import com.galdalor.android.retail.journey.payments.configuration.ContactSelection
import com.galdalor.android.retail.journey.payments.configuration.Custom
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.LoansAmountInput
import com.galdalor.android.retail.journey.payments.configuration.OtherAmountForm
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionSelection
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector
import com.galdalor.android.retail.journey.payments.configuration.Review
import com.galdalor.android.retail.journey.payments.configuration.Step
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import com.galdalor.android.retail.journey.payments.journeyScopedOrFallback

/**
 * Base class for retail payment step screen fragments.
 */
abstract class PaymentStepFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    /**
     * 1-based position in configuration.steps, or one of the special RetailPaymentsStepIds values
     * that step matches before indexing.
     */
    val stepIndex: Int by argument()
    /**
     * Either a 1-based index or RetailPaymentsStepIds.noMoreSteps; hasNextStep and nextStepIndex
     * treat that value as the end of the journey.
     */
    private val nextStepIndex: Int by argument()
    /**
     * Index of the step that opened this one; side-step lookups read configuration.steps at this
     * index minus one.
     */
    private val previousStepIndex: Int by argument()

    /**
     * LazyThreadSafetyMode.NONE resolves on first read without locking, so reads should stay on
     * one thread.
     */
    val journeyType: PaymentJourneyType by inject(mode = LazyThreadSafetyMode.NONE)

    val journeyMode: PaymentJourneyMode by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Unlike journeyType, this yields null when no PaymentJourneyType is registered, and it serves
     * as the qualifier for the lookups below.
     */
    val journeyTypeOrNull: PaymentJourneyType? by lazy { getKoin().getOrNull<PaymentJourneyType>() }

    /**
     * Configuration, filter and session are resolved under the journey type qualifier, so each
     * journey type can register its own. The app registers the configuration, router, session and
     * actions in the journey's scope (scope<PaymentJourneyScope>), so they are looked up there, the
     * unqualified or Default registration standing in for a journey type without its own.
     */
    val configuration: PaymentJourneyConfiguration by journeyScopedOrFallback(journeyTypeOrNull)

    /**
     * A null qualifier falls back to the unqualified filter definition.
     */
    val partyListFilter: PaymentPartyListFilter by inject(journeyTypeOrNull, LazyThreadSafetyMode.NONE)

    /**
     * Built once, on first read, from this fragment.
     */
    val paymentData: PaymentData by lazy { PaymentDataProvider(this).invoke() }

    /**
     * Reading this on a Custom step is what disables the back callback. A side step (add contact,
     * payment option, other amount, party selector) is resolved from the step that launched it.
     */
    val step: Step by lazy {
        // Special ids are matched before indexing; for example, stepIndex 2 that is not a special
        // id gives configuration.steps[1].
        when (stepIndex) {
            // requireNotNull throws IllegalArgumentException when the launching ContactSelection
            // has no addContactStep.
            RetailPaymentsStepIds.addContactStep -> requireNotNull(resolveAddContactStep)
            RetailPaymentsStepIds.paymentOptionSelectorStep -> requireNotNull(findCreditCardOptionStep)
            RetailPaymentsStepIds.loansPaymentOptionSelectorStep -> requireNotNull(findLoansAmountStep)
            // The modal and non-modal ids resolve the same way; only the id differs.
            RetailPaymentsStepIds.otherAmountFormStep,
            RetailPaymentsStepIds.otherAmountFormModalStep -> resolveCreditOtherAmountForm
            RetailPaymentsStepIds.loansOtherAmountFormStep,
            RetailPaymentsStepIds.loansOtherAmountFormModalStep -> resolveOtherAmountForm
            // findPartySelector also accepts a FromAndTo selector, so its fromPartySelector is
            // what this step shows.
            RetailPaymentsStepIds.fromPartySelectorStep ->
                findPartySelector(PaymentPartySelector.SelectorType.From).fromPartySelector
            RetailPaymentsStepIds.toPartySelectorStep ->
                findPartySelector(PaymentPartySelector.SelectorType.To).toPartySelector
            else -> configuration.steps[stepIndex - 1]
        }
    }

    /**
     * A missing bundle or missing key both give false.
     */
    val isModalFlow: Boolean by lazy { arguments?.getBoolean("isModal") ?: false }

    private val isBackExitHidden: Boolean by lazy { arguments?.getBoolean("isBackExitHidden") ?: false }

    /**
     * Unlike most actions below there is no Default fallback: a router must be registered for the
     * qualifier or without one.
     */
    val paymentRouter: PaymentRouter by journeyScopedOrFallback(journeyTypeOrNull)

    val journeySession: PaymentJourneySession by journeyScopedOrFallback(journeyTypeOrNull)

    // Navigation actions registered for the journey type, falling back to the default registration.
    val formCompleteAction: FormCompleteNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val formCreatePaymentAction: FormCreatePaymentNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val formSelectToPartyAction: FormSelectToPartyNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val formSelectFromPartyAction: FormSelectFromPartyNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val reviewAction: ReviewNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val paymentCompleteAction: PaymentCompleteNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val selectFromPartyAction: SelectFromPartyNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val selectToPartyAction: SelectToPartyNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val stepBackAction: StepBackNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    /**
     * Like paymentRouter, this has no Default fallback.
     */
    val userUnauthorizedAction: UserUnauthorizedNavigationAction by journeyScopedOrFallback(journeyTypeOrNull)

    val selectContactAction: SelectContactNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val addContactAction: AddContactNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val addContactCompleteAction: AddContactCompleteNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val securityQuestionCompleteAction: SecurityQuestionCompleteNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val formSelectPaymentOptionAction: FormSelectPaymentOptionNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val paymentOptionSelectedAction: PaymentOptionSelectedNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    val otherAmountFormAction: OtherAmountFormNavigationAction by journeyScopedOrFallback(journeyTypeOrNull, Default)

    /**
     * Compares the raw argument, so it can be true even when nextStepIndex() would skip every
     * remaining step.
     */
    val hasNextStep: Boolean get() = nextStepIndex != RetailPaymentsStepIds.noMoreSteps

    /** The step's toolbar, `R.id.toolbar` in the step layouts. */
    val toolbar: MaterialToolbar get() = ViewCompat.requireViewById(requireView(), R.id.toolbar)

    /** The step's app bar, `R.id.appbar` in the step layouts. */
    val appBar: AppBarLayout get() = ViewCompat.requireViewById(requireView(), R.id.appbar)

    /** The bottom action button, `R.id.bottomButton`; its text is the step's bottom action text. */
    val bottomActionText: BackbaseButton? get() = view?.findViewById<BackbaseButton>(R.id.bottomButton)

    /**
     * registerBackCallback reads step, so the step is resolved at this point and any failure in
     * resolving it surfaces here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        bindContinueButton()
        registerBackCallback()
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed with the view; enabled is
     * computed once, leaving back handling on a Custom step to other code.
     */
    private fun registerBackCallback() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                enabled = step !is Custom,
                onBackPressed = { onBackPressed() },
            )
    }

    private fun setupToolbar(view: View) {
        view.findViewById<MaterialToolbar>(R.id.toolbar)?.apply {
            // The icon is dropped only when the configuration hides it and the argument
            // isBackExitHidden is also true; either one false keeps an icon, which is the dismiss
            // icon in a modal flow and the back icon otherwise.
            navigationIcon = if (!configuration.hideBackExitNavigationIcon || !isBackExitHidden) {
                if (isModalFlow) {
                    configuration.dismissModalNavigationIcon.loadDrawable(context)
                } else {
                    configuration.backNavigationIcon.loadDrawable(context)
                }
            } else {
                null
            }
            setNavigationContentDescription(getString(R.string.retail_payments_navigate_up_content_desc))
            // The toolbar button takes the same path as system back, so overriding onBackPressed
            // changes both.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Layouts without a bottomButton get no listener.
     */
    private fun bindContinueButton() {
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)?.setOnClickListener {
            close()
        }
    }

    /**
     * Completion is signalled when a next step exists or when the current step finishes a payment
     * by itself; only a last step of any other kind exits through the router.
     */
    private fun close() {
        ViewExtensions2.hideKeyboard(requireView())
        if (hasNextStep) {
            onPaymentComplete()
        } else if (step is Form && (step as Form).createPaymentOnComplete) {
            onPaymentComplete()
        } else if (step is Review) {
            onPaymentComplete()
        } else if (step is Completion) {
            onPaymentComplete()
        } else if (step is OtherAmountForm) {
            onPaymentComplete()
        } else {
            paymentRouter.onExit(findNavController())
        }
    }

    /**
     * Returns the first index from [startIndex] onwards whose step may be launched.
     */
    fun nextStepIndex(startIndex: Int = nextStepIndex): Int {
        // The sentinel passes through unchanged, so callers can chain this function without
        // checking it first.
        if (startIndex == RetailPaymentsStepIds.noMoreSteps) return startIndex
        // With 3 steps, a startIndex of 4 yields noMoreSteps.
        if (startIndex > configuration.steps.size) return RetailPaymentsStepIds.noMoreSteps

        // This local shadows the step property and refers to the candidate being tested.
        val step = configuration.steps[startIndex - 1]

        // Recurses forward: with 3 steps where steps 2 and 3 fail launchCondition, a start of 2
        // checks 2, then 3, then 4, which is past the end and returns noMoreSteps.
        return if (!step.launchCondition(paymentData, configuration)) {
            nextStepIndex(startIndex + 1)
        } else {
            startIndex
        }
    }

    /**
     * Returns the first index from [startIndex] backwards whose step may be launched.
     */
    fun previousStepIndex(startIndex: Int = previousStepIndex): Int {
        // startIndex must lie between 1 and steps.size, because the lookup runs before the
        // startIndex > 1 check. Index 1 is returned even if its launchCondition fails, so backward
        // walks stop at the first step.
        return with(configuration) {
            val step = steps[startIndex - 1]
            if (startIndex > 1 && !step.launchCondition(paymentData, configuration)) {
                previousStepIndex(startIndex - 1)
            } else startIndex
        }
    }

    /**
     * Exits the journey when back navigation leaves it, otherwise steps back.
     */
    open fun onBackPressed() {
        // When the back exit is hidden, back leaves the whole journey instead of going to the
        // previous step.
        if (isBackExitHidden) {
            paymentRouter.onExit(findNavController())
        } else {
            onStepBack()
        }
    }

    /**
     * Called by the bottom button whenever close decides the step is finished.
     */
    abstract fun onPaymentComplete()

    /**
     * Called for back navigation unless isBackExitHidden routes it to the journey exit instead.
     */
    abstract fun onStepBack()

    // Side steps are resolved from the step that launched them.
    private val resolveAddContactStep: Step?
        get() = (configuration.steps[previousStepIndex - 1] as ContactSelection).addContactStep

    /**
     * Uses the previous step directly if it is a PaymentOptionSelection, else the one held by the
     * previous Form's LoansAmountInput. A null result fails the cast, and each read builds a new
     * OtherAmountForm.
     */
    private val resolveOtherAmountForm: Step
        get() {
            val selection = configuration.steps[previousStepIndex - 1] as? PaymentOptionSelection
                ?: findLoansAmountStep as PaymentOptionSelection
            return OtherAmountForm {
                paymentOptionSelection = selection
            }
        }

    /**
     * Same as resolveOtherAmountForm but falls back to the selection inside the AmountInput
     * field's creditCardConfiguration.
     */
    private val resolveCreditOtherAmountForm: Step
        get() {
            val selection = configuration.steps[previousStepIndex - 1] as? PaymentOptionSelection
                ?: findCreditCardOptionStep as PaymentOptionSelection
            return OtherAmountForm {
                paymentOptionSelection = selection
            }
        }

    /**
     * The previous step must be a Form, or the cast throws ClassCastException; a Form without a
     * LoansAmountInput field raises IllegalStateException through error.
     */
    private val findLoansAmountStep: Step?
        get() {
            val field = (configuration.steps[previousStepIndex - 1] as Form).fields.find { it is LoansAmountInput }
                ?: error("There must be a LoansAmountInput field in form screen to launch PaymentOptionSelection as side step")
            return (field as LoansAmountInput).paymentOptionSelection
        }

    /**
     * Same preconditions as findLoansAmountStep, applied to an AmountInput field.
     */
    private val findCreditCardOptionStep: Step?
        get() {
            val field = (configuration.steps[previousStepIndex - 1] as Form).fields.find { it is AmountInput }
                ?: error("There must be a AmountInput field in form screen to launch PaymentOptionSelection as side step")
            return (field as AmountInput).creditCardConfiguration.paymentOptionSelection
        }

    /**
     * Returns the first selector field of the requested type or of FromAndTo; a request for To on
     * a form holding only a FromAndTo selector returns that selector. first throws
     * NoSuchElementException when nothing matches.
     */
    private fun findPartySelector(
        type: PaymentPartySelector.SelectorType,
    ): PaymentPartySelector {
        return (configuration.steps[previousStepIndex - 1] as Form).fields.first {
            (it is PaymentPartySelector) &&
                (it.selectorType == type || it.selectorType == PaymentPartySelector.SelectorType.FromAndTo)
        } as PaymentPartySelector
    }
}
