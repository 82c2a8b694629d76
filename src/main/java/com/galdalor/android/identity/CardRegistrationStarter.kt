package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.welcome.WelcomeViewModel
import com.galdalor.android.core.utils.BBLogger

/**
 * A helper class which starts the card registration flow and handles its response.
 *
 * @param welcomeView The view model whose card registration flow is started.
 * @see [WelcomeViewModel].
 */
internal class CardRegistrationStarter(
    private val welcomeView: WelcomeViewModel
) {

    /**
     * Starts the card registration flow and collects its states. @see [WelcomeStateCollector].
     */
    suspend operator fun invoke() {
        // The log tag is WelcomeViewModel's name rather than this class's.
        BBLogger.debug(
            WelcomeViewModel::class.java.simpleName,
            "Trying to start card registration flow"
        )
        // Errors from the flow go to WelcomeErrorSuspendLambda, and states go to
        // WelcomeStateCollector. invoke returns only when collection ends.
        welcomeView.initializeFlowUseCase
            .flow()
            .handleErrors(WelcomeErrorSuspendLambda(welcomeView))
            .collect(WelcomeStateCollector(welcomeView))
    }
}
