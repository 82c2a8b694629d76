/*
 * Holds four Koin Definitions, which are lambdas run in a Koin scope to produce a value: the API
 * root, the network data provider, the auth client and the error response resolvers. Builder
 * starts each one with a default, and chained setters can replace any of them before build()
 * copies the current values into the immutable configuration. Nothing is resolved when building;
 * each lambda runs only when whatever holds it invokes it.
 */
package com.galdalor.android.identity

import android.app.Application
import com.galdalor.android.Backbase
import com.galdalor.android.clients.auth.BBAuthClient
import com.galdalor.android.core.networking.error.ErrorResponseResolver
import com.galdalor.android.core.session.BBCookieStorageManager
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition

/**
 * The constructor is private, so callers create instances through Builder.build().
 */
data class NetworkingConfiguration private constructor(
    val apiRootDefinition: Definition<String>,
    val dataProviderDefinition: Definition<NetworkDBSDataProvider>,
    val authClientDefinition: Definition<BBAuthClient>,
    val errorResponseResolversDefinition: Definition<List<ErrorResponseResolver>>
) {
    class Builder {
        /**
         * By default, reads apiRoot from the Backbase instance's experience configuration,
         * resolved from the same Koin scope.
         */
        var apiRootDefinition: Definition<String> = {
            get<Backbase>().configuration.experienceConfiguration.apiRoot
        }
        var dataProviderDefinition: Definition<NetworkDBSDataProvider> = {
            NetworkDBSDataProvider(get<Application>())
        }
        /**
         * Unlike the other defaults, this looks up Application through GlobalContext rather than
         * the definition's own scope, so Koin must already be started globally when it runs.
         */
        var authClientDefinition: Definition<BBAuthClient> = {
            BBAuthClient(
                GlobalContext.get().get<Application>(),
                BBCookieStorageManager()
            )
        }
        /**
         * By default there are no resolvers.
         */
        var errorResponseResolversDefinition: Definition<List<ErrorResponseResolver>> = {
            emptyList<ErrorResponseResolver>()
        }

        /**
         * Captures the definitions set at this moment; later setter calls do not change an already
         * built instance.
         */
        fun build() = NetworkingConfiguration(
            apiRootDefinition = apiRootDefinition,
            dataProviderDefinition = dataProviderDefinition,
            authClientDefinition = authClientDefinition,
            errorResponseResolversDefinition = errorResponseResolversDefinition
        )

        /**
         * Each setter returns the builder through apply so calls can be chained.
         */
        fun apiRoot(apiRoot: Definition<String>) = apply {
           apiRootDefinition = apiRoot
        }

        fun dataProvider(dataProvider: Definition<NetworkDBSDataProvider>) = apply {
           dataProviderDefinition = dataProvider
        }

        fun authClient(authClient: Definition<BBAuthClient>) = apply {
           authClientDefinition = authClient
        }

        fun errorResponseResolvers(errorResponseResolvers: Definition<List<ErrorResponseResolver>>) = apply {
           errorResponseResolversDefinition = errorResponseResolvers
        }

    }
}
