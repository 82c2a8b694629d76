package com.galdalor.android.identity.journey.userprofile

import com.galdalor.android.identity.EmailEditDefinition
import com.galdalor.android.identity.EnterNewPasswordDefinition
import com.galdalor.android.identity.PersonalInfoDefinition
import com.galdalor.android.identity.PhoneNumberEditDefinition
import com.galdalor.android.identity.PostalAddressDefinition
import com.galdalor.android.identity.ProfileFieldDefinition
import com.galdalor.android.identity.ProfileSummaryDefinition
import com.galdalor.android.identity.ScopedServiceDefinition
import com.galdalor.android.identity.StandaloneViewModelDefinition
import com.galdalor.android.identity.UserProfileConfiguration
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the user profile journey's screens look up in Koin: their view models (the personal information, add and
 * edit e-mail, add and edit phone number, postal address, current and new password), each over the host's
 * [UserProfileConfiguration] and use cases (ActionUseCase, ContentSource2 for the password) and the journey's
 * [com.galdalor.android.identity.CoroutineContextWorker]; and the screens' own configurations, taken from the host's
 * [UserProfileConfiguration] (the add e-mail and add phone number screens read theirs from it themselves, as their
 * types are the edit screens'). The app that shows the journey gives the configuration, its use cases and its exits
 * (NavigatorProvider, ThemeManagerProvider) and loads this module.
 */
fun userProfileJourneyModule(): Module = module(override = true) {
    single { ScopedServiceDefinition.INSTANCE.create(this, it) }
    factory { get<UserProfileConfiguration>().personalInformationScreen }
    factory { get<UserProfileConfiguration>().editEmailScreen }
    factory { get<UserProfileConfiguration>().editPhoneNumberScreen }
    factory { get<UserProfileConfiguration>().enterNewPasswordScreen }
    viewModel { PersonalInfoDefinition.INSTANCE.create(this, it) }
    viewModel { ProfileFieldDefinition.INSTANCE.create(this, it) }
    viewModel { EmailEditDefinition.INSTANCE.create(this, it) }
    viewModel { ProfileSummaryDefinition.INSTANCE.create(this, it) }
    viewModel { PhoneNumberEditDefinition.INSTANCE.create(this, it) }
    viewModel { PostalAddressDefinition.INSTANCE.create(this, it) }
    viewModel { StandaloneViewModelDefinition.INSTANCE.create(this, it) }
    viewModel { EnterNewPasswordDefinition.INSTANCE.create(this, it) }
}
