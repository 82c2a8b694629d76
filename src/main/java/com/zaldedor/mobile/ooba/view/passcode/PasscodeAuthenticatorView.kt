/*
 * Presents the passcode entry screen for the passcode authenticator. init stores the contract,
 * inflates the layout into the given group, subscribes to the state holder and wires the keyboard
 * and toolbar. Keyboard digits go to the state holder, and each emitted state either updates the
 * displayed passcode (TypePasscode) or hands the passcode text to the contract (SubmitPasscode).
 * Failed authentication is routed by error code to a snackbar, a finish-and-cancel path or a
 * dialog, and most paths clear the input. onDestroy drops the binding and unsubscribes the
 * observer, and the three prompt callbacks do nothing.
 */
package com.zaldedor.mobile.ooba.view.passcode

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.zaldedor.mobile.common.ui.view.passcode.PasscodeKeyboard
import com.zaldedor.mobile.ooba.view.passcode.PasscodeAuthenticatorViewModel.State
import com.galdalor.zaldedor_translations.R
import com.galdalor.android.identity.CodeSetupScreenBinding
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorContract
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView
import com.galdalor.android.identity.getErrorCode
import com.galdalor.android.utils.net.response.Response
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Creates the view for the passcode authenticator.
 */
class PasscodeAuthenticatorView(
    private val context: Context,
) : BBPasscodeAuthenticatorView {
    private val state = PasscodeAuthenticatorViewModel()
    /**
     * Kept in a field so that onDestroy removes the same observer instance that observeState
     * registered.
     */
    private val stateObserver = Observer<PasscodeAuthenticatorViewModel.State> { onStateChanged(it) }

    /**
     * Set in init and cleared in onDestroy; every access uses a safe call, so UI updates before
     * init or after destroy are skipped.
     */
    private var binding: CodeSetupScreenBinding? = null
    /**
     * Null until init, so cancel, submit and finish calls made before init do nothing.
     */
    private var contract: BBPasscodeAuthenticatorContract? = null

    private fun bindListeners(binding: CodeSetupScreenBinding) {
        // The toolbar's navigation button cancels the flow through the contract.
        binding.toolbar.setNavigationOnClickListener(onCancelClicked())
        binding.passcodeKeyboard.listener = onPasscodeCompleted()
    }
    private fun onCancelClicked() = View.OnClickListener {
        contract?.cancel()
    }

    /**
     * Digits go to the state, delete removes the last digit; the biometric key does nothing here.
     */
    private fun onPasscodeCompleted() = object : PasscodeKeyboard.PasscodeListener {
        override fun onCharacterPressed(char: Char) = state.onDigitEntered(char)
        override fun onDeletePressed() = state.publishState()
        override fun onBiometricPressed() = Unit
    }

    private fun observeState() {
        // observeForever is not tied to any lifecycle, so the observer stays registered until
        // onDestroy removes it.
        state.state.observeForever(stateObserver)
    }

    private fun onStateChanged(state: PasscodeAuthenticatorViewModel.State) {
        when (state) {
            is State.TypePasscode -> binding?.passcodeView?.setPasscode(state.passcode.toText())
            is State.SubmitPasscode -> contract?.passcodeEntered(state.passcode.toText())
        }
    }

    override fun init(
        contract: BBPasscodeAuthenticatorContract,
        viewGroup: ViewGroup,
    ) {
        this.contract = contract

        // Passing true attaches the inflated layout directly to viewGroup.
        val binding = CodeSetupScreenBinding.inflate(LayoutInflater.from(context), viewGroup, true)

        observeState()
        bindListeners(binding)

        this.binding = binding
        binding.description.text = context.getString(R.string.ooba_passcode_subtitle)
        binding.title.text = context.getString(R.string.ooba_passcode_title)
    }

    override fun onAuthenticatorCompleted() {
        contract?.finish()
    }

    override fun onAuthenticatorFailed(response: Response) {
        // The code from response.getErrorCode() selects the recovery. Each branch except the default clears
        // the input right away.
        when (response.getErrorCode()) {
            // Shows a short snackbar on snackbarAnchor, raised to elevation 1000 so it draws above
            // the screen's other views, then clears the input.
            1012 -> {
                binding?.run {
                    Snackbar.make(snackbarAnchor, R.string.authorization_passcode_failure, Snackbar.LENGTH_SHORT).apply {
                        view.elevation = 1000F
                        show()
                    }
                }
                state.clearPasscode()
            }

            // Clears the input, finishes the contract and tells the host listener, if one is set,
            // that the flow was cancelled.
            1020 -> {
                state.clearPasscode()
                contract?.finish()
                listener?.onCancelled()
            }

            // Clears the input with no message to the user.
            3001 -> state.clearPasscode()

            else -> {
                // Here the input is cleared only when the user taps OK, through
                // onErrorDialogDismissed.
                val dialog = MaterialAlertDialogBuilder(context).apply {
                    setTitle(R.string.shared_error_backend_title)
                    setMessage(R.string.shared_error_backend_subtitle)
                    setPositiveButton(R.string.shared_ok, this@PasscodeAuthenticatorView::onErrorDialogDismissed)
                }
                dialog.show()
            }
        }
    }

    /**
     * Both parameters are unused; the signature matches what setPositiveButton expects.
     */
    private fun onErrorDialogDismissed(dialog: DialogInterface, which: Int) {
        state.clearPasscode()
    }

    override fun promptForPasscodeRegistration(registrationContext: BBIdentityRegistrationContext) = Unit

    override fun promptForPasscodeAuthentication(authenticationContext: BBIdentityAuthenticationContext) = Unit

    override fun promptForPasscodeChange() = Unit

    override fun onDestroy() {
        this.binding = null
        // Removes the observer registered with observeForever; without this the state holder would
        // keep this view referenced.
        state.state.removeObserver(stateObserver)
        super.onDestroy()
    }

    /**
     * Lets the host learn of a cancellation; in this view only the 1020 failure branch calls it.
     */
    fun interface PasscodeFlowListener {
        fun onCancelled()
    }

    private fun updateTextColors() {
        // Resolves the theme's colorBackground attribute, which is then applied to the title,
        // description and keyboard text.
        val backgroundColor = TextColor.AttributeColor(android.R.attr.colorBackground).resolveColor(context)
        binding?.title?.setTextColor(backgroundColor)
        binding?.description?.setTextColor(backgroundColor)
        binding?.passcodeKeyboard?.textColor = backgroundColor
    }

    var listener: PasscodeFlowListener? = null

    /**
     * Recolors the text and then sets the logo; before init the binding is null, so neither takes
     * effect.
     */
    fun setIconDrawable(drawable: Drawable?) {
        updateTextColors()
        binding?.appLogo?.setImageDrawable(drawable)
    }
}
