package com.galdalor.android.card_management_extension

import com.galdalor.android.Backbase
import com.galdalor.android.card_management_extension.data.change_credit_limit.api.ChangeCreditLimitApiClient
import com.galdalor.android.card_management_extension.domain.change_credit_limit.ChangeCreditLimitUseCaseImpl
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider
import com.galdalor.android.identity.SuspendExecutor2
import java.net.URI
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the change credit limit screen's view model looks up in Koin: the extension's use case, which sends the new
 * limit through the extension's client to the API root of the app's Backbase configuration. The app that shows the
 * flow gives the configuration and the flow's navigators, and loads it.
 */
fun changeCreditLimitJourneyModule(): Module = module(override = true) {
    single<SuspendExecutor2> {
        ChangeCreditLimitUseCaseImpl(
            ChangeCreditLimitApiClient(
                androidContext(),
                get(),
                get(),
                URI.create(get<Backbase>().configuration.experienceConfiguration.apiRoot),
                LoggingNetworkDBSDataProvider(androidContext()),
            )
        )
    }
}
