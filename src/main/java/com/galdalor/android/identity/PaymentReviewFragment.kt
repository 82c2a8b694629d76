/*
 * Shows the review step of a payment journey. When the view is created it builds one overview view
 * per configured review field, shows or hides the sufficient-funds and time-zone notices, and sets
 * the bottom action label from the payment schedule. The submission callbacks go through the
 * journey-scoped view model: dismissHandler polls the payment status, errorHandler saves the
 * recipient, and both end in navigationListener, which moves on to the next step. Loading is shown
 * by an interaction-blocking overlay plus the bottom action's loading flag, and each status branch
 * hides it again, either directly or through errorHandler. Errors appear as snackbars or as the
 * limit error dialog.
 */
package com.galdalor.android.identity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.AmountReview
import com.galdalor.android.retail.journey.payments.configuration.CustomReview
import com.galdalor.android.retail.journey.payments.configuration.PaymentDescriptionReview
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartyReview
import com.galdalor.android.retail.journey.payments.configuration.Review
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.configuration.ScheduleReview
import com.galdalor.android.retail.journey.payments.configuration.SecurityQuestionAnswerReview
import com.galdalor.android.retail.journey.payments.configuration.TextReview
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.review.view.AmountOverviewView
import com.galdalor.android.retail.journey.payments.review.view.PaymentDescriptionOverviewView
import com.galdalor.android.retail.journey.payments.review.view.PaymentPartyOverviewView
import com.galdalor.android.retail.journey.payments.review.view.ScheduleOverviewView
import com.galdalor.android.retail.journey.payments.review.view.SecurityQuestionAnswerOverviewView
import com.galdalor.android.retail.journey.payments.review.view.TextOverviewView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import java.lang.reflect.Constructor
import kotlin.LazyThreadSafetyMode
import com.galdalor.android.identity.AlertDialogUtilsKt.showLimitError
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResult
import org.koin.core.parameter.parametersOf

class PaymentReviewFragment : PaymentStepFragment(R.layout.payment_journey_review_screen), PaymentJourneyCallbacks,
    GenericAlertDialogFragment.GenericAlertDialogActionListener {

    /**
     * The step cast to Review, done lazily so step is read only on first use; a step of any other
     * type makes that first access throw ClassCastException.
     */
    private val review: Review by lazy { step as Review }

    /**
     * Shared across the journey through journeyScopedViewModel keyed by journeyTypeOrNull, with
     * paymentData passed as its injection parameter.
     */
    private val journeyViewModel: PaymentOrderViewModel2 by journeyScopedViewModel(journeyTypeOrNull) {
        parametersOf(paymentData)
    }

    private val snackbarContainer: CoordinatorLayout by bindView(R.id.snackbarContainer)

    private val blockInteractions: View by bindView(R.id.blockInteractions)

    private val reviewFieldsContainer: LinearLayout by bindView(R.id.reviewFieldsContainer)

    private val sufficientFundText: MaterialTextView by bindView(R.id.reviewSufficientFundText)

    private val timeZoneText: MaterialTextView by bindView(R.id.reviewTimeZoneText)

    /**
     * Pairs the overlay with the bottom action's loading flag; when bottomActionText is null, only
     * the overlay changes.
     */
    private fun startLoading() {
        blockInteractions.visible()
        bottomActionText?.loading = true
    }

    private fun stopLoading() {
        blockInteractions.gone()
        bottomActionText?.loading = false
    }

    /**
     * Fields are handled in configuration order. Each view is set up with the current payment data
     * and configuration before the duplicate check, so a view that ends up skipped has still been
     * set up.
     */
    private fun populateReviewFields(review: Review) {
        review.fields.forEach { field ->
            val fieldView = createFieldView(field) as PaymentReviewField
            fieldView.setup(journeyViewModel.paymentData, field, configuration)
            val view = fieldView as View
            if (!isFieldAlreadyAdded(field, view)) reviewFieldsContainer.addView(view)
        }
    }

    // Finds the constructor that takes only a Context
    private fun findCustomViewConstructor(contentViewType: Class<out View>): Constructor<*>? {
        // Compares parameter type names rather than classes, and only public constructors are
        // searched. A view that offers only a (Context, AttributeSet) constructor yields null.
        return contentViewType.constructors.firstOrNull { constructor ->
            constructor.parameterTypes.singleOrNull()?.name ==
                Context::class.qualifiedName
        }
    }

    /**
     * No else branch is present, so each ReviewField subtype has its own view. For CustomReview,
     * the class held in field.view is instantiated reflectively with the Context, and the result
     * is null when it has no Context-only constructor.
     */
    private fun createFieldView(field: ReviewField): View? {
        return when (field) {
            is AmountReview -> AmountOverviewView(requireContext())
            is PaymentPartyReview -> PaymentPartyOverviewView(requireContext())
            is ScheduleReview -> ScheduleOverviewView(requireContext())
            is PaymentDescriptionReview -> PaymentDescriptionOverviewView(requireContext())
            is TextReview -> TextOverviewView(requireContext())
            is SecurityQuestionAnswerReview -> SecurityQuestionAnswerOverviewView(requireContext())
            is CustomReview<*> -> findCustomViewConstructor(field.view)?.newInstance(requireContext()) as View?
        }
    }

    /**
     * Text and custom fields may repeat, so they are always added. Any other field is skipped when
     * a child of the same simple class name is already in the container; for example, a second
     * AmountReview produces an AmountOverviewView that is never added.
     */
    private fun isFieldAlreadyAdded(field: ReviewField, view: View): Boolean {
        if (field is TextReview || field is CustomReview<*>) return false
        val fields = reviewFieldsContainer.children.toList().map { it::class.simpleName }
        return view::class.simpleName in fields
    }

    /**
     * Immediate payments use the immediate label, while Later and Recurring both use
     * bottomActionTextLater. Any other schedule leaves the current text unchanged.
     */
    private fun updateBottomActionText() {
        val schedule = journeyViewModel.paymentData.paymentSchedule
        when {
            schedule is PaymentSchedule.Immediate -> bottomActionText?.text =
                review.bottomActionTextImmediate.resolve(requireContext())
            schedule is PaymentSchedule.Later -> bottomActionText?.text =
                review.bottomActionTextLater.resolve(requireContext())
            schedule is PaymentSchedule.Recurring -> bottomActionText?.text =
                review.bottomActionTextLater.resolve(requireContext())
        }
    }

    /**
     * Called only from onViewCreated, so every step reads journeyViewModel.paymentData as it is at
     * view creation; nothing here runs it again when the data changes.
     */
    private fun bindReview() {
        populateReviewFields(review)
        updateSufficientFundText()
        updateTimeZoneMessage()
        updateBottomActionText()
    }

    private fun updateSufficientFundText() {
        val sufficientFundMessage = review.sufficientFundsText?.resolve(requireContext())
        val schedule = journeyViewModel.paymentData.paymentSchedule
        // Shown only for Later or Recurring schedules that have a non-blank message. An Immediate
        // payment, a null message or a message of only spaces all hide the text.
        val displaySufficientFundsText =
            (schedule is PaymentSchedule.Later || schedule is PaymentSchedule.Recurring) &&
                sufficientFundMessage != null &&
                !sufficientFundMessage.isBlank()
        sufficientFundText.run {
            if (displaySufficientFundsText) {
                visible()
                text = sufficientFundMessage
            } else {
                gone()
            }
        }
    }

    private fun updateTimeZoneMessage() {
        // The review configuration decides visibility from the current payment data. The text is
        // resolved and set before the view is made visible.
        if (review.shouldDisplayTimeZoneMessage(journeyViewModel.paymentData)) {
            timeZoneText.apply {
                text = review.timeZoneMessage.resolve(requireContext())
                visible()
            }
        } else {
            timeZoneText.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = review.title.resolve(requireContext())
        bindReview()
    }

    /**
     * Each call returns a new lambda that asks reviewAction to navigate to nextStepIndex(),
     * passing on the order and its response.
     */
    override fun navigationListener(): (PaymentOrder, PaymentOrderResponse) -> Unit = { paymentOrder, response ->
        reviewAction.navigate(findNavController(), nextStepIndex(), paymentOrder, response)
    }

    /**
     * Saves the recipient, then completes the payment whatever the outcome, with the outcome on the response.
     */
    override fun errorHandler(): (PaymentOrder, PaymentOrderResponse, PaymentParty) -> Unit = { order, response, party ->
        journeyViewModel.observeContactsResult(order, response, party).observe(viewLifecycleOwner) { state ->
            response.saveRecipientResult = when (state) {
                is PaymentOrderViewModel2.ContactsResultState.CreatedPaymentParty ->
                    SaveRecipientResult.Success(state.saveRecipientResponse)
                is PaymentOrderViewModel2.ContactsResultState.ContactsFailedState -> SaveRecipientResult.Failure(state.message)
                is PaymentOrderViewModel2.ContactsResultState.ContactsNoInternetState -> SaveRecipientResult.Failure(null)
                is PaymentOrderViewModel2.ContactsResultState.IdleState -> return@observe
            }
            // IdleState returns before reaching this point, so loading stays on and navigation
            // waits until a created, failed or offline result arrives. The save outcome is already
            // on response when the next step receives it.
            hideSubmitLoading()
            navigationListener()(order, response)
        }
    }

    /**
     * Polls the status of a payment waiting for confirmation, and goes on like a created payment once it is confirmed.
     */
    override fun dismissHandler(): (PaymentOrder, String) -> Unit = { order, paymentOrderId ->
        journeyViewModel.observePaymentStatus(configuration.paymentStatusCheckConfiguration, order, paymentOrderId)
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    is PaymentOrderViewModel2.ConfirmPaymentState.ConfirmedState ->
                        if (journeySession.saveRecipient) {
                            // When the session asks to save the recipient, the confirmed order's
                            // toParty is passed to errorHandler, which hides loading and navigates
                            // once the save resolves. Otherwise loading is hidden and navigation
                            // happens at once.
                            errorHandler()(state.paymentOrder, state.paymentOrderResponse, state.paymentOrder.toParty)
                        } else {
                            hideSubmitLoading()
                            navigationListener()(state.paymentOrder, state.paymentOrderResponse)
                        }
                    is PaymentOrderViewModel2.ConfirmPaymentState.ConfirmPendingState -> hideSubmitLoading()
                    is PaymentOrderViewModel2.ConfirmPaymentState.PaymentErrorState -> {
                        // Creation failures and loss of connection show short snackbars, whereas
                        // ConfirmErrorState hands its throwable to onPaymentError for the limit
                        // error dialog. Pending and dismissed states only hide loading.
                        hideSubmitLoading()
                        showPaymentCreationError()
                    }
                    is PaymentOrderViewModel2.ConfirmPaymentState.NoInternetState -> {
                        hideSubmitLoading()
                        showNoInternetError()
                    }
                    is PaymentOrderViewModel2.ConfirmPaymentState.ConfirmErrorState -> {
                        hideSubmitLoading()
                        onPaymentError(state.error)
                    }
                    is PaymentOrderViewModel2.ConfirmPaymentState.DismissedState -> hideSubmitLoading()
                }
            }
    }

    override fun onPaymentComplete() {
        // Observes the payment flow for the current journeyMode, tied to the view lifecycle, with
        // this fragment passed to paymentObserver.
        journeyViewModel.getPaymentFlow(journeyMode).observe(viewLifecycleOwner, paymentObserver(this))
    }

    override fun onExit() {
        // The router's exit handling runs on this fragment's NavController before
        // userUnauthorizedAction navigates.
        paymentRouter.onExit(findNavController())
        userUnauthorizedAction.navigate()
    }

    override fun onPositiveAction(requestKey: String?) {
    }

    /**
     * Forwards the dialog's request key, which may be null, to CallbackHelper together with this
     * fragment.
     */
    override fun onNegativeAction(requestKey: String?) = CallbackHelper.dispatchEvent(this, requestKey)

    /**
     * The message comes from the review's error configuration and is shown briefly inside
     * snackbarContainer; showNoInternetError below works the same way with the no-internet
     * message.
     */
    override fun showPaymentCreationError() {
        val message = review.errorConfiguration.paymentCreationErrorMessage.resolve(requireContext())
        Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showNoInternetError() {
        val message = review.errorConfiguration.paymentCreationNoInternetMessage.resolve(requireContext())
        Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onStepBack() {
        stepBackAction.navigate(findNavController(), previousStepIndex(), journeyViewModel.paymentData)
    }

    /**
     * The callback-facing names for the overlay and loading flag pair, so the callbacks and this
     * fragment toggle the same state.
     */
    override fun showSubmitLoading() {
        startLoading()
    }

    override fun hideSubmitLoading() {
        stopLoading()
    }

    /**
     * Shows the limit error for this cause using the review's error configuration.
     */
    override fun onPaymentError(cause: Throwable) {
        showLimitError(this, cause, review.errorConfiguration)
    }

    /**
     * Returns the same session whose saveRecipient flag decides, in dismissHandler, whether a
     * confirmed payment saves its recipient.
     */
    override fun paymentJourneySession(): PaymentJourneySession = journeySession
}
