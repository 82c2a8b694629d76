package com.zaldedor.mobile.ppi.injection

import com.zaldedor.mobile.ppi.domain.mapper.PpiStateRemoteMapper
import com.zaldedor.mobile.ppi.domain.mapper.PpiStatusResponseMapper
import com.zaldedor.mobile.ppi.domain.usecase.GetPpiStatusUseCaseImpl
import com.zaldedor.mobile.ppi.domain.usecase.SubscribeToPpiUseCaseImpl
import com.zaldedor.mobile.ppi.domain.usecase.check.GetPpiStatusUseCase
import com.zaldedor.mobile.ppi.domain.usecase.subscribe.SubscribeToPpiUseCase
import com.galdalor.android.identity.AppConfigRepositoryDefinition
import com.galdalor.android.identity.GetPpiLinksUseCase
import org.koin.dsl.module

/**
 * Each entry is a single, so one shared instance per Koin container; get() arguments resolve by
 * type from any loaded module.
 */
val ppiModule = module {
    single { PpiStateRemoteMapper() }
    single { PpiStatusResponseMapper(get()) }

    single<GetPpiStatusUseCase> { GetPpiStatusUseCaseImpl(get(), get(), get()) }
    single<SubscribeToPpiUseCase> { SubscribeToPpiUseCaseImpl(get()) }
    // the opt-in screen's links
    factory<GetPpiLinksUseCase> { AppConfigRepositoryDefinition.INSTANCE.invoke(this, it) }
}
