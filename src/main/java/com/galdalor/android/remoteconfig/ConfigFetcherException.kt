package com.galdalor.android.remoteconfig

import com.galdalor.android.utils.net.response.Response

/**
 * An exception that is thrown when fetching the remote config from the backend failed.
 */
public class ConfigFetcherException(override val message: String?, public val response: Response): RuntimeException()
