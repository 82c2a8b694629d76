/*
 * Runs the password-update form: texts, icons and colors come from presenter.screenConfiguration,
 * and the typed password goes to presenter.updatePassword from the confirm button or the keyboard
 * action. initializeViews stores the confirm button and password layout in fields before
 * observeStates starts collecting presenter.state, so every emitted state can reach them. While a
 * state is loading, the button and field are disabled and the password is masked; otherwise they
 * are re-enabled and any errorText is shown on the layout. The close icon and the back press both
 * pop the back stack and then call presenter.onClosed.
 */
package com.galdalor.android.identity.journey.authentication.update_password

import android.os.Bundle
import android.text.BidiFormatter
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.KeyboardVisibilityListener
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.UpdatePasswordViewModel
import com.galdalor.android.identity.ViewModelInjectLazy
import com.galdalor.android.identity.addOnKeyboardVisibilityListener
import com.galdalor.android.identity.createSoftKeyboardAdjuster
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class UpdatePasswordScreen :
    BaseErrorDialogFragment(R.layout.identity_update_password_screen) {

    @VisibleForTesting
    internal val presenter: UpdatePasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInjectLazy(this, null, null).invoke() as UpdatePasswordViewModel
    }

    /**
     * The configured background is exposed to the base fragment through this override.
     */
    override val state: IconResource by lazy { presenter.screenConfiguration.background }

    /**
     * Nullable; when null, the status bar backdrop colour is left unset.
     */
    override val binding: TextColor? by lazy { presenter.screenConfiguration.textColor }

    /**
     * Built when the fragment is constructed, from the confirm button, troubleshoot button and
     * scroll container ids, with the configuration flag deciding whether the layout adjusts for
     * the soft keyboard.
     */
    private val keyboardHandler: KeyboardVisibilityListener = createSoftKeyboardAdjuster(
        this,
        getResolver().uiConfiguration.enableViewAdjustmentWhenSoftKeyboardAppears,
        R.id.authenticationJourney_updatePasswordScreen_confirmButton,
        R.id.authenticationJourney_updatePasswordScreen_troubleshootButton,
        R.id.authenticationJourney_updatePasswordScreen_scrollContainer
    )

    // views
    private var confirmButton: BackbaseButton? = null
    /**
     * Also read by the text-change listener, showErrorText and onFocusChanged, which all tolerate
     * it being null.
     */
    private var passwordLayout: TextInputLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance rather than per view, and passed as a
        // WeakReference so the window listener does not hold the handler strongly.
        activity?.window?.addOnKeyboardVisibilityListener(WeakReference(keyboardHandler))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // views
        confirmButton = null
        // The fragment can outlive its view, so stale view references are dropped here.
        passwordLayout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields must be set before the collector runs, or the first state would find a null
        // button and layout.
        initializeViews(view)
        observeStates(view)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateBack() }
    }

    private fun initializeViews(view: View) {
        // initiate the context
        val context = requireContext()

        // title
        val titleTextView = view.findViewById<TextView>(R.id.authenticationJourney_updatePasswordScreen_titleView)!!
        // Each DeferredText is resolved against the current context.
        titleTextView.text = presenter.screenConfiguration.titleText.resolve(context)
        titleTextView.applyLabelTextColor(getTextColor())

        // description
        val descriptionTopTextView = view.findViewById<TextView>(R.id.authenticationJourney_updatePasswordScreen_descriptionView)!!
        descriptionTopTextView.text = presenter.screenConfiguration.descriptionText.resolve(context)
        descriptionTopTextView.applyLabelTextColor(getTextColor())

        // password label
        val passwordLabel = view.findViewById<TextView>(R.id.authenticationJourney_updatePasswordScreen_passwordLabel)!!
        passwordLabel.text = presenter.screenConfiguration.passwordFieldTitle.resolve(context)
        passwordLabel.applyLabelTextColor(getTextColor())

        // container
        val container = view.findViewById<ConstraintLayout>(R.id.authenticationJourney_updatePasswordScreen_container)!!
        container.handleSystemBars {
            applyInsets()
            // The backdrop colour is applied only when a text colour is configured.
            statusBar { binding?.let { color -> setBackdropColor(color) } }
        }
        container.applyBackground(getBackgroundDrawable())

        // close screen
        val closeScreen = view.findViewById<ImageView>(R.id.authenticationJourney_updatePasswordScreen_dismissView)!!
        // INVISIBLE rather than GONE, so the hidden icon still takes up its place in the layout.
        closeScreen.visibility = if (presenter.isCloseButtonHidden) View.INVISIBLE else View.VISIBLE
        closeScreen.applyIconTint(getTintList())
        closeScreen.setSafeClickListener { navigateBack() }

        val tipDrawable = presenter.screenConfiguration.tipIcon.loadDrawable(context)
        // Read once here and reused inside the layout callback.
        val isRtl = BidiFormatter.getInstance().isRtlContext

        // tip text view
        val tipTextView = view.findViewById<TextView>(R.id.authenticationJourney_updatePasswordScreen_tipTextView)!!
        tipTextView.text = presenter.screenConfiguration.tipText.resolve(context)
        tipTextView.applyLabelTextColor(getTextColor())

        // tint the drawable according to the text view
        TextViewCompat.setCompoundDrawableTintList(tipTextView, tipTextView.textColors)
        // lineCount is only known after layout. Because left and right slots are used, one-line
        // LTR puts the icon on the left, one-line RTL puts it on the right, and two or more lines
        // show no icon.
        tipTextView.doOnLayout {
            // the drawable is shown only for a single line tip: at the start for LTR, at the end for RTL
            val end = if (tipTextView.lineCount == 1 && isRtl) tipDrawable else null
            tipTextView.setCompoundDrawablesWithIntrinsicBounds(
                if (tipTextView.lineCount != 1 || isRtl) null else tipDrawable,
                null,
                end,
                null
            )
        }

        // password
        val passwordLayout = view.findViewById<TextInputLayout>(R.id.authenticationJourney_updatePasswordScreen_passwordLayout)!!
        passwordLayout.applyEndIconDrawable()
        // The tint list replaces the error colour only when the theme colour is not requested, and
        // a null tint list leaves the error colour unchanged.
        if (!getResolver().uiConfiguration.useInputErrorColorFromTheme.isEnabled(context)) {
            getTintList()?.let { colorStateList -> passwordLayout.setErrorTextColor(colorStateList) }
        }
        this.passwordLayout = passwordLayout

        // update password text field
        val updatePasswordText = view.findViewById<TextView>(R.id.authenticationJourney_updatePasswordScreen_updatePasswordField)!!
        // Each edit clears the field's selected state and the error shown on its layout.
        updatePasswordText.doAfterTextChanged {
            updatePasswordText.isSelected = false
            this.passwordLayout?.error = ""
        }
        updatePasswordText.setOnEditorActionListener { _, actionId, _ ->
            // the customized action submits the password like "done"
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == updatePasswordText.resources.getInteger(R.integer.identity_authenticationJourney_imeAction_updatePassword)
            ) {
                // Returning true consumes the action; other actions return false and keep their
                // default handling.
                presenter.updatePassword(updatePasswordText.text.toString())
                true
            } else {
                false
            }
        }
        updatePasswordText.requestFocus()

        // troubleshoot button
        val troubleshootButton = view.findViewById<Button>(R.id.authenticationJourney_updatePasswordScreen_troubleshootButton)!!
        troubleshootButton.text = presenter.screenConfiguration.troubleshootButtonText.resolve(context)
        troubleshootButton.applyLabelTextColor(getTextColor())
        troubleshootButton.setSafeClickListener { presenter.onTroubleshootClicked() }

        // confirm button
        val confirmButton = view.findViewById<BackbaseButton>(R.id.authenticationJourney_updatePasswordScreen_confirmButton)!!
        confirmButton.text = presenter.screenConfiguration.confirmButtonText.resolve(context)
        // The field's text is read at click time, not when the listener is set.
        confirmButton.setSafeClickListener { presenter.updatePassword(updatePasswordText.text.toString()) }
        this.confirmButton = confirmButton
    }

    private fun observeStates(view: View) {
        // Runs in the view's lifecycle scope, so the collection is cancelled with the view. A
        // state with null errorText keeps any error already shown, which is cleared only by
        // editing.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.state.collect { state ->
                confirmButton?.isEnabled = !state.isLoading
                if (state.isLoading) {
                    onFocusChanged(view, false)
                } else {
                    onFocusChanged(view)
                    state.errorText?.let { showErrorText(it) }
                }
            }
        }
    }

    /**
     * Shared by the close icon and the back-press callback; the pop happens before the presenter
     * is told.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
        presenter.onClosed()
    }

    private fun TextInputLayout.applyEndIconMode(@TextInputLayout.EndIconMode mode: Int) {
        // endIconMode is written only when it differs from the requested mode.
        if (endIconMode != mode) endIconMode = mode
    }

    private fun TextInputLayout.applyEndIconDrawable() {
        applyEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
        // If no custom drawable loads, the drawable set by the toggle mode stays.
        presenter.screenConfiguration.passwordEndIcon.loadDrawable(context)?.let { endIconDrawable = it }
    }

    private fun showErrorText(text: DeferredText) {
        passwordLayout?.error = text.resolve(requireContext())
    }

    /**
     * Trace for a load: loading sets the icon mode to NONE and re-masks the field, so a revealed
     * password is hidden. The next non-loading state sees NONE and restores the toggle and custom
     * drawable.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean = true) {
        // recover the visibility icon
        passwordLayout?.also { passwordLayout ->
            if (hasFocus && passwordLayout.endIconMode == TextInputLayout.END_ICON_NONE) {
                passwordLayout.applyEndIconDrawable()
            } else if (!hasFocus) {
                passwordLayout.endIconMode = TextInputLayout.END_ICON_NONE
            }
        }
        // The !! throws if the view has no password field with this id.
        val passwordField = view.findViewById<TextInputEditText>(R.id.authenticationJourney_updatePasswordScreen_updatePasswordField)!!
        // revoke password visibility
        if (!hasFocus) {
            passwordField.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // the field can be edited only while enabled
        passwordField.isEnabled = hasFocus
    }
}
