/*
 * Fragment where the user types a card number, an expiry date and a date of birth and submits them
 * for registration. Each edit feeds the field's text to the view model, with dates reformatted
 * first, and the button asks the view model to validate and submit. renderState turns each
 * resulting state into the button's loading flag or an error dialog built from configured texts,
 * while RegistrationChallenge events are handed to the navigator. A failed validation clears the
 * offending fields and shows one dialog whose texts depend on the list of errors. Koin supplies
 * the navigator, the texts and, through the module from createKoinModules, the view model.
 */
package com.zaldedor.mobile.card_registration.ui.card_registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationViewModel.CardRegistrationState
import com.zaldedor.mobile.common.ui.MessageHandler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidationError
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.galdalor.android.identity.CardRegistrationScreenBinding
import com.galdalor.android.identity.CardRegistrationTexts
import com.galdalor.android.identity.JourneyConfiguration2
import com.galdalor.android.identity.TrackAnalyticsEventUseCase
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The type arguments bind the base class to this screen's binding, view model, rendered state type
 * and one-off event type, which reach renderState and onEvent respectively.
 */
internal class CardRegistrationScreen : BaseBindingFragment<CardRegistrationScreenBinding, CardRegistrationViewModel, CardRegistrationState, RegistrationChallenge>(
    R.layout.card_registration_screen
) {

    /**
     * Resolved from Koin on first use without locking, so it must only be read from one thread;
     * every use here is in a UI callback.
     */
    private val navigator: JourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Read from the journey configuration on first access and kept for the fragment's lifetime.
     */
    private val stringsHolder: CardRegistrationTexts by lazy(LazyThreadSafetyMode.NONE) {
        get<JourneyConfiguration2>().cardRegistrationScreenConfiguration
    }

    private fun hideLoading() {
        // Every state except Initial ends up here, so the spinner stops whatever the outcome.
        binding.button.loading = false
    }

    private fun showErrors(errors: List<CardInfoValidationError>) {
        // buildErrorMessage also clears the fields named by the errors, before the dialog is
        // shown.
        val (title, message) = errors.buildErrorMessage()

        MessageHandler.showDialog(
            binding.root,
            title.resolve(requireContext()).toString(),
            message.resolve(requireContext()).toString(),
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // add text watchers to the fields with the extended functionality
        binding.formCCNumbersEditText.doAfterTextChanged { viewModel.onCardNumberChanged(it.toString()) }
        // formatDate calls setText only when the text changes, so the nested callback that setText
        // triggers settles once formatting leaves the text unchanged.
        binding.formExpiryDateEditText.doAfterTextChanged {
            viewModel.onExpiryDateChanged(formatDate(binding.formExpiryDateEditText, it.toString()))
        }
        binding.formDobEditText.doAfterTextChanged {
            viewModel.onDateOfBirthChanged(formatDate(binding.formDobEditText, it.toString()))
        }

        // The listener ignores its focus argument and checks hasFocus, so the keyboard is
        // requested only when a field gains focus.
        listOf(
            binding.formCCNumbersEditText,
            binding.formExpiryDateEditText,
            binding.formDobEditText
        ).forEach { field ->
            field.setOnFocusChangeListener { _, _ ->
                if (field.hasFocus()) {
                    showKeyboard(field)
                }
            }
        }

        binding.button.apply {
            text = stringsHolder.getButtonText().resolve(context)
            setOnClickListener {
                // The view model validates the fields first and submits only when they pass.
                viewModel.onRegisterCardSelected()

                // The keyboard is hidden as soon as the request is made, whatever the view model
                // decides.
                hideKeyboard(this)
            }
        }

        // ADJUST_RESIZE lets the window shrink above the keyboard; when the fragment has no
        // activity the call is skipped.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // setup the view with the configured texts
        requireContext().let { context ->
            binding.title.text = stringsHolder.getTitleText().resolve(context)
            binding.subtitle.text = stringsHolder.getSubtitleTextBacking().resolve(context)
            binding.formCCNumbersLabel.text = stringsHolder.getCreditCardNumberLabelText().resolve(context)
            binding.formExpiryDateLabel.text = stringsHolder.getCreditCardExpiryDateLabelText().resolve(context)
            binding.formDobLabel.text = stringsHolder.getDateOfBirthLabelText().resolve(context)
            binding.button.text = stringsHolder.getButtonText().resolve(context)
        }

    }

    /**
     * Every event is treated as a navigation target.
     */
    override fun onEvent(event: RegistrationChallenge) {
        onNavigation(event)
    }

    fun onNavigation(navigation: RegistrationChallenge) {
        navigator.navigateToChallenge(navigation)
    }

    override fun renderState(state: CardRegistrationState, context: Context) {
        // Initial is the only state that turns loading on; all others turn it off before showing
        // anything else.
        when (state) {
            is CardRegistrationState.Idle -> hideLoading()
            // The challenge event that follows moves on to the next screen.
            is CardRegistrationState.Registered -> hideLoading()
            is CardRegistrationState.Initial -> binding.button.loading = true
            is CardRegistrationState.Conflict -> {
                hideLoading()

                MessageHandler.showDialog(
                    binding.root,
                    stringsHolder.getUserConflictErrorTitleText().resolve(requireContext()).toString(),
                    stringsHolder.getUserConflictErrorMessageText().resolve(requireContext()).toString(),
                )
            }

            is CardRegistrationState.InvalidData -> {
                hideLoading()

                MessageHandler.showDialog(
                    binding.root,
                    stringsHolder.getInvalidDataErrorTitleText().resolve(requireContext()).toString(),
                    stringsHolder.getInvalidDataErrorMessageText().resolve(requireContext()).toString(),
                    stringsHolder.getInvalidDataErrorButtonText().resolve(requireContext()).toString(),
                )
            }


            is CardRegistrationState.FormValidationFailed -> {
                hideLoading()
                showErrors(state.errors)
            }

            is CardRegistrationState.OtpMaxAttemptsExceeded -> {
                hideLoading()

                // The dialog cannot be dismissed, so pressing its button, which runs an action
                // bound to this screen, is the only way out.
                MessageHandler.showDialog(
                    binding.root,
                    stringsHolder.getExceededMaxAttemptsErrorTitleText().resolve(requireContext()).toString(),
                    stringsHolder.getExceededMaxAttemptsErrorMessageText().resolve(requireContext()).toString(),
                    stringsHolder.getExceededMaxAttemptsErrorButtonText().resolve(requireContext()).toString(),
                    isCancelable = false,
                    onAccept = CardRegistrationPrimaryAction(this@CardRegistrationScreen)::execute
                )
            }

            is CardRegistrationState.UserDisabled -> {
                hideLoading()

                MessageHandler.showDialog(
                    binding.root,
                    stringsHolder.getDisabledUserErrorTitleText().resolve(requireContext()).toString(),
                    stringsHolder.getDisabledUserErrorMessageText().resolve(requireContext()).toString(),
                    stringsHolder.getDisabledUserErrorButtonText().resolve(requireContext()).toString(),
                    isCancelable = false,
                    onAccept = CardRegistrationSecondaryAction(this@CardRegistrationScreen)::execute
                )
            }

            is CardRegistrationState.UserTemporarilyDisabled -> {
                hideLoading()

                MessageHandler.showDialog(
                    binding.root,
                    stringsHolder.getTemporaryDisabledUserErrorTitleText().resolve(requireContext()).toString(),
                    stringsHolder.getTemporaryDisabledUserErrorMessageText().resolve(requireContext()).toString(),
                    stringsHolder.getTemporaryDisabledUserErrorButtonText().resolve(requireContext()).toString(),
                    isCancelable = false,
                    onAccept = CardRegistrationTertiaryAction(this@CardRegistrationScreen)::execute
                )
            }

            is CardRegistrationState.Suspended -> {
                hideLoading()

                // Unlike the other non-cancelable dialogs, this one has only two texts and reports
                // through its only button.
                MessageHandler.showDialog(
                    binding.root,
                    stringsHolder.getSuspendedUserErrorTitleText().resolve(requireContext()).toString(),
                    stringsHolder.getSuspendedUserErrorMessageText().resolve(requireContext()).toString(),
                    isCancelable = false,
                    onAccept = CardRegistrationQuaternaryAction(this@CardRegistrationScreen)::execute
                )
            }

            is CardRegistrationState.UnknownError -> {
                hideLoading()

                // Unlike the dialogs above, this one keeps the default cancelability and has no
                // action attached.
                MessageHandler.showDialog(
                    binding.root,
                    stringsHolder.getGeneralErrorTitleText().resolve(requireContext()).toString(),
                    stringsHolder.getGeneralErrorMessageText().resolve(requireContext()).toString()
                )
            }
        }
    }

    private fun clearField(editText: AppCompatEditText) {
        // A field whose text is null is left as it is.
        editText.text?.clear()
    }

    /**
     * With several errors, every error's fields are cleared and one combined text is chosen: the
     * missing-fields pair if any error is CardFormIncomplete, otherwise a general pair. An empty list falls to
     * the else branch, where this[0] throws IndexOutOfBoundsException.
     */
    private fun List<CardInfoValidationError>.buildErrorMessage(): Pair<DeferredText, DeferredText> {
        // Example: errors [CardExpiryDateError, BirthDateError] clear the expiry and birth fields
        // and return the invalid-information pair; adding a CardFormIncomplete to that list
        // switches the result to the missing-information pair.
        when {
            this.size > 1 -> {
                var hasMissingFields = false
                // The loop does not stop at the first CardFormIncomplete, so every error's fields
                // are cleared.
                this.forEach { error ->
                    error.apply { clearErrorFields() }
                    if (error is CardInfoValidationError.CardFormIncomplete) {
                        hasMissingFields = true
                    }
                }

                return if (hasMissingFields) {
                    (stringsHolder.getMissingInformationValidationErrorTitleText() to stringsHolder.getMissingInformationValidationErrorMessageText())
                } else {
                    (stringsHolder.getInvalidInformationValidationErrorTitleText() to stringsHolder.getInvalidInformationValidationErrorMessageText())
                }
            }

            else -> {
                // With exactly one error, that error alone picks a field-specific title and
                // message.
                this[0].apply { clearErrorFields() }
                // No else branch: the when must cover every CardInfoValidationError subtype, so a new subtype has to
                // be handled here.
                return when (this[0]) {
                    is CardInfoValidationError.CardFormIncomplete -> {
                        (stringsHolder.getMissingInformationValidationErrorTitleText() to stringsHolder.getMissingInformationValidationErrorMessageText())
                    }

                    is CardInfoValidationError.CardExpiryDateError -> {
                        (stringsHolder.getCreditCardExpireMonthValidationErrorTitleText() to stringsHolder.getCreditCardExpireMonthValidationErrorMessageText())
                    }

                    is CardInfoValidationError.CardExpiryYearError -> {
                        (stringsHolder.getCreditCardExpireYearValidationErrorTitleText() to stringsHolder.getCreditCardExpireYearValidationErrorMessageText())
                    }

                    is CardInfoValidationError.BirthDateError -> {
                        (stringsHolder.getCreditCardDateOfBirthValidationErrorTitleText() to stringsHolder.getCreditCardDateOfBirthValidationErrorMessageText())
                    }
                }
            }
        }
    }

    /**
     * Fields cleared by error type: CardFormIncomplete clears each field its flags name, the two
     * expiry errors clear the expiry date, and BirthDateError clears the date of birth.
     */
    private fun CardInfoValidationError.clearErrorFields() {
        when (this) {
            is CardInfoValidationError.CardFormIncomplete -> {
                // The flags name card number, expiry date and date of birth; only flagged fields are cleared.
                if (checkResult.first) clearField(binding.formCCNumbersEditText)
                if (checkResult.second) clearField(binding.formExpiryDateEditText)
                if (checkResult.third) clearField(binding.formDobEditText)
            }

            is CardInfoValidationError.CardExpiryDateError -> {
                clearField(binding.formExpiryDateEditText)
            }

            is CardInfoValidationError.CardExpiryYearError -> {
                clearField(binding.formExpiryDateEditText)
            }

            is CardInfoValidationError.BirthDateError -> {
                clearField(binding.formDobEditText)
            }
        }
    }

    /**
     * Relies on the viewModel definition from createKoinModules being available to Koin when this
     * runs.
     */
    override fun createViewModel(): CardRegistrationViewModel = getViewModel()

    /**
     * attachToParent is false because the fragment host adds the returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CardRegistrationScreenBinding =
        CardRegistrationScreenBinding.inflate(inflater, container, false)

    /**
     * Koin resolves the view model's constructor arguments from whatever modules are loaded.
     */
    override fun createKoinModules(): List<Module> = listOf(module {
        // Each get() resolves one constructor argument by its type from the loaded modules.
        viewModel<CardRegistrationViewModel> { CardRegistrationViewModel(get(), get()) }
        // factory builds a new instance on every request instead of sharing one.
        factory { TrackAnalyticsEventUseCase(get()) }
    })

    /**
     * Puts the slashes into a typed date (see CardRegistrationViewModel.getOutputDateFormat) and
     * returns the text the field then holds.
     */
    private fun formatDate(field: AppCompatEditText, input: String): String {
        val formatted = viewModel.getOutputDateFormat(input)
        if (formatted != input) {
            field.setText(formatted)
            // Keeps the cursor after the last character so the next keystroke lands at the end of
            // the reformatted text.
            field.setSelection(formatted.length)
        }
        return formatted
    }

    private fun showKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this a request that the system may decline, not a forced display.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of the view passed in (the button here) identifies which window's
        // keyboard to close; flag 0 sets no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Let the dialog actions (Java, CardRegistration*Action) reach the private navigator. */
    companion object {
        /**
         * JvmStatic lets Java callers write CardRegistrationScreen.navigatorOf(screen) without
         * going through Companion, and the companion can read the private field.
         */
        @JvmStatic fun navigatorOf(screen: CardRegistrationScreen) = screen.navigator
    }
}
