package com.zaldedor.mobile.userprofile.injection

import android.app.Activity
import androidx.navigation.NavController
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import com.zaldedor.mobile.otp.router.OtpRouter
import com.zaldedor.mobile.userprofile.domain.mapper.AddressRemoteMapper
import com.zaldedor.mobile.userprofile.domain.mapper.AddressToRemoteMapper
import com.zaldedor.mobile.userprofile.domain.mapper.UserProfileDataRemoteMapper
import com.zaldedor.mobile.userprofile.domain.mapper.UserProfileDataToRemoteMapper
import com.zaldedor.mobile.userprofile.domain.usecase.GetUserProfileDataUseCaseImpl
import com.zaldedor.mobile.userprofile.domain.usecase.UpdateUserProfileDataUseCaseImpl
import com.zaldedor.mobile.userprofile.domain.usecase.UserProfileRequestOtpUseCaseImpl
import com.zaldedor.mobile.userprofile.domain.usecase.UserProfileVerifyOtpUseCaseImpl
import com.zaldedor.mobile.userprofile.domain.usecase.profile.GetUserProfileUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.profile.UpdateUserProfileUseCase
import com.zaldedor.mobile.userprofile.router.UserProfileOtpRouter
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every definition is a single, created once on first request; the router keeps the activity and
 * navController given here for as long as this module stays loaded. Its OTP definitions replace the card
 * registration's (journeyModule, loaded at the start) while the profile journey is open.
 */
fun getUserProfileModule(
    activity: Activity,
    navController: NavController,
): Module = module(override = true) {

    single { AddressRemoteMapper() }
    single { AddressToRemoteMapper() }
    single { UserProfileDataRemoteMapper(get()) }
    single { UserProfileDataToRemoteMapper(get()) }

    // Bound to OtpRouter, so any code asking for that interface gets this profile router.
    single<OtpRouter> {
        UserProfileOtpRouter(
            activity,
            navController,
        )
    }

    // LanguageHandler, UserProfileClientApi, UserProfileDataRemoteMapper
    single<GetUserProfileUseCase> {
        // Each get() is matched by parameter type; the types listed above are not declared here
        // and must come from another loaded module.
        GetUserProfileDataUseCaseImpl(
            get(),
            get(),
            get(),
        )
    }

    // DispatcherHandler, LanguageHandler, Moshi, UserProfileClientApi
    single<VerifyOtpUseCase> {
        // Registered under the OTP interfaces, so the OTP flow resolves these profile
        // implementations.
        UserProfileVerifyOtpUseCaseImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }

    // LanguageHandler, Moshi, UserProfileClientApi
    single<RequestOtpUseCase> {
        UserProfileRequestOtpUseCaseImpl(
            get(),
            get(),
            get(),
        )
    }

    // DispatcherHandler, LanguageHandler, Moshi, UserProfileDataToRemoteMapper, UserProfileClientApi
    single<UpdateUserProfileUseCase> {
        UpdateUserProfileDataUseCaseImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
