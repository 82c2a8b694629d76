package com.galdalor.android.identity

import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.remoteconfig.ConfigFetcherException
import com.galdalor.android.remoteconfig.serialization.Serializer
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response
import java.net.URI

/**
 * Fetches the remote config of an application release through the data provider. Same address
 * scheme as [StatusFetcher], ending in "/config"; the request body carries the last cached config
 * and the custom tags.
 */
class LambdaClient(
    baseUrl: String,
    projectName: String,
    private val appName: String,
    private val appVersion: String,
    private val dataProvider: DBSDataProvider,
    private val serializer: Serializer = GsonSerializer(),
) {
    private val configUrl = "$baseUrl/client-api/v1/projects/$projectName" +
        "/applications/$appName/releases/$appVersion/config"

    /**
     * @throws ConfigFetcherException The request failed or its response could not be parsed
     */
    suspend fun fetchConfiguration(request: ConfigurationRequest): ConfigSnapshot {
        val response: Response = DataProviderRequestExecutor.execute(dataProvider) {
            Request().apply {
                uri = URI(configUrl)
                requestMethod = "POST"
                headers = mapOf("Content-Type" to "application/json")
                body = serializer.serialize(request, ConfigurationRequest::class.java)
            }
        }
        if (response.isErrorResponse) {
            throw ConfigFetcherException("Error response: ${response.causeTrace}", response)
        }
        return kotlin.runCatching {
            serializer.deserialize(response.stringResponse!!, ConfigSnapshot::class.java)
        }.getOrElse { throwable ->
            throw ConfigFetcherException("Can't parse response: ${throwable.message} ", response)
        }
    }
}
