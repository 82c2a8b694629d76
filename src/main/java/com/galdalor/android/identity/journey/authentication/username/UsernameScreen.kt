/*
 * Drives the username-and-password sign-in screen, which also serves as the forgot-passcode
 * username step. All texts, colours and flags come from the shared LoginViewModel2's current
 * username screen configuration and from getResolver(). The fragment builds and tints its views in
 * onViewCreated, then starts a UsernameEventCollector on the view lifecycle. Its internal show and
 * navigate methods switch the screen between loading, submitting, retry and error states. Every
 * login or forgot-credentials action first passes a network check. The view fields are set during
 * view setup and cleared in onDestroyView, so every use of them is null-safe.
 */
package com.galdalor.android.identity.journey.authentication.username

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ErrorDataModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.ForgotPasscodeUsernameScreenConfiguration
import com.galdalor.android.identity.LoginViewModel2
import com.galdalor.android.identity.RegistrationCancelledRouter
import com.galdalor.android.identity.UsernameEventCollector
import com.galdalor.android.identity.addOnKeyboardVisibilityListener
import com.galdalor.android.identity.createSoftKeyboardAdjuster
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.hideSoftKeyboard
import com.galdalor.android.identity.NetworkUtils
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.logTag
import com.galdalor.android.identity.requestFocusDelayed
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext

@Suppress("TooManyFunctions")
class UsernameScreen : BaseErrorDialogFragment(R.layout.identity_username_screen) {

    /**
     * Resolved once when the fragment is constructed. It is null when Koin has not been started or
     * no RegistrationCancelledRouter is defined, and notifyRegistrationCancelled then only logs.
     */
    private val cancelRouter: RegistrationCancelledRouter? =
        GlobalContext.getOrNull()?.getOrNull<RegistrationCancelledRouter>()

    /**
     * Lazy, so the background is read from the configuration on first access and then cached for
     * the fragment's lifetime, even if currentUsernameScreen() later returns a different
     * configuration.
     */
    override val state: IconResource by lazy {
        viewModel.currentUsernameScreen().background
    }

    override val binding: TextColor? by lazy {
        viewModel.currentUsernameScreen().textColor
    }

    /**
     * The adjuster is held by this field because onCreate registers it only through a
     * WeakReference. This field's strong reference is what keeps the keyboard listener alive while
     * the fragment exists.
     */
    private val keyboardHandler = createSoftKeyboardAdjuster(
        this,
        getResolver().uiConfiguration.enableViewAdjustmentWhenSoftKeyboardAppears,
        R.id.authenticationJourney_usernameScreen_loginButton,
        R.id.authenticationJourney_usernameScreen_forgotCredentialsButton,
        R.id.authenticationJourney_usernameScreen_scrollView
    )

    /**
     * Shared with the activity through Koin, so sibling screens of the journey see the same login
     * state.
     */
    internal val viewModel by sharedViewModel<LoginViewModel2>()

    /**
     * Title view at the top
     */
    private var titleView: TextView? = null

    /**
     * Forgot credentials button.
     */
    private var forgotCredentialsButton: BackbaseButton? = null

    /**
     * Login button.
     */
    private var loginButton: BackbaseButton? = null

    /**
     * Username field.
     */
    private var usernameField: TextView? = null

    /**
     * Password field.
     */
    private var passwordField: TextView? = null

    /**
     * Layout for the Username EditText
     */
    private var usernameLayout: TextInputLayout? = null

    /**
     * Layout for the Password EditText
     */
    private var passwordLayout: TextInputLayout? = null

    /**
     * Dismiss view
     */
    private var dismissView: ImageView? = null

    /**
     * Captured from the password layout in initializePasswordField. setInputsEnabled later removes
     * the end icon, and these values let restoreEndIcon put the original back.
     */
    private var endIconDrawable: Drawable? = null
    private var endIconMode: Int? = null

    /**
     * Runs the action only when NetworkUtils reports a connection; otherwise it shows a
     * cancellable dialog with the resolver's no-network texts. For example, tapping login while
     * offline shows the dialog, and viewModel.logIn is never called.
     */
    private fun runWhenConnected(action: () -> Unit) {
        val context = requireContext()
        if (NetworkUtils.isNetworkAvailable(context)) {
            action()
        } else {
            MaterialAlertDialogBuilder(context).apply {
                setTitle(getResolver().noNetworkTitle.resolve(context))
                setMessage(getResolver().noNetworkMessage.resolve(context))
                // The empty listener gives the dialog a button that only closes it.
                setPositiveButton(getResolver().noNetworkButtonText.resolve(context)) { _, _ -> }
                setCancelable(true)
            }.show()
        }
    }

    /**
     * Passes the screen mode in the arguments bundle so the shared completion screen shows its
     * forgot-passcode-success variant.
     */
    internal fun navigateToForgotSuccess() {
        findNavController().navigate(
            R.id.action_global_to_forgotPasscodeSuccessScreen,
            bundleOf(
                FlowCompleteScreen.SCREEN_MODE to
                    FlowCompleteScreen.Companion.ScreenMode.FORGOT_PASSCODE_SUCCESS
            )
        )
    }

    internal fun navigateToLogin() {
        findNavController().navigate(R.id.action_global_to_loginScreen)
    }

    /**
     * Sets the error only when the edit text exists and is empty. If editText is null, the
     * comparison is null == 0, which is false, so no error is shown.
     */
    private fun showErrorIfEmpty(layout: TextInputLayout, error: CharSequence) {
        if (layout.editText?.text?.length == 0) {
            layout.editText?.isSelected = true
            layout.error = error
        }
    }

    /**
     * Precondition: initializePasswordField must have run first, or requireNotNull in
     * restoreEndIconMode throws.
     */
    private fun restoreEndIcon(layout: TextInputLayout) {
        // The end icon was set to EndIconMode.NONE
        // Need to assign a mode first and then assign the saved drawable
        restoreEndIconMode(layout)
        layout.setEndIconDrawable(endIconDrawable)
    }

    /**
     * Only overwrites the mode while it is END_ICON_NONE, so a layout that still has a mode keeps
     * it.
     */
    private fun restoreEndIconMode(layout: TextInputLayout) {
        if (layout.endIconMode == TextInputLayout.END_ICON_NONE) {
            layout.endIconMode = requireNotNull(endIconMode)
        }
    }

    /**
     * True for the forgot-passcode configuration regardless of config, otherwise only when the
     * username configuration enables its back button.
     */
    private val isDismissable: Boolean
        get() {
            return viewModel.currentUsernameScreen() is ForgotPasscodeUsernameScreenConfiguration ||
                isCloseEnabledByConfig
        }

    private val isCloseEnabledByConfig: Boolean
        get() {
            // A missing configuration or a missing showBackButton both yield false.
            val config = viewModel.getUsernameConfiguration()
            return config?.showBackButton?.let {
                val context = requireContext()
                it.isEnabled(context)
            } ?: false
        }

    /**
     * Loading hides the form with INVISIBLE, so it keeps its space, and shows the spinner. The
     * forgot-credentials and dismiss buttons are GONE while loading and also whenever their own
     * conditions are off. For example, loading = false with no forgot options still leaves that
     * button GONE. The !! lookups throw if the layout lacks these ids.
     */
    private fun setLoadingState(view: View, loading: Boolean) {
        val mainGroup = view.findViewById<Group>(R.id.authenticationJourney_usernameScreen_mainGroup)!!
        mainGroup.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        val loadingIndicator = view.findViewById<View>(R.id.authenticationJourney_usernameScreen_waitingIndicator)!!
        loadingIndicator.visibility = if (loading) View.VISIBLE else View.INVISIBLE

        loginButton?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        forgotCredentialsButton?.visibility = if (loading || !isForgotCredentialsEnabled) View.GONE else View.VISIBLE
        dismissView?.visibility = if (loading || !isDismissable) View.GONE else View.VISIBLE
    }

    internal fun clearPasswordField() {
        passwordField?.text = ""
    }

    private fun clearUsernameField() {
        usernameField?.text = ""
    }

    private fun clearFieldErrors() {
        usernameLayout?.error = null
        passwordLayout?.error = null
    }

    /**
     * Returns the already shown dialog so the caller can dismiss it. The default positive action
     * does nothing beyond closing the dialog.
     */
    @Suppress("LongParameterList")
    internal fun buildAlertDialog(
        error: ErrorDataModel,
        cancellable: Boolean = true,
        positiveMethod: (DialogInterface, Int) -> Unit = { _, _ -> }
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(error.title.resolve(context))
            setMessage(error.subtitle.resolve(context))
            setPositiveButton(error.positiveAction.resolve(context), positiveMethod)
            setCancelable(cancellable)
        }
        return builder.show()
    }

    /**
     * Marks both fields as selected but puts the error text only under the password layout. The
     * login button's text is reset because submitting had switched it to its loading state.
     */
    internal fun showLoginErrorState(view: View, errorText: DeferredText) {
        setLoadingState(view, false)
        usernameField?.isSelected = true
        passwordField?.isSelected = true
        loginButton?.apply {
            loading = false
            text = viewModel.currentUsernameScreen().logInText.resolve(context)
        }
        forgotCredentialsButton?.loading = false
        passwordLayout?.error = errorText.resolve(requireContext())
    }

    internal fun showRetryState(view: View) {
        setLoadingState(view, false)

        loginButton?.apply {
            loading = false
            text = viewModel.currentUsernameScreen().logInText.resolve(context)
        }
        forgotCredentialsButton?.loading = false
    }

    /**
     * Clears old errors first, so only fields that are empty now get a message. For example, a
     * typed username with a blank password shows just the password error.
     */
    private fun showValidationErrors(view: View) {
        setLoadingState(view, false)
        clearFieldErrors()
        usernameLayout?.let {
            showErrorIfEmpty(it, viewModel.currentUsernameScreen().usernameError.resolve(requireContext()))
        }
        passwordLayout?.let {
            showErrorIfEmpty(it, viewModel.currentUsernameScreen().passwordError.resolve(requireContext()))
        }
        forgotCredentialsButton?.loading = false
    }

    /**
     * The errorCode is passed as an argument to resolving the timer message, not shown on its own.
     */
    internal fun showErrorDialog(errorCode: Int) {
        val context = requireContext()
        val config = getResolver().otpScreens
        val messageText = config.resendLimitExceededTimerMessage.resolve(context, errorCode)
        MaterialAlertDialogBuilder(context).apply {
            setTitle(config.resendLimitExceededTitle.resolve(context))
            setMessage(messageText)
            setPositiveButton(config.resendLimitExceededButtonText.resolve(context)) { _, _ -> }
            setCancelable(true)
        }.show()
    }

    internal fun showLoading(view: View) {
        setLoadingState(view, true)
    }

    /**
     * Keeps the form visible and puts only the login button into its loading state. It hides the
     * keyboard and drops stale field errors.
     */
    internal fun showSubmitting(view: View) {
        setLoadingState(view, false)
        loginButton?.let {
            it.loading = true
            it.hideSoftKeyboard()
        }
        clearFieldErrors()
    }

    /**
     * Both the screen flag and at least one configured forgot-credentials option are required;
     * either alone hides the button.
     */
    private val isForgotCredentialsEnabled: Boolean
        get() {
            val enabled = viewModel.currentUsernameScreen().showForgotCredentials.isEnabled(requireContext())
            val hasOptions = getResolver().forgotCredentials.showOptions.isNotEmpty()
            return hasOptions && enabled
        }

    /**
     * Popping the back stack takes priority over cancelling registration. When neither applies,
     * the press does nothing.
     */
    private fun onBackPressed() {
        when {
            viewModel.canNavigateBack() -> findNavController().popBackStack()
            isCloseEnabledByConfig -> notifyRegistrationCancelled()
        }
    }

    private fun notifyRegistrationCancelled() {
        cancelRouter?.notifyCancelled()
            ?: BBLogger.info(
                logTag(this),
                "Back pressed but no RegistrationCancelledRouter is available"
            )
    }

    /**
     * Must run before the field initializers' values are used: it sets forgotCredentialsButton and
     * dismissView and then calls the username, password and login initializers in that order.
     * setLoadingState and setInputsEnabled rely on these fields.
     */
    private fun initializeViews(view: View) {
        val context = view.context

        val logoView = view.findViewById<ImageView>(R.id.authenticationJourney_usernameScreen_titleLogoView)!!
        val logoDrawable = viewModel.currentUsernameScreen().titleIcon?.loadDrawable(context)
        logoView.setImageDrawable(logoDrawable)
        logoView.isVisible = logoDrawable != null

        titleView = view.findViewById(R.id.authenticationJourney_usernameScreen_titleView)!!
        titleView?.apply {
            text = viewModel.currentUsernameScreen().titleText.resolve(context)
            // The title takes delayed focus here, while initializeUsernameField later calls
            // requestFocus on the username field directly.
            requestFocusDelayed()
            applyTextColor(getTextColor())
        }

        val descriptionView: TextView = view.findViewById(R.id.authenticationJourney_usernameScreen_descriptionView)!!
        descriptionView.text = viewModel.currentUsernameScreen().descriptionText.resolve(context)
        descriptionView.applyTextColor(getTextColor())

        val usernameLabelView: TextView = view.findViewById(R.id.authenticationJourney_usernameScreen_usernameLabel)!!
        usernameLabelView.text = viewModel.currentUsernameScreen().usernameHint.resolve(context)
        usernameLabelView.applyTextColor(getTextColor())

        val passwordLabelView: TextView = view.findViewById(R.id.authenticationJourney_usernameScreen_passwordLabel)!!
        passwordLabelView.text = viewModel.currentUsernameScreen().passwordHint.resolve(context)
        passwordLabelView.applyTextColor(getTextColor())

        // This flag only decides whether the configured text replaces the layout's default.
        // Visibility also needs forgot options, via isForgotCredentialsEnabled.
        val forgotCredentialsText: Boolean = viewModel.currentUsernameScreen().showForgotCredentials.isEnabled(context)
        forgotCredentialsButton = view.findViewById(R.id.authenticationJourney_usernameScreen_forgotCredentialsButton)!!
        forgotCredentialsButton?.apply {
            if (forgotCredentialsText) {
                text = viewModel.currentUsernameScreen().forgotCredentialsText.resolve(context)
            }
            isVisible = isForgotCredentialsEnabled
            applyTextColor(getTextColor())
            setSafeClickListener {
                runWhenConnected {
                    hideSoftKeyboard()
                    viewModel.forgotCredentials()
                }
            }
        }

        val waitingIndicator = view.findViewById<ProgressBar>(R.id.authenticationJourney_usernameScreen_waitingIndicator)!!
        waitingIndicator.applyIndeterminateTint(getTintList())

        with(view.findViewById<ConstraintLayout>(R.id.authenticationJourney_usernameScreen_container)!!) {
            handleSystemBars {
                // Insets first, then the status bar's backdrop in the screen's colour, if one is set.
                applyInsets()
                statusBar { binding?.let { color -> setBackdropColor(color) } }
            }
            applyBackground(getBackgroundDrawable())

            // Animate layout changes of the container
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Prefers the username configuration's back-button description and falls back to the
        // forgot-passcode configuration; if both are null, no content description is set.
        val dismissButtonContentDescription = viewModel.getUsernameConfiguration()
            ?.backButtonContentDescription
            ?: viewModel.getForgotPasscodeUsernameScreenConfig()?.dismissButtonContentDescriptionText

        dismissView = view.findViewById<ImageView>(R.id.authenticationJourney_usernameScreen_dismissView)!!.apply {
            contentDescription = dismissButtonContentDescription?.resolve(context)
            applyImageTint(getTintList())
            visibility = if (isDismissable) View.VISIBLE else View.GONE
            setSafeClickListener {
                onBackPressed()
            }
        }

        initializeUsernameField(view)
        initializePasswordField(view)
        initializeLoginButton(view)
    }

    /**
     * Tints the layout's box stroke and hint with the screen's tint; null keeps the layout's own colours.
     */
    private fun applyInputLayoutTint(layout: TextInputLayout, tint: ColorStateList?) {
        tint?.let {
            layout.setBoxStrokeColorStateList(it)
            layout.hintTextColor = it
        }
    }

    private fun initializeUsernameField(view: View) {
        // Apply the theme tint to the username input layout.
        val layout = view.findViewById<TextInputLayout>(R.id.authenticationJourney_usernameScreen_usernameLayout)!!
        // A null tint from getTintList() leaves the layout's own colours, as applyInputLayoutTint
        // skips the call.
        applyInputLayoutTint(layout, getTintList())
        usernameLayout = layout
        usernameField = view.findViewById<TextView>(R.id.authenticationJourney_usernameScreen_usernameField)!!.apply {
            hint = viewModel.currentUsernameScreen().usernameHint.resolve(context)
            // An edit clears the field's error feedback.
            doAfterTextChanged {
                isSelected = false
                usernameLayout?.error = ""
            }
            requestFocus()
        }
    }

    private fun initializePasswordField(view: View) {
        // Cache current end icon to restore it when the inputs get enabled again
        val layout = view.findViewById<TextInputLayout>(R.id.authenticationJourney_usernameScreen_passwordLayout)!!
        // Read before any tint or enable change, so the layout's initial icon and mode are what
        // gets restored.
        endIconDrawable = layout.endIconDrawable
        endIconMode = layout.endIconMode
        applyInputLayoutTint(layout, getTintList())
        passwordLayout = layout
        passwordField = view.findViewById<TextView>(R.id.authenticationJourney_usernameScreen_passwordField)!!.apply {
            hint = viewModel.currentUsernameScreen().passwordHint.resolve(context)
            doAfterTextChanged {
                isSelected = false
                passwordLayout?.error = ""
            }
            // Accepts the Go action, the screen's custom log-in action id, or Enter without Shift.
            // In any of those cases the event is consumed and true is returned, even when the
            // login button is disabled and nothing is sent.
            setOnEditorActionListener { _, actionId, event ->
                when {
                    actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == resources.getInteger(R.integer.identity_authenticationJourney_imeAction_logIn) ||
                        event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && !event.isShiftPressed -> {
                        if (loginButton?.isEnabled == true) {
                            runWhenConnected {
                                // Both fields are read as strings and copied into new char arrays
                                // for logIn. A null field becomes the text "null" through
                                // toString().
                                viewModel.logIn(usernameField?.text.toString().toCharArray(), passwordField?.text.toString().toCharArray())
                            }
                        }

                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun initializeLoginButton(view: View) {
        // initialize login button
        val button = view.findViewById<BackbaseButton?>(R.id.authenticationJourney_usernameScreen_loginButton)!!
        loginButton = button
        loginButton?.apply {
            text = viewModel.currentUsernameScreen().logInText.resolve(context)
            // Same login call as the keyboard action, also gated by the network check.
            setSafeClickListener {
                runWhenConnected {
                    viewModel.logIn(usernameField?.text.toString().toCharArray(), passwordField?.text.toString().toCharArray())
                }
            }
        }
    }

    /**
     * Disabling sets the end icon to END_ICON_NONE and forces the password transformation, so the
     * password is masked again even if the toggle had revealed it. Enabling restores the cached
     * mode and drawable only when the icon is currently removed. For example, disable then enable
     * brings back the original toggle once.
     */
    internal fun setInputsEnabled(view: View, enabled: Boolean = true) {
        view
            .findViewById<TextInputLayout>(R.id.authenticationJourney_usernameScreen_passwordLayout)!!
            .also {
                if (enabled && it.endIconMode == TextInputLayout.END_ICON_NONE) {
                    restoreEndIcon(it)
                } else if (!enabled) {
                    // Remove the end icon while the inputs are disabled
                    it.endIconMode = TextInputLayout.END_ICON_NONE
                }
            }

        passwordField?.apply {
            when {
                enabled.not() -> {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            isEnabled = enabled
        }

        usernameField?.isEnabled = enabled
        forgotCredentialsButton?.isEnabled = enabled
        dismissView?.isEnabled = enabled
    }

    private fun startObserving(view: View) {
        // Runs on the view lifecycle's scope, so the collector is started no earlier than the
        // CREATED state and is stopped when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { UsernameEventCollector(this@UsernameScreen, view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listen for keyboard visibility changes
        activity?.window?.addOnKeyboardVisibilityListener(WeakReference(keyboardHandler))
    }

    /**
     * Dropping the view references stops the fragment from holding a destroyed view hierarchy
     * while it stays on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
        forgotCredentialsButton = null
        loginButton = null
        usernameField = null
        passwordField = null
        usernameLayout = null
        passwordLayout = null
        dismissView = null
    }

    /**
     * Runs on every pause, such as the app going to the background. It wipes both inputs, which
     * also clears their errors through the text watchers, and resets the shared view model.
     */
    override fun onPause() {
        super.onPause()
        clearUsernameField()
        clearPasswordField()
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before observing starts, so anything the collector triggers finds the
        // fields assigned.
        initializeViews(view)
        startObserving(view)
        // The shared view model rests in its external-login state (Redirect, the form hidden) until
        // the screen has been up a moment; then it shows the form.
        viewModel.waitForUsernameScreen()

        // Checked once when the view is created, and the callback is tied to viewLifecycleOwner.
        // Non-dismissable screens leave system back to the default handling.
        if (isDismissable) {
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner) {
                    onBackPressed()
                }
        }
    }
}
