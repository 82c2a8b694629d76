/*
 * Fragment for a login form that wires username and password fields, a login button and a help
 * link, and turns view model states into button loading and dialogs. Each text edit pushes that
 * field's value into the view model, and a button tap submits only when the connectivity check
 * passes. The view model comes from Koin through a module this fragment supplies, which also binds
 * UrlProvider to ContactPageUrlProvider. render clears the button's loading flag for every state
 * except Working, and handleNavigation opens the OTP screen.
 */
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
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.card_registration.ContactPageUrlProvider
import com.zaldedor.mobile.card_registration.UrlFormatter
import com.zaldedor.mobile.card_registration.UrlProvider
import com.galdalor.android.identity.ViewExtensionsKt2.selectEditText
import com.zaldedor.mobile.card_registration.databinding.LoginScreenBinding
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.android.identity.deselect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import com.zaldedor.mobile.otp.OtpJourneyData
import java.util.LinkedHashMap

/**
 * [BaseFragment] implementation for the Login screen
 */
class LoginScreen :
    BaseFragment<LoginScreenBinding, LoginScreenViewModel.State, LoginScreenViewModel.Navigate, LoginScreenViewModel>(
        R.layout.alternative_login_screen
    ) {

    /**
     * Both view model constructor arguments resolve from Koin, and the UrlProvider single means
     * urlProvider below gets a ContactPageUrlProvider while this module is loaded.
     */
    override fun createKoinModules(): List<Module> = listOf(
            module {
                viewModel { LoginScreenViewModel(get(), get()) }
                single<UrlProvider> { ContactPageUrlProvider(get()) }
            }
        )

    /**
     * Koin's inject is lazy, so the provider is resolved on first use in the help link click
     * handler, and this module must be loaded by then.
     */
    private val urlProvider by inject<UrlProvider>()

    /**
     * Login needs a connection; without one the no-internet message shows instead (as on the
     * provide credentials screen).
     */
    private val formValidation: Boolean
        get() = checkInternetConnection()

    /**
     * Each setup step only attaches listeners to bound views, so their order here does not change
     * behaviour.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupUsernameField()
        setupPasswordField()
        setupLoginButton()
        setupHelpLink()
    }

    /**
     * attachToParent is false, so the inflated view is returned without being added to the
     * container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginScreenBinding = LoginScreenBinding.inflate(inflater, container, false)

    /**
     * getViewModel is a Koin lookup, served by the viewModel definition in createKoinModules.
     */
    override fun createViewModel(): LoginScreenViewModel = getViewModel()

    /**
     * The OTP journey gets -1 and an empty map for its arguments.
     */
    override fun handleNavigation(navigation: LoginScreenViewModel.Navigate) {
        // Only ToOtpScreen is handled; the OtpJourneyData goes into the bundle under the
        // ARG_OTP_JOURNEY_ARGS key, which the OTP destination has to read with the same key.
        when (navigation) {
            is LoginScreenViewModel.Navigate.ToOtpScreen ->
                findNavController().navigate(
                    R.id.action_loginScreen_to_otpScreen,
                    bundleOf(
                        "ARG_OTP_JOURNEY_ARGS" to OtpJourneyData(
                            -1,
                            LinkedHashMap()
                        )
                    )
                )
        }
    }

    override fun render(state: LoginScreenViewModel.State, context: Context) {
        // Working keeps the button spinner and every other state clears it first; for example,
        // Working followed by Invalid shows the spinner, then clears it and opens the retry
        // dialog.
        if (state != LoginScreenViewModel.State.Working) {
            stopLoading()
        }
        when (state) {
            is LoginScreenViewModel.State.Incomplete -> {
                // Empty fields are marked before the missing-info dialog opens.
                highlightEmptyFields()
                ZaldedorMessageHandler.showDialog(
                    view = binding.root,
                    title = binding.root.context.getString(R.string.register_credentials_missing_info_title),
                    message = binding.root.context.getString(R.string.register_credentials_missing_info_subtitle),
                )
            }
            is LoginScreenViewModel.State.Idle, LoginScreenViewModel.State.Success -> binding.loginButton.hideKeyboard()
            is LoginScreenViewModel.State.Working -> binding.loginButton.apply {
                // loading is set only in this branch and cleared by stopLoading on the next
                // non-Working state.
                loading = true
                hideKeyboard()
            }
            is LoginScreenViewModel.State.Failed -> {
                ZaldedorMessageHandler.showDialog(
                    binding.root,
                    binding.root.context.getString(R.string.shared_error_backend_title),
                    binding.root.context.getString(R.string.shared_error_backend_subtitle)
                )
            }
            // Of all the dialogs here, only Invalid sets an accept button label (retry); the
            // others leave that argument at its default.
            LoginScreenViewModel.State.Invalid -> ZaldedorMessageHandler.showDialog(
                view = binding.root,
                title = binding.root.context.getString(R.string.register_credentials_incorrect_entry_error_title),
                message = binding.root.context.getString(R.string.register_credentials_incorrect_entry_error_subtitle),
                acceptButton = binding.root.context.getString(R.string.shared_label_retry)
            )
            is LoginScreenViewModel.State.Disabled -> ZaldedorMessageHandler.showDialog(
                view = binding.root,
                title = binding.root.context.getString(R.string.register_credentials_user_disabled_error_title),
                message = binding.root.context.getString(R.string.register_credentials_user_disabled_error_subtitle)
            )
            is LoginScreenViewModel.State.Blocked -> ZaldedorMessageHandler.showDialog(
                view = binding.root,
                title = binding.root.context.getString(R.string.register_credentials_user_blocked_error_title),
                message = binding.root.context.getString(R.string.register_credentials_user_blocked_error_subtitle)
            )
        }
    }

    /**
     * Runs after every change, passing the field's Editable to setUsername, or an empty string
     * when it is null, then calling deselect on the field.
     */
    private fun setupUsernameField() {
        binding.usernameField.addTextChangedListener(
            afterTextChanged = {
                viewModel.setUsername(it ?: "")
                binding.usernameField.deselect()
            }
        )
    }

    /**
     * Same pattern as the username field, feeding setPassword instead.
     */
    private fun setupPasswordField() {
        binding.passwordField.addTextChangedListener(
            afterTextChanged = {
                viewModel.setPassword(it ?: "")
                binding.passwordField.deselect()
            }
        )
    }

    /**
     * When the connectivity check fails nothing is submitted, but the keyboard still closes on
     * every tap.
     */
    private fun setupLoginButton() {
        binding.loginButton.apply {
            setOnClickListener {
                // formValidation is a getter, so checkInternetConnection runs again on each tap
                // rather than once.
                if (formValidation) {
                    viewModel.submitCredentials()
                }
                hideKeyboard()
            }
        }
    }

    /**
     * Each tap builds a new ACTION_VIEW intent from the provider's help URL after
     * UrlFormatter.formatUrl, and opens it through a chooser with an empty title.
     */
    private fun setupHelpLink() {
        binding.helpLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(UrlFormatter.formatUrl(urlProvider.getHelpUrl()))
            }
            startActivity(Intent.createChooser(intent, ""))
            it.hideKeyboard()
        }
    }

    /**
     * Checks username then password; for example, a filled username with an empty password marks
     * only the password field.
     */
    private fun highlightEmptyFields() {
        val editTexts = arrayListOf(binding.usernameField, binding.passwordField)
        editTexts.forEach {
            // Only fields that have text content and are empty are highlighted
            if (it.text?.toString()?.isEmpty() == true) {
                selectEditText(it)
            }
        }
    }

    /**
     * Counterpart to the Working branch in render, which sets loading to true.
     */
    private fun stopLoading() {
        binding.loginButton.loading = false
    }
}
