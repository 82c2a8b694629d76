package com.zaldedor.mobile.card_registration

import android.content.Context
import com.google.gson.Gson
import com.zaldedor.mobile.ZaldedorApplication
import com.zaldedor.mobile.card_registration.domain.usecase.CardRegistrationUseCaseImpl
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.router.CardRegistrationRouter
import com.zaldedor.mobile.common.IdentityConstants
import com.zaldedor.mobile.common.utils.AppBasicDataStorage
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper
import com.zaldedor.mobile.common.utils.BrandHandler
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.otp.domain.usecase.DefaultRequestOtpUseCaseImpl
import com.zaldedor.mobile.otp.domain.usecase.DefaultVerifyOtpUseCaseImpl
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import com.zaldedor.mobile.otp.router.OtpRouter
import com.galdalor.android.identity.ChallengeMapper2Definition
import com.galdalor.android.identity.DeviceFlowChallengeHandler
import com.galdalor.android.identity.DeviceFlowChallengeHandlerDefinition
import feature.card.registration.otp.router.OtpRouterImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// Koin singletons for the card registration journey and its OTP steps.
val journeyModule =
    module {
        // Each get() resolves a constructor argument by type; single creates one shared instance
        // on first request.
        single<CardRegistrationUseCase> { CardRegistrationUseCaseImpl(get(), get(), get(), get()) }
        single<VerifyOtpUseCase> { DefaultVerifyOtpUseCaseImpl(get(), get(), get(), get(), get()) }
        // The registration server's challenges (the verified code's device-flow) and the device enrolment's branding.
        single { ChallengeMapper2Definition.INSTANCE.create(this, it) }
        single<DeviceFlowChallengeHandler> { DeviceFlowChallengeHandlerDefinition.INSTANCE.create(this, it) }
        // OTP routing is bound to CardRegistrationRouter by explicit type; Koin throws on first
        // resolution if no loaded module provides it.
        single<OtpRouter> { OtpRouterImpl(get<CardRegistrationRouter>()) }
        single<RequestOtpUseCase> { DefaultRequestOtpUseCaseImpl(get(), get()) }
        // What the use cases above take and no other module provides. The brand, realm and config path
        // stores share their keys with the identity side's BrandStorage, InitialBrandStorage and
        // ConfigPreferences; the config assets are decrypted as the app's SDK setup (SdkConfigurator) decides.
        single { Gson() }
        single { CredentialsHandler(get()) }
        single {
            BackbaseConfigHelper(
                androidContext(), get(), ZaldedorApplication.isFeatureEnabled(androidApplication() as ZaldedorApplication),
                BrandHandler(get()), get(),
                AppBasicDataStorage(androidContext().getSharedPreferences(IdentityConstants.APP_BASIC_DATA_STORAGE, Context.MODE_PRIVATE)),
            )
        }
    }
