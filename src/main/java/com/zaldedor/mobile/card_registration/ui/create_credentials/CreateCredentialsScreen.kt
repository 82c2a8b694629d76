package com.zaldedor.mobile.card_registration.ui.create_credentials

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.INCOMPLETE
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.INSECURE_PASSWORD
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.PASSWORD_MATCH_USERNAME
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.PASSWORD_MISMATCH
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.USERNAME_LENGTH
import com.zaldedor.mobile.common.ui.MessageHandler
import com.galdalor.android.identity.BaseScreenFragment
import com.galdalor.android.identity.CreateCredentialsBinding
import com.galdalor.android.identity.CreateCredentialsTexts
import com.galdalor.android.identity.JourneyConfiguration
import com.galdalor.android.identity.Navigation
import com.galdalor.android.identity.ReadyState
import com.galdalor.android.identity.RegistrationFormValidator
import com.galdalor.android.identity.UserDataError
import com.galdalor.android.identity.UserDataValidationEvent
import com.galdalor.android.identity.applyInputFilter
import com.galdalor.android.identity.deselect
import com.galdalor.android.identity.handleFocusGained
import com.galdalor.android.identity.markEmptyEditText
import com.galdalor.android.identity.providedByJourneyConfiguration
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.selectEditText
import com.galdalor.android.identity.setTextColorRed
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class CreateCredentialsScreen :
    BaseScreenFragment<CreateCredentialsBinding, CreateCredentialsViewModel, Navigation, CreateCredentialsViewModel.State>(
        R.layout.create_credentials
    ) {

    /**
     * NONE mode resolves the navigator on first access without synchronisation, so it should only
     * be read from one thread.
     */
    private val navigator: JourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)

    private val strings: CreateCredentialsTexts by providedByJourneyConfiguration<CreateCredentialsTexts, JourneyConfiguration> {
        it.createCredentialsScreenConfiguration
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // The view model's two dependencies come from Koin, through the modules this
                // screen registers.
                viewModel { CreateCredentialsViewModel(get(), get()) }
            }
        )
    }

    override fun setupView(savedInstanceState: Bundle?) = with(binding) {
        formUsernameEditText.applyInputFilter()

        setupEditTexts()

        title.text = strings.titleText.b(requireContext())
        subtitle.text = strings.subtitleText.b(requireContext())

        usernameLabel.text = strings.formUsernameLabelText.b(requireContext())
        usernameDescription.text = strings.usernameDescriptionText.b(requireContext())

        passwordLabel.text = strings.formPasswordLabelText.b(requireContext())
        passwordDescription.text = strings.passwordDescriptionText.b(requireContext())

        confirmPasswordLabel.text = strings.formConfirmPasswordLabelText.b(requireContext())

        button.text = strings.buttonText.b(requireContext())
        button.contentDescription = strings.buttonText.b(requireContext())

        button.setOnClickListener {
            val events = collectValidationEvents()
            // ReadyState in the validator's result means the form passed local checks. Any other
            // set is treated as a list of errors.
            if (ReadyState in events) {
                if (checkInternetConnection()) {
                    // Credentials are passed as char arrays rather than Strings. A null field
                    // becomes an empty array, not a null argument.
                    viewModel.submitCredentials(
                        formUsernameEditText.text?.toCharArray() ?: charArrayOf(),
                        formPasswordEditText.text?.toCharArray() ?: charArrayOf()
                    )
                } else {
                    // Without a connection nothing is submitted; the view model is told to cancel
                    // instead.
                    viewModel.cancelCreate()
                }
            } else {
                showValidationErrors(events)
            }
        }

        // The view model is notified only after listeners and texts are in place, so state it
        // emits next finds a configured view.
        viewModel.onCreateDone()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateCredentialsBinding {
        return CreateCredentialsBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): CreateCredentialsViewModel {
        return getViewModel()
    }

    override fun onEvent(navigation: Navigation) {
        // The fields are cleared before navigating, so returning to this screen shows an empty
        // form rather than the entered password.
        clearFields()
        navigator.navigateToChallenge(navigation)
    }

    override fun onEventWithContext(
        state: CreateCredentialsViewModel.State,
        context: Context
    ): Unit = with(binding) {
        when (state) {
            is CreateCredentialsViewModel.State.Loading -> {
                hideLoading()
            }

            is CreateCredentialsViewModel.State.Idle -> {
                button.setLoading(true)
            }

            is CreateCredentialsViewModel.State.InvalidUsername -> {
                hideLoading()
                formUsernameEditText.selectEditText()
                usernameDescription.setTextColorRed()

                MessageHandler.showWithDefaults(
                    root = root,
                    title = strings.errorUsernameExistTitleText.resolveToString(root.context),
                    message = strings.errorUsernameExistMessageText.resolveToString(root.context),
                    buttonText = strings.errorDialogButtonText.resolveToString(root.context)
                )
            }

            is CreateCredentialsViewModel.State.InvalidUsernameCharacter -> {
                hideLoading()
                formUsernameEditText.selectEditText()
                // Another listener is added each time this state arrives. It clears the red
                // username description on the next edit.
                formUsernameEditText.addTextChangedListener {
                    binding.usernameDescription.deselect()
                }
                usernameDescription.setTextColorRed()
            }

            is CreateCredentialsViewModel.State.InvalidPassword -> {
                hideLoading()
                formPasswordEditText.selectEditText()
                formConfirmPasswordEditText.selectEditText()

                MessageHandler.showWithDefaults(
                    root = root,
                    title = strings.errorInvalidPasswordTitleText.resolveToString(root.context),
                    message = strings.errorInvalidPasswordMessageText.resolveToString(root.context),
                    buttonText = strings.errorDialogButtonText.resolveToString(root.context)
                )
            }

            is CreateCredentialsViewModel.State.Suspended -> {
                hideLoading()
                MessageHandler.showWithDefaults(
                    root = root,
                    title = strings.errorSuspendedUserTitleText.resolveToString(root.context),
                    message = strings.errorSuspendedUserMessageText.resolveToString(root.context),
                    isCancelable = false,
                    actionPair = CreateCredentialsAction(this@CreateCredentialsScreen)
                )
            }

            is CreateCredentialsViewModel.State.UnknownError -> {
                hideLoading()
                MessageHandler.showWithDefaults(
                    root = root,
                    title = strings.errorDefaultTitleText.resolveToString(root.context),
                    message = strings.errorDefaultMessageText.resolveToString(root.context)
                )
            }

            // Created needs no rendering because the navigation event handles what follows.
            CreateCredentialsViewModel.State.Created -> {
                // Nothing to render once the credentials are created
            }
        }
    }

    private fun setupEditTexts() = with(binding) {
        val editTexts = listOf(formUsernameEditText, formPasswordEditText, formConfirmPasswordEditText)
        for (editText in editTexts) {
            // The listener fires on both gaining and losing focus; hasFocus limits the work to
            // gaining it.
            editText.setOnFocusChangeListener { _, _ ->
                if (editText.hasFocus()) {
                    editText.handleFocusGained()
                }
            }
            // Any edit removes that field's own error highlight, so marks from a failed attempt
            // disappear as the user corrects them.
            editText.addTextChangedListener {
                editText.deselect()
            }
        }
    }

    private fun collectValidationEvents(): Set<UserDataValidationEvent> =
        with(binding) {
            // Null editor text is validated as an empty string.
            RegistrationFormValidator(
                username = formUsernameEditText.text ?: "",
                password = formPasswordEditText.text ?: "",
                confirmedPassword = formConfirmPasswordEditText.text ?: ""
            ).validate()
        }

    private fun clearFields() = with(binding) {
        formUsernameEditText.text?.clear()
        formPasswordEditText.text?.clear()
        formConfirmPasswordEditText.text?.clear()
    }

    private fun hideLoading() = with(binding) {
        button.setLoading(false)
    }

    private fun showValidationErrors(validationEvents: Set<UserDataValidationEvent>) =
        with(binding) {
            // The view model is notified of a local failure before any field is marked.
            viewModel.onLocalValidationError()
            val userError =
                validationEvents.filterIsInstance<UserDataError>()
            for (error in userError) {
                applyValidationError(this, error.type)
            }

            val validationErrorMessageContent =
                userError.firstNotNullOfOrNull {
                    strings.errorMessageContentProvider.invoke(it.type)
                }

            if (validationErrorMessageContent != null) {
                val (title, message) = validationErrorMessageContent
                MessageHandler.showWithDefaults(
                    root = root,
                    title = title.resolveToString(root.context),
                    message = message.resolveToString(root.context),
                    buttonText = strings.errorDialogButtonText.resolveToString(root.context)
                )
            }
        }

    private fun applyValidationError(
        bnd: CreateCredentialsBinding,
        field: UserDataValidationErrorType
    ) {
        when (field) {
            USERNAME_FORBIDDEN_CHARACTERS,
            USERNAME_LENGTH -> {
                bnd.formUsernameEditText.selectEditText()
                // As in the state handler, every failed attempt adds one more listener that resets
                // the description on the next username edit.
                bnd.formUsernameEditText.addTextChangedListener {
                    binding.usernameDescription.deselect()
                }
                bnd.usernameDescription.setTextColorRed()
            }

            INCOMPLETE -> {
                // `isEmpty() != false` is true both when the text is empty and when it is null, so
                // a missing username buffer is highlighted like an empty one.
                if (bnd.formUsernameEditText.text?.isEmpty() != false) {
                    bnd.formUsernameEditText.selectEditText()
                    bnd.usernameDescription.setTextColorRed()
                }
                bnd.formPasswordEditText.markEmptyEditText()
                bnd.formConfirmPasswordEditText.markEmptyEditText()
            }

            PASSWORD_MATCH_USERNAME, INSECURE_PASSWORD -> {
                bnd.formPasswordEditText.selectEditText()
                bnd.formConfirmPasswordEditText.selectEditText()
                // Both password fields get a listener, so editing either one resets the password
                // description.
                bnd.formPasswordEditText.addTextChangedListener {
                    binding.passwordDescription.deselect()
                }
                bnd.formConfirmPasswordEditText.addTextChangedListener {
                    binding.passwordDescription.deselect()
                }
                bnd.passwordDescription.setTextColorRed()
            }

            PASSWORD_MISMATCH -> {
                // A mismatch marks only the confirmation field; the first password is left as
                // entered.
                bnd.formConfirmPasswordEditText.selectEditText()
            }

            else -> {
            }
        }
    }
}
