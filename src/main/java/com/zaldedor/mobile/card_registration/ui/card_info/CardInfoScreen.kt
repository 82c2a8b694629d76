/*
 * Collects a card number, expiry date and birth date in three fields and passes every edit to the
 * view model, reformatting and length-capping the expiry and birth date fields as the user types.
 * The Next button asks the view model to identify the user once isFormValid passes, and hides the
 * keyboard on every click. States from the view model drive render: Working sets the button's
 * loading flag, the other states clear it, and some of them open a dialog. Navigate values become
 * navigation actions. For field errors, resolveErrorStrings picks the dialog texts and calls
 * highlightInvalidFields to shake each field the errors name.
 */
package com.zaldedor.mobile.card_registration.ui.card_info

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.galdalor.android.retail.app.common.R as CommonR
import com.galdalor.android.identity.CardRegistrationScreenBinding as CardInfoBinding
import com.zaldedor.mobile.common.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidationError as CardRegistrationValidationError

/**
 * This screen displays a card registration form which is used to input credit card data and date
 * of birth. The Next button submits the form when it is valid.
 */
internal class CardInfoScreen :
    BaseFragment<CardInfoBinding, CardInfoScreenViewModel.State, CardInfoScreenViewModel.Navigate, CardInfoScreenViewModel>(
        R.layout.card_registration_screen
    ) {

    /**
     * Koin modules for this screen. CardInfoModule registers the CardInfoScreenViewModel that
     * createViewModel resolves.
     */
    override fun createKoinModules(): List<Module> = listOf(module(moduleDeclaration = CardInfoModule))

    /**
     * Passes false for attach, so the parent container is only used for layout params and the view
     * is not added to it here.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CardInfoBinding {
        return CardInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Resolved through Koin from the definition CardInfoModule registers, which is loaded by
     * createKoinModules above.
     */
    override fun createViewModel(): CardInfoScreenViewModel {
        return getViewModel()
    }

    /**
     * Set up the logic of the screen
     *
     * For the CC number, expiry date and date of birth sections there is a TextWatcher attached to
     * update the related data in the viewModel and to show the keyboard for that EditText.
     * For the auto formatting of expiry date and date of birth the methods take the content of
     * the fields, format it through the viewModel and cut it to the field's length, then apply the
     * formatted data into the field when it differs and move the selection(cursor) to its end.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.formCCNumbersEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Every edit, including an empty field after deleting everything, is pushed to the
                // view model as the raw card number text.
                viewModel.setCardNumber(s.toString())
                binding.formCCNumbersEditText.apply {
                    KeyboardUtils.showKeyboard(this)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.formExpiryDateEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Reads the field rather than s, with orEmpty turning a null text into an empty
                // string, so the view model never receives null.
                viewModel.setCardExpiry(binding.formExpiryDateEditText.text?.toString().orEmpty())
                binding.formExpiryDateEditText.apply {
                    KeyboardUtils.showKeyboard(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // formatInput's result is cut to at most 5 characters, so a 7-character result
                // keeps only its first 5.
                val currentText = viewModel.formatInput(s.toString())
                val properText = if (currentText.length > 5) {
                    currentText.substring(0, 5)
                } else {
                    currentText
                }

                // setText re-enters this watcher, and the comparison skips setText when the field
                // already holds the result, so the nested call stops rewriting once formatting no
                // longer changes the text. setSelection then moves the cursor to the end of the
                // new text.
                if (s.toString() != properText) {
                    binding.formExpiryDateEditText.setText(properText)
                    binding.formExpiryDateEditText.setSelection(properText.length)
                }
            }
        })

        binding.formDobEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.setBirthDate(binding.formDobEditText.text?.toString().orEmpty())
                binding.formDobEditText.apply {
                    KeyboardUtils.showKeyboard(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same flow as the expiry field but with a 10-character cap, so a 12-character
                // formatted value keeps its first 10 characters.
                val currentText = viewModel.formatInput(s.toString())
                val properText = if (currentText.length > 10) {
                    currentText.substring(0, 10)
                } else {
                    currentText
                }

                if (s.toString() != properText) {
                    binding.formDobEditText.setText(properText)
                    binding.formDobEditText.setSelection(properText.length)
                }
            }
        })

        val listOfEditTexts = listOf(
            binding.formCCNumbersEditText,
            binding.formExpiryDateEditText,
            binding.formDobEditText
        )
        // The listener ignores its arguments and checks hasFocus itself, so the keyboard is shown
        // only when a field gains focus, never when it loses it.
        listOfEditTexts.forEach { editText ->
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                if (editText.hasFocus()) {
                    KeyboardUtils.showKeyboard(editText)
                }
            }
        }

        val button = binding.button
        // The button label is set in code from the string resource each time initView runs.
        button.text = button.context.getText(R.string.card_registration_next_button_title)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // identifyUser is skipped when isFormValid returns false, but the keyboard is
                // hidden in both cases.
                if (isFormValid()) {
                    viewModel.identifyUser()
                }
                KeyboardUtils.hideKeyboard(button)
            }
        })

        /**
         * Resize the content when the soft keyboard is shown
         */
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every Navigate type,
     * and a new destination needs a branch here.
     */
    override fun handleNavigation(navigation: CardInfoScreenViewModel.Navigate) {
        findNavController().navigate(
            when (navigation) {
                is CardInfoScreenViewModel.Navigate.ToUpdateCredentials -> R.id.action_cardInfoScreen_to_updateCredentialsScreen
                is CardInfoScreenViewModel.Navigate.ToLogin -> R.id.action_cardInfoScreen_to_LoginScreen
            }
        )
    }

    override fun render(state: CardInfoScreenViewModel.State, context: Context) {
        // Every state other than Working clears the loading flag first, so a dialog never appears
        // while the button still shows progress.
        when (state) {
            is CardInfoScreenViewModel.State.Working -> {
                binding.button.loading = true
            }
            is CardInfoScreenViewModel.State.Idle, CardInfoScreenViewModel.State.Success -> {
                hideLoading()
            }
            is CardInfoScreenViewModel.State.Invalid, CardInfoScreenViewModel.State.MultipleUsers -> {
                hideLoading()
                ZaldedorMessageHandler.showDialog(
                    view = binding.root,
                    title = binding.root.context.getString(CommonR.string.card_registration_error_mismatch_header),
                    message = binding.root.context.getString(CommonR.string.card_registration_error_mismatch_message),
                    acceptButton = binding.root.context.getString(CommonR.string.shared_loading_failed_button_title)
                )
            }
            is CardInfoScreenViewModel.State.Failed -> {
                hideLoading()
                ZaldedorMessageHandler.showDialog(
                    view = binding.root,
                    title = binding.root.context.getString(CommonR.string.shared_error_backend_title),
                    message = binding.root.context.getString(CommonR.string.shared_error_backend_subtitle),
                )
            }
            is CardInfoScreenViewModel.State.FormValidationFailed -> {
                hideLoading()
                // Field validation errors are turned into one dialog by showErrors.
                showErrors(state.errors)
            }
        }
    }

    /**
     * Returns a pair of string resource ids for the header and the message. It expects at least
     * one error, because the single-error path reads errors[0].
     */
    private fun resolveErrorStrings(errors: List<CardRegistrationValidationError>): Pair<Int, Int> {
        // With several errors, any CardFormIncomplete selects the missing-info texts, otherwise
        // the multiple-invalid texts are used, and every listed field is highlighted either way.
        // For example, a CardExpiryDateError with a BirthDateError gives the multiple-invalid
        // texts and shakes the expiry and birth date fields.
        if (errors.size > 1) {
            return when {
                errors.any { it is CardRegistrationValidationError.CardFormIncomplete } -> {
                    errors.forEach { error -> highlightInvalidFields(error) }

                    (R.string.card_registration_error_missing_info_header to R.string.card_registration_error_missing_info_message)
                }
                else -> {
                    errors.forEach { error -> highlightInvalidFields(error) }

                    (R.string.card_registration_multiple_invalid_data_header to R.string.card_registration_multiple_invalid_data_message)
                }
            }
        }

        // Only one error is left at this point, so its own field is highlighted and its own texts
        // are returned.
        highlightInvalidFields(errors[0])

        return when (errors[0]) {
            is CardRegistrationValidationError.CardFormIncomplete -> {
                (R.string.card_registration_error_missing_info_header to R.string.card_registration_error_missing_info_message)
            }
            is CardRegistrationValidationError.CardExpiryDateError -> {
                (R.string.card_registration_invalid_month_header to R.string.card_registration_invalid_month_message)
            }
            is CardRegistrationValidationError.CardExpiryYearError -> {
                (R.string.card_registration_invalid_year_header to R.string.card_registration_invalid_year_message)
            }
            is CardRegistrationValidationError.BirthDateError -> {
                (R.string.card_registration_invalid_date_header to R.string.card_registration_invalid_date_message)
            }
        }
    }

    /**
     * Both the expiry month error and the expiry year error mark the same expiry field. For
     * CardFormIncomplete, each flag that is true marks its field, so an all-false result marks
     * nothing.
     */
    private fun highlightInvalidFields(error: CardRegistrationValidationError) {
        when (error) {
            is CardRegistrationValidationError.CardFormIncomplete -> {
                // first: card number, second: expiry date, third: date of birth
                error.checkResult.run {
                    if (first) {
                        binding.formCCNumbersEditText.apply {
                            // hideKeyboard here only calls shake on the field, as defined at the
                            // bottom of this class.
                            hideKeyboard(this)
                        }
                    }
                    if (second) {
                        binding.formExpiryDateEditText.apply {
                            hideKeyboard(this)
                        }
                    }
                    if (third) {
                        binding.formDobEditText.apply {
                            hideKeyboard(this)
                        }
                    }
                }
            }
            is CardRegistrationValidationError.CardExpiryDateError -> {
                binding.formExpiryDateEditText.apply {
                    hideKeyboard(this)
                }
            }
            is CardRegistrationValidationError.CardExpiryYearError -> {
                binding.formExpiryDateEditText.apply {
                    hideKeyboard(this)
                }
            }
            is CardRegistrationValidationError.BirthDateError -> {
                binding.formDobEditText.apply {
                    hideKeyboard(this)
                }
            }
        }
    }

    private fun showErrors(errors: List<CardRegistrationValidationError>) {
        // The pair holds resource ids, which are resolved to text against the root view's context.
        val (header, message) = resolveErrorStrings(errors)

        ZaldedorMessageHandler.showDialog(
            view = binding.root,
            title = binding.root.context.getString(header),
            message = binding.root.context.getString(message),
        )
    }

    /**
     * The form goes out only with a connection; without one the no-internet message shows instead
     * (the view model checks the fields themselves).
     */
    private fun isFormValid(): Boolean = checkInternetConnection()

    /**
     * If still submitting hide the progress bar
     */
    private fun hideLoading() {
        // Clears the button's loading flag, which render sets for Working.
        binding.button.loading = false
    }

    private fun hideKeyboard(appCompatEditText: AppCompatEditText) {
        // The keyboard is not touched here. The field is only passed to shake.
        appCompatEditText.shake()
    }
}
