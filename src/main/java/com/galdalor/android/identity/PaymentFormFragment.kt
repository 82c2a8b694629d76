/*
 * Renders one configured payment form step. It builds a view for each configured field inside a
 * scrolling container and keeps the views that act as form handlers in a map. When a handler
 * reports a data change, the shared payment data is pushed to every other handler. Completing the
 * form validates every handler, waits for the next account-state emission, and then either creates
 * the payment on this screen or moves to the next step. In edit mode, building the form can wait
 * until the review state reports ready. Loading and creation failures appear as snackbars, dialogs
 * or an exit from the journey.
 */
package com.galdalor.android.identity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.allViews
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.payments.FormSelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.FormSelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.PaymentJourneyType
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.CustomField
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.LoansAmountInput
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector
import com.galdalor.android.retail.journey.payments.configuration.RemittanceInfoInput
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.form.view.AmountInputView
import com.galdalor.android.retail.journey.payments.form.view.LoanAmountInputView
import com.galdalor.android.retail.journey.payments.form.view.PaymentPartySelectorView
import com.galdalor.android.retail.journey.payments.form.view.RemittanceInfoInputView
import com.galdalor.android.retail.journey.payments.form.view.schedule.ScheduleView
import com.galdalor.android.retail.journey.payments.TAG
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.Constructor
import androidx.navigation.NavController
import com.galdalor.android.identity.AlertDialogUtilsKt.showLimitError
import com.galdalor.android.identity.AlertDialogUtilsKt.showUneditablePaymentDialog
import com.galdalor.android.retail.journey.payments.journeyScoped
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import org.koin.core.parameter.parametersOf
import com.galdalor.android.retail.journey.payments.util.showAlertDialog

/**
 * Acts as the screen's PaymentFormCallback, so payment creation reports back through
 * onPaymentCreated, onPaymentCancelled and onPaymentRetry. It also listens for dialog actions, and
 * only the uneditable-payment tag is handled.
 */
internal class PaymentFormFragment :
    PaymentStepFragment(R.layout.payment_journey_form_screen),
    PaymentFormCallback,
    GenericAlertDialogFragment.GenericAlertDialogActionListener {
    /**
     * Keys are the configured fields and values are their handlers. A field whose view is not a
     * PaymentFormHandler is never stored here. This map drives both validation and change
     * propagation, and it is cleared with the view because the handlers are views.
     */
    private val fieldViews = mutableMapOf<FormField, PaymentFormHandler>()
    /**
     * All three state holders are scoped to the journey through journeyTypeOrNull. The order view
     * model receives paymentData, and the schedule state receives both paymentData and
     * configuration.
     */
    private val formState by journeyScopedViewModel<PaymentFormStateViewModel>(journeyTypeOrNull)
    private val viewModel by journeyScopedViewModel<PaymentOrderViewModel2>(journeyTypeOrNull) { parametersOf(paymentData) }
    private val scheduleViewModel by journeyScoped<PaymentScheduleState>(journeyTypeOrNull) {
        parametersOf(paymentData, configuration)
    }
    /**
     * Used only for the party selector in edit mode on A2A or Internal journeys. Instead of
     * navigating, it ignores its arguments and shows the configured "from" error alert.
     */
    private val fromPartyAction = object : FormSelectFromPartyNavigationAction {
        override fun navigate(navController: NavController, destinationId: Int, paymentData: PaymentData) {
            showAlertDialog(
                title = formConfig.errorConfiguration.changeAccountOriginErrorTitle,
                message = formConfig.errorConfiguration.changeFromAccountOriginErrorMessage,
                positiveActionText = formConfig.errorConfiguration.changeAccountOriginErrorPositiveActionText
            )
        }
    }
    /**
     * Does the same as the "from" action, but uses the "to" error message from the same error
     * configuration.
     */
    private val toPartyAction = object : FormSelectToPartyNavigationAction {
        override fun navigate(navController: NavController, destinationId: Int, paymentData: PaymentData) {
            showAlertDialog(
                title = formConfig.errorConfiguration.changeAccountOriginErrorTitle,
                message = formConfig.errorConfiguration.changeToAccountOriginErrorMessage,
                positiveActionText = formConfig.errorConfiguration.changeAccountOriginErrorPositiveActionText
            )
        }
    }
    /**
     * Read by the layout-change listener added in setupForm. Every layout pass scrolls to this
     * view's top until clearScrollTargetView sets it back to null.
     */
    private var scrollTargetView: View? = null

    fun scrollToView(view: View) {
        scrollTargetView = view
    }

    fun clearScrollTargetView() {
        scrollTargetView = null
    }

    /**
     * Requires the step to be a Form, because the cast throws otherwise. It is lazy, so the cast
     * runs on first access.
     */
    private val formConfig by lazy { step as Form }
    private val fieldsScrollView: NestedScrollView by bindView(R.id.fieldsScrollView)
    private val fieldsContainer: LinearLayout by bindView(R.id.fieldsContainer)
    private val formContainer: CoordinatorLayout by bindView(R.id.formContainer)
    private val blockInteractions: View by bindView(R.id.blockInteractions)
    private val shimmerContainer: ShimmerFrameLayout by bindView(R.id.formShimmerContainer)
    private val stateView: StateView by bindView(R.id.stateView)

    /**
     * Passes the view model's current paymentData back, so the previous step receives any edits
     * made here.
     */
    override fun onStepBack() {
        stepBackAction.navigate(findNavController(), previousStepIndex(), viewModel.paymentData)
    }

    override fun onDestroyView() {
        // The handlers are views owned by the destroyed view hierarchy. Clearing the map first
        // stops onDataChanged and validation from reaching views that are no longer attached.
        fieldViews.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        shimmerContainer.stopShimmer()
        // Stores the id the view model computes from the current handlers. focusFirstError reads
        // it back the next time the form is set up.
        formState.saveFirstField(viewModel.findFirstFieldId(fieldViews))
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The payment data goes into the fragment's arguments bundle under "payment-data-model",
        // not into outState.
        arguments?.putParcelable("payment-data-model", viewModel.paymentData)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        collapseAndDisableScrolling(
            configuration.expandTitle,
            appBar,
            fieldsScrollView
        )
        // Only Edit takes the edit path. Every other mode, including Create, builds the form
        // straight away.
        when (journeyMode) {
            PaymentJourneyMode.Edit -> setupEditMode()
            else -> setupCreateMode()
        }
    }

    /**
     * Delegates to showLimitError with this fragment and the form's error configuration.
     */
    override fun handleServerError(cause: Throwable) = showLimitError(this, cause, formConfig.errorConfiguration)

    override fun handleNoInternetConnection() {
        // Both connection and account errors show a short snackbar anchored to formContainer,
        // using a message resolved against the current context.
        val message = formConfig.errorConfiguration.paymentCreationNoInternetMessage.resolve(requireContext())
        Snackbar.make(formContainer, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun handleAccountFetchError() {
        val message = formConfig.errorConfiguration.paymentCreationErrorMessage.resolve(requireContext())
        Snackbar.make(formContainer, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        // The blockInteractions view is made visible while loading. The bottom action is optional,
        // so its loading flag is set only when it exists.
        blockInteractions.visible()
        bottomActionText?.loading = true
    }

    override fun hideLoading() {
        blockInteractions.gone()
        bottomActionText?.loading = false
    }

    override fun onUnauthorized() {
        // Exits the payment flow through the router before running the unauthorized action.
        paymentRouter.onExit(findNavController())
        userUnauthorizedAction.navigate()
    }

    /**
     * Navigation always goes to the next step with the created order and its response.
     */
    override fun onPaymentCreated(): (PaymentOrder, PaymentOrderResponse) -> Unit = { paymentOrder, response ->
        formCreatePaymentAction.navigate(findNavController(), nextStepIndex(), paymentOrder, response)
    }

    override fun onPaymentCancelled(): () -> Unit = {
        paymentRouter.onExit(findNavController())
    }

    /**
     * Re-runs submitPayment, so a retry again checks createPaymentOnComplete and clears the saved
     * focus field.
     */
    override fun onPaymentRetry(): () -> Unit = {
        submitPayment()
    }

    override fun onPaymentComplete() {
        // Validate all fields; proceed only if all are valid.
        val invalidFields =
            fieldViews.filterValues { !it.validate() }
        // filterValues calls validate() on every handler before this check, so no handler is
        // skipped after the first failure. An empty map has no invalid fields, so completion
        // proceeds.
        if (invalidFields.isNotEmpty()) return
        observeCreateResult()
    }

    override fun onPositiveAction(tag: String?) {
        when (tag) {
            // Any other tag, or a null tag, does nothing.
            UNEDITABLE_PAYMENT_ALERT_TAG -> paymentRouter.onExit(findNavController())
        }
    }

    /**
     * Submission waits for the next account-state emission and runs once. The emitted value is
     * ignored.
     */
    private fun observeCreateResult() =
        viewModel.observeAccountState().let { state ->
            state.removeObservers(viewLifecycleOwner)
            // Observers are removed before adding a new one, so repeated completion taps leave at
            // most one pending observer.
            state.observe(viewLifecycleOwner) {
                // Removing the observer inside the callback means one emission triggers exactly
                // one submitPayment call.
                state.removeObservers(viewLifecycleOwner)
                submitPayment()
            }
        }

    /**
     * Only called from setupEditMode when party data is missing. ReadyState is the one state that
     * builds the form, and only after hideLoading removes the interaction blocker.
     */
    private fun observeLoadingState() =
        viewModel.observeReviewState().observe(viewLifecycleOwner) {
            when (it) {
                is PaymentOrderViewModel2.ReviewState.LoadingState -> showLoading()
                is PaymentOrderViewModel2.ReviewState.ReadyState -> {
                    hideLoading()
                    setupForm()
                }

                is PaymentOrderViewModel2.ReviewState.ErrorState -> handleAccountFetchError()
                is PaymentOrderViewModel2.ReviewState.NoInternetError -> handleNoInternetConnection()
                is PaymentOrderViewModel2.ReviewState.PaymentFlowUnauthorizedError -> onUnauthorized()
                is PaymentOrderViewModel2.ReviewState.PaymentFlowGeneralError -> handleServerError(it.serverError)
                else -> Unit
            }
        }

    private fun submitPayment() {
        // Clear the saved focus field before leaving the form
        formState.saveFirstField(null)
        // When true, the payment flow is observed here with the observer built from this fragment.
        // When false, nothing is created on this screen and paymentData is passed forward.
        if (formConfig.createPaymentOnComplete) {
            // Create the payment from this screen
            viewModel.getPaymentFlow(journeyMode).observe(viewLifecycleOwner, paymentEventObserver(this))
        } else {
            // Continue to the next step
            formCompleteAction.navigate(
                findNavController(),
                nextStepIndex(),
                viewModel.paymentData
            )
        }
    }

    private fun initializeFields(payment: Form) {
        // Fields are added in configuration order, which becomes the visual order in the
        // container. A field with no view is skipped. Two equal fields would share one map entry,
        // with the later handler kept.
        payment.fields.forEach { field ->
            bindFieldView(field)?.let { fieldView ->
                fieldViews[field] = fieldView
            }
        }
    }

    private fun bindFieldView(field: FormField): PaymentFormHandler? {
        // Non-handler views are still added to the container, but they take no part in validation
        // or data propagation.
        val view = buildFieldView(field) ?: return null
        val handler = view as? PaymentFormHandler
        if (handler != null) {
            // When resolveField returns null, the handler gets no change subscription and never
            // triggers onDataChanged, although it still receives updates from the other handlers.
            handler.resolveField(viewModel.paymentData, field, configuration)
                ?.observe(viewLifecycleOwner) { onDataChanged(handler) }
        }
        fieldsContainer.addView(view)
        return handler
    }

    /**
     * Searches only the public constructors for one taking exactly one parameter named exactly
     * android.content.Context. A constructor taking a Context subclass does not match, and null is
     * returned when none is found.
     */
    private fun findContextConstructor(viewClass: Class<out View>): Constructor<*>? {
        return viewClass.constructors.find { constructor ->
            constructor.parameterTypes.size == 1 &&
                constructor.parameterTypes[0].name == Context::class.qualifiedName
        }
    }

    private fun buildFieldView(field: FormField): View? {
        return when (field) {
            is PaymentPartySelector ->
                PaymentPartySelectorView(requireContext()).apply {
                    // Example: Edit mode with an Internal journey makes isPiqRop4 true. Both
                    // parties become selectable, the alert actions replace navigation, and the
                    // arrow is hidden.
                    val isEdit = journeyMode is PaymentJourneyMode.Edit
                    val isPiqRop4 =
                        isEdit && (journeyType is PaymentJourneyType.A2A || journeyType is PaymentJourneyType.Internal)
                    // Example: Create mode with showConfirmation true and showSuccess false makes
                    // only "from" selectable. Edit mode on any other journey type leaves both
                    // disabled.
                    val fromEnabled =
                        (viewModel.showConfirmation && journeyMode is PaymentJourneyMode.Create) || isPiqRop4
                    val toEnabled =
                        (viewModel.showSuccess && journeyMode is PaymentJourneyMode.Create) || isPiqRop4
                    setFormSelectFromPartyNavigationAction(
                        if (isPiqRop4) fromPartyAction else this@PaymentFormFragment.formSelectFromPartyAction
                    )
                    setFormSelectToPartyNavigationAction(
                        if (isPiqRop4) toPartyAction else this@PaymentFormFragment.formSelectToPartyAction
                    )
                    setFromPartyIsSelectable(fromEnabled)
                    setToPartyIsSelectable(toEnabled)
                    if (isPiqRop4) {
                        setPartySelectorArrowVisibility(false)
                    }
                }

            is AmountInput ->
                AmountInputView(requireContext()).apply {
                    setFormSelectPaymentOptionNavigationAction(this@PaymentFormFragment.formSelectPaymentOptionAction)
                }

            is LoansAmountInput ->
                LoanAmountInputView(requireContext()).apply {
                    setFormSelectPaymentOptionNavigationAction(this@PaymentFormFragment.formSelectPaymentOptionAction)
                }

            is ScheduleSelector ->
                ScheduleView(requireContext()).apply {
                    // Configures the journey-scoped schedule state with this field and mode each
                    // time the view is built, and then attaches it to the view.
                    this@apply.viewModel = scheduleViewModel.also { it.configure(field, journeyMode) }
                }

            is RemittanceInfoInput -> RemittanceInfoInputView(requireContext())

            is CustomField<*> -> {
                val customViewClass = field.view

                val constructor = findContextConstructor(customViewClass)
                // If no matching constructor exists, the result is null and the custom field is
                // left out of the form.
                constructor?.newInstance(requireContext()) as View?
            }

            else -> null
        }
    }

    /**
     * The sender is excluded because it produced the change. Every other handler is refreshed from
     * the fragment's paymentData, in the map's insertion order.
     */
    private fun onDataChanged(sender: PaymentFormHandler) {
        BBLogger.debug(TAG, "onDataChanged() called by ${sender::class.simpleName}")
        val otherViews = fieldViews.values.filterNot { it == sender }
        otherViews.forEach {
            it.updatePaymentData(paymentData)
        }
    }

    /**
     * Does nothing when no id was saved or no view with that id exists in the container. Otherwise
     * it sends a focused accessibility event instead of requesting input focus.
     */
    private fun focusFirstError() {
        val viewId = formState.loadFirstField()
        if (viewId != null) {
            val first = fieldsContainer.findViewById<View>(viewId)
            first?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Fields must be built before focusFirstError runs, because it looks up the saved id inside
     * fieldsContainer.
     */
    private fun setupForm() {
        shimmerContainer.gone()
        stateView.gone()
        fieldsScrollView.visible()
        bottomActionText?.visible()
        initializeFields(formConfig)

        bottomActionText?.apply {
            text = formConfig.bottomActionText.resolve(requireContext())
        }

        // Tapping the container outside any field hides the keyboard.
        fieldsContainer.setOnClickListener { AlertDialogUtilsKt.hideKeyboard(this) }

        // Scroll to target when layout changes
        fieldsScrollView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            scrollTargetView?.let { v.post { v.scrollTo(0, it.top) } }
        }

        // Credit card payments can't be edited, so show an alert
        if (journeyMode == PaymentJourneyMode.Edit && paymentData.toParty?.paymentPartyType == PaymentPartyType.CreditCard) {
            // Edit mode with a credit-card recipient shows a dialog tagged with
            // UNEDITABLE_PAYMENT_ALERT_TAG. Its positive action reaches onPositiveAction, which
            // exits the flow.
            showUneditablePaymentDialog(
                this,
                configuration.uneditablePaymentDialogConfiguration,
                UNEDITABLE_PAYMENT_ALERT_TAG
            )
        }

        focusFirstError()
    }

    private fun setupCreateMode() {
        toolbar.title = formConfig.title.resolve(requireContext())
        setupForm()
    }

    private fun setupEditMode() {
        toolbar.title = formConfig.editModeTitle.resolve(requireContext())
        // While the data is missing, the fields and bottom action stay hidden. Their visibility is
        // restored in setupForm once ReadyState arrives.
        if (viewModel.isPartyDataMissing()) {
            // Keep UI hidden until party details are resolved
            fieldsScrollView.gone()
            bottomActionText?.gone()
            observeLoadingState()
        } else {
            // Party data already present, render the form immediately
            setupForm()
        }
    }

    /**
     * first throws when no AmountInputView is in the container, so these helpers assume an amount
     * field was built.
     */
    private fun showAmountError(error: Throwable) {
        (fieldsContainer.allViews.first { it is AmountInputView } as? AmountInputView)
            ?.showA2aLimitError(error)
    }

    private fun showAmountWarning(error: Throwable) {
        (fieldsContainer.allViews.first { it is AmountInputView } as? AmountInputView)
            ?.showP2pLimitError(error)
    }

    /**
     * The animation is stopped before the container is hidden. onPause also stops it without
     * hiding it.
     */
    private fun hideShimmer() {
        shimmerContainer.stopShimmer()
        shimmerContainer.gone()
    }

    companion object {
        /**
         * Shared by showUneditablePaymentDialog and onPositiveAction, so the two values must stay
         * equal.
         */
        const val UNEDITABLE_PAYMENT_ALERT_TAG = "UneditablePaymentAlertDialog"
    }
}
