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
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.AppearanceProvider
import com.galdalor.android.identity.AuthenticationReasonProvider
import com.galdalor.android.identity.BackPressedAction
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.ContainerInsetsListener
import com.galdalor.android.identity.DecorationProvider
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.ErrorEventCallback
import com.galdalor.android.identity.Failure1011DialogCallback
import com.galdalor.android.identity.Failure1014DialogCallback
import com.galdalor.android.identity.Failure1021DialogCallback
import com.galdalor.android.identity.Failure1027DialogCallback
import com.galdalor.android.identity.Failure1028DialogCallback
import com.galdalor.android.identity.OtherFailureDialogCallback
import com.galdalor.android.identity.PasscodeAuthEventCollector
import com.galdalor.android.identity.PasscodeAuthScreenConfig
import com.galdalor.android.identity.PasscodeAuthStateCollector
import com.galdalor.android.identity.PasscodeAuthViewModelProvider
import com.galdalor.android.identity.PasscodeEmitterProvider
import com.galdalor.android.identity.PasscodeFailure
import com.galdalor.android.identity.PasscodeInputController
import com.galdalor.android.identity.PasscodeInputProvider
import com.galdalor.android.identity.PasscodeKeyboardListener
import com.galdalor.android.identity.PasscodeViewStateCollector
import com.galdalor.android.identity.ScreenAppearance
import com.galdalor.android.identity.ScreenConfigProvider
import com.galdalor.android.identity.ScreenDecoration
import com.galdalor.android.identity.applyWindowInsets
import com.galdalor.android.identity.createBlockedScreenModel
import com.galdalor.android.identity.logResponseError
import com.galdalor.android.identity.logTag
import com.galdalor.android.identity.markAsHeading
import com.galdalor.android.identity.quantityText
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.identity.journey.authentication.passcode.IdentityPasscodeView
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.authentication.snackbar.ErrorMessageHandler
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.utils.net.response.Response

class PasscodeAuthScreen : BaseErrorDialogFragment(R.layout.identity_passcode_auth_screen) {

    private var informationText: TextView? = null
    private var progressBar: ProgressBar? = null
    private var passcodeView: IdentityPasscodeView? = null
    private var dismissView: ImageView? = null

    // Response handed to the emitter once the view is destroyed (non out-of-band flows).
    private var pendingResponse: Response? = null

    private val passcodeListener = object : PasscodeViewEventEmitter.PasscodeEventListener {

        private fun showFailure1011Dialog(response: Response) {
            // The dialog is shown for in-band signing, step-up and both out-of-band reasons. Every
            // other reason cancels without a dialog.
            if (setOf(
                    AuthenticationReasonType.INBAND_TRANSACTION_SIGNING,
                    AuthenticationReasonType.STEP_UP_AUTHENTICATION,
                    AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION,
                    AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING
                ).contains(authenticationReason)
            ) {
                val dialog = ErrorDataModel(
                    screenConfig.failure1011DialogTitle,
                    screenConfig.failure1011DialogMessage,
                    screenConfig.failure1011DialogDismissText
                )
                // The response is passed to the callback so the dialog's action can use it.
                showErrorDialog(dialog, false, Failure1011DialogCallback(this@PasscodeAuthScreen, response))
            } else {
                passcodeViewEventEmitter.cancel()
            }
        }

        override fun onCancel() {
            passcodeViewEventEmitter.cancel()
            // The emitter is always cancelled. In-band signing and step-up also close the whole
            // activity.
            if (authenticationReason == AuthenticationReasonType.INBAND_TRANSACTION_SIGNING ||
                authenticationReason == AuthenticationReasonType.STEP_UP_AUTHENTICATION
            ) {
                requireActivity().finish()
            }
        }

        override fun onAuthenticationContext(context: BBIdentityAuthenticationContext?) {
            // A null context is ignored and the progress bar stays visible. An empty transaction
            // text still hides the progress bar but keeps the current information text.
            if (context != null) {
                showInformationText(context.transactionText)
                progressBar?.visibility = View.GONE
            }
        }

        override fun onPasscodeFailure(passcodeFailure: PasscodeFailure) {
            logResponseError(passcodeFailure.response, logTag(this@PasscodeAuthScreen), "Passcode auth failed.")
            // Runs for every failure code before dispatch. Most branches then call
            // onFailureHandled first, but 1011 and 3001 do not.
            viewModel.onAuthenticationFailed()
            when (passcodeFailure.code) {
                1011 -> showFailure1011Dialog(passcodeFailure.response)
                1012 -> {
                    passcodeViewEventEmitter.onFailureHandled()
                    val remainingAttempts = passcodeFailure.remainingAttempts
                    // A null or non-positive count falls back to the generic message. For example,
                    // 2 remaining attempts selects the plural text for quantity 2, and 0 gives the
                    // generic text.
                    val message: CharSequence = when {
                        remainingAttempts == null ->
                            screenConfig.invalidPasscodeMessage.resolve(requireContext())
                        remainingAttempts >= 1 ->
                            quantityText(
                                requireContext(),
                                R.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage,
                                remainingAttempts
                            )
                        else ->
                            screenConfig.invalidPasscodeMessage.resolve(requireContext())
                    }
                    val handler: ErrorMessageHandler = errorMessageHandler
                    handler.showError(requireView(), message)
                    // Input is cleared only after the message is shown, so the user retypes the
                    // whole passcode.
                    passcodeInputController.clearInput()
                }
                1014 -> {
                    passcodeViewEventEmitter.onFailureHandled()
                    handleFailure1014()
                }
                // Only in-band signing and step-up react to 3001. For any other reason this branch
                // does nothing.
                3001 -> {
                    if (setOf(
                            AuthenticationReasonType.INBAND_TRANSACTION_SIGNING,
                            AuthenticationReasonType.STEP_UP_AUTHENTICATION
                        ).contains(authenticationReason)
                    ) {
                        passcodeViewEventEmitter.onFailureHandled()
                        requireActivity().finish()
                    }
                }
                1020 -> {
                    passcodeViewEventEmitter.onFailureHandled()
                    passcodeInputController.clearInput()
                    findNavController().navigate(
                        R.id.action_authenticationJourney_passcodeAuthScreen_to_authenticationJourney_blockedScreen,
                        bundleOf(
                            "blockedScreenModel" to createBlockedScreenModel(
                                screenConfig.blockedScreenConfiguration,
                                requireContext()
                            )
                        )
                    )
                    journeyListener.onPasscodeBlocked()
                    // The mode is set here so that destroying the BlockedScreen later cancels the
                    // emitter and resets the mode.
                    viewModel.authenticationMode = PasscodeAuthViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
                }
                1021 -> {
                    passcodeViewEventEmitter.onFailureHandled()
                    handleFailure1021()
                }
                1027 -> {
                    passcodeViewEventEmitter.onFailureHandled()
                    val configuration = identityConfiguration
                    showErrorDialog(
                        ErrorDataModel(
                            configuration.failure1027DialogTitle,
                            configuration.failure1027DialogMessage,
                            configuration.failure1027DialogDismissText
                        ),
                        false,
                        Failure1027DialogCallback(this@PasscodeAuthScreen)
                    )
                }
                1028 -> {
                    passcodeViewEventEmitter.onFailureHandled()
                    val configuration = identityConfiguration
                    showErrorDialog(
                        ErrorDataModel(
                            configuration.failure1028DialogTitle,
                            configuration.failure1028DialogMessage,
                            configuration.failure1028DialogDismissText
                        ),
                        false,
                        Failure1028DialogCallback(this@PasscodeAuthScreen, passcodeFailure)
                    )
                }
                else -> {
                    passcodeViewEventEmitter.onFailureHandled()
                    handleOtherFailure(passcodeFailure.code, passcodeFailure.message)
                }
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these delegates must only be initialized from
     * one thread.
     */
    private val passcodeViewEventEmitter: PasscodeViewEventEmitter by lazy(
        LazyThreadSafetyMode.NONE,
        PasscodeEmitterProvider(this, null, null)
    )

    private val passcodeInputController: PasscodeInputController by lazy(
        LazyThreadSafetyMode.NONE,
        PasscodeInputProvider(this, null, null)
    )

    /**
     * Read once, when the fragment is constructed. A later change to the provider's reason is not
     * seen by this instance.
     */
    private val authenticationReason: AuthenticationReasonType = AuthenticationReasonProvider().reason

    private val screenConfig: PasscodeAuthScreenConfig by lazy(ScreenConfigProvider(this))

    private val errorEventHandler = BaseErrorDialogFragment.ErrorEventHandler(ErrorEventCallback(this))

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            // Both checks are needed: a BlockedScreen destroyed while the mode is not blocked
            // leaves the emitter running.
            if (fragment is BlockedScreen &&
                viewModel.authenticationMode == PasscodeAuthViewModel.AuthenticationMode.ACCOUNT_PASSCODE_BLOCKED
            ) {
                passcodeViewEventEmitter.cancel()
                viewModel.resetAuthenticationMode()
            }
        }

        // Runs every time a BlockedScreen view is created, so a recreated view gets the listener
        // again.
        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, bundle: Bundle?) {
            if (fragment is BlockedScreen) {
                fragment.setScreenListener(screenConfig.blockedScreenConfiguration.screenListener)
            }
        }
    }

    private val viewModel: PasscodeAuthViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PasscodeAuthViewModelProvider(this, null, null)
    )

    override val appearance: ScreenAppearance by lazy(AppearanceProvider(this))

    override val decoration: ScreenDecoration? by lazy(DecorationProvider(this))

    private fun cancelAndFinish() {
        passcodeViewEventEmitter.cancel()
        requireActivity().finish()
    }

    private fun handleFailure1021() {
        val configuration = identityConfiguration
        showErrorDialog(
            ErrorDataModel(
                configuration.failure1021DialogTitle,
                configuration.failure1021DialogMessage,
                configuration.failure1021DialogDismissText
            ),
            false,
            Failure1021DialogCallback(this)
        )
    }

    private fun handleFailure1014() {
        // Only step-up shows the 1014 dialog. Every other reason dismisses without one.
        when (authenticationReason) {
            AuthenticationReasonType.STEP_UP_AUTHENTICATION -> {
                val configuration = identityConfiguration
                showErrorDialog(
                    ErrorDataModel(
                        configuration.failure1014DialogTitle,
                        configuration.failure1014DialogMessage,
                        configuration.failure1014DialogDismissText
                    ),
                    false,
                    Failure1014DialogCallback(this)
                )
            }
            else -> passcodeViewEventEmitter.dismiss()
        }
    }

    private fun handleOtherFailure(code: Int, message: String?) {
        when (authenticationReason) {
            // Step-up neither logs nor shows a dialog; it cancels and finishes straight away.
            AuthenticationReasonType.STEP_UP_AUTHENTICATION -> cancelAndFinish()
            else -> {
                BBLogger.warning(logTag(this), "Passcode error ($code) $message")
                val dialog = identityConfiguration.otherFailureDialog
                showErrorDialog(
                    ErrorDataModel(dialog.title, dialog.message, dialog.dismissText),
                    false,
                    OtherFailureDialogCallback(this)
                )
            }
        }
    }

    /**
     * The same pair of reasons decides both where a response is completed and whether
     * onDestroyView completes it.
     */
    private fun isOutOfBandReason(): Boolean {
        return setOf(
            AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION,
            AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING
        ).contains(authenticationReason)
    }

    private fun initializeViews(view: View) {
        val context = view.context

        val bar = view.findViewById<ProgressBar>(R.id.authenticationJourney_loginScreen_progressBar)!!
        applyProgressTint(bar, accentColor)
        progressBar = bar

        passcodeView = view.findViewById(R.id.authenticationJourney_loginScreen_passcodeView)!!

        val container = view.findViewById<ConstraintLayout>(R.id.authenticationJourney_loginScreen_container)!!
        applyWindowInsets(container, ContainerInsetsListener(this))
        applyBackground(container, containerBackground)

        val dismiss = view.findViewById<ImageView>(R.id.authenticationJourney_passcodeScreen_dismissView)!!
        dismiss.contentDescription = screenConfig.dismissContentDescription.resolve(context)
        setSafeClickListener(dismiss, View.OnClickListener { passcodeViewEventEmitter.dismiss() })
        applyIconTint(dismiss, accentColor)
        dismissView = dismiss

        val title = view.findViewById<TextView>(R.id.authenticationJourney_loginScreen_titleView)!!
        title.text = screenConfig.titleText.resolve(context)
        applyTextColor(title, contentColor)
        markAsHeading(title)

        val keyboard = view.findViewById<PasscodeKeyboard>(R.id.authenticationJourney_loginScreen_passcodeKeyboard)!!
        keyboard.setBiometricKeyIcon(null)
        keyboard.setListener(PasscodeKeyboardListener(this))
        applyKeyboardColor(keyboard, contentColor)

        val information = view.findViewById<TextView>(R.id.authenticationJourney_loginScreen_informationText)!!
        applyTextColor(information, contentColor)
        informationText = information

        // Shows the configured message first; a later transaction text from
        // onAuthenticationContext replaces it.
        showInformationText(screenConfig.informationMessage.resolve(context))
    }

    private fun collectAuthEvents(view: View) {
        // Launched on the view lifecycle, so the collector stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(PasscodeAuthEventCollector(this, view, null))
    }

    private fun collectViewState(view: View) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(PasscodeViewStateCollector(view, this, null))
    }

    private fun collectAuthState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(PasscodeAuthStateCollector(this, null))
    }

    private fun showInformationText(text: CharSequence?) {
        // Null or empty text leaves the previous text and visibility unchanged. Before
        // initializeViews, or after onDestroyView, informationText is null and nothing happens.
        if (!text.isNullOrEmpty()) {
            informationText?.let {
                it.text = text
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun onAuthenticationResponse(response: Response) {
        // Out-of-band reasons complete at once and keep the activity running. Every other reason
        // stores the response and finishes the activity, leaving completion to onDestroyView.
        if (isOutOfBandReason()) {
            passcodeViewEventEmitter.complete(response)
        } else {
            pendingResponse = response
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, in onCreate rather than onViewCreated.
        passcodeViewEventEmitter.listeners.add(passcodeListener)
        // recursive = false means only fragments directly in the parent manager are observed. The
        // callbacks are unregistered in onDestroy, matching this onCreate.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View references are dropped so the fragment holds no destroyed views while it stays
        // alive.
        informationText = null
        progressBar = null
        passcodeView = null
        dismissView = null
        // For every reason except the out-of-band ones, the stored response is completed here,
        // once finish() has torn the view down. The out-of-band reasons were already completed in
        // onAuthenticationResponse, so no response is completed twice.
        if (!isOutOfBandReason()) {
            pendingResponse?.let { passcodeViewEventEmitter.complete(it) }
        }
        val emitter = passcodeViewEventEmitter
        // The listener is detached before clear() so that nothing clear() triggers reaches this
        // fragment after its views are gone.
        emitter.listeners.remove(passcodeListener)
        emitter.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // passcodeView is assigned inside initializeViews, so the length must be set after it, or
        // the safe call skips it.
        initializeViews(view)
        passcodeView?.setPasscodeLength(passcodeInputController.passcodeLength)
        // The emitter is started before the collectors are launched.
        passcodeViewEventEmitter.start()
        collectAuthState()
        collectAuthEvents(view)
        collectViewState(view)
        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressedAction(this)
        )
    }
}
