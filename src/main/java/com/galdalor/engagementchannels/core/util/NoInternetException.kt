package com.galdalor.engagementchannels.core.util

/**
 * Thrown when there is no internet connection.
 * */
class NoInternetException(message: String?) :
    Exception(message ?: "No internet connection")
