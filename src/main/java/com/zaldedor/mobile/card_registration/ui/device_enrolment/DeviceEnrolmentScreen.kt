/*
 * Hosts device enrolment. The screen builds its view model and two biometrics checks from a Koin
 * module of its own. onCreate hands the view model the challenge from the navigation arguments,
 * and setupView starts authentication with no user input. Navigation events go to the card
 * registration router: Retry cancels and Restored resolves. Only State.Error draws anything, a
 * dialog that cannot be dismissed, whose texts come from the journey configuration and whose
 * accept button runs DeviceEnrolmentAction. The other three states render nothing.
 */
package com.zaldedor.mobile.card_registration.ui.device_enrolment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.device_enrolment.DeviceEnrolmentViewModel.Navigation
import com.zaldedor.mobile.card_registration.ui.device_enrolment.DeviceEnrolmentViewModel.State
import com.zaldedor.mobile.card_registration.router.CardRegistrationRouter
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.galdalor.android.identity.AuthenticationErrorConfiguration
import com.galdalor.android.identity.CheckIfBiometricsLoginAvailable
import com.galdalor.android.identity.CheckIfBiometricsLoginRegistered
import com.galdalor.android.identity.DeviceEnrolmentScreenArgs
import com.galdalor.android.identity.DeviceEnrolmentScreenBinding
import com.galdalor.android.identity.JourneyConfiguration2
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import com.galdalor.deferredresources.text.resolveToString
import org.koin.androidx.viewmodel.dsl.viewModel

class DeviceEnrolmentScreen : BaseBindingFragment<DeviceEnrolmentScreenBinding, DeviceEnrolmentViewModel, State, Navigation>(R.layout.device_enrolment_screen) {

    private val args: DeviceEnrolmentScreenArgs by navArgs()

    /**
     * These lazies resolve on first use with no synchronisation, so each must be read from one
     * thread only.
     */
    private val cardRegistrationRouter: CardRegistrationRouter by lazy(LazyThreadSafetyMode.NONE) {
        get<CardRegistrationRouter>()
    }

    private val journeyNavigator: JourneyNavigator by lazy(LazyThreadSafetyMode.NONE) {
        get<JourneyNavigator>()
    }

    /**
     * The dialog texts come from the journey-wide configuration's deviceEnrolmentConfiguration,
     * which is resolved once when first needed.
     */
    private val messages: AuthenticationErrorConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        get<JourneyConfiguration2>().deviceEnrolmentConfiguration
    }

    override fun createKoinModules(): List<Module> = listOf(module {
        // Each get() resolves by the parameter's type. Both CredentialsHandler parameters are
        // therefore filled from the same definition.
        viewModel { DeviceEnrolmentViewModel(get(), get(), get(), get(), get(), get(), get()) }
        factory { CheckIfBiometricsLoginAvailable(androidContext()) }
        // factory creates a new checker each time one is requested.
        factory { CheckIfBiometricsLoginRegistered(get(), get()) }
    })

    override fun createViewModel(): DeviceEnrolmentViewModel = getViewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = DeviceEnrolmentScreenBinding.inflate(inflater, container, false)

    /**
     * Authentication starts as soon as the view is set up.
     */
    override fun setupView(savedInstanceState: Bundle?) = viewModel.onAuthenticateSelected()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's lateinit challenge is assigned on every fragment creation. Any read of
        // it before this assignment throws.
        viewModel.deviceFlowChallenge = args.deviceFlowChallenge
    }

    override fun onEvent(navigation: Navigation) {
        when (navigation) {
            // Retry goes to the router's onCancel, not to tryAgain.
            Navigation.Retry -> cardRegistrationRouter.onCancel()
            Navigation.Restored -> cardRegistrationRouter.resolve()
        }
    }

    override fun renderState(state: State, context: Context) {
        when (state) {
            // The dialog cannot be cancelled, so the only way out is its accept button, which
            // passes this screen to DeviceEnrolmentAction.execute.
            State.Error -> MessageHandler.showDialog(
                view = requireView(),
                title = messages.authenticationErrorTitle.resolveToString(requireContext()),
                message = messages.authenticationErrorMessage.resolveToString(requireContext()),
                acceptButton = messages.authenticationErrorRetryButton.resolveToString(requireContext()),
                isCancelable = false,
                onAccept = DeviceEnrolmentAction(this@DeviceEnrolmentScreen)::execute)
            // Intermediate states draw nothing.
            State.Authenticating -> Unit
            State.Ready -> Unit
            State.Unauthorized -> Unit
        }
    }

    /** Lets DeviceEnrolmentAction (Java) reach the view model. */
    companion object {
        @JvmStatic fun getViewModel(screen: DeviceEnrolmentScreen) = screen.viewModel
    }
}
