package com.zaldedor.mobile.ooba.view.passcode

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.zaldedor.mobile.ooba.view.passcode.PasscodeInputState.PasscodeState
import com.galdalor.zaldedor_translations.R
import com.galdalor.android.identity.b
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorContract
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView
import com.galdalor.android.identity.g
import com.galdalor.android.identity.j0b
import com.galdalor.android.identity.lcd
import com.galdalor.android.identity.m06
import com.galdalor.android.identity.yyc
import com.galdalor.android.utils.net.response.Response
import com.google.android.material.snackbar.Snackbar

/**
 * Creates the view for the passcode authenticator.
 */
class PasscodeAuthenticatorView(
    private val context: Context,
) : BBPasscodeAuthenticatorView {
    private val state = PasscodeInputState()
    /**
     * Kept in a field so that onDestroy can remove this same observer instance.
     */
    private val stateObserver = Observer<PasscodeInputState.PasscodeState> { onStateChanged(it) }

    private var binding: yyc? = null
    private var contract: BBPasscodeAuthenticatorContract? = null

    private fun bindListeners(binding: yyc) {
        binding.m.setNavigationOnClickListener(onCancelClicked())
        binding.g.setListener(onPasscodeCompleted())
    }
    private fun onCancelClicked() = View.OnClickListener {
        contract?.cancel()
    }

    private fun onPasscodeCompleted() = lcd(this)

    private fun observeState() {
        // observeForever is not bound to a lifecycle owner, so the observer stays registered until
        // onDestroy removes it.
        state.state.observeForever(stateObserver)
    }

    private fun onStateChanged(state: PasscodeInputState.PasscodeState) {
        when (state) {
            is PasscodeState.TypePasscode -> binding?.j?.setPasscode(state.passcode.N())
            is PasscodeState.SubmitPasscode -> contract?.passcodeEntered(state.passcode.N())
        }
    }

    override fun init(
        contract: BBPasscodeAuthenticatorContract,
        viewGroup: ViewGroup,
    ) {
        this.contract = contract

        // Passing true attaches the inflated layout to viewGroup directly.
        val binding = yyc.d(LayoutInflater.from(context), viewGroup, true)

        // The observer is registered before binding is stored. Until then, TypePasscode updates
        // are dropped by the safe calls in onStateChanged.
        observeState()
        bindListeners(binding)

        this.binding = binding
        binding.e?.text = context.getString(R.string.ooba_passcode_subtitle)
        binding.l?.text = context.getString(R.string.ooba_passcode_title)
    }

    override fun onAuthenticatorCompleted() {
        contract?.finish()
    }

    override fun onAuthenticatorFailed(response: Response) {
        // The code from b(response) selects the recovery. Each branch except the default clears
        // the input right away.
        when (b(response)) {
            1012 -> {
                binding?.run {
                    Snackbar.make(k, R.string.authorization_passcode_failure, Snackbar.LENGTH_SHORT).apply {
                        // The high elevation keeps the snackbar drawn above other elevated views
                        // in the layout.
                        view.elevation = 1000F
                        show()
                    }
                }
                state.reset()
            }

            1020 -> {
                // For this code, the flow ends: input is cleared, the contract is finished and the
                // listener is told of the cancellation.
                state.reset()
                contract?.finish()
                listener?.onCancelled()
            }

            // For this code, only the input is cleared and nothing is shown.
            3001 -> state.reset()

            else -> {
                // Any other code shows a generic error dialog. Input is reset only when the user
                // presses OK.
                val dialog = j0b(context).apply {
                    setTitle(R.string.shared_error_backend_title)
                    setMessage(R.string.shared_error_backend_subtitle)
                    setPositiveButton(R.string.shared_ok, this@PasscodeAuthenticatorView::onErrorDialogDismissed)
                }
                dialog.show()
            }
        }
    }

    private fun onErrorDialogDismissed(dialog: DialogInterface, which: Int) {
        state.reset()
    }

    override fun promptForPasscodeRegistration(p0: BBIdentityRegistrationContext) = Unit

    override fun promptForPasscodeAuthentication(p0: BBIdentityAuthenticationContext) = Unit

    override fun promptForPasscodeChange() = Unit

    override fun onDestroy() {
        // With binding null, later state updates have no view to write to.
        this.binding = null
        state.state.removeObserver(stateObserver)
        super.onDestroy()
    }

    fun interface PasscodeFlowListener {
        fun onCancelled()
    }

    /**
     * Label and input text take the theme's colorBackground. This runs each time an icon is set.
     */
    private fun updateTextColors() {
        val backgroundColor = m06.a(android.R.attr.colorBackground).g(context)
        binding?.l?.setTextColor(backgroundColor)
        binding?.e?.setTextColor(backgroundColor)
        binding?.g?.setTextColor(backgroundColor)
    }

    var listener: PasscodeFlowListener? = null

    fun setIconDrawable(drawable: Drawable?) {
        updateTextColors()
        binding?.b?.setImageDrawable(drawable)
    }
}
