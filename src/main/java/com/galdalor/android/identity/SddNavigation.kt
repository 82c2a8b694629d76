package com.galdalor.android.identity

/**
 * Navigation of the SDD screens (own accounts, mandate, confirmation): the configuration listener
 * callbacks plus [close], which leaves the SDD flow.
 */
interface SddNavigation : SddConfigurationListener {
    fun close()
}
