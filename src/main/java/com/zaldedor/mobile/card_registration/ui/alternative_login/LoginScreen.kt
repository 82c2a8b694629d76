package com.zaldedor.mobile.card_registration.ui.alternative_login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import base.BaseMviFragment
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import core.UrlProvider
import core.highlightAsError
import databinding.LoginScreenBinding
import extensions.hideKeyboard
import extensions.resetHighlight
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import otp.OtpJourneyArgs
import util.UrlFormatter
import viewmodel.LoginViewModel
import java.util.LinkedHashMap

/**
 * [BaseMviFragment] implementation for the Login screen
 */
class LoginScreen :
    BaseMviFragment<LoginScreenBinding, LoginViewModel.State, LoginViewModel.Navigation, LoginViewModel>(
        R.layout.alternative_login_screen
    ) {

    override val koinModules: List<Module>
        get() = listOf(
            module {
                viewModel { LoginViewModel(get(), get()) }
            }
        )

    /**
     * Koin resolves this lazily, on its first read when the help link is tapped.
     */
    private val urlProvider by inject<UrlProvider>()

    override fun setupView(savedInstanceState: Bundle?) {
        setupUsernameField()
        setupPasswordField()
        setupLoginButton()
        setupHelpLink()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginScreenBinding = LoginScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): LoginViewModel = getViewModel()

    /**
     * The OTP journey gets only the reference from the login result, with -1 and an empty map for
     * the other arguments.
     */
    override fun invokeNavigation(navigation: LoginViewModel.Navigation) {
        when (navigation) {
            is LoginViewModel.Navigation.NavigateToOtp ->
                findNavController().navigate(
                    R.id.action_loginScreen_to_otpScreen,
                    bundleOf(
                        "ARG_OTP_JOURNEY_ARGS" to OtpJourneyArgs(
                            -1,
                            LinkedHashMap(),
                            navigation.reference
                        )
                    )
                )
        }
    }

    override fun invokeEffect(state: LoginViewModel.State, context: Context) {
        // Every state except Loading clears the button's loading indicator first, so no error
        // message or Idle state leaves it spinning.
        if (state != LoginViewModel.State.Loading) {
            stopLoading()
        }
        when (state) {
            is LoginViewModel.State.MissingInfo -> {
                // Empty fields are marked before the message appears; each mark stays until that
                // field is next edited.
                highlightEmptyFields()
                ZaldedorMessageHandler.show(
                    view = binding.root,
                    title = binding.root.context.getString(R.string.register_credentials_missing_info_title),
                    message = binding.root.context.getString(R.string.register_credentials_missing_info_subtitle),
                )
            }
            is LoginViewModel.State.Idle -> binding.loginButton.hideKeyboard()
            is LoginViewModel.State.Loading -> binding.loginButton.apply {
                // This stays on until a later non-Loading state reaches stopLoading.
                setLoading(true)
                hideKeyboard()
            }
            is LoginViewModel.State.BackendError -> {
                ZaldedorMessageHandler.show(
                    binding.root,
                    binding.root.context.getString(R.string.shared_error_backend_title),
                    binding.root.context.getString(R.string.shared_error_backend_subtitle)
                )
            }
            LoginViewModel.State.IncorrectEntry -> ZaldedorMessageHandler.show(
                view = binding.root,
                title = binding.root.context.getString(R.string.register_credentials_incorrect_entry_error_title),
                message = binding.root.context.getString(R.string.register_credentials_incorrect_entry_error_subtitle),
                buttonText = binding.root.context.getString(R.string.shared_label_retry)
            )
            is LoginViewModel.State.UserDisabled -> ZaldedorMessageHandler.show(
                view = binding.root,
                title = binding.root.context.getString(R.string.register_credentials_user_disabled_error_title),
                message = binding.root.context.getString(R.string.register_credentials_user_disabled_error_subtitle)
            )
            is LoginViewModel.State.UserBlocked -> ZaldedorMessageHandler.show(
                view = binding.root,
                title = binding.root.context.getString(R.string.register_credentials_user_blocked_error_title),
                message = binding.root.context.getString(R.string.register_credentials_user_blocked_error_subtitle)
            )
        }
    }

    private fun setupUsernameField() {
        // Each edit sends the full current text to the view model, with a null Editable sent as an
        // empty string, and clears any error mark on the field.
        binding.usernameField.addTextChangedListener(
            afterTextChanged = {
                viewModel.updateUsername(it ?: "")
                binding.usernameField.resetHighlight()
            }
        )
    }

    private fun setupPasswordField() {
        // Each edit sends the full current text to the view model, with a null Editable sent as an
        // empty string, and clears any error mark on the field.
        binding.passwordField.addTextChangedListener(
            afterTextChanged = {
                viewModel.updatePassword(it ?: "")
                binding.passwordField.resetHighlight()
            }
        )
    }

    private fun setupLoginButton() {
        binding.loginButton.apply {
            setOnClickListener {
                // Login starts only when formValidation is true, but the keyboard is hidden in
                // both cases.
                if (formValidation) {
                    viewModel.login()
                }
                hideKeyboard()
            }
        }
    }

    private fun setupHelpLink() {
        binding.helpLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The help URL goes through UrlFormatter before it is parsed into the intent's
                // data.
                data = Uri.parse(UrlFormatter.formatUrl(urlProvider.getHelpUrl()))
            }
            // Wrapping the intent in a chooser shows the app picker every time instead of opening
            // a default handler directly.
            startActivity(Intent.createChooser(intent, ""))
            it.hideKeyboard()
        }
    }

    private fun highlightEmptyFields() {
        val editTexts = arrayListOf(binding.usernameField, binding.passwordField)
        editTexts.forEach {
            // Only fields that have text content and are empty are highlighted
            if (it.text?.toString()?.isEmpty() == true) {
                it.highlightAsError()
            }
        }
    }

    private fun stopLoading() {
        binding.loginButton.setLoading(false)
    }
}
