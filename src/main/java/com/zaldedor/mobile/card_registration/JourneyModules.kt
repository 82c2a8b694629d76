package com.zaldedor.mobile.card_registration

import com.zaldedor.mobile.card_registration.domain.usecase.CardRegistrationUseCaseImpl
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.router.CardRegistrationRouter
import com.zaldedor.mobile.otp.domain.usecase.DefaultRequestOtpUseCaseImpl
import com.zaldedor.mobile.otp.domain.usecase.DefaultVerifyOtpUseCaseImpl
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import com.zaldedor.mobile.otp.router.OtpRouter
import feature.card.registration.otp.router.OtpRouterImpl
import org.koin.dsl.module

// Koin singletons for the card registration journey and its OTP steps.
val journeyModule =
    module {
        // Each get() resolves a constructor argument by type; single creates one shared instance
        // on first request.
        single<CardRegistrationUseCase> { CardRegistrationUseCaseImpl(get(), get(), get(), get()) }
        single<VerifyOtpUseCase> { DefaultVerifyOtpUseCaseImpl(get(), get(), get(), get()) }
        // OTP routing is bound to CardRegistrationRouter by explicit type; Koin throws on first
        // resolution if no loaded module provides it.
        single<OtpRouter> { OtpRouterImpl(get<CardRegistrationRouter>()) }
        single<RequestOtpUseCase> { DefaultRequestOtpUseCaseImpl(get(), get()) }
    }
