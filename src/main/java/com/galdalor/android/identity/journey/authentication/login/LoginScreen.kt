package com.galdalor.android.identity.journey.authentication.login

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.BiometricAuthenticationListener
import com.galdalor.android.identity.BiometricEmitterFactory
import com.galdalor.android.identity.BiometricPromptConfiguration
import com.galdalor.android.identity.BlockedScreenConfiguration
import com.galdalor.android.identity.DeviceDeregistrationFactory
import com.galdalor.android.identity.DeviceDeregistrationHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.InitialLoginAction
import com.galdalor.android.identity.LoginComponentProvider
import com.galdalor.android.identity.LoginConfigurationFactory
import com.galdalor.android.identity.LoginNavigationCollector
import com.galdalor.android.identity.LoginScreenAction2
import com.galdalor.android.identity.LoginScreenConfiguration
import com.galdalor.android.identity.LoginScreenNavigation
import com.galdalor.android.identity.LoginScreenPasscodeCollector
import com.galdalor.android.identity.LoginScreenStateCollector
import com.galdalor.android.identity.LoginStateCollector3
import com.galdalor.android.identity.LoginSystemBarsConfigurer
import com.galdalor.android.identity.LoginViewModelGetter
import com.galdalor.android.identity.LoginViewModelProvider
import com.galdalor.android.identity.PasscodeEmitterFactory
import com.galdalor.android.identity.PasscodeFailure
import com.galdalor.android.identity.PasscodeKeyboardListener
import com.galdalor.android.identity.PasscodeViewModel
import com.galdalor.android.identity.PasscodeViewModelFactory
import com.galdalor.android.identity.PluralsFormatter
import com.galdalor.android.identity.RetryBiometricAction
import com.galdalor.android.identity.RetryPasscodeAction
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.changeVisibility
import com.galdalor.android.identity.createComponents
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.handleError
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.hideSoftKeyboard
import com.galdalor.android.identity.isNetworkAvailable
import com.galdalor.android.identity.logResponseError
import com.galdalor.android.identity.requestFocusDelayed
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitterDefaults
import com.galdalor.android.identity.journey.authentication.snackbar.ErrorMessageHandler
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import java.security.Signature

/**
 * Login fragment that runs the passcode and biometric sign-in flows. Emitter listeners and view
 * references live only between onViewCreated and onDestroyView, and the fragment-lifecycle
 * callbacks live from onCreate to onDestroy.
 */
internal class LoginScreen : BaseErrorDialogFragment(R.layout.identity_login_screen) {

    private val journeyViewModelGetter: DeviceDeregistrationHandler by lazy(DeviceDeregistrationFactory(this))
    private val biometricCallback = BiometricCallback(this)
    private val biometricEmitter: BiometricViewEventEmitter by lazy(
        LazyThreadSafetyMode.NONE,
        BiometricEmitterFactory(this, null, null)
    )

    private var forgotPasscodeButton: Button? = null
    private var passcodeKeyboard: PasscodeKeyboard? = null
    private var progressBar: ProgressBar? = null

    /**
     * Added in onViewCreated and removed in onDestroyView, so these callbacks only run while the
     * keyboard, button and progress bar references are set.
     */
    private val passcodeListener = object : PasscodeViewEventEmitter.PasscodeEventListener {
        override fun onPasscodeAuthenticationPrompted(context: BBIdentityAuthenticationContext?) {
            loginViewModel.observeAuthState()
            setLoadingState(isLoading = true)
        }

        override fun onPasscodeRegistrationPrompted(context: BBIdentityRegistrationContext) {
            PasscodeViewEventEmitterDefaults.onRegistrationRequired(this, context)
        }

        override fun onPasscodeChangePrompted() {
            PasscodeViewEventEmitterDefaults.onViewCreated(this)
        }

        override fun onAuthenticatorCompleted2() {
            passcodeEmitter.finish5()
            setLoadingState(isLoading = false)
        }

        override fun onAuthenticatorFailed2(passcodeFailure: PasscodeFailure) {
            loginViewModel.setAccountBlocked()
            val response = passcodeFailure.response()
            logResponseError(response, describeType(this@LoginScreen), "Login with passcode error.")
            // Each failure code gets its own path. 1011 aborts the emitter, 1012 shows remaining
            // attempts, 1014 requests a registration reset, 1020 opens the blocked screen, and any
            // other code except 3001 shows a dialog that retries passcode entry.
            when (passcodeFailure.errorCode()) {
                1011 -> passcodeEmitter.abortWithError(response)
                1012 -> handleIncorrectPasscodeError(passcodeFailure.remainingAttempts())
                1014 -> loginViewModel.requestRegistrationReset()
                1020 -> showAccountBlockedError()
                // No action for this error code
                3001 -> {}
                else -> showErrorDialog(
                    loginViewModel.buildRequest(resolver, passcodeFailure.errorCode()),
                    false,
                    RetryPasscodeAction(this@LoginScreen)
                )
            }
        }
    }

    private val passcodeEmitter: PasscodeViewEventEmitter by lazy(
        LazyThreadSafetyMode.NONE,
        PasscodeEmitterFactory(this, null, null)
    )
    private val sessionController: PasscodeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PasscodeViewModelFactory(this, null, null)
    )

    private val textResources: LoginScreenConfiguration by lazy(LoginConfigurationFactory(this))
    private val biometricPromptTexts: BiometricPromptConfiguration by lazy(LoginComponentProvider(this))

    /**
     * Watches sibling fragments in the parent manager so this screen can style the blocked screen
     * and react when it closes.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentViewCreated(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            view: View,
            savedInstanceState: Bundle?
        ) {
            if (fragment is BlockedScreen) {
                setTitleDrawableFor(fragment)
            }
        }

        // Closing the blocked screen restarts the passcode flow only when it was opened for a
        // blocked passcode. A biometric block leaves the flow alone.
        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            if (fragment is BlockedScreen && loginViewModel.authenticationMode
                == LoginViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
            ) {
                loginViewModel.observePasscodeFlow()
            }
        }

        // Any mode other than ACCOUNT_PASSCODE_BLOCKED gets the biometric blocked-screen icon.
        private fun setTitleDrawableFor(screen: BlockedScreen) = screen.setTitleDrawable(
            when (loginViewModel.authenticationMode) {
                LoginViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED -> textResources.passcodeBlockedScreen
                else -> textResources.biometricBlockedScreen
            }.titleIcon
        )
    }

    private val loginViewModel: LoginViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LoginViewModelProvider(this, null, null)
    )
    private val titleLogoProvider: IconResource by lazy(LoginScreenNavigation(this))
    private val headerProvider: TextColor? by lazy(LoginViewModelGetter(this))

    private fun onForgotPasscodeClicked(view: View) {
        setInputEnabled(isEnabled = false)
        loginViewModel.observeBiometricFlow()
    }

    /**
     * isCancelable defaults to true, but every caller here passes false.
     */
    private fun navigateToBlockedScreen(
        model: BlockedScreenConfiguration,
        isCancelable: Boolean = true
    ) {
        findNavController().navigate(
            R.id.action_loginScreen_to_blockedScreen,
            bundleOf(
                "isCancelable" to isCancelable,
                "blockedScreenModel" to createComponents(model, requireContext())
            )
        )
    }

    override fun getState() = titleLogoProvider

    override fun getHeaderTextColor() = headerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than in onViewCreated so the callbacks outlive view recreation.
        // false limits them to fragments added directly to the parent manager. The matching
        // unregister is in onDestroy.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * Listeners are detached before the view references are nulled, so no late callback reaches a
     * dropped view. The passcode is cleared so entered digits do not survive view recreation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        passcodeEmitter.eventListeners.remove(passcodeListener)
        biometricEmitter.listeners.remove(biometricCallback)
        sessionController.clearPasscode()
        forgotPasscodeButton = null
        passcodeKeyboard = null
        progressBar = null
    }

    /**
     * Listeners are attached and collectors started before the initial action runs, so events it
     * triggers reach this screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passcodeEmitter.eventListeners.add(passcodeListener)
        biometricEmitter.listeners.add(biometricCallback)
        initializeViews(view)
        observeErrors()
        observeAuthEvents(view)
        observeNavigation()
        observeLoginState()
        // The initial login action runs only once the network check passes.
        runOrConfirmDeviceSecurity(InitialLoginAction(savedInstanceState, this))
    }

    private fun observeAuthEvents(view: View) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(LoginScreenPasscodeCollector(this, view, null))
    }

    private fun observeLoginState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(LoginStateCollector3(this, null))
    }

    private fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(LoginNavigationCollector(this, null))
    }

    private fun observeErrors() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(LoginScreenStateCollector(this, null))
    }

    /**
     * Offline, a non-cancelable dialog blocks the screen, and its button repeats the check. The
     * action runs only when a check finds the network available, and the dialog reappears until
     * then.
     */
    private fun runOrConfirmDeviceSecurity(action: () -> Unit) {
        if (isNetworkAvailable(requireContext())) {
            action.invoke()
        } else {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(resolver.title().b(requireContext()))
                setMessage(resolver.message().b(requireContext()))
                setPositiveButton(
                    resolver.positiveButton().b(requireContext())
                ) { di, i -> onDialogConfirm(action, di, i) }
                setCancelable(false)
            }.show()
        }
    }

    private fun onDialogConfirm(action: () -> Unit, di: DialogInterface, i: Int) {
        runOrConfirmDeviceSecurity(action)
    }

    private inner class BiometricCallback(
        private val screen: LoginScreen
    ) : BiometricAuthenticationListener {

        private fun completeAuthentication() {
            screen.setProgressVisible(true)
            screen.biometricEmitter.finish2()
        }

        private fun retryBiometric() {
            screen.navigateToBlockedScreen(
                model = screen.textResources.biometricBlockedScreen,
                isCancelable = false
            )
            completeAuthentication()
        }

        /**
         * The spinner is hidden while the system prompt is up. The signature is wrapped in a
         * CryptoObject so a successful prompt unlocks it. The context must be a FragmentActivity
         * or the cast throws.
         */
        override fun startAuthentication(
            callback: BiometricPrompt.AuthenticationCallback,
            signature: Signature,
            authenticationContext: BBIdentityAuthenticationContext
        ) {
            screen.setProgressVisible(false)
            val executor = ContextCompat.getMainExecutor(screen.requireContext())
            val prompt = BiometricPrompt(screen.requireContext() as FragmentActivity, executor, callback)
            prompt.authenticate(buildPromptInfo(), BiometricPrompt.CryptoObject(signature))
        }

        private fun buildPromptInfo() =
            BiometricPrompt.PromptInfo.Builder()
                .setNegativeButtonText(screen.biometricPromptTexts.dismissText.resolve(screen.requireContext()))
                .setTitle(screen.biometricPromptTexts.titleText.resolve(screen.requireContext()))
                .setSubtitle(screen.biometricPromptTexts.activeStatusText.resolve(screen.requireContext()))
                .build()

        /**
         * No enrolled biometrics, missing or unavailable hardware, a timeout and code 3001 all
         * just finish the operation. Temporary and permanent lockout open a non-cancelable blocked
         * screen first. Every cancel path reports cancellation instead of finishing, and unknown
         * codes go to the shared handler with a biometric retry.
         */
        override fun onError(code: Int, message: String) {
            when (code) {
                BiometricPrompt.ERROR_NO_BIOMETRICS,
                BiometricPrompt.ERROR_HW_NOT_PRESENT -> completeAuthentication()
                BiometricPrompt.ERROR_LOCKOUT -> retryBiometric()
                BiometricPrompt.ERROR_HW_UNAVAILABLE,
                BiometricPrompt.ERROR_TIMEOUT -> completeAuthentication()
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> retryBiometric()
                BiometricPrompt.ERROR_CANCELED,
                BiometricPrompt.ERROR_USER_CANCELED -> {
                    screen.setProgressVisible(true)
                    screen.biometricEmitter.biometricOperationCancelled2()
                }
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    screen.setProgressVisible(true)
                    screen.biometricEmitter.biometricOperationCancelled2()
                }
                3001 -> completeAuthentication()
                else -> handleError(
                    screen,
                    code,
                    RetryBiometricAction(this)
                )
            }
        }

        override fun onSucceeded() {
            completeAuthentication()
        }

        /**
         * Biometric registration is marked false before the fallback screen opens.
         */
        override fun onFallbackRequested() {
            screen.loginViewModel.setBiometricRegistered(false)
            screen.navigateToBlockedScreen(
                model = screen.resolver.fallbackScreen().b(),
                isCancelable = false
            )
            completeAuthentication()
        }
    }

    private fun resetLoginStateInternal() {
        sessionController.clearPasscode()
        loginViewModel.observeAuthState()
    }

    private fun handleBiometricFallbackInternal() {
        sessionController.clearPasscode()
        runOrConfirmDeviceSecurity(LoginScreenAction2(this))
    }

    /**
     * Only a count of one or more gets the plural message. For example, 2 gives the plural form
     * formatted with 2. Null, zero or a negative count falls back to the generic failed-passcode
     * text.
     */
    private fun handleIncorrectPasscodeError(remainingAttempts: Int?) {
        val subtext: CharSequence
        if (remainingAttempts == null) {
            subtext = textResources.passcodeFailedText.resolve(requireContext())
        } else if (remainingAttempts >= 1) {
            subtext = PluralsFormatter.format(
                requireContext(),
                R.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage,
                remainingAttempts
            )
        } else {
            subtext = textResources.passcodeFailedText.resolve(requireContext())
        }
        errorMessageHandler.show(
            requireView(),
            subtext
        )
        // Clears the entered digits and re-observes auth state so the next attempt starts empty.
        resetLoginStateInternal()
    }

    /**
     * authenticationMode is set after navigating. The lifecycle callbacks above read it to choose
     * the blocked-screen icon and to decide whether closing that screen restarts the passcode
     * flow.
     */
    private fun showAccountBlockedError() {
        setLoadingState(isLoading = false)
        passcodeEmitter.finish5()
        resetLoginStateInternal()
        navigateToBlockedScreen(model = textResources.passcodeBlockedScreen, isCancelable = false)
        loginViewModel.authenticationMode = LoginViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
    }

    private fun setInputEnabled(isEnabled: Boolean) {
        forgotPasscodeButton?.isEnabled = isEnabled
        // The biometric key stays disabled whenever input is disabled, even if biometrics are
        // usable.
        passcodeKeyboard?.setBiometricKeyEnabled(
            isEnabled && loginViewModel.canUseBiometrics()
        )
    }

    private fun setLoadingState(isLoading: Boolean) {
        passcodeKeyboard?.changeVisibility(if (isLoading) View.VISIBLE else View.INVISIBLE)
        forgotPasscodeButton?.isEnabled = isLoading
        setProgressVisible(!isLoading)
    }

    /**
     * The progress bar uses GONE and frees its space. The keyboard in setLoadingState uses
     * INVISIBLE and keeps its layout space.
     */
    private fun setProgressVisible(visible: Boolean) = progressBar?.changeVisibility(
        if (visible) View.VISIBLE else View.GONE
    )

    private fun restoreLoginInput() {
        if (loginViewModel.canUseBiometrics()) {
            passcodeKeyboard?.let {
                it.setBiometricKeyIcon(
                    textResources.biometricIcon.loadDrawable(it.context)
                )
            }
        }
        setLoadingState(isLoading = true)
    }

    private fun initializeViews(view: View) {
        val context = view.context

        view.hideSoftKeyboard()

        progressBar = view.findViewById<ProgressBar>(R.id.authenticationJourney_loginScreen_progressBar)!!.also {
            it.applyIndeterminateTint(getTintList())
        }

        view.findViewById<ScrollView>(R.id.authenticationJourney_loginScreen_container)!!.also {
            it.handleSystemBars(LoginSystemBarsConfigurer(this))
            it.applyBackground(getBackgroundDrawable())
        }

        view.findViewById<ImageView>(R.id.authenticationJourney_loginScreen_titleLogoView)!!.also {
            // No configured icon hides the logo view. The tint is applied only when a text color
            // is set.
            val drawable = textResources.titleIcon?.loadDrawable(context)
            getTextColor()?.let { color -> drawable?.setTint(color.toInt()) }
            it.setImageDrawable(drawable)
            it.setVisibility(if (drawable == null) View.GONE else View.VISIBLE)
        }

        view.findViewById<TextView>(R.id.authenticationJourney_loginScreen_titleView)!!.also {
            val noNameTitle = textResources.titleText.resolve(context)
            // titleWithNameText is used as a format string, with the display name passed to
            // String.format.
            val nameTitle = textResources.titleWithNameText.resolve(context).toString()
                .format(loginViewModel.getDisplayName())
            val allocatedUserName = textResources.showUsersName.resolve(context)
            it.text = loginViewModel.selectDisplayText(noNameTitle, nameTitle, allocatedUserName)
            it.requestFocusDelayed()
            it.applyLabelTextColor(getTextColor())
        }

        passcodeKeyboard = view.findViewById<PasscodeKeyboard>(R.id.authenticationJourney_loginScreen_passcodeKeyboard)!!
            .apply {
                setListener(PasscodeKeyboardListener(this@LoginScreen))
                applyPasscodeTextColor(getTextColor())
                setBiometricKeyContentDescription(textResources.biometricButtonContentDescription.resolve(context))
                setDeleteKeyContentDescription(textResources.deleteButtonContentDescription.resolve(context))
            }

        forgotPasscodeButton = view.findViewById<BackbaseButton>(
            R.id.authenticationJourney_loginScreen_forgotPasscodeButton
        )!!.also {
            it.text = textResources.forgotPasscodeButtonText.resolve(context)
            // An empty configured label hides the forgot-passcode button entirely.
            it.setVisibility(if (TextUtils.isEmpty(it.text)) View.GONE else View.VISIBLE)
            it.setSafeClickListener { clickedView -> onForgotPasscodeClicked(clickedView) }
            it.applyLabelTextColor(getTextColor())
        }
    }
}
