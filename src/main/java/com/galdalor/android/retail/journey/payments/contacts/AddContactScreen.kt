/*
 * Form screen that collects a contact name and an email or phone, taking every label, hint and
 * error text from the AddContact step configuration. onViewCreated first hands the payment data to
 * the view model and then binds the toolbar, texts, error observers and button label. Submitting
 * asks the view model to save the contact, and only on success records the save-to-contacts switch
 * and moves forward. Leaving the screen goes back at once when both fields are blank and otherwise
 * asks through a dialog. Both directions pass the view model's payment data to the next
 * destination.
 */
package com.galdalor.android.retail.journey.payments.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.ScopedViewModel
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.base.BaseScreen
import com.galdalor.android.retail.journey.payments.configuration.AddContact
import com.galdalor.android.retail.journey.payments.util.showAlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel

/**
 * A fragment for collecting data about contact in order to save the contact.
 */
class AddContactScreen : BaseScreen(R.layout.payment_journey_add_contact_screen) {

    /**
     * The cast throws ClassCastException if the current step is not an AddContact configuration;
     * lazy delays that check until the first read, during onViewCreated or later.
     */
    private val addContactConfig: AddContact by lazy { currentStep as AddContact }

    // The qualifier is taken when the screen is created; the view model is resolved on first use.
    private val viewModel: AddContactViewModel by optionalJourneyType.let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            // The journey scope is held by the closest PaymentJourney parent, or by this screen if there is none.
            val scopeViewModel: ScopedViewModel = createViewModelLazy(PaymentJourneyScopeImpl::class, {
                var parent = parentFragment
                while (parent != null && parent !is PaymentJourney) {
                    parent = parent.parentFragment
                }
                ((parent as PaymentJourney?) ?: this).viewModelStore
            }, null).value
            // The view model is owned by this screen's own store, while the scope that supplies
            // its dependencies comes from the shared journey store found above.
            scopeViewModel.scope.getViewModel(qualifier, owner = { ViewModelOwner.from(this) }, clazz = AddContactViewModel::class)
        }
    }

    /**
     * isNullOrBlank treats whitespace-only input as empty. With nothing in either field it returns
     * to the previous step directly. If either field has text, for example only a name, it
     * navigates only through the callback passed to the dialog.
     */
    override fun navigateBack() {
        if (requireView().findViewById<TextInputEditText>(R.id.addContactNameInputEditText)!!.text.isNullOrBlank() &&
            requireView().findViewById<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)!!.text.isNullOrBlank()
        ) navigateToReview()
        else showAlertDialog(
            addContactConfig.dismissContactDialogMessage,
            addContactConfig.dismissContactDialogPositiveAction,
            addContactConfig.dismissContactDialogTitle,
            addContactConfig.dismissContactDialogNegativeAction,
            { navigateToReview() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before anything reads viewModel.paymentData. Both navigation methods send
        // the view model's value onward, so changes the view model makes to it travel with the
        // journey.
        viewModel.paymentData = paymentData
        setupToolbar()
        bindTexts()
        observeValidationErrors()
        // The bottom button label is the only text here not set in bindTexts or setupToolbar.
        requireView().findViewById<BackbaseButton>(R.id.bottomButton)!!.text =
            addContactConfig.bottomActionText.resolve(requireContext())
    }

    private fun observeValidationErrors() {
        viewModel.nameError.observe(viewLifecycleOwner) {
            // On an error the hint is emptied while the configured error text is shown. When the
            // flag clears, the hint comes back and error display is switched off, which also hides
            // the message.
            if (it) {
                requireView().findViewById<TextInputEditText>(R.id.addContactNameInputEditText)!!.hint = ""
                requireView().findViewById<TextInputLayout>(R.id.addContactNameInputLayout)!!.error =
                    addContactConfig.nameInputValidationError.resolve(requireContext())
            } else {
                requireView().findViewById<TextInputEditText>(R.id.addContactNameInputEditText)!!.hint =
                    addContactConfig.nameInputHint.resolve(requireContext())
                requireView().findViewById<TextInputLayout>(R.id.addContactNameInputLayout)!!.isErrorEnabled = false
            }
        }

        // Same handling as the name field, applied to the email or phone input and its own
        // configured texts.
        viewModel.emailPhoneError.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)!!.hint = ""
                requireView().findViewById<TextInputLayout>(R.id.addContactEmailPhoneInputLayout)!!.error =
                    addContactConfig.emailPhoneInputValidationError.resolve(requireContext())
            } else {
                requireView().findViewById<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)!!.hint =
                    addContactConfig.emailPhoneInputHint.resolve(requireContext())
                requireView().findViewById<TextInputLayout>(R.id.addContactEmailPhoneInputLayout)!!.isErrorEnabled = false
            }
        }
    }

    /**
     * These hints are the same values the error observers and text watchers restore, so the field
     * looks the same after an error is cleared.
     */
    private fun bindTexts() {
        requireView().findViewById<MaterialTextView>(R.id.addContactNameInputTitle)!!.text =
            addContactConfig.nameInputTitle.resolve(requireContext())
        requireView().findViewById<TextInputEditText>(R.id.addContactNameInputEditText)!!.hint =
            addContactConfig.nameInputHint.resolve(requireContext())
        requireView().findViewById<MaterialTextView>(R.id.addContactEmailPhoneInputTitle)!!.text =
            addContactConfig.emailPhoneInputTitle.resolve(requireContext())
        requireView().findViewById<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)!!.hint =
            addContactConfig.emailPhoneInputHint.resolve(requireContext())
        requireView().findViewById<TextInputEditText>(R.id.addContactNameInputEditText)!!.addTextChangedListener(object :
            TextWatcher {
            // Only afterTextChanged does any work; the two empty callbacks exist because
            // TextWatcher requires them.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit, including deleting text, clears the error display and restores the hint.
            // This watcher does not ask the view model to revalidate, so new errors appear only
            // after a later submit.
            override fun afterTextChanged(editable: Editable?) {
                requireView().findViewById<TextInputEditText>(R.id.addContactNameInputEditText)!!.hint =
                    addContactConfig.nameInputHint.resolve(requireContext())
                requireView().findViewById<TextInputLayout>(R.id.addContactNameInputLayout)!!.isErrorEnabled = false
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)!!.addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Mirrors the name watcher for the email or phone field.
                override fun afterTextChanged(editable: Editable?) {
                    requireView().findViewById<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)!!.hint =
                        addContactConfig.emailPhoneInputHint.resolve(requireContext())
                    requireView().findViewById<TextInputLayout>(R.id.addContactEmailPhoneInputLayout)!!.isErrorEnabled =
                        false
                }
            })
        requireView().findViewById<MaterialTextView>(R.id.saveContactText)!!.text =
            addContactConfig.saveToContactsActionText.resolve(requireContext())
    }

    private fun setupToolbar() {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.title = addContactConfig.title.resolve(requireContext())
        // The close icon replaces the toolbar's default navigation icon.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.navigationIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_close_24, null)
        // Tapping it runs the same blank-field check as navigateBack, so unsaved input is never
        // dropped without the dialog.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            navigateBack()
        }
    }

    override fun submitForm() {
        // saveContact decides the outcome from the raw field text. When it returns false, the
        // screen stays where it is and the session is not touched.
        if (viewModel.saveContact(
                name = requireView().findViewById<TextInputEditText>(R.id.addContactNameInputEditText)!!.text.toString(),
                emailPhone = requireView().findViewById<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)!!.text.toString()
            )
        ) {
            // The switch state is written to the session only after a successful save, just before
            // navigating forward.
            paymentJourneySession.saveRecipient = requireView().findViewById<SwitchCompat>(R.id.saveContactSwitch)!!.isChecked
            navigateNext()
        }
    }

    override fun navigateToReview() {
        // previousStepIndex is passed as the action id of the step-back action, and the view
        // model's payment data goes with it.
        stepBackNavigationAction.navigate(
            navController = findNavController(),
            actionId = previousStepIndex,
            paymentData = viewModel.paymentData
        )
    }
    private fun navigateNext() {
        // nextStepIndex is passed as the fragment id for the completion action, which carries the
        // same payment data forward.
        addContactCompleteNavigationAction.navigate(
            navController = findNavController(),
            fragmentId = nextStepIndex,
            paymentData = viewModel.paymentData
        )
    }
}
