package com.zaldedor.mobile.card_registration.ui.provide_credentials

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.zaldedor.mobile.card_registration.ui.provide_credentials.ProvideCredentialsViewModel.LoginState
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.DocumentUrls
import com.galdalor.android.identity.JourneyConfiguration2
import com.galdalor.android.identity.LoginScreenConfig
import org.koin.core.module.Module
import com.galdalor.android.identity.ProvideCredentialsScreenBinding
import androidx.core.widget.doAfterTextChanged
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.galdalor.android.identity.hideKeyboard
import org.koin.dsl.module
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.ViewExtensionsKt2.selectEditText
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Login form of the card registration journey. It renders each LoginState from the view model and
 * passes the challenge it publishes to the navigator.
 */
internal class ProvideCredentialsScreen :
    BaseBindingFragment<ProvideCredentialsScreenBinding, ProvideCredentialsViewModel, LoginState, RegistrationChallenge>(
        R.layout.provide_credentials_screen
    ) {

    /**
     * Resolved on first access. LazyThreadSafetyMode.NONE skips locking, so it must only be read
     * on the main thread, as every caller here is.
     */
    private val strings: LoginScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        get<JourneyConfiguration2>().provideCredentialsConfiguration
    }
    private val configProvider: InitialBrandStorage by inject(mode = LazyThreadSafetyMode.NONE)
    private val navigator: JourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Koin resolves both constructor arguments of the view model.
     */
    override fun createKoinModules(): List<Module> = listOf(module { viewModel { ProvideCredentialsViewModel(get(), get()) } })

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProvideCredentialsScreenBinding =
        ProvideCredentialsScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): ProvideCredentialsViewModel = getViewModel()

    /**
     * Listeners and texts are set up before onScreenStarted, which sends the screen-opened
     * analytics event.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        initializeUsernameField()
        initializePasswordField()
        initializeLoginButton()
        initializeHelpLink()
        applyStrings()
        viewModel.onScreenStarted()
    }

    /**
     * The fields are emptied before navigating, so the entered credentials are not left on screen
     * behind the challenge.
     */
    override fun onEvent(navigation: RegistrationChallenge) {
        clearCredentialFields()
        navigator.navigateToChallenge(navigation)
    }

    /**
     * Logs in the user by calling [ProvideCredentialsViewModel.onLoginSelected] from the [viewModel]
     * when an internet connection is available, otherwise calls [ProvideCredentialsViewModel.onCancel].
     */
    private fun performLogin(button: BackbaseButton) {
        // Without a connection no request is made. onCancel only records a failed login, and no
        // dialog is shown.
        if (checkInternetConnection()) {
            viewModel.onLoginSelected()
        } else {
            viewModel.onCancel()
        }
        // The keyboard is hidden in both branches.
        button.hideKeyboard()
    }

    /**
     * Sets up the password field, by attaching a [TextWatcher] that watches for the input changes.
     */
    private fun initializePasswordField() {
        with(binding.passwordField) {
            doAfterTextChanged { viewModel.onPasswordChanged(it.toString().toCharArray()) }
        }
    }

    /**
     * Sets up the user name field, by attaching a [TextWatcher] that watches for the input changes.
     */
    private fun initializeUsernameField() {
        with(binding.usernameField) {
            doAfterTextChanged { viewModel.onUserNameChanged(it.toString().toCharArray()) }
        }
    }

    /**
     * Marks the credential fields that are still empty.
     */
    private fun clearEmptyFields() {
        // Each blank field is marked independently, so both can be marked at once. Fields with
        // text are left untouched.
        val fields = listOf(binding.usernameField, binding.passwordField)
        fields.forEach {
            if (it.text.toString().isEmpty()) {
                selectEditText(it)
            }
        }
    }

    /**
     * Hides the loading indication of the login button.
     */
    private fun hideLoading() {
        binding.loginButton.loading = false
    }

    /**
     * Method for cleaning the EditText fields from user and password.
     */
    private fun clearCredentialFields() {
        // text is nullable here, and a null text is skipped.
        binding.usernameField.text?.clear()
        binding.passwordField.text?.clear()
    }

    private fun applyStrings() {
        with(binding) {
            // All texts come from the configuration and are resolved against the current context.
            // requireContext throws if the fragment is not attached, so this must run while it is.
            titleView.text = strings.titleText.resolve(requireContext())
            titleView.setTextColor(strings.generalTextColor.resolveColor(requireContext()))
            descriptionView.text = strings.descriptionText.resolve(requireContext())
            descriptionView.setTextColor(strings.generalTextColor.resolveColor(requireContext()))
            usernameLabel.text = strings.userNameLabelText.resolve(requireContext())
            passwordLabel.text = strings.passwordLabelText.resolve(requireContext())
            forgotPasswordButton.text = strings.forgotPasswordButtonText.resolve(requireContext())
            forgotPasswordButton.setTextColor(strings.generalTextColor.resolveColor(requireContext()))
            loginButton.text = strings.loginButtonText.resolve(requireContext())
            // The password field's end icon is the configured show-password icon.
            passwordFieldLayout.endIconDrawable = strings.showPasswordIcon.loadDrawable(requireContext())
        }
    }

    /**
     * Sets up the help link, by attaching a click listener to it. The click listener opens the browser
     * and navigates to the help link of the initial brand.
     */
    private fun initializeHelpLink() {
        with(binding) {
            forgotPasswordButton.setOnClickListener {
                openHelpUrl(forgotPasswordButton)
            }
        }
    }

    /**
     * Opens the browser to navigate to the help link of the initial brand.
     */
    private fun openHelpUrl(view: AppCompatTextView) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The help address (the contact page) depends on the realm and brand stored in InitialBrandStorage.
        intent.data =
            Uri.parse(DocumentUrls.INSTANCE.contactUsUrl(configProvider.realm, Brand.fromKey(configProvider.initialBrand), true))
        // A chooser with an empty title is always shown, even if a default browser is set.
        startActivity(Intent.createChooser(intent, ""))
        view.hideKeyboard()
    }

    /**
     * Sets up the login button by attaching a click event to it. The click event calls the
     * [performLogin] method to log in the user.
     */
    private fun initializeLoginButton() {
        with(binding) {
            loginButton.setOnClickListener {
                performLogin(loginButton)
            }
        }
    }

    override fun renderState(state: LoginState, context: Context) {
        // Every state except Loading stops the button spinner, so each branch below only needs to
        // show its dialog.
        if (state != LoginState.Loading) {
            hideLoading()
        }
        // Idle falls into else and only stops the spinner. The Suspended dialog cannot be
        // dismissed without its action, which empties the fields; the view model has already
        // overwritten its own copies by then.
        when (state) {
            is LoginState.UnknownError -> MessageHandler.showDialog(
                binding.root,
                strings.generalErrorTitleText.resolveToString(requireContext()),
                strings.generalErrorMessageText.resolveToString(requireContext())
            )
            is LoginState.EmptyFields -> {
                // Blank fields are marked before the dialog opens.
                clearEmptyFields()
                MessageHandler.showDialog(
                    binding.root,
                    strings.incompleteFormErrorTitleText.resolveToString(requireContext()),
                    strings.incompleteFormErrorMessageText.resolveToString(requireContext())
                )
            }

            is LoginState.Success -> binding.loginButton.hideKeyboard()

            is LoginState.Loading -> {
                // The spinner runs and the keyboard stays hidden while the request is in flight.
                binding.loginButton.loading = true
                binding.loginButton.hideKeyboard()
            }

            is LoginState.InvalidCredentials -> MessageHandler.showDialog(
                view = binding.root,
                title = strings.invalidCredentialsErrorTitleText.resolveToString(requireContext()),
                message = strings.invalidCredentialsErrorMessageText.resolveToString(requireContext()),
                acceptButton = strings.invalidCredentialsErrorButtonText.resolveToString(requireContext())
            )

            is LoginState.UserDisabled -> MessageHandler.showDialog(
                binding.root,
                strings.disabledErrorTitleText.resolveToString(requireContext()),
                strings.disabledErrorMessageText.resolveToString(requireContext())
            )

            is LoginState.UserBlocked -> MessageHandler.showDialog(
                binding.root,
                strings.blockedErrorTitleText.resolveToString(requireContext()),
                strings.blockedErrorMessageText.resolveToString(requireContext())
            )

            is LoginState.Suspended -> MessageHandler.showDialog(
                binding.root,
                strings.suspendedUserErrorTitleText.resolveToString(requireContext()),
                strings.suspendedUserErrorMessageText.resolveToString(requireContext()),
                isCancelable = false,
                onAccept = ProvideCredentialsAction(this@ProvideCredentialsScreen)::execute
            )

            else -> Unit
        }
    }

    /** Let ProvideCredentialsAction (Java) reach the private fields and navigator. */
    companion object {
        @JvmStatic fun accessClearFields(screen: ProvideCredentialsScreen) = screen.clearCredentialFields()
        @JvmStatic fun accessNavigator(screen: ProvideCredentialsScreen) = screen.navigator
    }
}
