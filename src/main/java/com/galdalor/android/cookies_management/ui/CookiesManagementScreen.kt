/*
 * A fragment that resolves cookie consent for the flow given in its arguments. When its view is
 * created it reads the flow and asks the view model to start. When the view model publishes
 * NavigateOnCookiesResolved, the screen passes that flow and result to the injected CookiesConsent
 * handler. Destroying the view cancels the running job before the base class cleans up. View setup
 * and state rendering do nothing.
 */
package com.galdalor.android.cookies_management.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.galdalor.android.cookies_management.R
import com.galdalor.android.identity.ConsentManagerConfig
import com.galdalor.android.identity.CookiesManagementScreenBinding
import com.galdalor.android.identity.CookiesConsent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

class CookiesManagementScreen : BaseBindingFragment<CookiesManagementScreenBinding, CookiesManagementViewModel,
    CookiesManagementViewModel.UiState, CookiesManagementViewModel.Navigation>(
    R.layout.cookies_management_screen
) {

    companion object {
        private const val COOKIES_MANAGEMENT_FLOW_ARG = "cookiesManagementFlow"
    }

    private val navigator: ConsentManagerConfig by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * The flow is read on first use. requireNotNull throws if the argument is missing or is not a
     * CookiesManagementFlow, so the host must set it before onViewCreated.
     */
    private val flow by lazy { requireNotNull(arguments?.getSerializable(COOKIES_MANAGEMENT_FLOW_ARG) as? CookiesManagementFlow) }
    private val navigationHandler: CookiesConsent by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Registers the view model with Koin, and its CookiesStatusProvider comes from get(). override
     * = true lets this definition replace an existing one of the same type.
     */
    override fun createKoinModules() = listOf(
        module {
            viewModel(override = true) {
                CookiesManagementViewModel(
                    cookiesManagementUseCase = get()
                )
            }
        }
    )

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onEvent(navigation: CookiesManagementViewModel.Navigation) {
        when (navigation) {
            is CookiesManagementViewModel.Navigation.NavigateOnCookiesResolved -> {
                // The original flow goes along with the result, so the handler can react
                // differently for registration, login or settings.
                navigationHandler.onConsentResult(flow, navigation.result)
            }
        }
    }

    override fun renderState(state: CookiesManagementViewModel.UiState, context: Context) {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CookiesManagementScreenBinding {
        return CookiesManagementScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): CookiesManagementViewModel =
        getViewModel()

    override fun onDestroyView() {
        // Cancelling here stops a pending resolution from publishing a navigation event after the
        // view is gone.
        viewModel.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startFlow(flow)
    }
}
