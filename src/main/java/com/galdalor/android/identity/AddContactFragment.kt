/*
 * Shows the add-contact step of a payment journey, filling titles, hints and toolbar text from the
 * AddContact step configuration and showing empty-field errors from the journey-scoped
 * PaymentViewModel. On completion it submits both fields, stores the save-contact switch in the
 * journey session and moves forward. Going back with any typed text first asks for confirmation in
 * a dialog whose positive action leaves the step.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.core.widget.doAfterTextChanged
import com.galdalor.android.identity.AlertDialogUtilsKt.showDeferredFragmentAlert
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.AddContact
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

internal class AddContactFragment :
    PaymentStepFragment(R.layout.payment_journey_add_contact_screen),
    GenericAlertDialogFragment.GenericAlertDialogActionListener {

    /**
     * The cast is lazy and happens on first use, so the step given to this fragment must be an
     * AddContact, or that first access throws ClassCastException.
     */
    private val addContact: AddContact by lazy { step as AddContact }

    private val viewModel: PaymentViewModel by journeyScopedViewModel(journeyTypeOrNull)

    private val addContactNameInputTitle by bindView<MaterialTextView>(R.id.addContactNameInputTitle)
    private val addContactNameInputEditText by bindView<TextInputEditText>(R.id.addContactNameInputEditText)
    private val addContactNameInputLayout by bindView<TextInputLayout>(R.id.addContactNameInputLayout)
    private val addContactEmailPhoneInputTitle by bindView<MaterialTextView>(R.id.addContactEmailPhoneInputTitle)
    private val addContactEmailPhoneInputEditText by bindView<TextInputEditText>(R.id.addContactEmailPhoneInputEditText)
    private val addContactEmailPhoneInputLayout by bindView<TextInputLayout>(R.id.addContactEmailPhoneInputLayout)

    private val saveContactText by bindView<MaterialTextView>(R.id.saveContactText)
    private val saveContactSwitch by bindView<SwitchCompat>(R.id.saveContactSwitch)

    /**
     * Called when the discard dialog is confirmed; it leaves the step without submitting anything
     * that was typed.
     */
    override fun onPositiveAction(tag: String?) {
        navigateToNext()
    }

    /**
     * The view model gets both raw field texts and reports whether the contact is valid; on false
     * the step stays put and nothing is written to the session.
     */
    override fun onPaymentComplete() {
        val isValidContact = viewModel.submit(
            addContactNameInputEditText.text.toString(),
            addContactEmailPhoneInputEditText.text.toString()
        )
        if (isValidContact) {
            // Stored before navigating, so the recipient choice is already in the session when the
            // next step opens.
            journeySession.saveRecipient = saveContactSwitch.isChecked
            addContactCompleteAction.navigate(findNavController(), nextStepIndex(), viewModel.paymentData)
        }
    }

    override fun onStepBack() {
        // If both fields are null or blank, such as a name of three spaces and an empty email,
        // nothing would be lost, so the step is left at once; any other text prompts first.
        when {
            addContactNameInputEditText.text.isNullOrBlank() &&
                addContactEmailPhoneInputEditText.text.isNullOrBlank() -> navigateToNext()
            else -> {
                // The fragment implements GenericAlertDialogActionListener, and its
                // onPositiveAction is where a confirmed discard leaves the step.
                showDeferredFragmentAlert(
                    this,
                    addContact.dismissContactDialogMessage,
                    addContact.dismissContactDialogPositiveAction,
                    addContact.dismissContactDialogTitle,
                    addContact.dismissContactDialogNegativeAction,
                    GenericAlertDialogFragment.TAG,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handed to the view model before anything else, so submit and both navigation paths carry
        // this step's payment data.
        viewModel.paymentData = paymentData

        setupToolbar()
        bindTexts()
        observeViewModel()

        // The bottom action view can be absent, and then its label is skipped.
        bottomActionText?.let {
            it.text = addContact.bottomActionText.resolve(requireContext())
        }
    }

    private fun bindTexts() {
        addContactNameInputTitle.text = addContact.nameInputTitle.resolve(requireContext())
        addContactNameInputEditText.hint = addContact.nameInputHint.resolve(requireContext())
        addContactEmailPhoneInputTitle.text = addContact.emailPhoneInputTitle.resolve(requireContext())
        addContactEmailPhoneInputEditText.hint =
            addContact.emailPhoneInputHint.resolve(requireContext())
        // Typing restores the hint and clears the field's error.
        addContactNameInputEditText.doAfterTextChanged {
            addContactNameInputEditText.hint = addContact.nameInputHint.resolve(requireContext())
            addContactNameInputLayout.isErrorEnabled = false
        }
        addContactEmailPhoneInputEditText.doAfterTextChanged {
            addContactEmailPhoneInputEditText.hint = addContact.emailPhoneInputHint.resolve(requireContext())
            addContactEmailPhoneInputLayout.isErrorEnabled = false
        }
        saveContactText.text =
            addContact.saveToContactsActionText.resolve(requireContext())
    }

    /**
     * The clicked view is unused; a toolbar back tap is treated as onBackPressed.
     */
    private fun handleBackClick(it: View) {
        onBackPressed()
    }

    private fun setupToolbar() {
        toolbar.apply {
            title = addContact.title.resolve(requireContext())
            setNavigationOnClickListener(::handleBackClick)
        }
    }

    /**
     * Runs the step-back action to the previous step index with the view model's payment data;
     * both the empty-field back path and a confirmed discard use it.
     */
    private fun navigateToNext() {
        stepBackAction.navigate(findNavController(), previousStepIndex(), viewModel.paymentData)
    }

    private fun observeViewModel() {
        // Observers follow the view lifecycle, so they stop when the view is destroyed and not the
        // fragment.
        // True shows the field's validation message, false hides it.
        viewModel.nameEmpty.observe(viewLifecycleOwner, Observer { isError ->
            if (isError) {
                addContactNameInputLayout.error = addContact.nameInputValidationError.resolve(requireContext())
            } else {
                // Disabling the error, rather than only clearing its text, also removes the space
                // the layout kept for the message.
                addContactNameInputLayout.isErrorEnabled = false
            }
        })
        viewModel.emailPhoneEmpty.observe(viewLifecycleOwner, Observer { isError ->
            if (isError) {
                addContactEmailPhoneInputLayout.error =
                    addContact.emailPhoneInputValidationError.resolve(requireContext())
            } else {
                addContactEmailPhoneInputLayout.isErrorEnabled = false
            }
        })
    }
}
