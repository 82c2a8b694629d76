/*
 * Offers the user biometric enrollment, taking every text, colour and icon from the lazily
 * resolved enrollment configuration, and passes the user's choice to the shared event emitter. The
 * fragment joins the emitter's listener list when its view is created and leaves it when the view
 * is destroyed. While it is joined, the emitter calls back here to show the system biometric
 * prompt, to report completion or to report a failure code. A failure either navigates to the
 * blocked screen, shows an error dialog, does nothing or ends the flow.
 */
package com.galdalor.android.identity.journey.authentication.biometric.enroll

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.BiometricEventListener
import com.galdalor.android.identity.EnrollBiometricScreenConfiguration
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.IdentityFlowManager
import com.galdalor.android.identity.ConfigBuilderKt7.createComponents
import com.galdalor.android.identity.EnrollBiometricSystemBarsConfigurer
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.DeviceExtensionsKt
import com.galdalor.android.identity.FlowTypes
import com.galdalor.android.identity.requestFocusDelayed
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import java.security.Signature
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Screen that offers the user to enroll biometrics.
 *
 * The view: [R.layout.identity_enroll_biometric_screen] shows the biometric prompt using the Android Biometric API.
 */
internal class EnrollBiometricScreen : BaseErrorDialogFragment(R.layout.identity_enroll_biometric_screen),
    BiometricEventListener {

    /**
     * Handle of the pending delayed prompt, kept so that a blocking failure can cancel it before
     * it appears; null until waitingForAuthentication runs.
     */
    private var job: Job? = null

    /**
     * Resolved on first use rather than at construction, so getResolver is only called once a
     * member reads the configuration.
     */
    private val configuration: EnrollBiometricScreenConfiguration by lazy { getResolver().biometricScreens.enrollBiometricScreen }

    private val model: IdentityFlowManager by inject(mode = LazyThreadSafetyMode.NONE)

    private val eventEmitter: BiometricViewEventEmitter by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Same instance as configuration, reached through a second lazy delegate; both names read the
     * same texts.
     */
    private val promptTexts: EnrollBiometricScreenConfiguration by lazy { configuration }

    /**
     * Sees views created by fragments in the parent manager; only a BlockedScreen is handled, and
     * it gets its title icon from this screen's blocked-screen configuration.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
            when (fragment) {
                is BlockedScreen -> fragment.setTitleDrawable(promptTexts.blockedScreen.titleIcon)
            }
        }
    }

    override val state: IconResource by lazy { configuration.background }

    /**
     * Optional: null when no TextColor is registered in Koin.
     */
    override val binding: TextColor? by lazy { configuration.textColor }

    override fun onAuthenticatorCompleted() {
        // Runs in the fragment's scope, not the view's, so the 300 ms wait and finish still run if
        // only the view is torn down first.
        lifecycleScope.launch {
            delay(DELAY_POST_COMPLETE)
            eventEmitter.finish()
        }
    }

    override fun onBiometricsInvalidated() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with recursive set to false, so only fragments added directly to the parent
        // manager are seen; onDestroy undoes this.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onViewCreated.
        with(eventEmitter) {
            listeners.remove(this@EnrollBiometricScreen)
            stopRenderer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens before the branch below, so the screen stays a listener even when
        // its view is hidden.
        with(eventEmitter) {
            listeners.add(this@EnrollBiometricScreen)
            startRenderer()
        }

        val context = requireContext()

        // if biometric not available and auth flow is finished
        if (DeviceExtensionsKt.isBiometricAvailable(context).not() && FlowTypes.findCompletedFlow(model) != null) {
            view.isVisible = false
        } else {
            initializeViews(view)
        }

        // Bound to the view lifecycle, so the callback is removed with the view; back finishes
        // without reporting a denial.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            eventEmitter.finish()
        }
    }

    private fun initializeViews(view: View) {
        eventEmitter.startRenderer()

        val context = view.context

        // The !! turns a missing view id into an immediate NullPointerException instead of a
        // silently skipped setup.
        view.findViewById<ConstraintLayout>(R.id.authenticationJourney_biometricScreen_container)!!.apply {
            handleSystemBars(EnrollBiometricSystemBarsConfigurer(this@EnrollBiometricScreen))
            applyBackground(getBackgroundDrawable())
        }

        view.findViewById<ImageView>(R.id.authenticationJourney_biometricScreen_dismissView)!!.apply {
            contentDescription = promptTexts.dismissButtonContentDescriptionText.resolve(context)
            setSafeClickListener { restartAuthentication() }
            // The dismiss icon and the skip button both go through restartAuthentication.
            isVisible = promptTexts.showDismissButton.isEnabled(context)
            applyIconTint(getTintList())
        }

        view.findViewById<TextView>(R.id.authenticationJourney_biometricScreen_titleView)!!.apply {
            text = promptTexts.titleText.resolve(context)
            applyLabelTextColor(getTextColor())
            TextViewCompat.setCompoundDrawableTintList(this, textColors)
            requestFocusDelayed()
        }

        view.findViewById<TextView>(R.id.authenticationJourney_biometricScreen_descriptionView)!!.apply {
            text = promptTexts.descriptionText.resolve(context)
            applyLabelTextColor(getTextColor())
        }

        view.findViewById<BackbaseButton>(R.id.authenticationJourney_biometricScreen_enableButton)!!.apply {
            text = promptTexts.enableBiometricText.resolve(context)
            setSafeClickListener { eventEmitter.biometricUsageGranted() }
        }

        view.findViewById<BackbaseButton>(R.id.authenticationJourney_biometricScreen_skipButton)!!.apply {
            // isInvisible hides the button while loading but keeps its layout space, so the other
            // views do not shift.
            isInvisible = model.isLoadingState()
            text = configuration.skipBiometricText.resolve(context)
            setSafeClickListener { restartAuthentication() }
            applyLabelTextColor(getTextColor())
        }
    }

    private fun restartAuthentication() {
        // A denial is reported only when not loading, and finish is always called. Example:
        // tapping skip while loading just finishes without a denial.
        if (model.isLoadingState().not()) eventEmitter.biometricUsageDenied()
        eventEmitter.finish()
    }

    /**
     * Built again for each prompt from the enrollBiometricPrompt texts; BiometricPrompt requires
     * the negative button text when device-credential fallback is not allowed.
     */
    private fun setPromptInfo() = BiometricPrompt.PromptInfo.Builder().run {

        val context = requireContext()

        setNegativeButtonText(promptTexts.enrollBiometricPrompt.dismissText.resolve(context))
        setTitle(promptTexts.enrollBiometricPrompt.titleText.resolve(context))
        setSubtitle(promptTexts.enrollBiometricPrompt.activeStatusText.resolve(context))

        build()
    }

    /**
     * Any code not listed below shows the generic error dialog, and its action finishes the flow.
     */
    override fun onAuthenticatorFailed(code: Int, message: String) {
        when (code) {
            // blocked: leave for the blocked screen
            7,
            9 -> {
                // Cancelling the pending job stops a delayed prompt from opening after navigation;
                // the blocked-screen model comes from the same configuration that supplies the
                // title icon in fragmentCallbacks.
                job?.cancel()
                findNavController().navigate(
                    R.id.action_enrollBiometricScreen_to_blockedScreen,
                    bundleOf("blockedScreenModel" to createComponents(promptTexts.blockedScreen, requireContext()))
                )
            }
            // Code 3002 is ignored: no dialog, no navigation and no finish.
            3002 -> Unit
            1,
            11,
            12 -> {
                // While loading, the dialog's action grants usage again and so retries enrollment;
                // otherwise the flow ends with no dialog.
                if (model.isLoadingState()) {
                    showErrorDialog(unknownBiometricError(), false, { eventEmitter.biometricUsageGranted() })
                } else {
                    eventEmitter.finish()
                }
            }
            else -> showErrorDialog(unknownBiometricError(), false, { eventEmitter.finish() })
        }
    }

    override fun waitingForAuthentication(
        callback: BiometricPrompt.AuthenticationCallback,
        signature: Signature,
        context: BBIdentityAuthenticationContext
    ) {
        // Launched in the view's scope, so the wait is cancelled if the view is destroyed first;
        // the signature is wrapped in a CryptoObject, so a successful result hands it back to the
        // callback.
        job = viewLifecycleOwner.lifecycleScope.launch {
            delay(DELAY_POST_SHOW_PROMPT)
            BiometricPrompt(this@EnrollBiometricScreen, callback)
                .authenticate(setPromptInfo(), BiometricPrompt.CryptoObject(signature))
        }
    }

    /**
     * All three error texts come from the resolver, the same source as the configuration.
     */
    private fun unknownBiometricError() = with(getResolver()) {
        ErrorDataModel(unknownBiometricErrorTitle, unknownBiometricErrorMessage, unknownBiometricErrorButtonText)
    }

    companion object {
        /**
         * Both delays are 300 ms: one comes before finishing after completion, and the other comes
         * before the prompt is shown.
         */
        const val DELAY_POST_COMPLETE = 300L

        /** The screen's own text colour, for its status bar ([EnrollBiometricStatusBarConfigurator]). */
        @JvmStatic
        fun getHostOf(screen: EnrollBiometricScreen): TextColor? = screen.binding
        const val DELAY_POST_SHOW_PROMPT = 300L
    }

}
