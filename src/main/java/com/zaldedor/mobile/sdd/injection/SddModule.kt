/*
 * Wires the direct-debit feature into Koin, registering each mapper and use case as a lazily
 * created singleton. The mappers are built first in the dependency chain and feed the use cases,
 * which also share the single SddClientApi and AccountOverviewUseCase instances. Koin resolves
 * each get() when a singleton is first requested, not when the module is declared, so the order of
 * the blocks here does not matter. RealmHandler, SddClientApi and AccountOverviewUseCase must be
 * registered in the same Koin application.
 */
package com.zaldedor.mobile.sdd.injection

import com.zaldedor.mobile.common.utils.RealmHandler
import com.zaldedor.mobile.sdd.domain.mapper.SddAmountTypeRemoteMapper
import com.zaldedor.mobile.sdd.domain.mapper.ownaccount.OwnAccountRemoteMapper
import com.zaldedor.mobile.sdd.domain.mapper.setup.MandateStatusRemoteMapper
import com.zaldedor.mobile.sdd.domain.mapper.setup.SddSetupRemoteMapper
import com.zaldedor.mobile.sdd.domain.mapper.setup.SetupActiveOwnAccountRemoteMapper
import com.zaldedor.mobile.sdd.domain.mapper.setup.SetupSimpleOwnAccountRemoteMapper
import com.zaldedor.mobile.sdd.domain.usecase.CreateMandateUseCaseImpl
import com.zaldedor.mobile.sdd.domain.usecase.DeleteMandateUseCaseImpl
import com.zaldedor.mobile.sdd.domain.usecase.DownloadMandateUseCaseImpl
import com.zaldedor.mobile.sdd.domain.usecase.GetOwnAccountsUseCaseImpl
import com.zaldedor.mobile.sdd.domain.usecase.GetSddSetupUseCaseImpl
import com.zaldedor.mobile.sdd.domain.usecase.PushNewConfigurationUseCaseImpl
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase
import com.zaldedor.mobile.sdd.domain.usecase.mandate.CreateMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.mandate.DownloadMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.ownaccount.GetOwnAccountsUseCase
import com.zaldedor.mobile.sdd.domain.usecase.setup.DeleteMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.setup.GetSddSetupUseCase
import com.zaldedor.mobile.sdd.presentation.mapper.LocalSddConfigurationViewItemMapper
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.sddclient.api.SddClientApi
import org.koin.dsl.module

val sddModule = module {
    single { LocalSddConfigurationViewItemMapper() }

    single { MandateStatusRemoteMapper() }

    single { SddAmountTypeRemoteMapper() }

    single { OwnAccountRemoteMapper() }

    // Both own-account setup mappers receive the same MandateStatusRemoteMapper instance, because
    // single keeps one object per type.
    single {
        SetupSimpleOwnAccountRemoteMapper(get<MandateStatusRemoteMapper>())
    }

    single {
        SetupActiveOwnAccountRemoteMapper(get<MandateStatusRemoteMapper>())
    }

    // Its four arguments are looked up by type, so registering a second binding for any of them
    // would make the lookup ambiguous.
    single {
        SddSetupRemoteMapper(
            get<RealmHandler>(),
            get<SddAmountTypeRemoteMapper>(),
            get<SetupActiveOwnAccountRemoteMapper>(),
            get<SetupSimpleOwnAccountRemoteMapper>()
        )
    }

    single {
        // The cast makes Koin bind this definition under the interface type. Without it, the
        // definition would be keyed by the Impl class, and get<GetSddSetupUseCase>() would fail to
        // resolve.
        GetSddSetupUseCaseImpl(
            get<SddClientApi>(),
            get<AccountOverviewUseCase>(),
            get<SddSetupRemoteMapper>()
        ) as GetSddSetupUseCase
    }

    single {
        DeleteMandateUseCaseImpl(
            get<SddClientApi>(),
            get<AccountOverviewUseCase>()
        ) as DeleteMandateUseCase
    }

    single {
        GetOwnAccountsUseCaseImpl(
            get<SddClientApi>(),
            get<AccountOverviewUseCase>(),
            get<OwnAccountRemoteMapper>()
        ) as GetOwnAccountsUseCase
    }

    single {
        CreateMandateUseCaseImpl(
            get<SddClientApi>(),
            get<AccountOverviewUseCase>(),
            get<GetSddSetupUseCase>()
        ) as CreateMandateUseCase
    }

    single {
        PushNewConfigurationUseCaseImpl(
            get<SddClientApi>(),
            get<AccountOverviewUseCase>()
        ) as PushNewConfigurationUseCase
    }

    single {
        DownloadMandateUseCaseImpl(
            get<SddClientApi>(),
            get<AccountOverviewUseCase>()
        ) as DownloadMandateUseCase
    }
}
