/*
 * Runs one Form step of the payment journey. It builds one field view per configured field, keeps
 * the shared payment data in a PaymentFormViewModel, and on submit either creates the payment or
 * moves to the next step. Each field's LiveData writes new data into the view model and then
 * refreshes the other fields. For creation, the screen passes itself as CreatePaymentController to
 * the observers from createPaymentObserver, createPaymentPartyObserver and paymentStatusObserver,
 * and the results return through its three callbacks. While the view exists, the window's soft
 * input mode is set to resize.
 */
package com.galdalor.android.retail.journey.payments.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.observer.createPaymentObserver
import com.galdalor.android.retail.journey.payments.observer.createPaymentPartyObserver
import com.galdalor.android.retail.journey.payments.observer.paymentStatusObserver
import com.galdalor.android.identity.gone as hide
import com.galdalor.android.identity.collapseAndDisableScrolling as setUpExpandableTitle
import com.galdalor.android.identity.visible as show
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.base.BaseScreen
import com.galdalor.android.retail.journey.payments.configuration.CustomField
import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector
import com.galdalor.android.retail.journey.payments.configuration.RemittanceInfoInput
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector
import com.galdalor.android.retail.journey.payments.form.view.AmountInputView
import com.galdalor.android.retail.journey.payments.form.view.PaymentPartySelectorView
import com.galdalor.android.retail.journey.payments.form.view.RemittanceInfoInputView
import com.galdalor.android.retail.journey.payments.form.view.schedule.ScheduleView
import com.galdalor.android.identity.PaymentFormHandler as FormFieldView
import com.galdalor.android.identity.PaymentScheduleState
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.journeyScoped
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.Constructor

/**
 * A form view of the Payment Journey.
 */
internal class FormScreen : BaseScreen(R.layout.payment_journey_form_screen), CreatePaymentController {

    /**
     * This is only valid when the current step is a Form; any other step type makes this cast
     * throw on first use.
     */
    private val formConfig by lazy { currentStep as Form }

    // Resolved from the Koin scope kept in the view model store of the enclosing PaymentJourney
    private val viewModel: PaymentFormViewModel by paymentJourneyType.let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            // The journey scope lives in the view model store of the nearest ancestor
            // PaymentJourney, so form screens inside one journey share it; with no such ancestor,
            // this fragment's own store is used.
            val scope = createViewModelLazy(PaymentJourneyScopeImpl::class, {
                var scopeOwner = parentFragment
                while (scopeOwner != null && scopeOwner !is PaymentJourney) {
                    scopeOwner = scopeOwner.parentFragment
                }
                (scopeOwner ?: this).viewModelStore
            }, null).value.scope
            // The form view model comes from that scope, qualified by journey type, but it is kept
            // in this fragment's own store. NONE means no locking, so it is read only from the
            // main thread.
            scope.getViewModel(ViewModelParameter(PaymentFormViewModel::class, qualifier, null, viewModelStore = viewModelStore))
        }
    }

    /**
     * Holds the field views in form order; createFields rebuilds it, and submitForm and
     * updateOtherFields read it.
     */
    private val fieldViews = mutableListOf<FormFieldView>()
    private val journeyMode: PaymentJourneyMode by inject()
    /**
     * Resolved on first use with the payment data and configuration at that time; each
     * ScheduleView on this screen receives this same instance.
     */
    private val scheduleState: PaymentScheduleState by journeyScoped(optionalJourneyType) {
        parametersOf(paymentData, paymentJourneyConfiguration)
    }
    /**
     * Captured in onCreateView and restored in onDestroyView.
     */
    private var savedSoftInputMode: Int = 0
    /**
     * When set, each layout change of the fields scroll view scrolls back to this view's top.
     */
    private var fieldsView: View? = null

    fun clearFieldsView() {
        fieldsView = null
    }

    /**
     * Hands the screen's paymentData to every field except view, the field whose change triggered
     * the update.
     */
    private fun updateOtherFields(view: FormFieldView) {
        fieldViews.filter { it != view }.forEach { otherField ->
            otherField.updatePaymentData(paymentData)
        }
    }

    /**
     * Each createFieldView call also appends to the fields container, so the on-screen order
     * follows form.fields.
     */
    private fun createFields(form: Form) {
        fieldViews.clear()
        form.fields.forEach { field ->
            val fieldView = createFieldView(field)
            fieldViews.add(fieldView)
        }
    }

    private fun createFieldView(it: FormField): FormFieldView {
        // A field with no matching branch, or a custom view without a Context-only constructor,
        // yields null here, and this cast then throws.
        val v = createViewForField(it) as FormFieldView

        // resolveField may return no LiveData. When it does return one, each emitted value
        // replaces the view model's data and is pushed to the other fields; the observation ends
        // with the view lifecycle.
        v.resolveField(
            viewModel.paymentData,
            it,
            paymentJourneyConfiguration
        )?.observe(viewLifecycleOwner) { paymentData ->
            viewModel.paymentData = paymentData
            updateOtherFields(v)
        }

        requireView().findViewById<LinearLayout>(R.id.fieldsContainer)!!.addView(v as View)

        return v
    }

    // First public constructor taking only a Context
    private fun findContextConstructor(view: Class<out View>): Constructor<*>? {
        // Takes the first public constructor whose only parameter is exactly Context; a
        // constructor such as (Context, AttributeSet) is skipped, and null is returned when none
        // matches.
        return view.constructors.firstOrNull {
            it.parameterTypes.singleOrNull()?.name == Context::class.java.name
        }
    }

    /**
     * Maps each field configuration type to its view; a CustomField instantiates its own view
     * class reflectively with the Context.
     */
    private fun createViewForField(it: FormField) = when (it) {
        is PaymentPartySelector -> PaymentPartySelectorView(requireContext()).apply {
            setFormSelectFromPartyNavigationAction(this@FormScreen.formSelectFromPartyNavigationAction)
            setFormSelectToPartyNavigationAction(this@FormScreen.formSelectToPartyNavigationAction)
            // The navigation actions come from the screen, and whether the from party is
            // selectable comes from the view model.
            setFromPartyIsSelectable(viewModel.fromPartyIsSelectable)
        }
        is AmountInput -> AmountInputView(requireContext())
        is ScheduleSelector -> ScheduleView(requireContext()).apply {
            // also configures the shared schedule state for this field and journey mode before the
            // view receives it.
            this.viewModel = scheduleState.also { state -> state.configure(it, journeyMode) }
        }
        is RemittanceInfoInput -> RemittanceInfoInputView(requireContext())
        is CustomField<*> -> findContextConstructor(it.view)?.newInstance(requireContext()) as View?
        else -> null
    }

    /**
     * Does nothing when the input method service or a focused view is missing.
     */
    private fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let { imm ->
            activity?.currentFocus?.let {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    override fun submitForm() {
        // filter calls validate on every field instead of stopping at the first failure, so each
        // field runs its own validation; the form is valid only when no field fails.
        val isValid = fieldViews.filter {
            !it.validate()
        }.isEmpty()

        if (isValid) {
            // With createPaymentOnComplete set, the payment is created here and the later steps
            // run through the observer and callbacks; otherwise the data goes forward to the next
            // step.
            if (formConfig.createPaymentOnComplete) {
                viewModel.createPayment(paymentJourneyConfiguration.paymentType)
                    .observe(viewLifecycleOwner, createPaymentObserver(this))
            } else {
                formCompleteNavigationAction.navigate(findNavController(), nextStepIndex, viewModel.paymentData)
            }
        }
    }

    override fun navigateToReview() {
        // Returns to the previous step and carries the current form data.
        stepBackNavigationAction.navigate(findNavController(), previousStepIndex, viewModel.paymentData)
    }

    override val journeySession: PaymentJourneySession
        get() = paymentJourneySession

    override fun exitJourney() {
        paymentRouter.onExit(findNavController())
        userUnauthorizedNavigationAction.navigate()
    }

    override fun showLoading() {
        // Shows a blocking overlay while the bottom button is in its loading state; hideLoading
        // undoes both.
        requireView().findViewById<View>(R.id.blockInteractions)!!.show()
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.loading = true
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.blockInteractions)!!.hide()
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.loading = false
    }

    override fun showPaymentCreationError() {
        // Both errors appear as short snackbars on the form container, with text taken from the
        // form's error configuration.
        Snackbar.make(
            requireView().findViewById(R.id.formContainer)!!,
            formConfig.errorConfiguration.paymentCreationErrorMessage.resolve(requireContext()),
            Snackbar.LENGTH_SHORT
        )
            .show()
    }

    override fun showNoInternetError() {
        Snackbar.make(
            requireView().findViewById(R.id.formContainer)!!,
            formConfig.errorConfiguration.paymentCreationNoInternetMessage.resolve(requireContext()),
            Snackbar.LENGTH_SHORT
        )
            .show()
    }

    override val paymentCreatedCallback: (PaymentOrder, PaymentOrderResponse, PaymentParty) -> Unit
        get() = { order, response, party ->
            viewModel.createPaymentParty(order, response, party)
                .observe(viewLifecycleOwner, createPaymentPartyObserver(this))
        }

    override val paymentCompletedCallback: (PaymentOrder, PaymentOrderResponse) -> Unit
        get() = { order, response ->
            if (isNotConfirmStep) {
                formCreatePaymentNavigationAction.navigate(findNavController(), nextStepIndex, order, response)
            } else {
                paymentRouter.onExit(findNavController())
            }
        }

    override val paymentStatusCallback: (PaymentOrder, String) -> Unit
        get() = { order, id ->
            viewModel.pollPaymentStatus(
                paymentJourneyConfiguration.paymentStatusCheckConfiguration,
                order,
                id
            ).observe(viewLifecycleOwner, paymentStatusObserver(this))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        // ADJUST_RESIZE makes the window shrink for the keyboard, so the scroll view keeps fields
        // reachable. The previous mode is saved first so onDestroyView can restore it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The current form data goes into the fragment arguments, not outState, under
        // payment-data-model.
        arguments?.putParcelable("payment-data-model", viewModel.paymentData)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpExpandableTitle(
            paymentJourneyConfiguration.expandTitle,
            requireView().findViewById(R.id.appbar)!!,
            requireView().findViewById(R.id.fieldsScrollView)!!
        )

        // This must run before createFields, because each field's resolveField reads
        // viewModel.paymentData.
        viewModel.paymentData = paymentData

        requireView().findViewById<Toolbar>(R.id.toolbar)!!.title = formConfig.title.resolve(requireContext())
        createFields(formConfig)
        requireView().findViewById<Button>(R.id.bottomButton)!!.text =
            formConfig.bottomActionText.resolve(requireContext())

        // Taps on the container itself, outside any field, close the keyboard.
        requireView().findViewById<LinearLayout>(R.id.fieldsContainer)!!.setOnClickListener {
            hideKeyboard()
        }

        requireView().findViewById<NestedScrollView>(R.id.fieldsScrollView)!!
            .addOnLayoutChangeListener { changedView, _, _, _, _, _, _, _, _ ->
                fieldsView?.let {
                    // post defers the scroll until the current layout pass ends. For example, when
                    // the keyboard opens and the scroll view shrinks, the view scrolls back to
                    // fieldsView.top.
                    changedView.post {
                        changedView.scrollTo(0, it.top)
                    }
                }
            }
    }

    /**
     * Turns on the layout listener's scroll-to-view behaviour for view, until clearFieldsView is
     * called.
     */
    fun setFieldsView(view: View) {
        fieldsView = view
    }
}
