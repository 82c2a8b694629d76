/*
 * Runs the passcode-change screen as a fragment: key, backspace, troubleshoot and back presses go
 * to ChangePasscodeViewModel, and the fragment draws what the view model sends back. Two
 * coroutines run on the view lifecycle, one handling one-off view effects (leave, open the blocked
 * screen, show response dialogs) and one drawing screen states (digits, title, inline errors,
 * error dialogs). Lifecycle callbacks on the parent fragment manager, held from onCreate to
 * onDestroy, style the blocked screen this fragment navigates to and tell the view model when that
 * screen is destroyed.
 */
package com.galdalor.android.identity.journey.authentication.passcode.change_passcode

import org.koin.core.context.GlobalContext

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AbstractPasscodeFragment
import com.galdalor.android.identity.ChangePasscodeViewModel
import com.galdalor.android.identity.ChangePasscodeViewModel.ScreenState
import com.galdalor.android.identity.ChangePasscodeViewModel.ViewEffect
import com.galdalor.android.identity.CommonPasscodeScreenConfig
import com.galdalor.android.identity.ConfigBuilderKt7.createComponents
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.PasscodeInlineError
import com.galdalor.android.identity.ResourceReleaser
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChangePasscodeScreen : AbstractPasscodeFragment() {

    /**
     * Comes from Koin's viewModel delegate, so it is scoped to this fragment and outlives
     * configuration changes.
     */
    private val passcodeViewModel: ChangePasscodeViewModel by viewModel()

    /**
     * Resolved on first access; null when no Koin context is started or no ResourceReleaser is
     * bound.
     */
    private val coordinator: ResourceReleaser? by lazy {
        GlobalContext.getOrNull()?.let {
            it.getOrNull<ResourceReleaser>()
        }
    }

    override val screenStrings: CommonPasscodeScreenConfig
        get() = passcodeViewModel.screenConfig

    override fun onKeyPressed(char: Char) = passcodeViewModel.onDigitEntered(char)

    /**
     * Troubleshoot and the system back press both end in stopEmitter; neither navigates directly.
     */
    override fun onTroubleshoot() = resetPasscodeInput()

    override fun onBackspacePressed() = passcodeViewModel.onDeleteDigit()

    /**
     * Sets the blocked screen's title icon from the configuration and notifies the view model when it is destroyed.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Only a destroyed BlockedScreen triggers requestDismiss; any other fragment in the parent
        // manager is ignored.
        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            when (fragment) {
                is BlockedScreen -> passcodeViewModel.requestDismiss()
            }
        }

        // Runs once the blocked screen's view exists, so setTitleDrawable has a view to act on;
        // without a configured titleIcon nothing is set.
        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
            when (fragment) {
                is BlockedScreen -> {
                    passcodeViewModel.passcodeStrings.blockedScreenConfiguration.titleIcon?.let {
                        fragment.setTitleDrawable(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // provide handling for when blocked screen dismissed
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the onCreate registration, so the parent
        // manager stops calling into this fragment's view model once it is gone.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Effects and states are collected in separate coroutines, so a handler still busy with an
        // effect does not hold back state rendering.
        collectStateWhenCreated()

        observeErrors()

        // Register back press handler
        // Leaving the screen ends the passcode change.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { resetPasscodeInput() }
        )
    }

    private fun collectStateWhenCreated() {
        // Tied to the view lifecycle scope, so the loop ends when the view is destroyed; effects
        // are handled in the order events yields them.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            for (effect in passcodeViewModel.events) {
                // Completed and Dismiss both pop this screen; BlockedScreen passes its
                // configuration, converted by createComponents, under the key blockedScreenModel;
                // both error effects open a response dialog carrying the failed response.
                when (effect) {
                    // The change ended (cancelled) or the blocked screen was closed: the screen leaves.
                    ViewEffect.Completed, ViewEffect.Dismiss -> findNavController().popBackStack()
                    is ViewEffect.BlockedScreen -> findNavController().navigate(
                        R.id.authenticationJourney_blockedScreen,
                        bundleOf("blockedScreenModel" to createComponents(effect.blockedScreenConfiguration, requireContext()))
                    )
                    is ViewEffect.ExpiredTokenError -> showResponseDialog(effect.errorDataModel, effect.error)
                    is ViewEffect.AccountPermanentlyDisabledError -> showResponseDialog(effect.errorDataModel, effect.error)
                }
            }
        }
    }

    private fun observeErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Despite the method's name, this collector draws every state, not only errors; Idle
            // draws nothing.
            passcodeViewModel.state.collect { state ->
                when (state) {
                    ScreenState.Idle -> Unit
                    is ScreenState.UpdateScreen -> {
                        // Digits first, then the step's title, then the errors of the step.
                        onPasscodeChanged(state.passcode)
                        updateTitleAndDescription(state.passcodeLength, state.announceTitleForAccessibility)
                        // A null error list leaves the error display as it was; only a non-null
                        // list puts the input into the error state, with one text per error.
                        state.passcodeErrors?.let { errors ->
                            setPasscodeState(isInError = true, errorList = errors.map { it.toText() })
                        }
                    }
                    is ScreenState.NetworkError -> showErrorDialog(state.errorDataModel)
                    is ScreenState.DeviceDisabledError -> showErrorDialog(state.errorDataModel)
                    is ScreenState.AccountTemporarilyDisabledError -> showErrorDialog(state.errorDataModel)
                    is ScreenState.DeviceRemovedError -> showErrorDialog(state.errorDataModel)
                    is ScreenState.UnexpectedError -> showErrorDialog(state.errorDataModel)
                }
            }
        }
    }

    /**
     * Shows general error.
     */
    private fun showErrorDialog(
        error: ErrorDataModel
    ) {
        // All five error states use this, so confirming any of them restarts at creating a new
        // passcode.
        showErrorDialog(error, onPositive = { passcodeViewModel.startCreateNewPasscode() })
    }

    /**
     * Show any unhandled errors.
     */
    private fun showResponseDialog(
        error: ErrorDataModel,
        response: Response?
    ) {
        // Confirming reports the failed response to the view model; with a null response
        // confirming does nothing further.
        showErrorDialog(error, false, onPositive = { response?.let { passcodeViewModel.reportError(it) } })
    }

    /**
     * Back press and troubleshoot both delegate here to the view model's stopEmitter.
     */
    private fun resetPasscodeInput() = passcodeViewModel.stopEmitter()

    /** An inline error's text: its own, or the attempts left after a wrong current passcode. */
    private fun PasscodeInlineError.toText(): DeferredText = passcodeError ?: DeferredText.Constant(
        resources.getQuantityString(
            R.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage,
            attemptsLeft ?: 0,
            attemptsLeft ?: 0
        )
    )
}
