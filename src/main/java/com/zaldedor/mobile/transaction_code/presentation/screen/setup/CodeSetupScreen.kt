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
import com.galdalor.android.identity.ar3
import com.galdalor.android.identity.br3
import com.galdalor.android.identity.hn1
import com.galdalor.android.identity.l26
import com.galdalor.android.identity.r2i
import com.galdalor.android.identity.sq3
import com.galdalor.android.identity.tq3
import com.galdalor.android.identity.wq3
import com.galdalor.android.identity.xq3
import com.galdalor.android.identity.yad
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class CodeSetupScreen :
    BaseBindingFragment<State, Navigation, CodeSetupViewModel, xq3>(R.layout.code_setup_screen) {

    private val uiConfigHolder: r2i by inject()

    private val safeArgs: wq3 by navArgs()

    private lateinit var codeSetupState: br3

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

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): xq3 {
        return xq3.d(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned on every creation, recreation included, so the view model carries the
        // arrangement id from the navigation arguments before any digit can be entered.
        getViewModel().arrangementId = safeArgs.b()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Digits typed so far are kept as strings so they survive recreation; restoreState reads
        // them back through parsePasscode.
        outState.putString(STATE_INITIAL_PASSCODE, codeSetupState.f().N())
        outState.putString(STATE_CONFIRMED_PASSCODE, codeSetupState.g().N())
    }

    override fun createViewModel(): CodeSetupViewModel {
        return getViewModel(CodeSetupViewModel::class, null, null)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        restoreState(savedInstanceState)

        binding.m.setNavigationOnClickListener { getViewModel().navigateUp() }
        // Title, description and keyboard share the configured text colour
        val colorTextPrimary = hn1.g(
            uiConfigHolder.a().a(), requireContext()
        )
        binding.l.setTextColor(colorTextPrimary)
        binding.e.setTextColor(colorTextPrimary)
        binding.g.setTextColor(colorTextPrimary)
        binding.g.setListener(sq3(this))
        binding.b.setImageDrawable(
            uiConfigHolder.a().b().b(requireContext())
        )
    }

    private fun restoreState(bundle: Bundle?) {
        // A missing key is read as an empty string, which yields a fresh code of CODE_LENGTH
        // slots.
        codeSetupState = if (bundle != null) {
            br3(
                parsePasscode(bundle.getString(STATE_INITIAL_PASSCODE).orEmpty()),
                parsePasscode(bundle.getString(STATE_CONFIRMED_PASSCODE).orEmpty())
            )
        } else {
            br3(yad(CODE_LENGTH), yad(CODE_LENGTH))
        }
        // The view model gets this same instance, so both sides work on one state object until a
        // DataState hands a new one back.
        getViewModel().restoreState(codeSetupState)
    }

    private fun parsePasscode(passcodeString: String): yad {
        val passcode = yad(CODE_LENGTH)
        // Characters other than digits are dropped; the rest are passed to G one at a time, in
        // order.
        passcodeString.filter { it.isDigit() }.forEach { passcode.G(it) }
        return passcode
    }

    override fun onEvent(navigation: Navigation) {
        when (navigation) {
            is Navigation.NavigateUp -> findNavController().navigateUp()
            is Navigation.NavigateToComplete -> {
                findNavController().navigate(
                    ar3.a(navigation.arrangementId, navigation.success)
                )
            }
        }
    }

    override fun onEventWithContext(state: State, context: Context) {
        when (state) {
            State.InitialLabels -> {
                binding.l.text = uiConfigHolder.a().i().b(requireContext())
                binding.e.text = uiConfigHolder.a().h().b(requireContext())
            }

            State.ErrorLabels -> {
                binding.l.text = uiConfigHolder.a().g().b(requireContext())
                binding.e.text = uiConfigHolder.a().f().b(requireContext())
            }

            State.HideProgress -> binding.h.visibility =
                View.GONE

            State.ShowProgress -> {
                binding.h.visibility = View.VISIBLE
            }

            // ResetProgress hides the indicator the same way HideProgress does.
            State.ResetProgress -> {
                binding.h.visibility = View.GONE
            }

            State.ShowMessage -> {
                showErrorMessage()
            }

            is DataState -> {
                // Keep the fragment's copy current, because onSaveInstanceState reads the codes
                // from it.
                codeSetupState = state.codeSetupState
                binding.j.setPasscode(codeSetupState.e())
            }

            else -> return
        }
    }

    // Does nothing while the fragment is detached from its context
    private fun showErrorMessage() = context?.let { context ->
        MessageHandler.showDialog(
            rootView = binding.root,
            title = l26.a(uiConfigHolder.a().e(), context),
            message = l26.a(uiConfigHolder.a().d(), context),
            actionButtonText = l26.a(uiConfigHolder.a().c(), context),
            isCancelable = false,
            actionButtonCallback = tq3(this)
        )
    }

    companion object {

        /**
         * Both codes are created with this many slots, on first start and when restoring.
         */
        const val CODE_LENGTH = 4
        /**
         * Changing these keys means codes saved under the old keys are no longer restored.
         */
        const val STATE_INITIAL_PASSCODE = "STATE_INITIAL_PASSCODE"
        const val STATE_CONFIRMED_PASSCODE = "STATE_CONFIRMED_PASSCODE"
    }
}
