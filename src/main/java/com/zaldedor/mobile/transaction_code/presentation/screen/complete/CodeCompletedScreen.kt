package com.zaldedor.mobile.transaction_code.presentation.screen.complete

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galdalor.android.identity.eq1
import com.galdalor.android.identity.hq1
import com.galdalor.android.identity.hq3
import com.galdalor.android.identity.jq3
import com.galdalor.android.identity.om4
import com.galdalor.android.identity.r2i
import com.galdalor.android.identity.v2i
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class CodeCompletedScreen :
    hq1<CodeCompletedViewModel.CodeCompletedState, CodeCompletedViewModel.NavigationEvent, CodeCompletedViewModel>() {

    // Koin module providing this screen's view model
    override fun a0(): List<Module> {
        return listOf(
            module {
                // override = true lets this definition replace an existing one of the same type
                // when the module is loaded again.
                viewModel(override = true) { CodeCompletedViewModel() }
            }
        )
    }

    /**
     * NONE skips synchronisation on first resolution, so these must only be read from one thread.
     */
    private val navigator: v2i by inject(mode = LazyThreadSafetyMode.NONE)

    private val flows: r2i by inject(mode = LazyThreadSafetyMode.NONE)

    private val safeArgs: hq3 by navArgs()

    private fun isScaDone() = safeArgs.c()

    override fun c0(bundle: Bundle?) {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set on every creation so the view model never sends setup navigation with its initial
        // empty id.
        b0().arrangementId = safeArgs.b()
    }

    override fun p0() {
        // The same flag drives q0: done means close, otherwise continue to SCA setup.
        if (isScaDone()) b0().dismiss() else b0().navigateToSetup()
    }

    override fun q0(): eq1 {
        return if (isScaDone()) {
            flows.e()
        } else {
            // Not done yet: the result of om4.c on the context picks between two variants.
            if (om4.c(requireContext())) flows.c() else flows.d()
        }
    }

    override fun r0() {
        // Unlike p0, this closes regardless of the SCA flag.
        b0().dismiss()
    }

    override fun Z(): CodeCompletedViewModel {
        return getViewModel()
    }

    override fun g0(navigation: CodeCompletedViewModel.NavigationEvent) {
        when (navigation) {
            is CodeCompletedViewModel.NavigationEvent.Dismiss -> {
                navigator.a()
            }

            is CodeCompletedViewModel.NavigationEvent.NavigateToScaSetup -> {
                val action = jq3.a(navigation.arrangementId)
                findNavController().navigate(action)
            }
        }
    }

    override fun h0(state: CodeCompletedViewModel.CodeCompletedState, context: Context) {
    }

}
