/*
 * Collects a new username and password, checks them locally, and passes input that passes the
 * checks to the view model. The view model's replies come back as states that drive field
 * highlighting, the Next button's loading flag and error dialogs. On a Next tap, onNextClicked
 * calls collectFormState. If the result contains SubmitEvent and there is a connection, the
 * credentials are sent. Otherwise showValidationErrors highlights each failing field through
 * highlightInvalidFields and picks one dialog text through getErrorMessages. The only mutable
 * state kept here is usernameCharacterWatcher, which is swapped out each time the
 * InvalidUsernameCharacters state is rendered.
 */
package com.zaldedor.mobile.card_registration.ui.update_credentials

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.UserDataValidationErrorType
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.card_registration.databinding.UpdateCredentialsBinding
import com.galdalor.android.identity.hide
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.markInvalid
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.markInvalidIfEmpty
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.requestInputFocus
import com.galdalor.android.identity.show
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.CredentialsFormValidator
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.FormEvent
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import com.zaldedor.mobile.otp.OtpJourneyData
import com.galdalor.android.identity.hideKeyboard

internal class UpdateCredentialsScreen :
    BaseFragment<UpdateCredentialsBinding, UpdateCredentialsScreenViewModel.State, UpdateCredentialsScreenViewModel.Navigate, UpdateCredentialsScreenViewModel>(
        R.layout.update_credentials,
    ) {

    /**
     * The view model takes one constructor dependency, which get() resolves from the Koin graph
     * when the fragment requests the view model.
     */
    override fun createKoinModules() = listOf(module {
        viewModel { UpdateCredentialsScreenViewModel(get()) }
    })

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UpdateCredentialsBinding.inflate(inflater, container, false)

    /**
     * Resolves, through Koin, the view model declared in the module from createKoinModules.
     */
    override fun createViewModel() = getViewModel<UpdateCredentialsScreenViewModel>()

    /**
     * Holds the watcher added while rendering InvalidUsernameCharacters. A later render of that
     * state removes it before adding a new one. It is null until that state first appears.
     */
    private var usernameCharacterWatcher: TextWatcher? = null

    /**
     * Focuses the username field, attaches focus and text listeners to all three fields, and sets
     * the Next button's label and click handler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.formUsernameEditText.requestInputFocus()

        attachFieldListeners()

        with(binding.nextButton) {
            text = getString(R.string.update_credentials_button_next)
            setOnClickListener { onNextClicked(it) }
        }
    }

    /**
     * Navigate.ToOtpScreen is the only navigation handled. Its bundle is built here rather than
     * taken from the navigation object.
     */
    override fun handleNavigation(navigation: UpdateCredentialsScreenViewModel.Navigate) {
        when (navigation) {
            is UpdateCredentialsScreenViewModel.Navigate.ToOtpScreen -> {
                // The OTP journey gets fixed arguments.
                findNavController().navigate(
                    R.id.action_to_OtpScreen, bundleOf(
                        "ARG_OTP_JOURNEY_ARGS" to OtpJourneyData(
                            -1,
                            LinkedHashMap()
                        )
                    )
                )
            }
        }
    }

    /**
     * Every state except Working and Idle first calls hideLoading, so the button stops showing
     * progress before errors appear. Working turns the loading flag on.
     */
    override fun render(state: UpdateCredentialsScreenViewModel.State, context: Context) {
        when (state) {
            is UpdateCredentialsScreenViewModel.State.Success -> hideLoading()
            is UpdateCredentialsScreenViewModel.State.Working -> binding.nextButton.loading = true
            is UpdateCredentialsScreenViewModel.State.InvalidUsername -> {
                // A rejected username marks the username field, reveals its description and opens
                // a dialog built from the update_credentials_error_username_exists strings.
                hideLoading()

                with(binding.formUsernameEditText) {
                    markInvalid()
                    val descriptionView = binding.usernameDescription
                    descriptionView.show()
                }

                ZaldedorMessageHandler.showDialog(
                    binding.root,
                    binding.root.context.getString(R.string.update_credentials_error_username_exists_title),
                    binding.root.context.getString(R.string.update_credentials_error_username_exists_subtitle),
                    binding.root.context.getString(R.string.shared_loading_failed_button_title),
                )
            }
            is UpdateCredentialsScreenViewModel.State.InvalidUsernameCharacters -> {
                hideLoading()

                binding.formUsernameEditText.markInvalid()
                // Removing the previous watcher first keeps repeated renders of this state from
                // stacking up listeners on the same field.
                usernameCharacterWatcher?.let { binding.formUsernameEditText.removeTextChangedListener(it) }
                usernameCharacterWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // The watcher stays attached, so every edit after the error hides the username
                    // description, not only the first one.
                    override fun afterTextChanged(s: Editable?) {
                        binding.usernameDescription.hide()
                    }
                }.also { binding.formUsernameEditText.addTextChangedListener(it) }
                // Adding a TextWatcher does not fire afterTextChanged, so the description stays
                // visible until the user next edits the field.
                binding.usernameDescription.show()
            }
            is UpdateCredentialsScreenViewModel.State.InvalidPassword -> {
                // A password rejected by the view model marks both the password and confirmation
                // fields, because the two must be re-entered together.
                hideLoading()

                with(binding.formPasswordEditText) {
                    markInvalid()
                }

                with(binding.formConfirmPasswordEditText) {
                    markInvalid()
                }

                ZaldedorMessageHandler.showDialog(
                    binding.root,
                    binding.root.context.getString(R.string.update_credentials_error_password_strength_mismatch_title),
                    binding.root.context.getString(R.string.update_credentials_error_password_strength_mismatch_subtitle),
                    binding.root.context.getString(R.string.shared_loading_failed_button_title),
                )
            }
            is UpdateCredentialsScreenViewModel.State.Failed -> {
                // Unlike the other error dialogs, this one is shown with only a title and subtitle
                // and no button title argument.
                hideLoading()

                ZaldedorMessageHandler.showDialog(
                    binding.root,
                    binding.root.context.getString(R.string.shared_error_backend_title),
                    binding.root.context.getString(R.string.shared_error_backend_subtitle),
                )
            }
            // Idle leaves the views as they are.
            UpdateCredentialsScreenViewModel.State.Idle -> {}
        }
    }

    /**
     * Credentials are sent only with a connection; without one the no-internet message shows.
     */
    private fun isFormValid(): Boolean = checkInternetConnection()

    /**
     * Clears the Next button's loading flag. Every non-Working state uses this to undo the flag
     * set by Working.
     */
    private fun hideLoading() {
        binding.nextButton.loading = false
    }

    /**
     * Runs CredentialsFormValidator on the current text of the three fields. An empty field gives
     * an empty string. onNextClicked treats the presence of SubmitEvent in the result as
     * permission to send.
     */
    private fun collectFormState(): Set<FormEvent> {
        return CredentialsFormValidator(
            username = binding.formUsernameEditText.text.toString(),
            password = binding.formPasswordEditText.text.toString(),
            passwordRepeat = binding.formConfirmPasswordEditText.text.toString(),
        ).validate()
    }

    /**
     * The same two listeners go on the username, password and confirmation fields. Each lambda
     * captures its own editText from the loop.
     */
    private fun attachFieldListeners() {
        val editTextList = listOf(
            binding.formUsernameEditText,
            binding.formPasswordEditText,
            binding.formConfirmPasswordEditText
        )

        for (editText in editTextList) {
            // Hide the keyboard whenever the focus changes while the field still holds it
            editText.setOnFocusChangeListener { _, _ ->
                if (editText.hasFocus()) {
                    editText.hideKeyboard()
                }
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Any edit clears the field's selected flag if it is set. The check skips the
                // assignment when the flag is already clear.
                override fun afterTextChanged(s: Editable?) {
                    if (editText.isSelected) {
                        editText.isSelected = false
                    }
                }
            })
        }
    }

    /**
     * Local validation always runs before the connection check. Invalid input therefore shows its
     * errors even when offline.
     */
    private fun onNextClicked(view: View) {
        val formEvents = collectFormState()

        if (formEvents.contains(FormEvent.SubmitEvent)) {
            if (isFormValid()) {
                // Only the username and password are sent. The confirmation field is used only in
                // local validation.
                viewModel.updateUserCredentials(
                    binding.formUsernameEditText.text.toString(),
                    binding.formPasswordEditText.text.toString()
                )
            }
        } else {
            showValidationErrors(formEvents)
        }
    }

    private fun showValidationErrors(errors: Set<FormEvent>) {
        // Keeps only FieldValidationEvent entries, so SubmitEvent and any other event kinds are
        // dropped before highlighting.
        val fieldValidationEvents = errors.mapNotNull { error ->
            return@mapNotNull if (error is FormEvent.FieldValidationEvent) {
                error
            } else {
                null
            }
        }

        // Every failing field is highlighted, even though at most one dialog is shown below.
        for (event in fieldValidationEvents) {
            highlightInvalidFields(binding, event.type)
        }

        // The first event whose type has dialog text wins. For example, with USERNAME_LENGTH then
        // PASSWORD_MISMATCH, the first maps to null, so the mismatch dialog is shown. Which event
        // comes first depends on the iteration order of the set that validate() returns.
        val textPair = fieldValidationEvents.firstNotNullOfOrNull { error ->
            getErrorMessages(error.type)
        }

        // When every failing type maps to null, no dialog opens and the inline highlights and
        // descriptions are the only feedback.
        if (textPair != null) {
            val (title, subtitle) = textPair
            ZaldedorMessageHandler.showDialog(
                binding.root,
                title,
                subtitle,
                binding.root.context.getString(R.string.shared_loading_failed_button_title)
            )
        }
    }

    /**
     * Returns a title and subtitle pair for the types shown as a dialog, or null for types
     * reported only by inline highlighting. The when covers each enum value, so adding a value to
     * UserDataValidationErrorType requires a branch here.
     */
    private fun getErrorMessages(type: UserDataValidationErrorType): Pair<String, String>? {
        return when (type) {
            UserDataValidationErrorType.USERNAME_LENGTH -> null // already highlighted elsewhere
            UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS -> null // already highlighted elsewhere
            UserDataValidationErrorType.INCOMPLETE ->
                getString(R.string.update_credentials_error_missing_info_title) to
                    getString(R.string.update_credentials_error_missing_info_subtitle)
            UserDataValidationErrorType.PASSWORD_MISMATCH ->
                getString(R.string.update_credentials_error_password_mismatch_title) to
                    getString(R.string.update_credentials_error_password_mismatch_subtitle)
            UserDataValidationErrorType.PASSWORD_MATCH_USERNAME -> null // already highlighted elsewhere
            UserDataValidationErrorType.INSECURE_PASSWORD -> null // already highlighted elsewhere
        }
    }

    /**
     * Marks the fields tied to one error type and shows the matching description. It adds a
     * watcher that hides that description on the next edit. Each call adds another watcher, and
     * these are not held in usernameCharacterWatcher.
     */
    private fun highlightInvalidFields(
        bnd: UpdateCredentialsBinding,
        type: UserDataValidationErrorType
    ) {
        when (type) {
            UserDataValidationErrorType.USERNAME_LENGTH,
            UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS -> {
                with(bnd.formUsernameEditText) {
                    markInvalid()

                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            binding.usernameDescription.hide()
                        }
                    })
                }
                bnd.usernameDescription.show()
            }
            // A mismatch marks only the confirmation field and shows no description.
            UserDataValidationErrorType.PASSWORD_MISMATCH -> {
                bnd.formConfirmPasswordEditText.markInvalid()
            }
            // Both cases mark the password and confirmation fields and show the shared password
            // description. An edit to either field hides that description.
            UserDataValidationErrorType.PASSWORD_MATCH_USERNAME,
            UserDataValidationErrorType.INSECURE_PASSWORD -> {
                bnd.formPasswordEditText.markInvalid()
                bnd.formConfirmPasswordEditText.markInvalid()

                with(bnd.formPasswordEditText) {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            binding.passwordDescription.hide()
                        }
                    })
                }

                with(bnd.formConfirmPasswordEditText) {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            binding.passwordDescription.hide()
                        }
                    })
                }

                bnd.passwordDescription.show()
            }
            // Only empty fields are marked. An empty username also reveals its description, while
            // the two password fields use markInvalidIfEmpty without one.
            UserDataValidationErrorType.INCOMPLETE -> {
                with(bnd.formUsernameEditText) {
                    if (text.isNullOrEmpty()) {
                        markInvalid()
                        val descriptionView = bnd.usernameDescription
                        descriptionView.show()
                    }
                }
                bnd.formPasswordEditText.markInvalidIfEmpty()
                bnd.formConfirmPasswordEditText.markInvalidIfEmpty()
            }
        }
    }
}
