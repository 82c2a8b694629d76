package com.galdalor.android.identity

import com.galdalor.android.zaldedor.start.domain.usecase.WelcomeUseCase
import com.galdalor.android.zaldedor.start.domain.usecase.WelcomeUseCase.RequestSessionResult
import com.zaldedor.mobile.card_registration.domain.error.GeneralException
import com.zaldedor.mobile.card_registration.domain.error.MaintenanceException
import com.zaldedor.mobile.card_registration.domain.model.CreditCardChallenge
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge

/**
 * Opens a registration session and returns its first challenge, the card check. A server in
 * maintenance throws MaintenanceException, any other failure GeneralException.
 */
class InitializeCardRegistrationFlowUseCase(private val welcomeUseCase: WelcomeUseCase) {

    suspend operator fun invoke(): RegistrationChallenge =
        when (welcomeUseCase.requestSession()) {
            RequestSessionResult.SUCCESS -> CreditCardChallenge
            RequestSessionResult.MAINTENANCE_ERROR -> throw MaintenanceException()
            RequestSessionResult.FAILURE -> throw GeneralException()
        }
}
