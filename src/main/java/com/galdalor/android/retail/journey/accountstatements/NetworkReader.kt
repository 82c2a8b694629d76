package com.galdalor.android.retail.journey.accountstatements

/**
 * Provides information about the network connectivity.
 */
internal interface NetworkReader {

    /**
     * Returns true if the network is available, false otherwise.
     */
    fun isNetworkAvailable(): Boolean
}
