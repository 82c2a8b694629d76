/*
 * Base Fragment for payment journey screens. It reads the step indices and payment data from its
 * arguments, and it resolves the configuration, filter, session, router and navigation actions for
 * the injected journey type, with Default looked up as null. currentStep comes either from a
 * special step id or from the configured steps list by position. onStart registers the journey
 * type in Koin before the fragment starts. onViewCreated wires the toolbar, the bottom button and
 * system back to navigateBack, the subclass's submitForm and navigateToReview, or the router's
 * exit.
 */
package com.galdalor.android.retail.journey.payments.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.payments.AddContactCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.AddContactNavigationAction
import com.galdalor.android.retail.journey.payments.Default
import com.galdalor.android.retail.journey.payments.FormCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.FormCreatePaymentNavigationAction
import com.galdalor.android.retail.journey.payments.FormSelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.FormSelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.PaymentJourneyType
import com.galdalor.android.retail.journey.payments.PaymentRouter
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.ReviewNavigationAction
import com.galdalor.android.retail.journey.payments.SelectContactNavigationAction
import com.galdalor.android.retail.journey.payments.SelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.SelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.StepBackNavigationAction
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction
import com.galdalor.android.retail.journey.payments.argument
import com.galdalor.android.retail.journey.payments.journeyScoped
import com.galdalor.android.retail.journey.payments.journeyScopedOrFallback
import com.galdalor.android.retail.journey.payments.configuration.ContactSelection
import com.galdalor.android.retail.journey.payments.configuration.Custom
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector
import com.galdalor.android.retail.journey.payments.configuration.Review
import com.galdalor.android.retail.journey.payments.configuration.Step
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

@Suppress("TooManyFunctions")
abstract class BaseScreen(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Outside the special RetailPaymentsStepIds values, stepIndex is 1-based into
     * paymentJourneyConfiguration.steps, and previousStepIndex points at the step that opened this
     * screen.
     */
    val stepIndex: Int by argument()
    val nextStepIndex: Int by argument()
    val previousStepIndex: Int by argument()
    /**
     * A missing arguments bundle or a missing "payment-data-model" entry gives a fresh
     * PaymentData() instead of null, so every screen has a model to work with.
     */
    val paymentData: PaymentData by lazy {
        arguments?.getParcelable<PaymentData>("payment-data-model") ?: PaymentData()
    }

    /**
     * injectPaymentJourneyModule later registers this same value in Koin with override enabled.
     */
    val paymentJourneyType: PaymentJourneyType by inject()

    // The default journey type is represented as null for the journey-scoped lookups
    val optionalJourneyType: PaymentJourneyType? by lazy {
        paymentJourneyType.takeIf { it != Default }
    }
    val paymentJourneyConfiguration: PaymentJourneyConfiguration by journeyScoped(optionalJourneyType)
    val paymentPartyListFilter: PaymentPartyListFilter by journeyScoped(optionalJourneyType)

    @Suppress("ComplexCondition")
    val currentStep: Step by lazy {
        // The special ids are checked before the list lookup, because those steps are not entries
        // of the steps list. Otherwise stepIndex 3 reads steps[2], and stepIndex 0 or a value past
        // the list size throws IndexOutOfBoundsException.
        when {
            stepIndex == RetailPaymentsStepIds.fromPartySelectorStep ->
                partySelectorOf(PaymentPartySelector.SelectorType.From).fromPartySelector
            stepIndex == RetailPaymentsStepIds.toPartySelectorStep ->
                partySelectorOf(PaymentPartySelector.SelectorType.To).toPartySelector
            // The add-contact step is the addContactStep of the ContactSelection at
            // previousStepIndex. If that step is not a ContactSelection, the cast throws
            // ClassCastException.
            stepIndex == RetailPaymentsStepIds.addContactStep -> addContactStepOf()
            else -> paymentJourneyConfiguration.steps[stepIndex - 1]
        }
    }

    /**
     * This and userUnauthorizedNavigationAction pass null as the fallback, while the other
     * navigation actions fall back to Default.
     */
    val paymentRouter: PaymentRouter by journeyScopedOrFallback(optionalJourneyType, null)
    val paymentJourneySession: PaymentJourneySession by journeyScoped(optionalJourneyType)
    /**
     * Every navigation action below passes Default as the fallback for journeyScopedOrFallback,
     * except userUnauthorizedNavigationAction.
     */
    val formCompleteNavigationAction: FormCompleteNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val formCreatePaymentNavigationAction: FormCreatePaymentNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val formSelectFromPartyNavigationAction: FormSelectFromPartyNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val formSelectToPartyNavigationAction: FormSelectToPartyNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val reviewNavigationAction: ReviewNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val paymentCompleteNavigationAction: PaymentCompleteNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val selectFromPartyNavigationAction: SelectFromPartyNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val selectToPartyNavigationAction: SelectToPartyNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val stepBackNavigationAction: StepBackNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val userUnauthorizedNavigationAction: UserUnauthorizedNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, null)
    val selectContactNavigationAction: SelectContactNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val addContactNavigationAction: AddContactNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)
    val addContactCompleteNavigationAction: AddContactCompleteNavigationAction by
        journeyScopedOrFallback(optionalJourneyType, Default)

    // region General
    private val isPartySelectStepCheck: Boolean by lazy {
        // This flag is true only for the two party selector ids. It makes setupToolbar show the
        // close icon.
        stepIndex == RetailPaymentsStepIds.fromPartySelectorStep || stepIndex == RetailPaymentsStepIds.toPartySelectorStep
    }

    private val isFirstStepCheck: Boolean by lazy {
        // Both 0 and 1 count as the first step, so back on such a step leaves the journey instead
        // of going to review.
        stepIndex <= 1
    }

    /**
     * The getter is evaluated on every access. A value of false means no step follows, which makes
     * this the confirm step for the bottom button.
     */
    val isNotConfirmStep: Boolean
        get() = nextStepIndex != RetailPaymentsStepIds.noMoreSteps

    open fun navigateBack() {
        // On the first step, back exits through the router. On any later step, the subclass's
        // navigateToReview decides where to go.
        if (isFirstStepCheck) {
            paymentRouter.onExit(findNavController())
        } else {
            navigateToReview()
        }
    }

    abstract fun submitForm()
    abstract fun navigateToReview()

    override fun onStart() {
        // The journey type is registered before super.onStart, so Koin lookups that happen while
        // the fragment starts see this screen's type.
        injectPaymentJourneyModule()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        setupBottomButton()
        setupBackPressCallback()
    }

    private fun setupToolbar(view: View) {
        // Layouts without R.id.toolbar are skipped silently.
        view.findViewById<MaterialToolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.navigationIcon = when {
                // Branch order matters here: the hide setting wins on a first step. The close icon
                // is used for party selector steps, and any other step keeps the icon from the
                // layout.
                paymentJourneyConfiguration.hideBackExitNavigationIcon && isFirstStepCheck -> null
                isPartySelectStepCheck -> ResourcesCompat.getDrawable(
                    toolbar.resources,
                    R.drawable.ic_baseline_close_24,
                    null,
                )
                else -> toolbar.navigationIcon
            }
            // The click listener is set even when the icon was removed.
            toolbar.setNavigationOnClickListener { navigateBack() }
        }
    }

    private fun setupBottomButton() {
        // This reads the view property instead of a parameter, which works because it only runs
        // from onViewCreated after the view exists.
        view?.findViewById<BackbaseButton?>(R.id.bottomButton)?.apply {
            setOnClickListener {
                when {
                    // Any step that is not the last one submits. On the last step, only a Form
                    // with createPaymentOnComplete or a Review submits. A last Custom step, for
                    // example, exits through the router without submitting.
                    isNotConfirmStep -> submitForm()
                    (currentStep as? Form)?.createPaymentOnComplete == true -> submitForm()
                    currentStep is Review -> submitForm()
                    else -> paymentRouter.onExit(findNavController())
                }
            }
        }
    }

    private fun setupBackPressCallback() {
        // For Custom steps the callback is registered disabled, so system back goes to other
        // handlers. Tying it to viewLifecycleOwner removes it when the view is destroyed.
        val isEnabled = currentStep !is Custom
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, isEnabled) { navigateBack() }
    }

    // Registers this screen's journey type in Koin, overriding any earlier definition
    private fun injectPaymentJourneyModule() {
        loadKoinModules(module {
            // With override enabled, loading this module again on every onStart does not conflict
            // with the earlier definition.
            single<PaymentJourneyType>(override = true) { paymentJourneyType }
        })
    }

    // endregion

    // region PaymentPartySelector
    private fun partySelectorOf(type: PaymentPartySelector.SelectorType): PaymentPartySelector =
        (paymentJourneyConfiguration.steps[previousStepIndex - 1] as Form)
            .fields
            .first {
                // The first field that matches either the requested side or FromAndTo wins. If
                // previousStepIndex 2 is used, steps[1] must be a Form. A non-Form step throws
                // ClassCastException, and a Form with no matching field throws
                // NoSuchElementException.
                it is PaymentPartySelector &&
                    (it.selectorType == type ||
                        it.selectorType == PaymentPartySelector.SelectorType.FromAndTo)
            } as PaymentPartySelector
    // endregion

    // region AddContact
    private fun addContactStepOf(): Step =
        (paymentJourneyConfiguration.steps[previousStepIndex - 1] as ContactSelection).addContactStep
    // endregion
}
