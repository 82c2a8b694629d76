/*
 * Registers the PPI dependencies in a Koin module, so callers that resolve the use-case interfaces
 * receive the implementations wired here. Bindings made with single are created once per Koin
 * container on first request and then shared, while factory bindings build a fresh object on each
 * resolution. The Definition objects take the current scope and the caller's parameters and build
 * the bound type themselves. Declaring the module creates nothing; each lambda runs only when its
 * type is first requested, so the order of entries does not matter.
 */
package com.zaldedor.mobile.ppi.injection

import com.zaldedor.mobile.ppi.domain.mapper.PpiStateRemoteMapper
import com.zaldedor.mobile.ppi.domain.mapper.PpiStatusResponseMapper
import com.zaldedor.mobile.ppi.domain.usecase.GetPpiStatusUseCaseImpl
import com.zaldedor.mobile.ppi.domain.usecase.SubscribeToPpiUseCaseImpl
import com.zaldedor.mobile.ppi.domain.usecase.check.GetPpiStatusUseCase
import com.zaldedor.mobile.ppi.domain.usecase.subscribe.SubscribeToPpiUseCase
import com.zaldedor.mobile.ppi.data.api.PpiClient
import com.galdalor.android.identity.AcceptanceEmailUseCase
import com.galdalor.android.identity.AppConfigRepositoryDefinition
import com.galdalor.android.identity.AsyncProfileSource
import com.galdalor.android.identity.GetPpiFlowVersionUseCase
import com.galdalor.android.identity.GetPpiLinksUseCase
import com.galdalor.android.identity.InitialBrandStateProviderDefinition
import com.galdalor.android.identity.PpiClientDefinition
import com.galdalor.android.identity.PpiRemoteDataSource
import com.galdalor.android.identity.PpiRemoteDataSourceDefinition
import com.galdalor.android.identity.PpiRepositoryDefinition
import com.galdalor.android.identity.PpiRequestInfoMapper
import com.galdalor.android.identity.PpiStateMapper
import com.galdalor.android.identity.PpiStateMapperDefinition
import com.galdalor.android.identity.PpiStatusFetcherDefinition
import com.galdalor.android.identity.PpiStatusMapper
import com.galdalor.android.identity.PpiStatusMapperDefinition
import com.galdalor.android.identity.PpiStatusProviderDefinition
import com.galdalor.android.identity.Processor
import com.galdalor.android.identity.RequestInfoMapperDefinition
import org.koin.dsl.module

val ppiModule = module {
    single { PpiStateRemoteMapper() }
    // get() picks its argument by the constructor's parameter type, which needs a binding in a
    // loaded module, or resolution fails when this mapper is first requested.
    single { PpiStatusResponseMapper(get()) }

    // Bound only under the interface type, so a request for GetPpiStatusUseCaseImpl itself finds
    // no definition.
    single<GetPpiStatusUseCase> { GetPpiStatusUseCaseImpl(get(), get(), get()) }
    single<SubscribeToPpiUseCase> { SubscribeToPpiUseCaseImpl(get()) }
    // the opt-in screen's links
    factory<GetPpiLinksUseCase> { AppConfigRepositoryDefinition.INSTANCE.invoke(this, it) }
    // the check screen's choice between the default and the German opt-in
    factory<GetPpiFlowVersionUseCase> { InitialBrandStateProviderDefinition.INSTANCE.invoke(this, it) }
    // the German opt-in's acceptance mail and subscription (with the terms and waiver answers), over the PPI client
    single<PpiClient> { PpiClientDefinition.INSTANCE.invoke(this, it) }
    factory<PpiRemoteDataSource> { PpiRemoteDataSourceDefinition.INSTANCE.invoke(this, it) }
    factory<PpiStateMapper> { PpiStateMapperDefinition.INSTANCE.invoke(this, it) }
    factory<PpiStatusMapper> { PpiStatusMapperDefinition.INSTANCE.invoke(this, it) }
    factory<PpiRequestInfoMapper> { RequestInfoMapperDefinition.INSTANCE.invoke(this, it) }
    factory<AsyncProfileSource> { PpiRepositoryDefinition.INSTANCE.invoke(this, it) }
    factory<AcceptanceEmailUseCase> { PpiStatusFetcherDefinition.INSTANCE.invoke(this, it) }
    factory<Processor> { PpiStatusProviderDefinition.INSTANCE.invoke(this, it) }
}
