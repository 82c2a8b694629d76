/*
 * Shows a passcode entry screen for authentication or transaction signing, and reacts to events
 * from an injected PasscodeViewEventEmitter. onViewCreated builds and themes the views, adds the
 * nested listener to the emitter and starts its renderer. onDestroyView removes that listener,
 * stops the renderer and, in some cases, finishes the emitter. Failure codes from the emitter lead
 * to a snackbar, an error dialog, the blocked screen or closing the activity, chosen by an
 * authentication reason fixed when the fragment is constructed. Callbacks on the parent fragment
 * manager watch the blocked screen, so that leaving it cancels the emitter and refreshes passcode
 * state.
 */
package com.galdalor.android.identity.journey.authentication.passcode.auth

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.core.view.ViewCompat
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.AuthenticationReasonMapper
import com.galdalor.android.identity.AuthenticationScreenConfig
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.ConfigBuilderKt7
import com.galdalor.android.identity.DependencyLogUtils
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.PasscodeAuthEventCollector
import com.galdalor.android.identity.PasscodeFailure
import com.galdalor.android.identity.PasscodeKeyboardListener
import com.galdalor.android.identity.PasscodeViewModel
import com.galdalor.android.identity.StepUpConfiguration
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.logTag
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.identity.journey.authentication.passcode.IdentityPasscodeView
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout comes from identity_passcode_auth_screen, and the background and text colour come
 * from the reason-specific screenConfig through the state and binding overrides.
 */
class PasscodeAuthScreen : BaseErrorDialogFragment(R.layout.identity_passcode_auth_screen) {

    /**
     * These view references are set in initializeViews and nulled in onDestroyView, so code
     * outside that span reaches them through safe calls.
     */
    private var informationText: TextView? = null
    private var progressBar: ProgressBar? = null
    internal var passcodeView: IdentityPasscodeView? = null
    private var dismissView: ImageView? = null

    // Set once the authenticator completed; the emitter is finished once the view is destroyed (non out-of-band flows).
    private var pendingResponse = false

    /**
     * The same listener instance is added to the emitter in onViewCreated and removed in
     * onDestroyView, so its callbacks only run while a view exists.
     */
    private val passcodeListener = object : PasscodeViewEventEmitter.PasscodeEventListener {

        // For in-band signing, step-up and both out-of-band reasons, shows the user-disabled
        // dialog, whose action aborts with the perm-disabled error carrying this response. For any
        // other reason it only cancels the emitter.
        private fun showFailure1011Dialog(response: com.galdalor.android.utils.net.response.Response) {
            if (setOf(
                    AuthenticationReasonType.INBAND_TRANSACTION_SIGNING,
                    AuthenticationReasonType.STEP_UP_AUTHENTICATION,
                    AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION,
                    AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING
                ).contains(authenticationReason)
            ) {
                val dialog = ErrorDataModel(
                    getResolver().userDisabledErrorTitle,
                    getResolver().userDisabledErrorMessage,
                    getResolver().userDisabledErrorButtonText
                )
                showErrorDialog(dialog, false, { passcodeViewEventEmitter.abortWithAccountPermDisabledError(response) })
            } else {
                passcodeViewEventEmitter.cancel()
            }
        }

        // Shared by the dismiss button, the back callback and handleFailure1014. It always cancels
        // the emitter, but finishes the activity only for in-band signing and step-up, so other
        // reasons leave the activity running.
        fun onCancel() {
            passcodeViewEventEmitter.cancel()
            if (authenticationReason == AuthenticationReasonType.INBAND_TRANSACTION_SIGNING ||
                authenticationReason == AuthenticationReasonType.STEP_UP_AUTHENTICATION
            ) {
                requireActivity().finish()
            }
        }

        // This screen takes no action on registration or passcode-change prompts.
        override fun onPasscodeRegistrationPrompted(registrationContext: BBIdentityRegistrationContext) {}

        override fun onPasscodeChangePrompted() {}

        override fun onAuthenticatorCompleted() {
            onAuthenticationResponse()
        }

        // A null context leaves the screen unchanged. Otherwise the transaction text is shown if
        // it is non-empty, and the progress bar is hidden.
        override fun onPasscodeAuthenticationPrompted(context: BBIdentityAuthenticationContext?) {
            if (context != null) {
                showInformationText(context.transactionText)
                progressBar?.visibility = View.GONE
            }
        }

        override fun onAuthenticatorFailed(passcodeFailure: PasscodeFailure) {
            DependencyLogUtils.logResponseError(passcodeFailure.response, logTag(this@PasscodeAuthScreen), "Passcode auth failed.")
            // Logged for every failure code before dispatch. Most branches then clear the
            // emitter's in-progress flag first, but 1011 and 3001 do not.
            when (passcodeFailure.code) {
                1011 -> showFailure1011Dialog(passcodeFailure.response)
                1012 -> {
                    passcodeViewEventEmitter.clearInProgress()
                    val remainingAttempts = passcodeFailure.remainingAttempts
                    // With remainingAttempts 2, the plural resource is picked for quantity 2 and
                    // formatted with 2. A null count, or a count of 0 or below, falls back to the
                    // configured passcodeFailedText.
                    val message: CharSequence = when {
                        remainingAttempts == null ->
                            screenConfig.passcodeFailedText.resolve(requireContext())
                        remainingAttempts >= 1 ->
                            resources.getQuantityString(
                                R.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage,
                                remainingAttempts,
                                remainingAttempts
                            )
                        else ->
                            screenConfig.passcodeFailedText.resolve(requireContext())
                    }
                    errorMessageHandler.showSnackbar(requireView(), message)
                    // The typed passcode is cleared so the next attempt starts from empty input.
                    passcodeInputController.clearPasscode()
                }
                1014 -> {
                    passcodeViewEventEmitter.clearInProgress()
                    handleFailure1014()
                }
                // Only in-band signing and step-up react here, by clearing the in-progress flag
                // and finishing the activity. For every other reason, the log above is the only
                // effect.
                3001 -> {
                    if (setOf(
                            AuthenticationReasonType.INBAND_TRANSACTION_SIGNING,
                            AuthenticationReasonType.STEP_UP_AUTHENTICATION
                        ).contains(authenticationReason)
                    ) {
                        passcodeViewEventEmitter.clearInProgress()
                        requireActivity().finish()
                    }
                }
                1020 -> {
                    passcodeViewEventEmitter.clearInProgress()
                    passcodeInputController.clearPasscode()
                    // Opens the blocked screen with a model built by ConfigBuilderKt7 from the
                    // passcodeBlockedScreen config.
                    findNavController().navigate(
                        R.id.action_authenticationJourney_passcodeAuthScreen_to_authenticationJourney_blockedScreen,
                        bundleOf(
                            "blockedScreenModel" to ConfigBuilderKt7.createComponents(
                                screenConfig.passcodeBlockedScreen,
                                requireContext()
                            )
                        )
                    )
                    // onFragmentDestroyed cancels the emitter and refreshes state only when a
                    // BlockedScreen is destroyed while this mode is set.
                    viewModel.authenticationMode = PasscodeAuthViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
                }
                1021 -> {
                    passcodeViewEventEmitter.clearInProgress()
                    handleFailure1021()
                }
                1027 -> {
                    passcodeViewEventEmitter.clearInProgress()
                    val configuration = getResolver()
                    // The user-locked dialog's action cancels the emitter and finishes the
                    // activity, whatever the reason.
                    showErrorDialog(
                        ErrorDataModel(
                            configuration.userLockedErrorTitle,
                            configuration.userLockedErrorMessage,
                            configuration.userLockedErrorButtonText
                        ),
                        false,
                        { cancelAndFinish() }
                    )
                }
                1028 -> {
                    passcodeViewEventEmitter.clearInProgress()
                    val configuration = getResolver()
                    // Like the 1011 path, but shown for every reason, and its action aborts with
                    // this failure's response.
                    showErrorDialog(
                        ErrorDataModel(
                            configuration.userDisabledErrorTitle,
                            configuration.userDisabledErrorMessage,
                            configuration.userDisabledErrorButtonText
                        ),
                        false,
                        { passcodeViewEventEmitter.abortWithAccountPermDisabledError(passcodeFailure.response) }
                    )
                }
                else -> {
                    // Any code not listed above goes to handleOtherFailure with its code and
                    // message.
                    passcodeViewEventEmitter.clearInProgress()
                    handleOtherFailure(passcodeFailure.code, passcodeFailure.message)
                }
            }
        }
    }

    /**
     * Resolved from Koin on first access. LazyThreadSafetyMode.NONE means that first access takes
     * no lock.
     */
    internal val passcodeEmitter: PasscodeViewEventEmitter by inject(mode = LazyThreadSafetyMode.NONE)

    private val passcodeViewEventEmitter get() = passcodeEmitter

    /**
     * This Koin view model is used here only to clear the typed passcode after failures.
     */
    val passcodeInputController: PasscodeViewModel by viewModel()

    /**
     * Computed once when the fragment is constructed, from a new AuthenticationReasonMapper. Every
     * reason-based branch in this class reads this fixed value.
     */
    private val authenticationReason: AuthenticationReasonType = AuthenticationReasonMapper().getReasonType()

    /**
     * In-band signing maps to inBandTransactionSigningScreen and step-up to stepUpConfiguration.
     * Every other reason, both out-of-band ones included, gets outOfBandTransactionSigningScreen.
     * The resolver is first consulted on first use, not at construction.
     */
    private val screenConfig: AuthenticationScreenConfig by lazy {
        when (authenticationReason) {
            AuthenticationReasonType.INBAND_TRANSACTION_SIGNING -> getResolver().inBandTransactionSigningScreen
            AuthenticationReasonType.STEP_UP_AUTHENTICATION -> getResolver().stepUpConfiguration
            else -> getResolver().outOfBandTransactionSigningScreen
        }
    }

    /**
     * Registered non-recursively on the parent fragment manager, so these callbacks see sibling
     * fragments such as BlockedScreen but not fragments nested inside them.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            // Other fragments being destroyed, or a BlockedScreen destroyed in any other mode, are
            // ignored.
            if (fragment is BlockedScreen &&
                viewModel.authenticationMode == PasscodeAuthViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
            ) {
                passcodeViewEventEmitter.cancel()
                viewModel.refreshPasscodeState()
            }
        }

        // Gives the blocked screen its title icon from this screen's config as soon as its view
        // exists.
        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, bundle: Bundle?) {
            if (fragment is BlockedScreen) {
                fragment.setTitleDrawable(screenConfig.passcodeBlockedScreen.titleIcon)
            }
        }
    }

    /**
     * Holds authenticationMode, which the 1020 branch sets and onFragmentDestroyed reads.
     */
    private val viewModel: PasscodeAuthViewModel by viewModel()

    /**
     * Both overrides read screenConfig, so they follow the authentication reason.
     */
    override val state: IconResource
        get() = screenConfig.background

    override val binding: TextColor?
        get() = screenConfig.textColor

    /**
     * Used as the dialog action for 1021, 1027, step-up 1014 and the fallback dialog, and called
     * directly for unknown codes under step-up.
     */
    private fun cancelAndFinish() {
        passcodeViewEventEmitter.cancel()
        requireActivity().finish()
    }

    /**
     * Device-disabled dialog for code 1021. Its action cancels the emitter and closes the
     * activity.
     */
    private fun handleFailure1021() {
        val configuration = getResolver()
        showErrorDialog(
            ErrorDataModel(
                configuration.deviceDisabledErrorTitle,
                configuration.deviceDisabledErrorText,
                configuration.deviceDisabledErrorButtonText
            ),
            false,
            { cancelAndFinish() }
        )
    }

    /**
     * Step-up shows the invalid FIDO credentials dialog. Other reasons go through onCancel, which
     * finishes the activity for in-band signing but leaves it running for out-of-band reasons.
     */
    private fun handleFailure1014() {
        when (authenticationReason) {
            AuthenticationReasonType.STEP_UP_AUTHENTICATION -> {
                val configuration = getResolver()
                showErrorDialog(
                    ErrorDataModel(
                        configuration.invalidFidoCredentialsTitle,
                        configuration.invalidFidoCredentialsMessage,
                        configuration.invalidFidoCredentialsButtonText
                    ),
                    false,
                    { cancelAndFinish() }
                )
            }
            else -> passcodeListener.onCancel()
        }
    }

    /**
     * Step-up closes at once, with no log and no dialog. Every other reason logs a warning with
     * the code and message, then shows the expired-token dialog built from the login screen
     * config.
     */
    private fun handleOtherFailure(code: Int, message: String?) {
        when (authenticationReason) {
            AuthenticationReasonType.STEP_UP_AUTHENTICATION -> cancelAndFinish()
            else -> {
                BBLogger.warning(logTag(this), "Passcode error ($code) $message")
                showErrorDialog(
                    ErrorDataModel(
                        getResolver().loginScreen.expiredTokenErrorTitle,
                        getResolver().loginScreen.expiredTokenErrorMessage,
                        getResolver().loginScreen.forgotPasscodeButtonText
                    ),
                    false,
                    { cancelAndFinish() }
                )
            }
        }
    }

    /**
     * onAuthenticationResponse and onDestroyView both call this to decide which of them finishes
     * the emitter.
     */
    private fun isOutOfBandReason(): Boolean {
        return setOf(
            AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION,
            AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING
        ).contains(authenticationReason)
    }

    /**
     * Every lookup uses !!, so a layout missing any of these ids throws a NullPointerException
     * here. Tint, text colour and background come from the getters of the parent class.
     */
    private fun initializeViews(view: View) {
        val context = view.context

        val bar = view.findViewById<ProgressBar>(R.id.authenticationJourney_loginScreen_progressBar)!!
        bar.applyIndeterminateTint(getTintList())
        progressBar = bar

        passcodeView = view.findViewById(R.id.authenticationJourney_loginScreen_passcodeView)!!

        val container = view.findViewById<ConstraintLayout>(R.id.authenticationJourney_loginScreen_container)!!
        container.handleSystemBars { applyInsets() }
        container.applyBackground(getBackgroundDrawable())

        val dismiss = view.findViewById<ImageView>(R.id.authenticationJourney_passcodeScreen_dismissView)!!
        dismiss.contentDescription = screenConfig.dismissButtonContentDescriptionText.resolve(context)
        dismiss.setSafeClickListener { passcodeListener.onCancel() }
        dismiss.applyIconTint(getTintList())
        dismissView = dismiss

        val title = view.findViewById<TextView>(R.id.authenticationJourney_loginScreen_titleView)!!
        title.text = screenConfig.passcodeTitleText.resolve(context)
        title.applyLabelTextColor(getTextColor())
        ViewCompat.setAccessibilityHeading(title, true)

        val keyboard = view.findViewById<PasscodeKeyboard>(R.id.authenticationJourney_loginScreen_passcodeKeyboard)!!
        keyboard.setBiometricKeyIcon(null)
        // Key presses go to a PasscodeKeyboardListener built around this fragment.
        keyboard.listener = PasscodeKeyboardListener(this)
        keyboard.applyPasscodeTextColor(getTextColor())

        val information = view.findViewById<TextView>(R.id.authenticationJourney_loginScreen_informationText)!!
        information.applyLabelTextColor(getTextColor())
        informationText = information

        // Only a StepUpConfiguration has passcodeDescriptionText. Other configs yield null, which
        // showInformationText ignores.
        showInformationText((screenConfig as? StepUpConfiguration)?.passcodeDescriptionText?.resolve(context))
    }

    private fun collectAuthEvents(view: View) {
        // Launched in the view lifecycle scope, so the collector is cancelled when the view is
        // destroyed and started again with each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { PasscodeAuthEventCollector(this@PasscodeAuthScreen, view).invoke(this) }
    }

    private fun showInformationText(text: CharSequence?) {
        // Null or empty text leaves the current text and visibility untouched. This method never
        // hides the view.
        if (!text.isNullOrEmpty()) {
            informationText?.let {
                it.text = text
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun onAuthenticationResponse() {
        // Out-of-band reasons finish the emitter at once and keep the activity running. Every other
        // reason marks the completion and finishes the activity, leaving the emitter to onDestroyView.
        if (isOutOfBandReason()) {
            passcodeViewEventEmitter.finish()
        } else {
            pendingResponse = true
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance and unregistered in onDestroy, so the callbacks
        // span all view lifetimes of this fragment.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view references so they do not outlive the destroyed view.
        informationText = null
        progressBar = null
        passcodeView = null
        dismissView = null
        // For every reason except the out-of-band ones, a completed authentication finishes the
        // emitter here, once finish() has torn the view down. The out-of-band reasons were already
        // finished in onAuthenticationResponse, so the emitter is not finished twice.
        if (!isOutOfBandReason()) {
            if (pendingResponse) passcodeViewEventEmitter.finish()
        }
        // Removing the listener and stopping the renderer happen on every teardown, mirroring the
        // add and start in onViewCreated.
        val emitter = passcodeViewEventEmitter
        emitter.eventListeners.remove(passcodeListener)
        emitter.stopRenderer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        // Registered each time the view is created, since onDestroyView detaches it.
        passcodeViewEventEmitter.eventListeners.add(passcodeListener)
        // Paired with stopRenderer in onDestroyView.
        passcodeViewEventEmitter.startRenderer()
        collectAuthEvents(view)
        // Bound to viewLifecycleOwner, so the callback goes away with the view. Back presses take
        // the same path as the dismiss button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { passcodeListener.onCancel() }
        )
    }
}
