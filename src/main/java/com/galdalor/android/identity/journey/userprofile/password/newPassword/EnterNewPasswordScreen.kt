/*
 * Shows a form where the user types a new password twice and submits it, then renders each state
 * that the view model publishes. onViewCreated passes any password found in the arguments to the
 * view model, binds the views and texts from ChangePasswordScreenConfiguration, and starts
 * collecting the view model's state flow in the view lifecycle scope. Text watchers on both fields
 * and the submit button send input to the view model, and it answers with State2 values. The inner
 * collector turns each value into field errors, dialogs, a snackbar, or leaving the flow through
 * the navigator or theme manager. View references exist only between onViewCreated and
 * onDestroyView, so each use goes through a null-safe call.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.design.input.TextInputView
import com.galdalor.android.identity.NavigatorProvider
import com.galdalor.android.identity.PasswordInputWatcher
import com.galdalor.android.identity.PasswordTextWatcher2
import com.galdalor.android.identity.journey.userprofile.password.newPassword.ThemeManagerProvider
import com.galdalor.android.identity.initAccessibility
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.galdalor.android.identity.showAlertAwait
import com.galdalor.android.identity.showAlertWithButtonsAwait
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.password.ChangePasswordScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordViewModel.ErrorCloseType
import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordViewModel.ErrorType
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * The layout is passed to the Fragment constructor, so the view given to onViewCreated is already
 * inflated from identity_enter_new_password.
 */
class EnterNewPasswordScreen : Fragment(R.layout.identity_enter_new_password) {

    companion object {
        /**
         * Argument key for the current password. When the argument is absent, onViewCreated leaves
         * the view model's currentPassword untouched.
         */
        const val ENTERED_PASSWORD_KEY = "entered_password_key"

        /** The screen's view model, for the text watchers of its fields. */
        @JvmStatic
        fun accessViewModel(screen: EnterNewPasswordScreen) = screen.viewModelLazy.value
    }

    // Resolved from the global Koin context; null when Koin has not been started.
    private val navigatorLazy = lazy { GlobalContext.getOrNull()?.get<NavigatorProvider>() }

    /**
     * Like the navigator, this is null when Koin has not been started. Its onDone runs on
     * Cancelled2 and on the positive button of the close dialog.
     */
    private val themeManagerLazy = lazy { GlobalContext.getOrNull()?.get<ThemeManagerProvider>() }

    /**
     * The view model is scoped to this fragment.
     */
    private val viewModelLazy = viewModel<EnterNewPasswordViewModel>()

    /**
     * Resolved from Koin on first access, which happens in initializeScreen. It supplies every
     * text, icon and background on the screen.
     */
    private val configuration by lazy { get<ChangePasswordScreenConfiguration>() }

    /**
     * Views are held in nullable fields and cleared in onDestroyView, so the fragment keeps no
     * destroyed view while it sits on the back stack.
     */
    private var inlineAlert: InlineAlert? = null
    private var newPasswordLayout: TextInputView? = null
    private var newPasswordEditText: TextInputEditText? = null
    private var confirmPasswordLayout: TextInputView? = null
    private var confirmPasswordEditText: TextInputEditText? = null
    private var submitButton: BackbaseButton? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val navPassword = arguments?.getString(ENTERED_PASSWORD_KEY)
        navPassword?.let {
            viewModelLazy.value.currentPassword = it
        }

        with(view) {
            initializeScreen(view)

            // initializeScreen must run before observeState. Otherwise the first collected state
            // would meet null view fields, and its errors or loading flag would be dropped without
            // notice. The view model observes the fragment lifecycle, while state collection
            // follows the shorter view lifecycle.
            viewModelLazy.value.apply {
                this.observeLifecycle(this@EnterNewPasswordScreen.lifecycle)
                this@EnterNewPasswordScreen.observeState()
            }

            // Back presses ask the view model to show the close flow instead of popping the
            // fragment. Binding the callback to viewLifecycleOwner removes it with the view, so a
            // recreated view does not stack a second callback.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner) {
                    viewModelLazy.value.showCloseChangePasswordFlow()
                }
        }
    }

    /**
     * Drops every view reference after the view is destroyed. Any state that arrives later is
     * ignored through the null-safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        inlineAlert = null
        newPasswordLayout = null
        newPasswordEditText = null
        confirmPasswordLayout = null
        confirmPasswordEditText = null
        submitButton = null
    }

    private fun initializeScreen(view: View) {
        with(view) {
            // Each !! throws at once if the layout lacks the id. The submit button is the
            // exception: it is looked up with ?. and stays null when missing.
            val layout: FrameLayout = findViewById(R.id.userProfileJourney_layout)!!
            layout.background = configuration.background.loadDrawable(layout.context)

            findViewById<MaterialToolbar>(R.id.identity_enter_new_password_toolbar)!!.apply {
                navigationIcon = configuration.closeIcon.loadDrawable(context)
                setNavigationOnClickListener { viewModelLazy.value.showCloseChangePasswordFlow() }
            }

            findViewById<TextView>(R.id.userProfileJourney_enterNewPassword_title)!!.apply {
                text = configuration.newPasswordTitleText.resolve(context)
            }

            findViewById<TextView>(R.id.userProfileJourney_enterNewPassword_subhead)!!.apply {
                text = configuration.newPasswordLabelText.resolve(context)
            }

            findViewById<TextView>(R.id.userProfileJourney_enterNewPassword_newPasswordLabel)!!.apply {
                this.text = configuration.newPasswordInputLabel.resolve(context).toString()
            }

            newPasswordLayout =
                findViewById(R.id.userProfileJourney_enterNewPassword_textInputLayout_newPassword)!!

            newPasswordEditText =
                findViewById<TextInputEditText>(R.id.userProfileJourney_enterNewPassword_textInput_newPassword)!!.also {
                    it.apply {
                        hint = configuration.newPasswordInputHint.resolve(context)
                        // The watcher receives this fragment, through which accessViewModel
                        // exposes the fragment-scoped view model, together with the field it
                        // watches.
                        addTextChangedListener(PasswordInputWatcher(this@EnterNewPasswordScreen, it))
                    }
                }

            findViewById<TextView>(R.id.userProfileJourney_enterNewPassword_newPasswordConfirmLabel)!!.apply {
                this.text = configuration.confirmNewPasswordInputLabel.resolve(context).toString()
            }

            confirmPasswordLayout =
                findViewById(R.id.userProfileJourney_enterNewPassword_textInputLayout_newPasswordConfirmation)!!

            // The confirmation field takes its hint from newPasswordInputHint, the same text as
            // the first field.
            confirmPasswordEditText =
                findViewById<TextInputEditText>(R.id.userProfileJourney_enterNewPassword_contentDescription)!!.also {
                    it.apply {
                        hint = configuration.newPasswordInputHint.resolve(context)
                        // The confirmation field gets PasswordTextWatcher2 instead of
                        // PasswordInputWatcher. Both receive the fragment and their own field.
                        addTextChangedListener(PasswordTextWatcher2(this@EnterNewPasswordScreen, it))
                    }
                }

            findViewById<ImageView>(R.id.userProfileJourney_enterNewPassword_textInput_newPasswordImageRestrictions)!!.apply {
                setImageDrawable(configuration.infoIcon.loadDrawable(context))
            }

            findViewById<TextView>(R.id.userProfileJourney_enterNewPassword_textInput_newPasswordRestrictions)!!.apply {
                text = configuration.changePasswordRestriction.resolve(context)
            }

            submitButton = findViewById<BackbaseButton?>(R.id.userProfileJourney_successChanged_submitButton)?.also { backbaseButton ->
                backbaseButton.apply {
                    this.text = configuration.confirmText.resolve(context)
                    // The debounced listener announces the button's text for accessibility, then
                    // calls the view model's startCollectingState. That call is the only submit
                    // action on this screen.
                    setDebouncedOnClickListener {
                        announceForAccessibility(text)
                        viewModelLazy.value.startCollectingState()
                    }
                }
            }

            inlineAlert = findViewById<InlineAlert>(R.id.userProfileJourney_enterNewPassword_inlineAlert)!!.apply {
                initAccessibility()
            }
        }
    }

    /**
     * A single collector instance handles every emission. collect suspends until
     * viewLifecycleOwner's scope is cancelled when the view is destroyed.
     */
    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            val collector = NewPasswordScreenStateCollector()
            viewModelLazy.value.state.collect { collector(it) }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its buttons. Callers launch it in
     * its own coroutine, so the state collection keeps running while it waits.
     */
    private suspend fun buildAlertDialog(
        config: EnterNewPasswordViewModel.DialogTexts,
        positiveButtonAction: () -> Unit,
        negativeButtonAction: () -> Unit,
    ) = MaterialAlertDialogBuilder(requireContext())
        .setTitle(config.headerText?.resolve(requireContext()))
        .setMessage(config.bodyText?.resolve(requireContext()))
        .setCancelable(false)
        .create().showAlertWithButtonsAwait(
            positiveLabel = config.confirmText?.resolve(requireContext()),
            negativeLabel = config.cancelText?.resolve(requireContext()),
            positiveButtonAction = positiveButtonAction,
            negativeButtonAction = negativeButtonAction,
        )

    private suspend fun buildMessageDialog(
        config: EnterNewPasswordViewModel.DialogTexts,
    ) = MaterialAlertDialogBuilder(requireContext())
        .setTitle(config.headerText?.resolve(requireContext()))
        .setMessage(config.bodyText?.resolve(requireContext()))
        .setCancelable(false)
        .create().showAlertAwait(positiveLabel = config.confirmText?.resolve(requireContext()))

    /**
     * An inner class, so it can reach the fragment's view fields and lazies directly.
     */
    private inner class NewPasswordScreenStateCollector : (EnterNewPasswordViewModel.State2) -> Unit {
        override fun invoke(state: EnterNewPasswordViewModel.State2) {
            // Any state other than Loading turns the button's loading indicator off.
            submitButton?.loading = state is EnterNewPasswordViewModel.State2.Loading
            when (state) {
                is EnterNewPasswordViewModel.State2.Idle -> applyErrorClose(state.passwordType)
                is EnterNewPasswordViewModel.State2.InlineFieldError -> applyError(state.passwordError)
                is EnterNewPasswordViewModel.State2.CloseChangePasswordFlow -> viewLifecycleOwner.lifecycleScope.launch {
                    // The positive button leaves through the theme manager's onDone. The negative
                    // button asks the view model for showCloseDialog.
                    buildAlertDialog(
                        config = state,
                        positiveButtonAction = { themeManagerLazy.value?.onDone() },
                        negativeButtonAction = { viewModelLazy.value.showCloseDialog() },
                    )
                }
                is EnterNewPasswordViewModel.State2.CurrentPasswordDialogError -> viewLifecycleOwner.lifecycleScope.launch {
                    // The positive button resets the navigator. The negative button does nothing
                    // beyond closing the dialog.
                    buildAlertDialog(
                        config = state,
                        positiveButtonAction = { navigatorLazy.value?.reset() },
                        negativeButtonAction = {},
                    )
                }
                is EnterNewPasswordViewModel.State2.NewPasswordDialogError -> viewLifecycleOwner.lifecycleScope.launch {
                    buildMessageDialog(
                        config = state,
                    )
                    // This runs only after buildMessageDialog returns, so showCloseDialog follows
                    // the user's acknowledgement of the message dialog.
                    viewModelLazy.value.showCloseDialog()
                }
                // The snackbar is shown before the navigator leaves the flow.
                EnterNewPasswordViewModel.State2.Dismissed -> {
                    showSnackbar()
                    navigatorLazy.value?.reset()
                }
                // Leaves the flow through the theme manager, or does nothing when Koin has not
                // been started.
                EnterNewPasswordViewModel.State2.Cancelled2 -> themeManagerLazy.value?.onDone()
                EnterNewPasswordViewModel.State2.Loading -> Unit
            }
        }
    }

    /**
     * Handles Idle by clearing the error of the named field. ALL also hides the inline alert. Any
     * other value changes nothing.
     */
    private fun applyErrorClose(type: ErrorCloseType) {
        when (type) {
            ErrorCloseType.NEW_PASSWORD -> newPasswordLayout?.error = null
            ErrorCloseType.CONFIRMED_PASSWORD -> confirmPasswordLayout?.error = null
            ErrorCloseType.ALL -> {
                inlineAlert?.visibility = View.GONE
                newPasswordLayout?.error = null
                confirmPasswordLayout?.error = null
            }
            else -> {}
        }
    }

    /**
     * NO_MATCH marks only the confirmation field. Every empty case uses
     * newPasswordIsEmptyErrorText, so BOTH_PASSWORD_EMPTY shows the same text under both fields.
     */
    private fun applyError(type: ErrorType) {
        when (type) {
            ErrorType.NO_MATCH -> confirmPasswordLayout?.setError(configuration.passwordNoMatchErrorText.resolve(requireContext()))
            ErrorType.NEW_PASSWORD_EMPTY -> newPasswordLayout?.setError(configuration.newPasswordIsEmptyErrorText.resolve(requireContext()))
            ErrorType.CONFIRMED_PASSWORD_EMPTY -> confirmPasswordLayout?.setError(configuration.newPasswordIsEmptyErrorText.resolve(requireContext()))
            ErrorType.BOTH_PASSWORD_EMPTY -> {
                newPasswordLayout?.setError(configuration.newPasswordIsEmptyErrorText.resolve(requireContext()))
                confirmPasswordLayout?.setError(configuration.newPasswordIsEmptyErrorText.resolve(requireContext()))
            }
            else -> {}
        }
    }

    /**
     * The snackbar is anchored on the activity's content view rather than this fragment's view,
     * which the navigator reset that follows may remove.
     */
    private fun showSnackbar() {
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content)!!,
            configuration.changePasswordSuccessText.resolve(requireContext()),
            Snackbar.LENGTH_SHORT,
        ).show()
    }
}
