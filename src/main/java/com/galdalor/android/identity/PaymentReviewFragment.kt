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

class PaymentReviewFragment : PaymentStepFragment(R.layout.payment_journey_review_screen), PaymentJourneyCallbacks,
    GenericAlertDialogFragment.GenericAlertDialogActionListener {

    private val review: Review by lazy(ReviewProvider(this))

    /**
     * NONE skips synchronization, so this must only be read from one thread, the main thread.
     */
    private val journeyViewModel: PaymentOrderViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ReviewViewModelProvider(this, journeyType, ReviewViewModelParameters(this))
    )

    private val snackbarContainer: CoordinatorLayout by bindView(R.id.snackbarContainer)

    private val blockInteractions: View by bindView(R.id.blockInteractions)

    private val reviewFieldsContainer: LinearLayout by bindView(R.id.reviewFieldsContainer)

    private val sufficientFundText: MaterialTextView by bindView(R.id.reviewSufficientFundText)

    private val timeZoneText: MaterialTextView by bindView(R.id.reviewTimeZoneText)

    /**
     * The overlay blocks input while a submit runs; stopLoading must undo both steps.
     */
    private fun startLoading() {
        blockInteractions.visible()
        paymentBottomSheetButton?.setLoading(true)
    }

    private fun stopLoading() {
        blockInteractions.gone()
        paymentBottomSheetButton?.setLoading(false)
    }

    private fun populateReviewFields(review: Review) {
        review.fields.forEach { field ->
            val fieldView = createFieldView(field) as ReviewFieldView
            fieldView.setup(journeyViewModel.paymentData, field, configuration)
            val view = fieldView as View
            // Built-in field types appear once; a repeated type is set up but not added.
            if (!isFieldAlreadyAdded(field, view)) reviewFieldsContainer.addView(view)
        }
    }

    // Finds the constructor that takes only a Context
    private fun findCustomViewConstructor(contentViewType: Class<out View>): Constructor<*>? {
        // Only one-parameter constructors qualify, matched by exact name, so a constructor taking
        // an Activity subtype is not found.
        return contentViewType.constructors.firstOrNull { constructor ->
            constructor.parameterTypes.singleOrNull()?.name ==
                Context::class.qualifiedName
        }
    }

    private fun createFieldView(field: ReviewField): View? {
        // With no else branch, adding a ReviewField subtype requires a new branch here.
        return when (field) {
            is AmountReview -> AmountOverviewView(requireContext())
            is PaymentPartyReview -> PaymentPartyOverviewView(requireContext())
            is ScheduleReview -> ScheduleOverviewView(requireContext())
            is PaymentDescriptionReview -> PaymentDescriptionOverviewView(requireContext())
            is TextReview -> TextOverviewView(requireContext())
            is SecurityQuestionAnswerReview -> SecurityQuestionAnswerOverviewView(requireContext())
            is CustomReview -> findCustomViewConstructor(field.view)?.newInstance(requireContext()) as View?
        }
    }

    private fun isFieldAlreadyAdded(field: ReviewField, view: View): Boolean {
        // Text and custom fields may repeat, so they are never treated as duplicates.
        if (field is TextReview || field is CustomReview) return false
        // This compares simple class names, so two distinct view classes sharing a simple name
        // count as the same.
        val fields = reviewFieldsContainer.children.toList().map { it::class.simpleName }
        return view::class.simpleName in fields
    }

    private fun updateBottomActionText() {
        val schedule = journeyViewModel.paymentData.paymentSchedule
        // Recurring reuses the Later text; any other schedule leaves the button text unchanged.
        when {
            schedule is PaymentSchedule.Immediate -> paymentBottomSheetButton?.text =
                review.bottomActionTextImmediate.resolve(requireContext())
            schedule is PaymentSchedule.Later -> paymentBottomSheetButton?.text =
                review.bottomActionTextLater.resolve(requireContext())
            schedule is PaymentSchedule.Recurring -> paymentBottomSheetButton?.text =
                review.bottomActionTextLater.resolve(requireContext())
        }
    }

    /**
     * The field views are added first; the text updates then only toggle their own views.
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
        // This is hidden for immediate payments and for null, empty or whitespace-only messages.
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
        // The title is set before binding so it shows even if binding fails partway.
        toolbar.title = review.title.resolve(requireContext())
        bindReview()
    }

    override fun navigationListener(): Function2<*, *, *> = ReviewNavigationListener(this)

    override fun errorHandler(): Function3<*, *, *, *> = ReviewErrorHandler(this)

    override fun dismissHandler(): Function2<*, *, *> = ReviewDismissHandler(this)

    override fun onPaymentComplete() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        journeyViewModel.paymentFlow(journeyMode).observe(viewLifecycleOwner, paymentObserver(this))
    }

    override fun onExit() {
        // The router handles exit before the unauthorized-user navigation runs.
        paymentRouter.onExit(findNavController())
        userUnauthorizedAction.navigate()
    }

    override fun onPositiveAction(requestKey: String?) {
    }

    /**
     * Only the negative action forwards its request key; the positive one does nothing.
     */
    override fun onNegativeAction(requestKey: String?) = dispatchEvent(requestKey)

    override fun showPaymentCreationError() {
        val message = review.errorConfiguration.paymentCreationErrorMessage.resolve(requireContext())
        Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_SHORT).m0()
    }

    override fun showNoInternetError() {
        val message = review.errorConfiguration.paymentCreationNoInternetMessage.resolve(requireContext())
        Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_SHORT).m0()
    }

    override fun onStepBack() {
        paymentStepBackAction.navigate(findNavController(), navigationExtras(), journeyViewModel.paymentData)
    }

    override fun showSubmitLoading() {
        startLoading()
    }

    override fun hideSubmitLoading() {
        stopLoading()
    }

    override fun onPaymentError(cause: Throwable) {
        showLimitError(cause, review.errorConfiguration)
    }

    override fun paymentJourneySession(): PaymentJourneySession = journeySession
}
