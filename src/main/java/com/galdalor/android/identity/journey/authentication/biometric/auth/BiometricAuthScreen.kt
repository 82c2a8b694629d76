/*
 * Runs a fragment that shows a biometric sign-in screen and takes its events from an injected
 * event emitter, which calls back into it as a listener. onViewCreated builds the views from a
 * lazily resolved screen configuration, adds the fragment to the emitter's listeners and starts
 * its renderer. waitingForAuthentication then stores the callback and signature that the enable
 * button's delayed prompt needs. Results arrive in onAuthenticatorCompleted and
 * onAuthenticatorFailed, which finish the emitter, open the blocked screen or hand the error to a
 * retry handler. Lifecycle callbacks on the parent fragment manager watch the blocked screen, and
 * for in-band signing and step-up the host activity is closed at the end.
 */
package com.galdalor.android.identity.journey.authentication.biometric.auth

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.AuthReasonScreenProvider
import com.galdalor.android.identity.AuthenticationReasonMapper
import com.galdalor.android.identity.AuthenticationScreenConfig
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.BiometricEventListener
import com.galdalor.android.identity.BiometricAuthLaunchLambda
import com.galdalor.android.identity.BiometricAuthRetry
import com.galdalor.android.identity.BiometricAuthStateProvider
import com.galdalor.android.identity.BiometricTopSpaceListener
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.OutOfBandTransactionSigningConfiguration
import com.galdalor.android.identity.StepUpConfiguration
import com.galdalor.android.identity.ConfigBuilderKt7.createComponents
import com.galdalor.android.identity.DeviceExtensionsKt.isBiometricAvailable
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.handleAuthError
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.identity.requestFocusDelayed
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.android.identity.showError
import com.google.android.material.button.MaterialButton
import java.security.Signature
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Fragment for the biometric authentication screen.
 *
 * Displays biometric prompt UI and handles authentication callbacks.
 * Supports out-of-band transaction signing, step-up authentication, and backup method options.
 */
internal class BiometricAuthScreen : BaseErrorDialogFragment(R.layout.identity_biometric_auth_screen),
    BiometricEventListener {

    /**
     * Dismissed in onDestroy if it is still showing, so the dialog does not outlive the fragment.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set by waitingForAuthentication together with the callback; showPrompt returns without a
     * prompt while either is still null.
     */
    private var signature: Signature? = null
    private var authenticationCallback: BiometricPrompt.AuthenticationCallback? = null
    /**
     * Holds the job started by the enable button. It is cancelled before opening the blocked
     * screen, so a prompt still waiting out its delay never appears over that screen.
     */
    private var promptJob: Job? = null
    /**
     * Both view references are cleared in onDestroyView. useOtherButton is only assigned for the
     * out-of-band configuration, so elsewhere the safe calls on it do nothing.
     */
    private var transactionTextView: TextView? = null
    private var useOtherButton: MaterialButton? = null
    /**
     * Set to true just before each navigation to the blocked screen, so the fragment callbacks can
     * tell that this screen sent the user there.
     */
    private var isBlocked: Boolean = false

    /**
     * Read on the first access of binding; the configuration is resolved then if it has not been
     * already.
     */
    private val navigationHostLazy: Lazy<TextColor?> = lazy { getConfiguration().textColor }

    /**
     * Computed once when the fragment is constructed. It selects whether the activity is finished
     * and how the "use other method" button behaves.
     */
    private val reasonType: AuthenticationReasonType = AuthenticationReasonMapper().getReasonType()

    /**
     * AuthReasonScreenProvider supplies the value on first use; every later getConfiguration call
     * returns that same instance.
     */
    private val configurationLazy: Lazy<AuthenticationScreenConfig> = lazy(AuthReasonScreenProvider(this))

    private fun getConfiguration(): AuthenticationScreenConfig {
        return configurationLazy.value
    }

    /**
     * LazyThreadSafetyMode.NONE gives no locking, so the emitter is only read from the main
     * thread, where the views and lifecycle methods run.
     */
    private val eventEmitterLazy: Lazy<BiometricViewEventEmitter> = inject(mode = LazyThreadSafetyMode.NONE)

    private fun getEventEmitter(): BiometricViewEventEmitter {
        return eventEmitterLazy.value
    }

    /**
     * Registered in onCreate with recursive set to false, so only fragments owned directly by the
     * parent fragment manager, such as the blocked screen, reach these callbacks. They are
     * unregistered in onDestroy.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            // isBlocked is set before every navigation to the blocked screen, so closing that
            // screen emits the cancel event here.
            if (fragment is BlockedScreen && isBlocked) {
                // The blocked screen was closed: emit the cancel event
                getEventEmitter().biometricOperationCancelled()
                // For in-band signing and step-up this also closes the host activity; for other
                // reasons only the cancel event is sent.
                finishActivityIfNeeded()
            }
        }

        override fun onFragmentViewCreated(
            fm: FragmentManager,
            fragment: Fragment,
            v: View,
            savedInstanceState: Bundle?,
        ) {
            // The title icon is applied each time the blocked screen creates its view, so it is
            // set again whenever that view is rebuilt.
            if (fragment is BlockedScreen) {
                fragment.setTitleDrawable(getConfiguration().biometricBlockedScreen.titleIcon)
            }
        }
    }

    /**
     * Returns true only when it finished the activity, which happens for in-band transaction
     * signing and step-up authentication. Every other reason leaves the activity open and returns
     * false.
     */
    private fun finishActivityIfNeeded(): Boolean = when (reasonType) {
        AuthenticationReasonType.INBAND_TRANSACTION_SIGNING,
        AuthenticationReasonType.STEP_UP_AUTHENTICATION,
        -> {
            requireActivity().finish()
            true
        }

        else -> false
    }

    private val authenticationScopeLazy: Lazy<IconResource> = lazy(BiometricAuthStateProvider(this))

    /**
     * Called only when biometrics are available. Only the out-of-band signing configuration gets
     * the "use other method" button; every other configuration shows the dismiss icon instead.
     */
    private fun initializeViews(view: View) {
        val themedContext = view.context

        if (getConfiguration() is OutOfBandTransactionSigningConfiguration) {
            val oobOtsConfig = getConfiguration() as OutOfBandTransactionSigningConfiguration
            view.findViewById<BackbaseButton>(
                R.id.authenticationJourney_biometricScreen_useOtherButton,
            )!!.let {
                it.text = oobOtsConfig.biometricUseOtherMethodButtonText.resolve(themedContext)
                it.isVisible = true
                // The click handlers live in the companion object and receive this screen
                // explicitly.
                it.setSafeClickListener { v -> handleOtherButtonClick(v, this) }
                it.applyLabelTextColor(getTextColor())
                useOtherButton = it
            }
        } else {
            view.findViewById<ImageView>(
                R.id.authenticationJourney_biometricScreen_dismissView,
            )!!.let {
                it.contentDescription = getConfiguration().showBiometricButtonText.resolve(themedContext)
                it.isVisible = true
                it.setSafeClickListener { v -> handleDismissClick(v, this) }
                it.applyIconTint(getTintList())
            }
        }

        val container = view.findViewById<ConstraintLayout>(
            R.id.authenticationJourney_biometricScreen_container,
        )!!

        // The container adjusts for system bar insets, and its background comes from the screen
        // configuration.
        container.handleSystemBars { applyInsets() }
        container.applyBackground(getBackgroundDrawable())

        view.findViewById<TextView>(
            R.id.authenticationJourney_biometricScreen_titleView,
        )!!.let {
            it.text = getConfiguration().biometricTitleText.resolve(themedContext)
            it.applyLabelTextColor(getTextColor())
            // The compound drawable is tinted with the title's own text colors, so the icon
            // follows the label colour.
            TextViewCompat.setCompoundDrawableTintList(it, it.textColors)
            it.requestFocusDelayed()
        }

        view.findViewById<TextView>(
            R.id.authenticationJourney_biometricScreen_descriptionView,
        )!!.let {
            it.applyLabelTextColor(getTextColor())
            // Only step-up configurations replace the description; other configurations keep the
            // text from the layout.
            if (getConfiguration() is StepUpConfiguration) {
                val stepUpScreenConfig = getConfiguration() as StepUpConfiguration
                it.text = stepUpScreenConfig.biometricDescriptionText.resolve(requireContext())
            }
        }

        view.findViewById<BackbaseButton>(
            R.id.authenticationJourney_biometricScreen_enableButton,
        )!!.let {
            it.text = getConfiguration().passcodeFailedText.resolve(themedContext)
            // A tap goes through handleEnableClick, which starts the prompt after
            // DELAY_POST_SHOW_PROMPT.
            it.setSafeClickListener { v -> handleEnableClick(v, this) }
        }

        view.findViewById<BackbaseButton>(
            R.id.authenticationJourney_biometricScreen_skipButton,
        )!!.let {
            it.text = getConfiguration().skipBiometricButtonText.resolve(themedContext)
            it.setSafeClickListener { v -> handleSkipClick(v, this) }
            it.applyLabelTextColor(getTextColor())
        }

        view.findViewById<TextView>(
            R.id.authenticationJourney_biometricScreen_transactionText,
        )!!.let {
            it.applyLabelTextColor(getTextColor())
            transactionTextView = it
        }

        val scrollView: ScrollView = view.findViewById(R.id.authenticationJourney_biometricScreen_scrollview)!!
        val ratioValue = TypedValue()
        // The dimension is read as a raw float ratio rather than a pixel size; true makes the call
        // resolve references.
        scrollView.resources.getValue(
            R.dimen.identity_AuthenticationJourney_biometricAuthScreen_topSpace_ratioOfVisibleScrollViewArea,
            ratioValue,
            true,
        )
        // If the scroll view is already measured, the top space is sized right away. For example,
        // a height of 1200 px and a ratio of 0.25 give a 300 px space. Otherwise
        // BiometricTopSpaceListener waits for a layout pass.
        if (ViewCompat.isLaidOut(scrollView) && !scrollView.isLayoutRequested) {
            view.findViewById<Space>(R.id.authenticationJourney_biometricScreen_topSpace)!!.let {
                val layoutParams = it.layoutParams
                layoutParams.height = (scrollView.height * ratioValue.float).toInt()
                it.layoutParams = layoutParams
            }
        } else {
            scrollView.addOnLayoutChangeListener(
                BiometricTopSpaceListener(view, ratioValue),
            )
        }
    }

    /**
     * Shows the transaction text received in the out-of-band transaction signing flow, if there is any.
     */
    private fun showTransactionText(context: BBIdentityAuthenticationContext) {
        // For null or empty text the view is left unchanged; this method only ever makes it
        // visible.
        if (!context.transactionText.isNullOrEmpty()) {
            transactionTextView?.let {
                it.text = context.transactionText
                it.isVisible = true
            }
        }
    }

    override val state: IconResource
        get() = authenticationScopeLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps the callbacks active while
        // the view is destroyed and recreated.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without biometrics the whole view is hidden, yet the emitter is still joined and back
        // presses are still handled below.
        if (isBiometricAvailable(requireContext())) {
            initializeViews(view)
        } else {
            view.isGone = true
        }

        // The screen joins the emitter's listeners before startRenderer runs; onDestroyView
        // removes it and stops the renderer.
        getEventEmitter().apply {
            listeners.add(this@BiometricAuthScreen)
            startRenderer()
        }
        // The callback is tied to the view lifecycle. Back sends a cancel event to the emitter
        // instead of doing the dispatcher's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { getEventEmitter().biometricOperationCancelled() },
        )
    }

    override fun waitingForAuthentication(
        callback: BiometricPrompt.AuthenticationCallback,
        signature: Signature,
        authenticationContext: BBIdentityAuthenticationContext,
    ) {
        this.signature = signature
        this.authenticationCallback = callback
        showTransactionText(authenticationContext)
        // NONE hides the "use other method" button and any other fallback type shows it.
        useOtherButton?.isVisible = when (authenticationContext.fallbackAuthenticator) {
            BBFidoAuthenticatorType.NONE -> false
            else -> true
        }
    }

    override val binding: TextColor?
        get() = navigationHostLazy.value

    override fun onBiometricsInvalidated() {}

    override fun onAuthenticatorCompleted() {
        // This uses the fragment's lifecycleScope rather than the view's, so after the 300 ms
        // delay finish still runs unless the fragment itself is destroyed.
        lifecycleScope.launch {
            delay(DELAY_POST_COMPLETE)
            getEventEmitter().finish()
            finishActivityIfNeeded()
        }
    }

    override fun onAuthenticatorFailed(errorCode: Int, errString: String) {
        // Lockout errors lead to the blocked screen. Missing hardware, no enrolled biometrics and
        // 3001 end the flow. Every other code goes to handleAuthError with a retry action.
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
            -> {
                isBlocked = true
                promptJob?.cancel()
                // The blocked screen reads its model from the "blockedScreenModel" argument, built
                // from the configuration's blocked-screen settings.
                val destinationArgs = bundleOf(
                    "blockedScreenModel" to createComponents(getConfiguration().biometricBlockedScreen, requireContext()),
                )
                findNavController().navigate(R.id.action_biometricAuthScreen_to_blockedScreen, destinationArgs)
            }

            BiometricPrompt.ERROR_HW_UNAVAILABLE,
            BiometricPrompt.ERROR_NO_BIOMETRICS,
            BiometricPrompt.ERROR_HW_NOT_PRESENT,
            3001,
            -> {
                getEventEmitter().finish()
                finishActivityIfNeeded()
            }

            else -> handleAuthError(errorCode, BiometricAuthRetry(this))
        }
    }

    /**
     * The error dialog's action shows the biometric prompt again through
     * BiometricAuthLaunchLambda.
     */
    fun showCancelDialog() {
        showError(requireContext(), getResolver(), action = { BiometricAuthLaunchLambda(this).launchAuthentication() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are released here because the fragment can outlive its view.
        useOtherButton = null
        transactionTextView = null
        getEventEmitter().apply {
            listeners.remove(this@BiometricAuthScreen)
            stopRenderer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a dialog that is still showing is dismissed.
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    /**
     * Does the same as the lockout branch of onAuthenticatorFailed: it marks the screen blocked,
     * cancels a pending prompt and navigates with the same model argument.
     */
    fun navigateToBlockedScreen() {
        isBlocked = true
        promptJob?.cancel()
        findNavController().navigate(
            R.id.action_biometricAuthScreen_to_blockedScreen,
            bundleOf(
                "blockedScreenModel" to createComponents(getConfiguration().biometricBlockedScreen, requireContext()),
            ),
        )
    }

    /**
     * The builder requires negative button text because device credentials are not allowed here;
     * the dismiss text fills that slot.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        val context = requireContext()
        val config = getConfiguration().biometricPromptScreen
        return BiometricPrompt.PromptInfo.Builder()
            .setNegativeButtonText(config.dismissText.resolve(context))
            .setTitle(config.titleText.resolve(context))
            .setSubtitle(config.activeStatusText.resolve(context))
            .build()
    }

    companion object {

        /**
         * Both delays are in milliseconds: the wait before the prompt appears and the wait before
         * finishing after success.
         */
        const val DELAY_POST_SHOW_PROMPT = 300L
        const val DELAY_POST_COMPLETE = 300L

        private fun handleDismissClick(view: View, screen: BiometricAuthScreen) {
            // Dismissing is treated as a cancel, the same event as back or skip.
            screen.getEventEmitter().biometricOperationCancelled()
        }

        private fun handleOtherButtonClick(view: View, screen: BiometricAuthScreen) {
            // For out-of-band signing the user first sees an error dialog and the cancel event is
            // sent from its action; for every other reason the cancel is sent at once.
            when(screen.reasonType) {
                AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING -> showError(
                    screen.requireContext(),
                    screen.getResolver(),
                    action = { screen.getEventEmitter().biometricOperationCancelled() },
                )
                else -> screen.getEventEmitter().biometricOperationCancelled()
            }
        }

        private fun handleEnableClick(view: View, screen: BiometricAuthScreen) {
            // The job is stored so that navigating to the blocked screen can cancel it. It runs in
            // the view's scope, so it also stops when the view is destroyed.
            screen.promptJob = screen.viewLifecycleOwner.lifecycleScope.launch { showPrompt(screen) }
        }

        /** The device's prompt, a moment after the screen asks, for the key's signature the authenticator waits on. */
        private suspend fun showPrompt(screen: BiometricAuthScreen) {
            delay(DELAY_POST_SHOW_PROMPT)
            // If the emitter has not yet called waitingForAuthentication, nothing is shown.
            val callback = screen.authenticationCallback ?: return
            val signature = screen.signature ?: return
            // The signature is wrapped in a CryptoObject, so a successful prompt hands it back,
            // unlocked, to the stored callback.
            BiometricPrompt(screen, callback).authenticate(screen.createPromptInfo(), BiometricPrompt.CryptoObject(signature))
        }

        /** Shows the device's prompt again (the cancel dialog's action, [BiometricAuthLaunchLambda]). */
        @JvmStatic
        fun launchPrompt(screen: BiometricAuthScreen) {
            screen.viewLifecycleOwner.lifecycleScope.launch { showPrompt(screen) }
        }

        /**
         * These static accessors let helper classes such as the retry and launch objects reach the
         * screen's private state.
         */
        @JvmStatic
        fun getScreenReasonType(screen: BiometricAuthScreen): AuthenticationReasonType = screen.reasonType

        @JvmStatic
        fun getScreenConfiguration(screen: BiometricAuthScreen): AuthenticationScreenConfig = screen.getConfiguration()

        @JvmStatic
        fun getScreenEventEmitter(screen: BiometricAuthScreen): BiometricViewEventEmitter = screen.getEventEmitter()

        @JvmStatic
        fun finishIfRequired(screen: BiometricAuthScreen): Boolean = screen.finishActivityIfNeeded()

        /**
         * Skipping sends the same cancel event as dismiss and back.
         */
        private fun handleSkipClick(view: View, screen: BiometricAuthScreen) {
            screen.getEventEmitter().biometricOperationCancelled()
        }
    }
}
