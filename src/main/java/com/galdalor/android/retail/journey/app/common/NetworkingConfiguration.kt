package com.galdalor.android.retail.journey.app.common

import com.galdalor.android.clients.auth.AuthClient
import com.galdalor.android.dbs.DBSDataProvider
import dev.drewhamilton.extracare.DataApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Configuration for the services responsible for communicating with the BaaS
 */
@DataApi
data class NetworkingConfiguration(
    /**
     *  Supplies a string containing the URL to be used as the HTTP API root.
     */
    val apiRootDefinition: Scope.(DefinitionParameters) -> @ParameterName("apiRoot") String,
    /**
     *  Supplies an instance of DBSDataProvider
     */
    val dataProviderDefinition: Scope.(DefinitionParameters) -> @ParameterName("dataProvider") DBSDataProvider,
    /**
     *  Supplies an instance of AuthClient
     */
    val authClientDefinition: Scope.(DefinitionParameters) -> @ParameterName("authClient") AuthClient,
)
