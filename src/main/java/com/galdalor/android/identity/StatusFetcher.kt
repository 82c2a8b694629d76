package com.galdalor.android.identity

import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.remoteconfig.Status
import com.galdalor.android.remoteconfig.StatusDTO
import com.galdalor.android.remoteconfig.StatusFetcherException
import com.galdalor.android.remoteconfig.serialization.Serializer
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response
import java.net.URI

/**
 * Fetches the remote status of an application release through the data provider.
 *
 * @param baseUrl                   base API URL
 * @param projectName               project name
 * @property appName application name
 * @property appVersion application version
 * @property dataProvider           Data provider
 * @property serializer             Serializer
 *
 * @property statusUrl URL for checking the status
 */
class StatusFetcher(
    baseUrl: String,
    projectName: String,
    private val appName: String,
    private val appVersion: String,
    private val dataProvider: DBSDataProvider,
    private val serializer: Serializer = GsonSerializer(),
) {

    /**
     * Parts are joined without encoding. For example baseUrl "B", projectName "p", appName "a" and
     * appVersion "1.0" give "B/client-api/v1/projects/p/applications/a/releases/1.0/status". A
     * baseUrl ending in "/" gives a double slash.
     */
    private val statusUrl = "$baseUrl/client-api/v1/projects/$projectName" +
        "/applications/$appName/releases/$appVersion/status"

    /**
     * Fetch the current remote status.
     *
     * @throws StatusFetcherException The request failed or its response could not be parsed
     *
     * @return Current remote status
     */
    suspend fun fetchStatus(): Status {
        val response: Response = DataProviderRequestExecutor.execute(dataProvider) {
            Request().apply {
                // URI throws URISyntaxException when the joined string has illegal characters,
                // such as a space in appName.
                uri = URI(statusUrl)
                requestMethod = "GET"
            }
        }
        // Error responses are rejected before parsing, so an error body is never read as a status.
        if (response.isErrorResponse) {
            throw StatusFetcherException("Error response: ${response.causeTrace}", response)
        }
        // runCatching also catches the NullPointerException from a null body, so a missing body is
        // reported as a parse failure.
        return kotlin.runCatching {
            serializer.deserialize(response.stringResponse!!, StatusDTO::class.java).status
        }.getOrElse { throwable ->
            throw StatusFetcherException("Can't parse response: ${throwable.message} ", response)
        }
    }
}
