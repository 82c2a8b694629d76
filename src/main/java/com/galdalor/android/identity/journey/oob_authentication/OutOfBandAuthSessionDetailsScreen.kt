/*
 * Shows an out-of-band authentication session to the user and lets them approve, reject or dismiss
 * it. Session details arrive from the view model's flow and are added as rows on a card, while
 * channel events open an error dialog that closes the session. Approving registers the screen for
 * journey events. A later biometric step then gets the shared emitter, and the screen shows a
 * BiometricPrompt for it. Lifecycle callbacks on the parent fragment manager watch the blocked
 * screen that biometric failures navigate to, and onDestroy undoes each registration.
 */
package com.galdalor.android.identity.journey.oob_authentication

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.BiometricEventListener
import com.galdalor.android.identity.ConfigBuilderKt7
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.OutOfBandAuthenticationConfiguration
import com.galdalor.android.identity.SessionDetailsViewModel
import com.galdalor.android.identity.Step
import com.galdalor.android.identity.StepCallbacks
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.emitFinishAfterDelay
import com.galdalor.android.identity.handleAuthError
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.showError
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.android.identity.ErrorDataModel
import com.google.android.material.card.MaterialCardView
import java.security.Signature
import java.util.concurrent.Executor

class OutOfBandAuthSessionDetailsScreen : BaseErrorDialogFragment(R.layout.identity_session_details_screen), StepCallbacks, BiometricEventListener {
    
    private val viewModel8: SessionDetailsViewModel by viewModel()
    /**
     * Resolved on first read, like the other lazy properties here, so the configuration is fetched
     * through getResolver() once per fragment instance and shared by these overrides.
     */
    override val state: IconResource by lazy { presenter.background }
    override val binding: TextColor? by lazy { presenter.textColor }
    private val presenter: OutOfBandAuthenticationConfiguration by lazy { getResolver().outOfBandAuthentication }
    private val strings: OutOfBandAuthenticationSessionDetailsScreenConfiguration by lazy { presenter.sessionDetailsScreen }
    /**
     * Holds the most recent error dialog so onDestroy can dismiss it; each new channel event
     * overwrites the reference.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Looked up from Koin only when a biometric step first arrives; it stays null until then, so
     * every use below is a safe call.
     */
    internal var biometricEmitter: BiometricViewEventEmitter? = null
    /**
     * Registered in onCreate with recursive set to false, so it sees only fragments held directly
     * by the parent fragment manager, where the blocked screen is placed by navigation.
     */
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks(){
        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            when (fragment) {
                is BlockedScreen -> {
                    // Closing the blocked screen ends the pending biometric operation, so the
                    // emitter is not left waiting on a prompt that will not come back.
                    biometricEmitter?.biometricOperationCancelled()
                }
            }
        }
        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
            if (fragment is BlockedScreen) {
                // The blocked screen takes its title icon from this screen's configuration once
                // its view exists, because the icon cannot be set before the view is created.
                fragment.setTitleDrawable(presenter.biometricBlockedScreen.titleIcon)
            }
        }
    }
    private var authenticationIdContainer: LinearLayout? = null
    private var cardView: MaterialCardView? = null
    private var cardContent: LinearLayout? = null

    fun navigateToBlockedScreen() {
        // Passes the blocked-screen model under the key "blockedScreenModel"; the lockout branch
        // of onAuthenticatorFailed builds the same bundle inline.
        findNavController().navigate(
            R.id.action_oobAuthSessionDetailsScreen_to_blockedScreen, bundleOf(
                "blockedScreenModel" to ConfigBuilderKt7.createComponents(
                    presenter.biometricBlockedScreen,
                    requireContext()
                )
            )
        )
    }

    override fun onAuthenticatorCompleted() {
        lifecycleScope.launch { emitFinishAfterDelay() }
    }

    override fun onBiometricsInvalidated() {}

    override fun onStepChanged(event: Step) {
        when (event) {
            is Step.BiometricAuth -> {
                // The emitter is fetched once and kept, so a repeated biometric step reuses the
                // same instance.
                if (biometricEmitter == null) {
                    biometricEmitter = KoinJavaComponent.get(BiometricViewEventEmitter::class.java)
                }
                biometricEmitter?.apply {
                    // The listener must be added before startRenderer so that callbacks such as
                    // waitingForAuthentication reach this screen.
                    listeners.add(this@OutOfBandAuthSessionDetailsScreen)
                    startRenderer()
                }
            }
            else -> {
                // Ignore.
            }
        }
    }

    override fun onStepShown() {}

    override fun onStepDismissed() {}

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses only a dialog that is still showing; a null or already closed dialog is
        // skipped.
        alertDialog?.let { if (it.isShowing) it else null }?.dismiss()
        // Matches the registration in onCreate one for one, so the callbacks stay active while
        // this screen is paused behind the blocked screen.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        // Undoes the addJourneyEventsListener call made in the confirm dialog's action.
        router.removeJourneyEventsListener(this)
        // The let block returns the emitter, so stopRenderer runs only when an emitter was created
        // and after this screen has left its listeners.
        biometricEmitter?.let {
            it.listeners.remove(this)
            it
        }?.stopRenderer()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so these references are cleared; the row and ID
        // helpers use safe calls and do nothing while they are null.
        authenticationIdContainer = null
        cardView = null
        cardContent = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)
        startCollecting()
        observeBlockedState()
        // The empty callback is tied to the view lifecycle and consumes every back press while the
        // view exists, so system back does not leave this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            enabled = true
        ) { /* do nothing */ }
    }

    /**
     * Routes the failure by code. Codes 1, 11, 12 and 3001 finish the emitter, and 5, 10 and 13
     * cancel the operation. Codes 7 and 9 open the blocked screen, and any other code goes to
     * handleAuthError with retry as its action. For example, code 9 navigates with the same bundle
     * that navigateToBlockedScreen builds.
     */
    override fun onAuthenticatorFailed(errorCode: Int, message: String) {
        when (errorCode) {
            1, 11, 12, 3001 -> {
                biometricEmitter?.finish()
            }
            5, 10, 13 -> {
                biometricEmitter?.biometricOperationCancelled()
            }
            7, 9 -> {
                findNavController().navigate(
                    R.id.action_oobAuthSessionDetailsScreen_to_blockedScreen,
                    bundleOf("blockedScreenModel" to ConfigBuilderKt7.createComponents(
                        presenter.biometricBlockedScreen,
                        requireContext()
                    ))
                )
            }
            else -> {
                handleAuthError(errorCode) { biometricEmitter?.retry() }
            }
        }
    }

    override fun waitingForAuthentication(callback: BiometricPrompt.AuthenticationCallback, signature: Signature, authenticationContext: BBIdentityAuthenticationContext) {
        // The main executor makes the supplied callback run on the main thread, where it can touch
        // views.
        val executor: Executor = ContextCompat.getMainExecutor(requireContext())
        
        // Wrapping the signature in a CryptoObject ties the prompt to that key, so the signature
        // becomes usable for signing only after the user authenticates. The host is the fragment's
        // context cast to FragmentActivity.
        BiometricPrompt(
            requireContext() as FragmentActivity,
            executor,
            callback
        ).authenticate(
            buildPromptInfo(),
            BiometricPrompt.CryptoObject(signature)
        )
    }

    private fun initializeViews(view: View) {
        val context: Context = view.context

        // Each lookup uses !!, so a layout missing one of these IDs throws here instead of failing
        // later.
        val dismissView: ImageView = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_dismissView)!!
        dismissView.apply {
            contentDescription = presenter.dismissButtonContentDescriptionText.resolve(context)
            // The dismiss icon calls onApproveClicked, which closes the session through the view
            // model.
            setSafeClickListener { onApproveClicked(this@OutOfBandAuthSessionDetailsScreen, it) }
            applyIconTint(getTintList())
        }

        val titleLogoView: ImageView = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_titleLogoView)!!
        val logo: Drawable? = strings.titleLogo.resolve(context)
        titleLogoView.apply {
            setImageDrawable(logo)
            // A null logo hides the view entirely with GONE, so it takes no space in the layout.
            visibility = if (logo == null) View.GONE else View.VISIBLE
        }

        val constraintView: ConstraintLayout = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_container)!!
        constraintView.handleSystemBars { applyInsets() }
        constraintView.applyBackground(getBackgroundDrawable())
        
        val titleView: TextView = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_titleView)!!
        titleView.apply {
            text = strings.title.resolve(context)
            applyLabelTextColor(getTextColor())
        }

        val descriptionView: TextView = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_descriptionView)!!
        descriptionView.apply {
            text = strings.description.resolve(context)
            applyLabelTextColor(getTextColor())
        }

        authenticationIdContainer = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_authenticationIdContainer)!!
        // This view later shows the authentication ID value itself (see showAuthenticationId),
        // while the description view below shows the configured subtitle.
        val authenticationIdTitleView: TextView = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_authenticationId)!!
        authenticationIdTitleView.applyLabelTextColor(getTextColor())

        val authenticationIdDescriptionView: TextView = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_authenticationIdDescription)!!
        authenticationIdDescriptionView.apply {
            text = strings.authenticationIdSubtitle.resolve(context)
            applyLabelTextColor(getTextColor())
        }

        cardView = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_card)!!
        cardContent = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_cardContent)!!

        val buttonView: Button = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_approveButton)!!
        buttonView.apply {
            text = strings.approveButtonText.resolve(context)
            // Approval opens a dialog first; the view model's approve runs only from that dialog's
            // action.
            setSafeClickListener { showConfirmDialog(context, this@OutOfBandAuthSessionDetailsScreen, it) }
        }

        val rejectButtonView: BackbaseButton = view.findViewById(R.id.authenticationJourney_sessionDetailsScreen_rejectButton)!!
        rejectButtonView.apply {
            text = strings.rejectButtonText.resolve(context)
            setSafeClickListener { showRejectDialog(context, this@OutOfBandAuthSessionDetailsScreen, it) }

            applyLabelTextColor(getTextColor())
        }
    }
    
    private fun startCollecting() {
        // Each event received from the channel opens a new unknown-error dialog; the event's
        // content is not read. The loop stops when the view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // An error of the session (other than a disabled user) shows the unknown-error dialog, which closes it.
            for (event in viewModel8.eventChannel) {
                alertDialog = showErrorDialog(
                    ErrorDataModel(strings.unknownErrorTitle, strings.unknownErrorDescription, strings.unknownErrorOkButton),
                    false,
                    { viewModel8.closeSession() }
                )
            }
        }
    }
    
    private fun observeBlockedState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission adds rows without clearing earlier ones, so two emissions that both
            // carry a location produce two location rows. Any null field is skipped.
            viewModel8.eventFlow.collect { details ->
                details.authenticationId?.let { showAuthenticationId(it) }
                details.location?.let { addPrimaryRow(it) }
                details.timestamp?.let { addSecondaryRow(it) }
            }
        }
    }

    private fun addPrimaryRow(value: String) {
        addCardRow(strings.locationTitle.resolve(requireContext()), value)
    }

    private fun addSecondaryRow(value: String) {
        addCardRow(strings.dateTimeTitle.resolve(requireContext()), value)
    }

    private fun addCardRow(label: CharSequence, value: CharSequence) {
        // The card content is passed as parent so the entry gets its layout parameters, with
        // attachToRoot false because addView attaches it on the next line.
        val entryView = layoutInflater.inflate(R.layout.identity_session_details_entry, cardContent, false)
        cardContent?.addView(entryView)

        val fieldTitle = entryView.findViewById<TextView>(R.id.authenticationJourney_sessionDetailsScreen_card_fieldTitle)!!
        fieldTitle.text = label

        val fieldValue = entryView.findViewById<TextView>(R.id.authenticationJourney_sessionDetailsScreen_card_fieldValue)!!
        fieldValue.text = value

        // The card shows as soon as its first row is added, so a session without location or
        // timestamp keeps it hidden.
        cardView?.apply {
            visibility = View.VISIBLE
        }
    }

    private fun showAuthenticationId(authenticationId: String) {
        // The container is revealed only when an ID arrives, and does nothing once the view has
        // been destroyed.
        authenticationIdContainer?.apply {
            visibility = View.VISIBLE

            val authenticationIdTitleView = findViewById<TextView>(R.id.authenticationJourney_sessionDetailsScreen_authenticationId)!!
            authenticationIdTitleView.text = authenticationId
        }
    }
    
    private fun buildPromptInfo(): BiometricPrompt.PromptInfo {
        val context: Context = requireContext()
        
        return presenter.biometricPromptScreen.run {
            // The negative button text is set because the builder requires one when
            // device-credential fallback is not enabled. It is the dismiss text, shown as the
            // prompt's cancel action.
            BiometricPrompt.PromptInfo.Builder()
                .setNegativeButtonText(dismissText.resolve(context))
                .setTitle(titleText.resolve(context))
                .setSubtitle(activeStatusText.resolve(context))
                .build()
        }
    }

    companion object {
        const val DELAY_POST_COMPLETE = 300L
        
        private fun showRejectDialog(context: Context, screen: OutOfBandAuthSessionDetailsScreen, view: View) = showError(
            context,
            screen.getResolver(),
            true
        ) { screen.viewModel8.decline() }

        private fun onApproveClicked(screen: OutOfBandAuthSessionDetailsScreen, view: View) {
            screen.viewModel8.closeSession()
        }
        
        private fun showConfirmDialog(context: Context, screen: OutOfBandAuthSessionDetailsScreen, view: View) {
            showError(context, screen.getResolver(), true) {
                // The screen hears the authentication step that the approval starts.
                screen.router.addJourneyEventsListener(screen)
                screen.viewModel8.approve()
            }
        }
    }
}
