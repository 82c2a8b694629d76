package com.galdalor.android.card_management_extension

import com.galdalor.android.card_management_extension.data.change_credit_limit.api.ChangeCreditLimitApiClient
import com.galdalor.android.card_management_extension.domain.change_credit_limit.ChangeCreditLimitUseCaseImpl
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.SuspendExecutor2
import com.galdalor.android.identity.serverUrlQualifier
import java.net.URI
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the change credit limit screen's view model looks up in Koin: the extension's use case, which sends the new
 * limit through the extension's client to the app's server URL, with the app's data provider. The app that shows the
 * flow gives the configuration and the flow's navigators, and loads it.
 */
fun changeCreditLimitJourneyModule(): Module = module(override = true) {
    single<SuspendExecutor2> {
        ChangeCreditLimitUseCaseImpl(
            ChangeCreditLimitApiClient(
                androidContext(),
                get(),
                get(),
                URI.create(get<String>(serverUrlQualifier())),
                get<DBSDataProvider>(),
            )
        )
    }
}
