package com.galdalor.android.remoteconfig

import com.galdalor.android.utils.net.response.Response

/**
 * An exception thrown when something went wrong when fetching the status of the remote config
 * endpoint.
 */
public class StatusFetcherException(override val message: String?, public val response: Response) : RuntimeException()
