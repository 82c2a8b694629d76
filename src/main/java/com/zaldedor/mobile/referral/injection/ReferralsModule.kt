/*
 * Registers the referral feature's mappers, friends repository and use cases with Koin, binding
 * each use case interface to its implementation. Every entry is a single, so the container builds
 * it on first request and then reuses that one instance. Each get() picks its dependency by the
 * type the constructor expects, so entries can appear in any order. The friends list, add, remove,
 * remove-all and send use cases all receive the same repository instance.
 */
package com.zaldedor.mobile.referral.injection

import app.feature.core.referral.data.repository.ReferralFriendsRepositoryImpl
import app.feature.core.referral.data.usecase.GetReferralTCUrlUseCaseImpl
import app.feature.core.referral.data.usecase.RemoveAllFriendsUseCaseImpl
import app.feature.core.referral.data.usecase.RemoveFriendUseCaseImpl
import com.zaldedor.mobile.common.utils.FlavorProvider
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.common.utils.RealmHandler
import com.zaldedor.mobile.referral.domain.mapper.CampaignDetailsRemoteMapper
import com.zaldedor.mobile.referral.domain.mapper.ReferralFriendsRemoteMapper
import com.zaldedor.mobile.referral.domain.mapper.ReferralInfoResponseMapper
import com.zaldedor.mobile.referral.domain.repository.ReferralFriendsRepository
import com.zaldedor.mobile.referral.domain.usecase.AddFriendUseCaseImpl
import com.zaldedor.mobile.referral.domain.usecase.GetReferralFriendsListUseCaseImpl
import com.zaldedor.mobile.referral.domain.usecase.GetReferralInfoUseCaseImpl
import com.zaldedor.mobile.referral.domain.usecase.SendReferralsUseCaseImpl
import com.zaldedor.mobile.referral.domain.usecase.friends.add.AddFriendUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.list.GetReferralFriendsListUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveAllFriendsUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveFriendUseCase
import com.zaldedor.mobile.referral.domain.usecase.info.GetReferralInfoUseCase
import com.zaldedor.mobile.referral.domain.usecase.info.GetReferralTCUrlUseCase
import com.zaldedor.mobile.referral.domain.usecase.send.SendReferralsUseCase
import com.galdalor.android.commonclient.api.CommonClientApi
import org.koin.dsl.module

/**
 * Singles are lazy, so a missing dependency only surfaces as a resolution error the first time its
 * consumer is requested, not when this module is loaded.
 */
val referralsModule = module {

    single { CampaignDetailsRemoteMapper() }
    // The untyped get() is resolved from the constructor's single parameter type, so whatever type
    // that is must have exactly one definition in the container.
    single { ReferralInfoResponseMapper(get()) }
    single { ReferralFriendsRemoteMapper() }

    // CommonClientApi and LanguageHandler are not defined here, so they must be registered by
    // another module loaded into the same Koin application.
    single<GetReferralInfoUseCase> {
        GetReferralInfoUseCaseImpl(
            commonClientApi = get<CommonClientApi>(),
            referralInfoResponseMapper = get(),
            languageHandler = get<LanguageHandler>()
        )
    }

    // Binding to the interface means consumers asking for ReferralFriendsRepository get this one
    // shared instance, while requesting the Impl type directly would fail.
    single<ReferralFriendsRepository> {
        ReferralFriendsRepositoryImpl()
    }

    single<GetReferralFriendsListUseCase> {
        GetReferralFriendsListUseCaseImpl(referralFriendsRepository = get())
    }

    single<AddFriendUseCase> {
        AddFriendUseCaseImpl(referralFriendsRepository = get())
    }

    single<RemoveFriendUseCase> {
        RemoveFriendUseCaseImpl(repository = get())
    }
    single<RemoveAllFriendsUseCase> {
        RemoveAllFriendsUseCaseImpl(repository = get())
    }

    // Resolves the shared repository, the friends mapper and the RemoveAllFriendsUseCase single
    // above, so a change to any of those bindings reaches this use case too.
    single<SendReferralsUseCase> {
        SendReferralsUseCaseImpl(
            commonClientApi = get<CommonClientApi>(),
            referralFriendsRepository = get(),
            friendsRemoteMapper = get(),
            removeAllFriendsUseCase = get()
        )
    }

    // RealmHandler and FlavorProvider also come from outside this module.
    single<GetReferralTCUrlUseCase> {
        GetReferralTCUrlUseCaseImpl(
            realmManager = get<RealmHandler>(),
            flavorProvider = get<FlavorProvider>()
        )
    }
}
