/*
 * Builds a shared passcode screen with a title, description, digit field, keyboard, error area and
 * optional dismiss, troubleshoot and reset controls. onViewCreated binds the error list to its
 * adapter and picks the error gravity, then updateCommonViews looks up and styles the views and
 * wires keyboard keys and buttons to the subclass hooks. Subclasses report input through
 * onPasscodeChanged and errors through setPasscodeState, which shows errors either as one line or
 * as a titled list, or hides them all. onDestroyView nulls the view references, so null-safe calls
 * do nothing afterwards, while updateTitleAndDescription still needs a live view because it calls
 * requireView.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IntegerRes
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.passcode.IdentityPasscodeView
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard
import com.galdalor.deferredresources.DeferredText

/**
 * Shared UI logic for handling passcode processes.
 * Provides input field with keyboard, error representation, and optional buttons to reset, troubleshoot, or dismiss
 * user's input.
 *
 *            <passcode digits count>
 *                               |
 *                               V
 *         +----------------------------------------+
 *         ||       Title label                    ||
 *         || Description label with <digits count>||
 *         ||            Input Field               ||
 *         ||     Passcode error/ Tip label        ||
 *         ||            Keyboard                  ||
 *         ||        Reset passcode                ||
 *         +----------------------------------------+
 */
@Suppress("TooManyFunctions")
internal abstract class AbstractPasscodeFragment : BaseErrorDialogFragment(
    R.layout.identity_common_passcode_screen,
) {

    /**
     * Set by updateCommonViews, readable and replaceable by subclasses, and set back to null in
     * onDestroyView.
     */
    var passcodeKeyboard: PasscodeKeyboard? = null
    var descriptionView: TextView? = null
    var progressBar: ProgressBar? = null
    var dismissView: ImageView? = null
    var resetButton: BackbaseButton? = null
    var titleView: TextView? = null
    var troubleshootButton: BackbaseButton? = null

    private var passcodeView: IdentityPasscodeView? = null
    private var errorView: TextView? = null
    private var errorIcon: ImageView? = null
    private var tipTextView: TextView? = null
    private var errorList: RecyclerView? = null
    private var errorTitleView: TextView? = null
    /**
     * updateCommonViews applies this to the error container; onViewCreated switches it to START
     * before that call when multiple rule errors are enabled, and nothing resets it afterwards.
     */
    private var errorGravity: Int = Gravity.CENTER_HORIZONTAL

    /**
     * Read from screenStrings on first access and cached after that.
     */
    override val state: IconResource by lazy {
        screenStrings.background
    }

    /**
     * When non-null, updateCommonViews uses it as the status bar backdrop colour.
     */
    override val binding: TextColor? by lazy {
        screenStrings.textColor
    }

    /**
     * Always marks the digits as in error, then chooses list mode or single-line mode from the
     * showMultiplePasscodeRuleErrors flag.
     */
    private fun showErrors(errors: List<DeferredText>) {
        passcodeView?.showDigitsError()

        val showMultiplePasscodeErrorValue = screenStrings.showMultiplePasscodeRuleErrors
        if (showMultiplePasscodeErrorValue.isEnabled(requireContext())) {
            showErrorList(errors)
        } else {
            errorView?.run {
                // Shows only the first error, or the policy title when the list is empty; if both
                // are null, the previous text stays.
                val errorText = errors.firstOrNull()
                    ?: screenStrings.passcodePolicyErrorTitle
                errorText?.let { deferredText ->
                    text = deferredText.resolve(requireContext())
                }

                // INVISIBLE keeps the view's layout space, so lineCount can be measured before
                // applyErrorState reveals the view and picks its alignment.
                isInvisible = true

                // update error and error icon mode after layout happens
                doOnLayout {
                    applyErrorState(isSingleLine = errorView?.lineCount == 1)
                }
            }
            // applyErrorState makes the icon visible again together with the text.
            errorIcon?.isInvisible = true
        }
    }

    /**
     * Adapter for the error list.
     */
    private val errorAdapter: PasscodeErrorAdapter by lazy {
        // Lazy on the fragment, so the same adapter survives view recreation; onDestroyView
        // detaches it and onViewCreated attaches it again.
        PasscodeErrorAdapter(getTextColor())
    }

    /**
     * Supplies every text, flag, colour and icon used on this screen.
     */
    abstract val screenStrings: CommonPasscodeScreenConfig
    abstract fun onKeyPressed(character: Char)
    abstract fun onBackspacePressed()

    /**
     * Empty by default; the troubleshoot, reset and dismiss click listeners call these hooks.
     */
    open fun onTroubleshoot() {
    }

    open fun onReset() {
    }

    open fun onDismiss() {
    }

    /**
     * Updates tittle and description labels.
     * @param passcodeDigitsCount A new countDigits of passcode.
     * @param needSendAccessibilityEvent Should we send announcement accessibility events
     */
    fun updateTitleAndDescription(passcodeDigitsCount: Int, needSendAccessibilityEvent: Boolean) {
        // The title fades to its new text, and its content description adds the digit count, for
        // example the title plus 6.
        titleView?.apply {
            // Platform short animation time, in milliseconds.
            val duration = @Suppress("DEPRECATION") this@AbstractPasscodeFragment.resources
                .getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
            fadeOutAndSetText(
                text = screenStrings.titleText.resolve(context),
                duration = duration,
            )
            contentDescription = getString(
                R.string.identity_authentication_passcode_create_accessibility_title,
                screenStrings.titleText.resolve(context),
                passcodeDigitsCount,
            )

            // Focus moves to the title only when asked, so silent updates don't interrupt
            // TalkBack.
            if (needSendAccessibilityEvent) {
                focusForAccessibility()
            }
        }
        descriptionView?.apply {
            val duration = @Suppress("DEPRECATION") this@AbstractPasscodeFragment.resources
                .getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
            fadeOutAndSetText(
                text = screenStrings.descriptionText.format(context, passcodeDigitsCount),
                duration = duration,
            )
        }

        // Re-runs the whole lookup and styling, which also refreshes button visibility and
        // listeners; requireView throws if the view is already destroyed.
        updateCommonViews(requireView())
    }

    /**
     * With isInError true, the given errors are shown; with false, errorList is ignored and every
     * error view is cleared and hidden.
     */
    @Suppress("MagicNumber")
    fun setPasscodeState(isInError: Boolean, errorList: List<DeferredText> = emptyList()) {
        if (isInError) {
            showErrors(errorList)
        } else {
            passcodeView?.hideDigitsError()
            // clear the error list
            errorAdapter.submitList(emptyList<DeferredText>())
            this.errorList?.isGone = true
            errorView?.text = null
            errorView?.isGone = true
            errorIcon?.isGone = true
            errorTitleView?.isGone = true
            // The tip returns only if the config has tip text; showErrorList hides it while errors
            // are listed.
            tipTextView?.isGone = screenStrings.tipText == null
        }
    }

    private fun applyErrorState(isSingleLine: Boolean) {
        // The error icon is tinted with the error title's current text colour, even in single-line
        // mode; a null icon clears the image, but the icon view is still made visible.
        screenStrings.errorIcon?.loadDrawable(requireContext()).run {
            errorTitleView?.let {
                this?.setTint(it.currentTextColor)
            }
            errorIcon?.setImageDrawable(this)
        }
        errorIcon?.isVisible = true
        errorView?.apply {
            visibility = View.VISIBLE
            // One line is centred; wrapped text is start-aligned so the lines stay readable.
            textAlignment = when (isSingleLine) {
                true -> View.TEXT_ALIGNMENT_CENTER
                false -> View.TEXT_ALIGNMENT_TEXT_START
            }
        }
    }

    /**
     * The error count decides the layout: 0 shows the policy title alone, 1 shows that error as
     * the title, and 2 or more show the policy title above the list, for example 3 errors give the
     * policy title plus 3 rows.
     */
    @Suppress("MagicNumber")
    private fun showErrorList(errors: List<DeferredText>) {
        errorTitleView?.isVisible = true
        tipTextView?.isGone = true

        when (errors.size) {
            0 -> errorTitleView?.text = screenStrings.passcodePolicyErrorTitle?.resolve(requireContext())
            1 -> errorTitleView?.text = errors.single().resolve(requireContext())
            else -> {
                errorTitleView?.text =
                    screenStrings.passcodePolicyErrorTitle?.resolve(requireContext())
                errorList?.let {
                    it.isVisible = true
                }
                errorAdapter.submitList(errors)
            }
        }

        // Alignment waits for layout, because lineCount is only known after the text has been
        // measured.
        errorTitleView?.doOnLayout {
            applyErrorState(isSingleLine = errorTitleView?.lineCount == 1)
        }
    }

    /**
     * Each lookup except passcodeView uses !!, so a layout missing one of these ids throws
     * NullPointerException.
     */
    @Suppress("MagicNumber", "LongMethod")
    private fun updateCommonViews(view: View) {
        val context = view.context
        progressBar = view.findViewById<ProgressBar>(R.id.authenticationJourney_commonPasscodeScreen_progressBar)!!
            .apply {
                applyIndeterminateTint(getTintList())
            }
        // Applies window insets and the configured background to the scroll container.
        view.findViewById<ScrollView>(R.id.authenticationJourney_commonPasscodeScreen_scrollContainer)!!.apply {
            handleSystemBars {
                applyInsets()
                statusBar { binding?.let { setBackdropColor(it) } }
            }
            applyBackground(getBackgroundDrawable())
        }
        titleView = view.findViewById<TextView>(R.id.authenticationJourney_commonPasscodeScreen_titleView)!!.apply {
            applyLabelTextColor(
                getTextColor(),
            )
        }
        descriptionView = view.findViewById<TextView>(R.id.authenticationJourney_commonPasscodeScreen_descriptionView)!!
            .apply {
                applyLabelTextColor(
                    getTextColor(),
                )
            }
        errorView = view.findViewById<TextView>(R.id.authenticationJourney_commonPasscodeScreen_errorView)!!.apply {
            applyTextColor(
                getTextColor(),
            )
        }
        errorTitleView = view.findViewById<TextView>(R.id.authenticationJourney_commonPasscodeScreen_passcodeErrorTitle)!!
            .apply {
                applyTextColor(
                    getTextColor(),
                )
            }
        errorIcon = view.findViewById<ImageView>(R.id.authenticationJourney_commonPasscodeScreen_errorIcon)!!.apply {
            applyImageTint(getTintList())
        }
        // Uses errorGravity, which onViewCreated has already set.
        view.findViewById<LinearLayout>(R.id.authenticationJourney_commonPasscodeScreen_errorContainer)!!.run {
            gravity = errorGravity
        }
        // Hidden when the config has no tip text.
        tipTextView = view.findViewById<TextView>(R.id.authenticationJourney_commonPasscodeScreen_tipTextView)!!
            .apply {
                text = screenStrings.tipText?.resolve(context)
                isVisible = screenStrings.tipText != null
                applyLabelTextColor(
                    getTextColor(),
                )
            }
        passcodeKeyboard =
            view.findViewById<PasscodeKeyboard>(R.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
                .apply {
                    // Digit and delete keys go to the subclass's abstract handlers; the biometric
                    // key is ignored.
                    listener = object : PasscodeKeyboard.Listener {
                        override fun onDigitKey(digit: Char) {
                            this@AbstractPasscodeFragment.onKeyPressed(digit)
                        }

                        override fun onDeleteKey() {
                            this@AbstractPasscodeFragment.onBackspacePressed()
                        }

                        // The common passcode screen shows no biometric key.
                        override fun onBiometricKey() = Unit
                    }
                    applyPasscodeTextColor(getTextColor())
                    setDeleteKeyContentDescription(screenStrings.deleteButtonContentDescription.resolve(context))
                }
        passcodeView = view.findViewById(R.id.authenticationJourney_commonPasscodeScreen_passcodeView)
        dismissView =
            view.findViewById<ImageView>(R.id.authenticationJourney_commonPasscodeScreen_dismissView)!!.apply {
                applyIconTint(getTintList())
                // Each optional control is shown only when its config flag is enabled for this
                // context.
                isVisible = screenStrings.showDismissButton.isEnabled(context)
                setSafeClickListener { onDismiss() }
            }
        troubleshootButton =
            view.findViewById<BackbaseButton>(R.id.authenticationJourney_commonPasscodeScreen_troubleshootButton)!!
                .apply {
                    isVisible = screenStrings.showTroubleshootButton.isEnabled(context)
                    text = screenStrings.troubleshootButtonText?.resolve(context)
                    applyLabelTextColor(
                        getTextColor(),
                    )
                    setSafeClickListener { onTroubleshoot() }
                }
        resetButton = view.findViewById<BackbaseButton>(R.id.authenticationJourney_commonPasscodeScreen_resetButton)!!
            .apply {
                text = screenStrings.resetButtonTitle.resolve(context)
                isVisible = screenStrings.showResetButton.isEnabled(context)
                applyLabelTextColor(
                    getTextColor(),
                )
                setSafeClickListener { onReset() }
            }
    }

    /**
     * Mirrors the passcode in the digit view, then updates the error state and the accessibility
     * announcement.
     */
    fun onPasscodeChanged(passcode: Passcode) {
        passcodeView?.setPasscode(passcode)
        // Only non-empty input clears errors, so an error stays visible while the passcode is
        // empty, for example right after a wrong entry is wiped.
        if (!passcode.isEmpty()) {
            setPasscodeState(isInError = false)
        }
        // Built from digitsLeft, for example 4 when 2 of 6 digits are entered, and announced only
        // for non-empty input.
        val announceTitle = getString(
            R.string.identity_authentication_passcode_digits_left,
            passcode.digitsLeft,
        )
        if (!passcode.isEmpty()) {
            view?.announceForAccessibility(announceTitle)
        }
    }

    /**
     * super runs first, then every view reference is dropped; the adapter is detached so the
     * destroyed list no longer points at the fragment-held adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        passcodeView = null
        passcodeKeyboard = null
        errorView = null
        errorIcon = null
        tipTextView = null
        titleView = null
        descriptionView = null
        progressBar = null
        dismissView = null
        troubleshootButton = null
        resetButton = null
        errorTitleView = null
        errorList?.adapter = null
        errorList = null
    }

    /**
     * Order matters: errorGravity must be set before updateCommonViews applies it to the error
     * container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorList = view.findViewById<RecyclerView>(R.id.authenticationJourney_commonPasscodeScreen_errorList)!!.apply {
            adapter = errorAdapter
            // Adds small spacing below every row except the last.
            addItemDecoration(BottomSpacingDecoration(resources.getDimensionPixelSize(R.dimen.spacer_small), skipLast = true))
        }
        val showMultiplePasscodeErrorValue = screenStrings.showMultiplePasscodeRuleErrors
        if (showMultiplePasscodeErrorValue.isEnabled(requireContext())) {
            // if multiple rule errors are enabled, align the error container content to the start
            errorGravity = Gravity.START
        }
        updateCommonViews(view)
    }

    companion object {

        /**
         * This holds the resource id of the platform short animation time, not a duration; resolve
         * it with getInteger.
         */
        @IntegerRes
        const val DURATION_ANIMATION = android.R.integer.config_shortAnimTime
    }
}
