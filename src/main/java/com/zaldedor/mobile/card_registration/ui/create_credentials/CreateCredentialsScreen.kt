/*
 * Runs the registration step where the user picks a username and password. The fragment fills its
 * texts from the journey configuration and checks the three fields locally when the button is
 * pressed. Only when the validator reports ReadyState does it send the credentials to the view
 * model. Server outcomes come back as State values through renderState, which toggles the button's
 * loading flag, highlights fields and shows dialogs. A RegistrationChallenge event clears the form
 * and hands navigation to JourneyNavigator. Local and server username errors share
 * usernameCharacterWatcher, so only one listener that resets the username description is attached
 * at a time.
 */
package com.zaldedor.mobile.card_registration.ui.create_credentials

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.INCOMPLETE
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.INSECURE_PASSWORD
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.PASSWORD_MATCH_USERNAME
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.PASSWORD_MISMATCH
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType.USERNAME_LENGTH
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.galdalor.android.identity.CreateCredentialsBinding
import com.galdalor.android.identity.CreateCredentialsTexts
import com.galdalor.android.identity.JourneyConfiguration2
import com.galdalor.android.identity.NonInstantiableBase6
import com.galdalor.android.identity.ReadyState
import com.galdalor.android.identity.RegistrationFormValidator
import com.galdalor.android.identity.UserDataError
import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.identity.ViewExtensionsKt2.applyInputFilter
import com.galdalor.android.identity.deselect
import com.galdalor.android.identity.showKeyboard
import com.galdalor.android.identity.ViewExtensionsKt2.markEmptyEditText
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.ViewExtensionsKt2.selectEditText
import com.galdalor.android.identity.ViewExtensionsKt2.setTextColorRed
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The fragment is typed by its binding, view model, render state and the RegistrationChallenge
 * event it navigates on, and it passes its layout resource to the base class.
 */
class CreateCredentialsScreen :
    BaseBindingFragment<CreateCredentialsBinding, CreateCredentialsViewModel, CreateCredentialsViewModel.State, RegistrationChallenge>(
        R.layout.create_credentials
    ) {

    /**
     * Resolved from Koin on first use with LazyThreadSafetyMode.NONE, which skips synchronisation;
     * it is read from fragment callbacks and the companion accessor.
     */
    private val navigator: JourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Holds the username listener that turns the red description back to normal, so the next
     * username error can remove it before attaching a new one; it stays null until the first
     * username error.
     */
    private var usernameCharacterWatcher: TextWatcher? = null

    /**
     * The texts come from the JourneyConfiguration2 fetched from Koin the first time they are
     * read, which is in setupView.
     */
    private val strings: CreateCredentialsTexts by lazy(LazyThreadSafetyMode.NONE) {
        get<JourneyConfiguration2>().createCredentialsScreenConfiguration
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // The view model's two constructor dependencies are both resolved by Koin's get()
                // from the modules loaded with this one.
                viewModel { CreateCredentialsViewModel(get(), get()) }
            }
        )
    }

    override fun setupView(savedInstanceState: Bundle?) = with(binding) {
        applyInputFilter(usernameEditText)

        setupEditTexts()

        title.text = strings.titleText.resolve(requireContext())
        subtitle.text = strings.subtitleText.resolve(requireContext())

        usernameLabel.text = strings.formUsernameLabelText.resolve(requireContext())
        usernameDescription.text = strings.usernameDescriptionText.resolve(requireContext())

        passwordLabel.text = strings.formPasswordLabelText.resolve(requireContext())
        passwordDescription.text = strings.passwordDescriptionText.resolve(requireContext())

        confirmPasswordLabel.text = strings.formConfirmPasswordLabelText.resolve(requireContext())

        button.text = strings.buttonText.resolve(requireContext())
        // The content description reuses the button label, so accessibility services announce the
        // same text that is shown.
        button.contentDescription = strings.buttonText.resolve(requireContext())

        button.setOnClickListener {
            // Validation runs on every press, and only the presence of ReadyState in the returned
            // set decides whether the form is sent.
            val events = collectValidationEvents()
            if (ReadyState.INSTANCE in events) {
                // Without a connection the view model is told to cancel instead of receiving the
                // credentials.
                if (checkInternetConnection()) {
                    // Field text is copied into char arrays, and a null Editable becomes an empty
                    // array instead of failing.
                    viewModel.submitCredentials(
                        usernameEditText.text?.toString()?.toCharArray() ?: charArrayOf(),
                        passwordEditText.text?.toString()?.toCharArray() ?: charArrayOf()
                    )
                } else {
                    viewModel.cancelCreate()
                }
            } else {
                showValidationErrors(events)
            }
        }

        // Signals the view model after all of the wiring above has run, including the click
        // listener.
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

    /**
     * The entered credentials are cleared from the fields before navigation to the challenge
     * starts.
     */
    override fun onEvent(navigation: RegistrationChallenge) {
        clearFields()
        navigator.navigateToChallenge(navigation)
    }

    override fun renderState(
        state: CreateCredentialsViewModel.State,
        context: Context
    ): Unit = with(binding) {
        // Every branch except Idle and Created sets the button's loading flag to false through
        // hideLoading before it highlights fields or shows a dialog.
        when (state) {
            is CreateCredentialsViewModel.State.Loading -> {
                hideLoading()
            }

            is CreateCredentialsViewModel.State.Idle -> {
                button.loading = true
            }

            is CreateCredentialsViewModel.State.InvalidUsername -> {
                hideLoading()
                selectEditText(usernameEditText)
                setTextColorRed(usernameDescription)

                // Unlike InvalidUsernameCharacter, a username rejected in this state gets a dialog
                // as well as the red highlight.
                MessageHandler.showDialog(
                    view = root,
                    title = strings.errorUsernameExistTitleText.resolveToString(root.context),
                    message = strings.errorUsernameExistMessageText.resolveToString(root.context),
                    acceptButton = strings.errorDialogButtonText.resolveToString(root.context)
                )
            }

            is CreateCredentialsViewModel.State.InvalidUsernameCharacter -> {
                hideLoading()
                selectEditText(usernameEditText)
                // The previous listener is replaced each time this state arrives. It clears the
                // red username description on the next edit.
                usernameCharacterWatcher?.let { usernameEditText.removeTextChangedListener(it) }
                usernameCharacterWatcher = usernameEditText.addTextChangedListener {
                    binding.usernameDescription.deselect()
                }
                setTextColorRed(usernameDescription)
            }

            is CreateCredentialsViewModel.State.InvalidPassword -> {
                hideLoading()
                selectEditText(passwordEditText)
                // Both password fields are marked because the confirmation repeats the rejected
                // password.
                selectEditText(confirmPasswordEditText)

                MessageHandler.showDialog(
                    view = root,
                    title = strings.errorInvalidPasswordTitleText.resolveToString(root.context),
                    message = strings.errorInvalidPasswordMessageText.resolveToString(root.context),
                    acceptButton = strings.errorDialogButtonText.resolveToString(root.context)
                )
            }

            is CreateCredentialsViewModel.State.Suspended -> {
                hideLoading()
                // The dialog is marked non-cancelable, and accepting it runs
                // CreateCredentialsAction.execute for this screen.
                MessageHandler.showDialog(
                    view = root,
                    title = strings.errorSuspendedUserTitleText.resolveToString(root.context),
                    message = strings.errorSuspendedUserMessageText.resolveToString(root.context),
                    isCancelable = false,
                    onAccept = CreateCredentialsAction(this@CreateCredentialsScreen)::execute
                )
            }

            is CreateCredentialsViewModel.State.UnknownError -> {
                hideLoading()
                // Unlike the other error dialogs here, this one is given no accept button text.
                MessageHandler.showDialog(
                    view = root,
                    title = strings.errorDefaultTitleText.resolveToString(root.context),
                    message = strings.errorDefaultMessageText.resolveToString(root.context)
                )
            }

            CreateCredentialsViewModel.State.Created -> {
                // Nothing to render once the credentials are created
            }
        }
    }

    /**
     * Each of the three fields opens the keyboard when it gains focus and clears its own error
     * mark on any text change. These listeners are never removed in this class and are separate
     * from usernameCharacterWatcher.
     */
    private fun setupEditTexts() = with(binding) {
        val editTexts = listOf(usernameEditText, passwordEditText, confirmPasswordEditText)
        for (editText in editTexts) {
            // The listener checks hasFocus itself, so losing focus does nothing.
            editText.setOnFocusChangeListener { _, _ ->
                if (editText.hasFocus()) {
                    editText.showKeyboard()
                }
            }
            editText.addTextChangedListener {
                editText.deselect()
            }
        }
    }

    /**
     * Null Editables are passed as empty strings, so an untouched field is validated like an empty
     * one. The returned set may hold ReadyState or UserDataError entries.
     */
    private fun collectValidationEvents(): Set<NonInstantiableBase6> =
        with(binding) {
            RegistrationFormValidator(
                usernameEditText.text ?: "",
                passwordEditText.text ?: "",
                confirmPasswordEditText.text ?: ""
            ).validate()
        }

    private fun clearFields() = with(binding) {
        usernameEditText.text?.clear()
        passwordEditText.text?.clear()
        confirmPasswordEditText.text?.clear()
    }

    /** Let CreateCredentialsAction (Java) reach the private fields and navigator. */
    companion object {
        @JvmStatic fun clearFieldsOf(screen: CreateCredentialsScreen) = screen.clearFields()
        @JvmStatic fun navigatorOf(screen: CreateCredentialsScreen) = screen.navigator
    }

    private fun hideLoading() = with(binding) {
        button.loading = false
    }

    private fun showValidationErrors(validationEvents: Set<NonInstantiableBase6>) =
        with(binding) {
            // The view model is notified each time local validation fails, before any field is
            // highlighted.
            viewModel.onLocalValidationError()
            val userError =
                validationEvents.filterIsInstance<UserDataError>()
            // Every reported error marks its fields, even though at most one dialog is shown
            // below.
            for (error in userError) {
                applyValidationError(this, error.type)
            }

            val validationErrorMessageContent =
                userError.firstNotNullOfOrNull {
                    @Suppress("UNCHECKED_CAST")
                    (strings.errorMessageContentProvider as (UserDataValidationErrorType) -> Pair<DeferredText, DeferredText>?).invoke(it.type)
                }

            if (validationErrorMessageContent != null) {
                val (title, message) = validationErrorMessageContent
                MessageHandler.showDialog(
                    view = root,
                    title = title.resolveToString(root.context),
                    message = message.resolveToString(root.context),
                    acceptButton = strings.errorDialogButtonText.resolveToString(root.context)
                )
            }
        }

    private fun applyValidationError(
        bnd: CreateCredentialsBinding,
        field: UserDataValidationErrorType
    ) {
        // Maps one error type to the fields it highlights; types not listed fall into the empty
        // else branch and change nothing.
        when (field) {
            USERNAME_FORBIDDEN_CHARACTERS,
            USERNAME_LENGTH -> {
                selectEditText(bnd.usernameEditText)
                // As in the state handler, each failed attempt replaces the listener that resets
                // the description on the next username edit.
                usernameCharacterWatcher?.let { bnd.usernameEditText.removeTextChangedListener(it) }
                usernameCharacterWatcher = bnd.usernameEditText.addTextChangedListener {
                    binding.usernameDescription.deselect()
                }
                setTextColorRed(bnd.usernameDescription)
            }

            INCOMPLETE -> {
                // isEmpty() != false is true for both an empty and a null Editable, so the
                // username is marked only when it has no text, while both password fields go to
                // markEmptyEditText either way. For example, the username "ana" with empty
                // passwords leaves the username unmarked.
                if (bnd.usernameEditText.text?.isEmpty() != false) {
                    selectEditText(bnd.usernameEditText)
                    setTextColorRed(bnd.usernameDescription)
                }
                markEmptyEditText(bnd.passwordEditText)
                markEmptyEditText(bnd.confirmPasswordEditText)
            }

            // Both password fields are marked, and an edit in either one clears the red password
            // description.
            PASSWORD_MATCH_USERNAME, INSECURE_PASSWORD -> {
                selectEditText(bnd.passwordEditText)
                selectEditText(bnd.confirmPasswordEditText)
                bnd.passwordEditText.addTextChangedListener {
                    binding.passwordDescription.deselect()
                }
                bnd.confirmPasswordEditText.addTextChangedListener {
                    binding.passwordDescription.deselect()
                }
                setTextColorRed(bnd.passwordDescription)
            }

            PASSWORD_MISMATCH -> {
                // For a mismatch only the confirmation field is marked, and no description turns
                // red.
                selectEditText(bnd.confirmPasswordEditText)
            }

            else -> {
            }
        }
    }
}
