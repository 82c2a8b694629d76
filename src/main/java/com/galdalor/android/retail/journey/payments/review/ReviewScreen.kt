/*
 * Fragment that shows the review step of a payment journey and acts as the CreatePaymentController
 * for submitting it. On view creation it copies the screen's payment data into a
 * PaymentFormViewModel, sets the toolbar title, and adds one overview view per configured review
 * field, then labels the bottom button from the payment schedule. The form view model comes from a
 * scope kept in the view model store of the nearest PaymentJourney ancestor. Submitting creates
 * the payment through that view model, and the callback properties chain the next steps: recording
 * the payment party, polling status, and navigating onward or exiting.
 */
package com.galdalor.android.retail.journey.payments.review

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.ScopedViewModel
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.base.BaseScreen
import com.galdalor.android.retail.journey.payments.configuration.AmountReview
import com.galdalor.android.retail.journey.payments.configuration.CustomReview
import com.galdalor.android.retail.journey.payments.configuration.PaymentDescriptionReview
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartyReview
import com.galdalor.android.retail.journey.payments.configuration.Review
import com.galdalor.android.retail.journey.payments.configuration.ReviewField
import com.galdalor.android.retail.journey.payments.configuration.ScheduleReview
import com.galdalor.android.retail.journey.payments.configuration.TextReview
import com.galdalor.android.identity.gone as hide
import com.galdalor.android.identity.visible as show
import com.galdalor.android.identity.PaymentReviewField as ReviewFieldView
import com.galdalor.android.retail.journey.payments.configuration.SecurityQuestionAnswerReview
import com.galdalor.android.retail.journey.payments.review.view.SecurityQuestionAnswerOverviewView
import org.koin.androidx.viewmodel.ViewModelParameter
import com.galdalor.android.retail.journey.payments.form.CreatePaymentController
import com.galdalor.android.retail.journey.payments.form.PaymentFormViewModel
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.observer.createPaymentPartyObserver
import com.galdalor.android.retail.journey.payments.observer.createPaymentObserver
import com.galdalor.android.retail.journey.payments.observer.paymentStatusObserver
import com.galdalor.android.retail.journey.payments.review.view.AmountOverviewView
import com.galdalor.android.retail.journey.payments.review.view.PaymentDescriptionOverviewView
import com.galdalor.android.retail.journey.payments.review.view.PaymentPartyOverviewView
import com.galdalor.android.retail.journey.payments.review.view.ScheduleOverviewView
import com.galdalor.android.retail.journey.payments.review.view.TextOverviewView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.scope.getViewModel
import java.lang.reflect.Constructor

/**
 * Review screen of the payment journey. It shows a list of fields based on the [Review] step configuration.
 * The text of the bottom button depends on the payment schedule of the payment data.
 */
class ReviewScreen : BaseScreen(R.layout.payment_journey_review_screen), CreatePaymentController {

    /**
     * The cast runs on first read, in onViewCreated at the latest, and throws if the current step
     * is not a Review.
     */
    private val reviewLazy: Lazy<Review> = lazy { currentStep as Review }
    /**
     * Built with no locking; the first read resolves the scope view model and then asks its scope
     * for the form view model under the journey-type qualifier.
     */
    private val formViewModelLazy: Lazy<PaymentFormViewModel> = optionalJourneyType.let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            // The view model store belongs to the enclosing payment journey, or to this screen if there is none
            val owner = {
                var parent = parentFragment
                while (parent != null && parent !is PaymentJourney) {
                    parent = parent.parentFragment
                }
                ((parent as PaymentJourney?) ?: this).viewModelStore
            }
            // Calling value creates the scope view model at once in the store chosen by owner, so
            // it belongs to the journey's lifetime when a PaymentJourney ancestor exists.
            val scopeViewModel: ScopedViewModel = createViewModelLazy(PaymentJourneyScopeImpl::class, owner).value
            // The form view model is requested with this screen's own viewModelStore, even though
            // the scope comes from the journey-level holder.
            return@lazy scopeViewModel.scope.getViewModel(ViewModelParameter(PaymentFormViewModel::class, qualifier, null, viewModelStore = viewModelStore))
        }
    }

    private val reviewConfig by reviewLazy
    private val formViewModelInstance by formViewModelLazy

    override val journeySession: PaymentJourneySession
        get() = paymentJourneySession

    /**
     * Each read returns a new lambda; observing with viewLifecycleOwner stops delivery once this
     * screen's view is destroyed.
     */
    override val paymentCreatedCallback: (PaymentOrder, PaymentOrderResponse, PaymentParty) -> Unit
        get() = { paymentOrder, paymentOrderResponse, paymentParty ->
            formViewModelInstance.createPaymentParty(paymentOrder, paymentOrderResponse, paymentParty)
                .observe(viewLifecycleOwner, createPaymentPartyObserver(this))
        }

    /**
     * When this is not the confirm step, the order and its response go to the next step; otherwise
     * the router ends the journey.
     */
    override val paymentCompletedCallback: (PaymentOrder, PaymentOrderResponse) -> Unit
        get() = { paymentOrder, paymentOrderResponse ->
            if (isNotConfirmStep) {
                reviewNavigationAction.navigate(
                    findNavController(),
                    nextStepIndex,
                    paymentOrder,
                    paymentOrderResponse
                )
            } else {
                paymentRouter.onExit(findNavController())
            }
        }

    /**
     * Polling uses the journey's status-check settings, and results are delivered only while the
     * view lifecycle is active.
     */
    override val paymentStatusCallback: (PaymentOrder, String) -> Unit
        get() = { paymentOrder, paymentOrderId ->
            formViewModelInstance.pollPaymentStatus(
                paymentJourneyConfiguration.paymentStatusCheckConfiguration,
                paymentOrder,
                paymentOrderId
            ).observe(viewLifecycleOwner, paymentStatusObserver(this))
        }

    /**
     * Views are built in configuration order and set up with the current payment data before the
     * duplicate check, so a skipped view has still been set up. For fields [Amount, Text, Amount],
     * only the first two views are added.
     */
    private fun addReviewFields(reviewConfig: Review) {
        for (field in reviewConfig.fields) {
            val customView = createFieldView(field) as ReviewFieldView
            customView.setup(formViewModelInstance.paymentData, field, paymentJourneyConfiguration)
            val viewAsView = customView as View
            if (isFieldViewAdded(field, viewAsView)) {
                continue
            }
            // The container is looked up again on each pass and must exist in the layout, or the
            // !! throws.
            requireView().findViewById<LinearLayout>(R.id.reviewFieldsContainer)!!.addView(viewAsView)
        }
    }

    /**
     * Only public constructors are checked, and one matches only if its single parameter is
     * exactly Context by class name, so a constructor taking a Context subclass or extra
     * parameters is not chosen and null is returned.
     */
    private fun findContextConstructor(viewClass: Class<out View>): Constructor<*>? {
        for (constructor in viewClass.constructors) {
            if (constructor.parameterTypes.size == 1 && constructor.parameterTypes[0].name == Context::class.qualifiedName) {
                return constructor
            }
        }
        return null
    }

    /**
     * The when has no else branch, so the listed cases cover every ReviewField subtype the
     * compiler knows.
     */
    private fun createFieldView(field: ReviewField): View? {
        return when (field) {
            is AmountReview -> AmountOverviewView(requireContext())
            is PaymentPartyReview -> PaymentPartyOverviewView(requireContext())
            is ScheduleReview -> ScheduleOverviewView(requireContext())
            is PaymentDescriptionReview -> PaymentDescriptionOverviewView(requireContext())
            is TextReview -> TextOverviewView(requireContext())
            is SecurityQuestionAnswerReview -> SecurityQuestionAnswerOverviewView(requireContext())
            is CustomReview<*> -> {
                val customConstructor = findContextConstructor(field.view)
                // Yields null when the custom view class has no matching constructor.
                customConstructor?.newInstance(requireContext()) as View?
            }
        }
    }

    /**
     * Undoes showBlockingLoader: removes the interaction-blocking overlay and clears the button's
     * loading state.
     */
    private fun hideBlockingLoader() {
        requireView().findViewById<View>(R.id.blockInteractions)!!.hide()
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.loading = false
    }

    /**
     * Text and custom fields may appear more than once; any other kind is treated as already added
     * when a child of the container has the same simple class name as the new view.
     */
    private fun isFieldViewAdded(field: ReviewField, viewAsView: View): Boolean {
        if (field is TextReview || field is CustomReview<*>) {
            return false
        }
        val addedFields = requireView().findViewById<LinearLayout>(R.id.reviewFieldsContainer)!!
            .children.map { it::class.simpleName }.toList()
        return addedFields.contains(viewAsView::class.simpleName)
    }

    /**
     * Immediate payments use the immediate label; Later and Recurring both use
     * bottomActionTextLater.
     */
    private fun updateBottomButtonText() {
        when (formViewModelInstance.paymentData.paymentSchedule) {
            is PaymentSchedule.Immediate -> {
                requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.text =
                    reviewConfig.bottomActionTextImmediate.resolve(requireContext())
            }
            is PaymentSchedule.Later -> {
                requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.text =
                    reviewConfig.bottomActionTextLater.resolve(requireContext())
            }
            is PaymentSchedule.Recurring -> {
                requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.text =
                    reviewConfig.bottomActionTextLater.resolve(requireContext())
            }
        }
    }

    /**
     * Both steps read the form view model's payment data, so this must run after onViewCreated has
     * assigned it.
     */
    private fun populateReview() {
        addReviewFields(reviewConfig)
        updateBottomButtonText()
    }

    /**
     * Shows the overlay that blocks interaction and puts the bottom button into its loading state
     * while a request runs.
     */
    private fun showBlockingLoader() {
        requireView().findViewById<View>(R.id.blockInteractions)!!.show()
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.loading = true
    }

    /**
     * Creates the payment for the configured payment type; the observer is given this screen as
     * its controller.
     */
    override fun submitForm() {
        formViewModelInstance.createPayment(paymentJourneyConfiguration.paymentType)
            .observe(viewLifecycleOwner, createPaymentObserver(this))
    }

    override fun navigateToReview() {
        // Navigates to the previous step index and carries the current payment data.
        stepBackNavigationAction.navigate(findNavController(), previousStepIndex, formViewModelInstance.paymentData)
    }

    /**
     * The router exit runs first, then the unauthorized-user navigation action.
     */
    override fun exitJourney() {
        paymentRouter.onExit(findNavController())
        userUnauthorizedNavigationAction.navigate()
    }

    override fun showLoading() {
        showBlockingLoader()
    }

    override fun hideLoading() {
        hideBlockingLoader()
    }

    /**
     * Short snackbar in the dedicated coordinator container, with text from the review step's
     * error configuration.
     */
    override fun showPaymentCreationError() {
        Snackbar.make(
            requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)!!,
            reviewConfig.errorConfiguration.paymentCreationErrorMessage
                .resolve(requireContext()),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Same container and duration as the creation error, but with the no-internet message.
     */
    override fun showNoInternetError() {
        Snackbar.make(
            requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)!!,
            reviewConfig.errorConfiguration.paymentCreationNoInternetMessage
                .resolve(requireContext()),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before populateReview, since the field views and the button text both read the
        // form view model's payment data.
        formViewModelInstance.paymentData = paymentData
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
            .setTitle(reviewConfig.title.resolve(requireContext()))
        populateReview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
