/*
 * Runs the sign-in screen that authenticates a returning user with a passcode or biometrics, then
 * reacts to the outcome. onViewCreated adds this screen's listeners to the injected passcode and
 * biometric emitters, binds the views and starts collectors on the view's lifecycle scope. After a
 * network check it calls loginViewModel.startAuthentication on first creation; the mode that comes
 * back on biometricFlow decides which authenticator is prompted or whether the blocked screen
 * opens. Emitter callbacks turn each result into a snackbar, a dialog, a reset, a registration
 * reset or navigation. Fragment lifecycle callbacks on the parent manager watch the BlockedScreen
 * this screen opens and reset the account when a passcode block ends.
 */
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
import com.galdalor.android.identity.BiometricPromptConfiguration
import com.galdalor.android.identity.BlockedScreenConfiguration
import com.galdalor.android.identity.DeviceDeregistrationHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.LoginScreenConfiguration
import com.galdalor.android.identity.PasscodeFailure
import com.galdalor.android.identity.PasscodeViewModel
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.BiometricEventListener
import com.galdalor.android.identity.DependencyLogUtils
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.IdentityAuthUtilsKt
import com.galdalor.android.identity.IdentityFlowManager
import com.galdalor.android.identity.LoginScreenPasscodeCollector
import com.galdalor.android.identity.LoginStateCollector3
import com.galdalor.android.identity.NetworkUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.galdalor.android.identity.ConfigBuilderKt7.createComponents
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.hideSoftKeyboard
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
 * The view fields below hold real views only from initializeViews until onDestroyView. Outside
 * that window they are null, so every use of them goes through a safe call.
 */
internal class LoginScreen : BaseErrorDialogFragment(R.layout.identity_login_screen) {

    private val journeyViewModelGetter: DeviceDeregistrationHandler by inject()
    private val identityFlow: IdentityFlowManager by inject()
    /**
     * One instance for the fragment's lifetime, so the object added to biometricEmitter.listeners
     * in onViewCreated is the same one removed in onDestroyView.
     */
    private val biometricCallback = BiometricCallback(this)
    /**
     * Resolved from Koin on first access with no locking, so it should be read on one thread only.
     */
    internal val biometricEmitter: BiometricViewEventEmitter by inject(mode = LazyThreadSafetyMode.NONE)

    private var forgotPasscodeButton: Button? = null
    internal var passcodeKeyboard: PasscodeKeyboard? = null
    private var progressBar: ProgressBar? = null

    /**
     * Kept as a single object for the same reason as biometricCallback: add and remove must see
     * the same reference, or a destroyed view would keep receiving passcode results.
     */
    private val passcodeListener = object : PasscodeViewEventEmitter.PasscodeEventListener {
        override fun onPasscodeAuthenticationPrompted(context: BBIdentityAuthenticationContext?) {
            // The emitter asks for a passcode, so the screen starts watching the auth state and
            // then shows the keyboard, enables forgot-passcode and hides the progress bar
            // (setLoadingState(true)).
            loginViewModel.observeAuthState()
            setLoadingState(isLoading = true)
        }

        override fun onPasscodeRegistrationPrompted(context: BBIdentityRegistrationContext) {
            PasscodeViewEventEmitterDefaults.onRegistrationRequired(this, context)
        }

        override fun onPasscodeChangePrompted() {
            PasscodeViewEventEmitterDefaults.onViewCreated(this)
        }

        override fun onAuthenticatorCompleted() {
            // The emitter is finished first. setLoadingState(false) then hides the keyboard,
            // disables forgot-passcode and shows the progress bar while the result is handled.
            passcodeEmitter.finish()
            setLoadingState(isLoading = false)
        }

        override fun onAuthenticatorFailed(passcodeFailure: PasscodeFailure) {
            // For code 1020 the view model is marked blocked before the when below also routes the
            // same code to showAccountBlockedError, so both steps happen, in that order.
            if (IdentityAuthUtilsKt.getErrorCode(passcodeFailure.response) == 1020) loginViewModel.setAccountBlocked()
            val response = passcodeFailure.response
            DependencyLogUtils.logResponseError(response, describeType(this@LoginScreen), "Login with passcode error.")
            when (IdentityAuthUtilsKt.getErrorCode(response)) {
                1011 -> passcodeEmitter.abortWithAccountPermDisabledError(response)
                // getAttemptsRemaining may return null; handleIncorrectPasscodeError falls back to
                // the generic text in that case.
                1012 -> handleIncorrectPasscodeError(IdentityAuthUtilsKt.getAttemptsRemaining(response))
                1014 -> loginViewModel.requestRegistrationReset()
                1020 -> showAccountBlockedError()
                // No action for this error code
                3001 -> {}
                else -> showErrorDialog(
                    loginViewModel.buildRequest(getResolver(), IdentityAuthUtilsKt.getErrorCode(response)),
                    false,
                    { resetLoginStateInternal() }
                )
            }
        }
    }

    internal val passcodeEmitter: PasscodeViewEventEmitter by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Holds the digits typed on the keyboard. It is cleared on every reset, fallback and view
     * destruction so that no partial passcode outlives an attempt.
     */
    internal val sessionController: PasscodeViewModel by viewModel()

    /**
     * Read on first use, after the resolver is reachable. It feeds titles, icons, texts and the
     * blocked-screen models.
     */
    private val textResources: LoginScreenConfiguration by lazy { getResolver().loginScreen }
    private val biometricPromptTexts: BiometricPromptConfiguration by lazy {
        getResolver().biometricScreens.enterBiometricScreen
    }

    /**
     * Registered on the parent manager without recursion, so it sees sibling destinations such as
     * the BlockedScreen reached from this screen.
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

        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            // Leaving a BlockedScreen resets the account only while the mode is
            // ACCOUNT_PASSCODE_BLOCKED. Blocked screens opened for biometric reasons leave the
            // account as it is.
            if (fragment is BlockedScreen && loginViewModel.authenticationMode
                == LoginViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
            ) {
                loginViewModel.resetAccount()
            }
        }

        // ACCOUNT_PASSCODE_BLOCKED takes the passcode-blocked icon; every other mode takes
        // biometricBlockedScreen's icon, including the screen opened from onBiometricsInvalidated.
        private fun setTitleDrawableFor(screen: BlockedScreen) = screen.setTitleDrawable(
            when (loginViewModel.authenticationMode) {
                LoginViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED -> textResources.passcodeBlockedScreen
                else -> textResources.biometricBlockedScreen
            }.titleIcon
        )
    }

    internal val loginViewModel: LoginViewModel by viewModel()
    private val titleLogoProvider: IconResource by lazy { textResources.background }
    internal val headerProvider: TextColor? by lazy { textResources.textColor }

    private fun onForgotPasscodeClicked(view: View) {
        // Disables the forgot-passcode button and the biometric key so a second tap cannot start
        // another flow while the cancel is processed.
        setInputEnabled(isEnabled = false)
        // The passcode prompt of this sign-in ends (cancelled), so the forgot-passcode flow can show its own; the
        // screen leaves, so it does not take the cancel as a failed attempt.
        passcodeEmitter.eventListeners.remove(passcodeListener)
        passcodeEmitter.cancel()
        loginViewModel.cancelLogin()
    }

    /**
     * The model is turned into components with the current context before it is bundled. Every
     * call in this class passes isCancelable = false.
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

    /**
     * The base class reads these two overrides. Both are backed by lazy values taken from the
     * login screen configuration.
     */
    override val state: IconResource get() = titleLogoProvider

    override val binding: TextColor? get() = headerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so BlockedScreen events are seen
        // for the fragment's whole life, even while this screen's view is destroyed behind the
        // blocked screen.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops the emitters from calling into views that are about to be nulled.
        // Clearing the passcode drops any partial input.
        passcodeEmitter.eventListeners.remove(passcodeListener)
        biometricEmitter.listeners.remove(biometricCallback)
        sessionController.clearPasscode()
        forgotPasscodeButton = null
        passcodeKeyboard = null
        progressBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached and the collectors started before authentication begins, so
        // the first prompt and its result are not missed.
        passcodeEmitter.eventListeners.add(passcodeListener)
        biometricEmitter.listeners.add(biometricCallback)
        initializeViews(view)
        observeErrors()
        observeAuthEvents(view)
        observeNavigation()
        observeLoginState()
        runOrConfirmDeviceSecurity {
            restoreLoginInput()
            // The saved-state check keeps a recreated fragment from starting a second
            // authentication on top of one already under way.
            if (savedInstanceState == null) loginViewModel.startAuthentication()
        }
    }

    private fun observeAuthEvents(view: View) {
        // launchWhenCreated on viewLifecycleOwner ties each collector to the view; it ends when
        // the view is destroyed and a new one starts with the next view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { LoginScreenPasscodeCollector(this@LoginScreen, view).invoke(this) }
    }

    private fun observeLoginState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { LoginStateCollector3(this@LoginScreen).invoke(this) }
    }

    private fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Re-attempts start the login again; a cancelled login (cancelLogin: forgot-passcode state) returns to the
            // username screen. A biometric sign-in's dismissal (BiometricLoginCoroutine) is followed by its re-attempt
            // or idle, so the login stays.
            for (event in loginViewModel.eventFlow) {
                // Events are handled one at a time, in the order received.
                when (event) {
                    LoginViewModel.LoginEvent.ReattemptEvent -> loginViewModel.startAuthentication()
                    // Example: a DismissEvent in PASSCODE mode goes back to the username screen.
                    // In BIOMETRIC mode it does so only when identityFlow reports an error state.
                    LoginViewModel.LoginEvent.DismissEvent -> if (identityFlow.isErrorState() ||
                        loginViewModel.authenticationMode != LoginViewModel.AuthenticationMode.BIOMETRIC
                    ) router.returnToUsername()
                    else -> Unit
                }
            }
        }
    }

    private fun observeErrors() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The mode chosen by startAuthentication: prompt the matching authenticator, or show
            // the blocked screen.
            for (mode in loginViewModel.biometricFlow) {
                // Despite the name, biometricFlow carries AuthenticationMode values. Each value
                // starts at most one action.
                when (mode) {
                    LoginViewModel.AuthenticationMode.BIOMETRIC -> biometricEmitter.requestBiometricAuthentication()
                    LoginViewModel.AuthenticationMode.PASSCODE -> passcodeEmitter.requestPasscodeAuthentication()
                    LoginViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED -> showAccountBlockedError()
                    LoginViewModel.AuthenticationMode.NONE -> Unit
                }
            }
        }
    }

    /**
     * The action runs only when a network is available. Otherwise a dialog the user cannot cancel
     * offers a button that checks again. Example: offline twice, then online, shows the dialog
     * twice and runs the action once.
     */
    private fun runOrConfirmDeviceSecurity(action: () -> Unit) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            action.invoke()
        } else {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(getResolver().noNetworkTitle.resolve(requireContext()))
                setMessage(getResolver().noNetworkMessage.resolve(requireContext()))
                setPositiveButton(
                    getResolver().noNetworkButtonText.resolve(requireContext())
                ) { di, i -> onDialogConfirm(action, di, i) }
                setCancelable(false)
            }.show()
        }
    }

    /**
     * The dialog interface and button index are unused; the builder's positive button closes the
     * dialog before the check repeats.
     */
    private fun onDialogConfirm(action: () -> Unit, di: DialogInterface, i: Int) {
        runOrConfirmDeviceSecurity(action)
    }

    /**
     * Takes the outer screen explicitly and reaches its members through it. It must not outlive
     * the view, which is why onDestroyView removes it from the emitter.
     */
    private inner class BiometricCallback(
        private val screen: LoginScreen
    ) : BiometricEventListener {

        /**
         * Shows progress and finishes the biometric emitter. It is the common end step for
         * success, unavailable hardware and lockout.
         */
        private fun completeAuthentication() {
            screen.setProgressVisible(true)
            screen.biometricEmitter.finish()
        }

        /**
         * Despite the name, this opens a non-cancelable biometric-blocked screen and then ends the
         * biometric operation.
         */
        private fun retryBiometric() {
            screen.navigateToBlockedScreen(
                model = screen.textResources.biometricBlockedScreen,
                isCancelable = false
            )
            completeAuthentication()
        }

        override fun waitingForAuthentication(
            callback: BiometricPrompt.AuthenticationCallback,
            signature: Signature,
            context: BBIdentityAuthenticationContext
        ) {
            // The progress bar is hidden while the system prompt is up. The callback runs on the
            // main executor, and the signature is wrapped in a CryptoObject so that a successful
            // prompt hands it back unlocked for signing.
            screen.setProgressVisible(false)
            val executor = ContextCompat.getMainExecutor(screen.requireContext())
            // Requires the fragment's context to be a FragmentActivity; otherwise the cast throws.
            val prompt = BiometricPrompt(screen.requireContext() as FragmentActivity, executor, callback)
            prompt.authenticate(buildPromptInfo(), BiometricPrompt.CryptoObject(signature))
        }

        /**
         * androidx requires non-empty negative button text when device credentials are not
         * allowed; build() throws if dismissText resolves empty.
         */
        private fun buildPromptInfo() =
            BiometricPrompt.PromptInfo.Builder()
                .setNegativeButtonText(screen.biometricPromptTexts.dismissText.resolve(screen.requireContext()))
                .setTitle(screen.biometricPromptTexts.titleText.resolve(screen.requireContext()))
                .setSubtitle(screen.biometricPromptTexts.activeStatusText.resolve(screen.requireContext()))
                .build()

        override fun onAuthenticatorFailed(errorCode: Int, errorDescription: String) {
            val code = errorCode
            // No enrolled biometrics, missing or unavailable hardware, timeout and code 3001 end
            // the operation quietly. Temporary and permanent lockout open the blocked screen.
            when (code) {
                BiometricPrompt.ERROR_NO_BIOMETRICS,
                BiometricPrompt.ERROR_HW_NOT_PRESENT -> completeAuthentication()
                BiometricPrompt.ERROR_LOCKOUT -> retryBiometric()
                BiometricPrompt.ERROR_HW_UNAVAILABLE,
                BiometricPrompt.ERROR_TIMEOUT -> completeAuthentication()
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> retryBiometric()
                // User cancel, system cancel and the negative button all show progress and report
                // the cancel to the emitter instead of finishing it.
                BiometricPrompt.ERROR_CANCELED,
                BiometricPrompt.ERROR_USER_CANCELED -> {
                    screen.setProgressVisible(true)
                    screen.biometricEmitter.biometricOperationCancelled()
                }
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    screen.setProgressVisible(true)
                    screen.biometricEmitter.biometricOperationCancelled()
                }
                3001 -> completeAuthentication()
                else -> screen.showErrorDialog(
                    screen.getResolver().run {
                        ErrorDataModel(unknownBiometricErrorTitle, unknownBiometricErrorMessage, unknownBiometricErrorButtonText)
                    },
                    false,
                    { screen.handleBiometricFallbackInternal() }
                )
            }
        }

        override fun onAuthenticatorCompleted() {
            completeAuthentication()
        }

        override fun onBiometricsInvalidated() {
            // The registration flag is cleared before navigating, so later checks of the view
            // model no longer treat biometrics as registered.
            screen.loginViewModel.biometricRegistered = false
            screen.navigateToBlockedScreen(
                model = screen.getResolver().biometricScreens.biometricKeyInvalidatedScreen,
                isCancelable = false
            )
            completeAuthentication()
        }
    }

    /**
     * Clears typed digits and observes the auth state again. Incorrect-passcode, blocked and
     * generic error paths all finish with this.
     */
    private fun resetLoginStateInternal() {
        sessionController.clearPasscode()
        loginViewModel.observeAuthState()
    }

    /**
     * Restarts authentication from scratch after the network check, letting the view model pick
     * the mode again.
     */
    internal fun handleBiometricFallbackInternal() {
        sessionController.clearPasscode()
        runOrConfirmDeviceSecurity { loginViewModel.startAuthentication() }
    }

    /**
     * Example: 3 attempts left gives the plural text formatted with 3. Null, 0 or a negative count
     * gives passcodeFailedText. In every case a snackbar appears and the login state resets.
     */
    private fun handleIncorrectPasscodeError(remainingAttempts: Int?) {
        val subtext: CharSequence
        if (remainingAttempts == null) {
            subtext = textResources.passcodeFailedText.resolve(requireContext())
        } else if (remainingAttempts >= 1) {
            subtext = requireContext().resources.getQuantityString(
                R.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage,
                remainingAttempts,
                remainingAttempts
            )
        } else {
            subtext = textResources.passcodeFailedText.resolve(requireContext())
        }
        errorMessageHandler.showSnackbar(
            requireView(),
            subtext
        )
        resetLoginStateInternal()
    }

    /**
     * Shared by passcode code 1020 and the ACCOUNT_PASSCODE_BLOCKED mode. The mode is set after
     * navigate is called; the lifecycle callbacks read it to pick the blocked screen's icon and to
     * decide on resetAccount when that screen is destroyed.
     */
    internal fun showAccountBlockedError() {
        setLoadingState(isLoading = false)
        passcodeEmitter.finish()
        resetLoginStateInternal()
        navigateToBlockedScreen(model = textResources.passcodeBlockedScreen, isCancelable = false)
        loginViewModel.authenticationMode = LoginViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
    }

    /**
     * The biometric key is enabled only when input is enabled and
     * loginViewModel.canUseBiometrics() is true.
     */
    private fun setInputEnabled(isEnabled: Boolean) {
        forgotPasscodeButton?.isEnabled = isEnabled
        passcodeKeyboard?.setBiometricKeyEnabled(
            isEnabled && loginViewModel.canUseBiometrics()
        )
    }

    /**
     * With true: keyboard VISIBLE, forgot-passcode enabled, progress GONE. With false: keyboard
     * INVISIBLE but still holding its space, forgot-passcode disabled, progress VISIBLE.
     */
    private fun setLoadingState(isLoading: Boolean) {
        passcodeKeyboard?.setVisibility(if (isLoading) View.VISIBLE else View.INVISIBLE)
        forgotPasscodeButton?.isEnabled = isLoading
        setProgressVisible(!isLoading)
    }

    private fun setProgressVisible(visible: Boolean) = progressBar?.setVisibility(
        if (visible) View.VISIBLE else View.GONE
    )

    /**
     * Sets the biometric key icon only when biometrics can be used, then shows the keyboard
     * through setLoadingState(true).
     */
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

    /**
     * Every lookup uses !!, so a layout without one of these ids throws here, before any listener
     * is set.
     */
    private fun initializeViews(view: View) {
        val context = view.context

        view.hideSoftKeyboard()

        progressBar = view.findViewById<ProgressBar>(R.id.authenticationJourney_loginScreen_progressBar)!!.also {
            it.applyIndeterminateTint(getTintList())
        }

        view.findViewById<ScrollView>(R.id.authenticationJourney_loginScreen_container)!!.also {
            it.handleSystemBars {
                // Insets first, then the status bar's backdrop in the header colour, if one is set.
                applyInsets()
                statusBar { headerProvider?.let { color -> setBackdropColor(color) } }
            }
            // The scroll container gets the configured background after the system-bar handling is
            // set up.
            it.applyBackground(getBackgroundDrawable())
        }

        view.findViewById<ImageView>(R.id.authenticationJourney_loginScreen_titleLogoView)!!.also {
            // The logo is tinted with the text colour when one is configured, and hidden when the
            // configuration yields no drawable.
            val drawable = textResources.titleIcon?.loadDrawable(context)
            getTextColor()?.let { color -> drawable?.setTint(color.toInt()) }
            it.setImageDrawable(drawable)
            it.setVisibility(if (drawable == null) View.GONE else View.VISIBLE)
        }

        view.findViewById<TextView>(R.id.authenticationJourney_loginScreen_titleView)!!.also {
            val noNameTitle = textResources.titleText.resolve(context)
            // The named template is filled through String.format with displayName.
            // selectDisplayText then chooses between it and the plain title using the
            // showUsersName setting.
            val nameTitle = textResources.titleWithNameText.resolve(context).toString()
                .format(loginViewModel.displayName)
            val allocatedUserName = textResources.showUsersName.isEnabled(context)
            it.text = loginViewModel.selectDisplayText(noNameTitle, nameTitle, allocatedUserName)
            it.requestFocusDelayed()
            it.applyLabelTextColor(getTextColor())
        }

        // Digit and delete keys only change sessionController's stored passcode, while the
        // biometric key asks the login view model for a biometric sign-in.
        passcodeKeyboard = view.findViewById<PasscodeKeyboard>(R.id.authenticationJourney_loginScreen_passcodeKeyboard)!!
            .apply {
                listener = object : PasscodeKeyboard.Listener {
                    override fun onDigitKey(digit: Char) = sessionController.enterDigit(digit)

                    override fun onDeleteKey() = sessionController.deleteDigit()

                    override fun onBiometricKey() = loginViewModel.logInWithBiometrics()
                }
                applyPasscodeTextColor(getTextColor())
                setBiometricKeyContentDescription(textResources.biometricButtonContentDescription.resolve(context))
                setDeleteKeyContentDescription(textResources.deleteButtonContentDescription.resolve(context))
            }

        forgotPasscodeButton = view.findViewById<BackbaseButton>(
            R.id.authenticationJourney_loginScreen_forgotPasscodeButton
        )!!.also {
            it.text = textResources.forgotPasscodeButtonText.resolve(context)
            // The button is hidden when its configured text resolves empty; clicks go through
            // setSafeClickListener to onForgotPasscodeClicked.
            it.setVisibility(if (TextUtils.isEmpty(it.text)) View.GONE else View.VISIBLE)
            it.setSafeClickListener { clickedView -> onForgotPasscodeClicked(clickedView) }
            it.applyLabelTextColor(getTextColor())
        }
    }
}
