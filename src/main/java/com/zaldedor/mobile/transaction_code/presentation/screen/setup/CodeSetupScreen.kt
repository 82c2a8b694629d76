/*
 * Hosts the screen where a user enters a four-digit code and then enters it again to confirm it.
 * Keyboard presses go to CodeSetupViewModel, which owns the code-entry logic and sends back states
 * and navigation events; renderState and onEvent apply them to the views and the nav controller.
 * The fragment keeps its own reference to the current CodeSetupState so that onSaveInstanceState
 * can write both codes as strings. setupView rebuilds that state from the saved Bundle, or creates
 * empty codes, before the view model is used.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.transaction_code.R
import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupViewModel.Navigation
import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupViewModel.State
import com.zaldedor.mobile.common.ui.view.passcode.Passcode
import com.zaldedor.mobile.common.ui.view.passcode.PasscodeKeyboard
import com.galdalor.android.identity.CodeSetupScreenArgs
import com.galdalor.android.identity.CodeSetupScreenBinding
import com.galdalor.android.identity.CodeSetupToCodeCompletedDirections
import com.galdalor.android.identity.TransactionCodeConfiguration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class CodeSetupScreen :
    BaseBindingFragment<CodeSetupScreenBinding, CodeSetupViewModel, State, Navigation>(R.layout.code_setup_screen) {

    private val uiConfigHolder: TransactionCodeConfiguration by inject()

    /**
     * Read in onCreate to give the view model the arrangement id that is later carried in
     * NavigateToComplete.
     */
    private val safeArgs: CodeSetupScreenArgs by navArgs()

    /**
     * First assigned by restoreState during setupView, then replaced by every CodeSetupDataState
     * that is rendered; onSaveInstanceState reads it.
     */
    private lateinit var codeSetupState: CodeSetupState

    /**
     * The view model is built from this module and receives its use case from the Koin container;
     * createViewModel resolves it through getViewModel.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                viewModel {
                    CodeSetupViewModel(
                        scaCodeUpdateUseCase = get()
                    )
                }
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CodeSetupScreenBinding {
        // attachToRoot is false, so the fragment's host attaches the inflated root.
        return CodeSetupScreenBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty id rather than null.
        viewModel.arrangementId = safeArgs.arrangementId.orEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each code is stored as text under its own key; restoreState reads the strings back
        // through parsePasscode.
        outState.putString(STATE_INITIAL_PASSCODE, codeSetupState.primaryPasscode.toText())
        outState.putString(STATE_CONFIRMED_PASSCODE, codeSetupState.secondaryPasscode.toText())
    }

    override fun createViewModel(): CodeSetupViewModel {
        return getViewModel()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Runs before the listeners are wired, so the view model has codeSetupState before any
        // digit can reach enterDigit.
        restoreState(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { viewModel.navigateUp() }
        // Title, description and keyboard share the configured text colour
        val colorTextPrimary = uiConfigHolder.codeSetupScreenConfiguration.backgroundColor.resolveColor(requireContext())
        binding.title.setTextColor(colorTextPrimary)
        binding.description.setTextColor(colorTextPrimary)
        binding.passcodeKeyboard.textColor = colorTextPrimary
        binding.passcodeKeyboard.listener = keyboardListener
        binding.appLogo.setImageDrawable(
            uiConfigHolder.codeSetupScreenConfiguration.logo.loadDrawable(requireContext())
        )
    }

    private fun restoreState(bundle: Bundle?) {
        // A null bundle means a fresh start, which gives two empty codes of CODE_LENGTH; otherwise
        // both saved strings are parsed, and a missing key becomes an empty code.
        codeSetupState = if (bundle != null) {
            CodeSetupState(
                parsePasscode(bundle.getString(STATE_INITIAL_PASSCODE).orEmpty()),
                parsePasscode(bundle.getString(STATE_CONFIRMED_PASSCODE).orEmpty())
            )
        } else {
            CodeSetupState(Passcode(CODE_LENGTH), Passcode(CODE_LENGTH))
        }
        // The view model then publishes the data state and picks InitialLabels, or ErrorLabels
        // when the first code is already full.
        viewModel.restoreState(codeSetupState)
    }

    /**
     * For example, "12a3" yields the digits 1, 2 and 3, which is a partial code of three out of
     * four.
     */
    private fun parsePasscode(passcodeString: String): Passcode {
        val passcode = Passcode(CODE_LENGTH)
        // Characters other than digits are dropped; the rest are appended one at a time, in
        // order.
        passcodeString.filter { it.isDigit() }.forEach { passcode.append(it) }
        return passcode
    }

    /**
     * NavigateToComplete passes the view model's arrangement id and success flag to the completion
     * screen.
     */
    override fun onEvent(navigation: Navigation) {
        when (navigation) {
            is Navigation.NavigateUp -> findNavController().navigateUp()
            is Navigation.NavigateToComplete -> {
                findNavController().navigate(
                    CodeSetupToCodeCompletedDirections(navigation.arrangementId, navigation.success, 0)
                )
            }
        }
    }

    override fun renderState(state: State, context: Context) {
        when (state) {
            State.InitialLabels -> {
                binding.title.text = uiConfigHolder.codeSetupScreenConfiguration.setupTile.resolve(requireContext())
                binding.description.text = uiConfigHolder.codeSetupScreenConfiguration.setupDescription.resolve(requireContext())
            }

            State.ErrorLabels -> {
                binding.title.text = uiConfigHolder.codeSetupScreenConfiguration.setupConfirmationTile.resolve(requireContext())
                binding.description.text = uiConfigHolder.codeSetupScreenConfiguration.setupConfirmationDescription.resolve(requireContext())
            }

            // HideProgress and ResetProgress have the same effect: both hide the progress view.
            State.HideProgress -> binding.passcodeProgress.visibility =
                View.GONE

            State.ShowProgress -> {
                binding.passcodeProgress.visibility = View.VISIBLE
            }

            State.ResetProgress -> {
                binding.passcodeProgress.visibility = View.GONE
            }

            // The mismatch dialog cannot be cancelled, so the only way out is its accept button,
            // which clears both codes through clearPasscodes.
            State.ShowMessage -> {
                showErrorMessage()
            }

            is CodeSetupDataState -> {
                // The local copy is updated first so that a later save writes the newest digits.
                codeSetupState = state.codeSetupState
                // Only the code currently being edited is drawn, so the view shows the first code
                // or the confirmation, never both.
                binding.passcodeView.setPasscode(codeSetupState.currentPasscode)
            }

            else -> return
        }
    }

    // Does nothing while the fragment is detached from its context
    private fun showErrorMessage() = context?.let { context ->
        MessageHandler.showDialog(
            view = binding.root,
            title = uiConfigHolder.codeSetupScreenConfiguration.passwordMismatchDialogTitle.resolve(context).toString(),
            message = uiConfigHolder.codeSetupScreenConfiguration.passwordMismatchDialogDescription.resolve(context).toString(),
            acceptButton = uiConfigHolder.codeSetupScreenConfiguration.passwordMismatchDialogButtonAccept.resolve(context).toString(),
            isCancelable = false,
            onAccept = { viewModel.clearPasscodes() }
        )
    }

    /**
     * Digits go to the view model one at a time; delete removes the last digit of the code being
     * entered.
     */
    private val keyboardListener = object : PasscodeKeyboard.PasscodeListener {
        // enterDigit ignores a press once the code being edited is full.
        override fun onCharacterPressed(char: Char) = viewModel.enterDigit(char)
        override fun onDeletePressed() = viewModel.clearInitialPasscode()
        // The biometric key does nothing on this screen.
        override fun onBiometricPressed() = Unit
    }

    companion object {

        /**
         * Sets the length of both the first code and the confirmation.
         */
        const val CODE_LENGTH = 4
        /**
         * These are the Bundle keys that onSaveInstanceState and restoreState must share.
         */
        const val STATE_INITIAL_PASSCODE = "STATE_INITIAL_PASSCODE"
        const val STATE_CONFIRMED_PASSCODE = "STATE_CONFIRMED_PASSCODE"
    }
}
