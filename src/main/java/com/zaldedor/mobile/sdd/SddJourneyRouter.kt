/*
 * Navigation contract that implementers fulfil to close the journey, open own-account screens,
 * show a setup error or show a configuration.
 */
package com.zaldedor.mobile.sdd

import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem

public interface SddJourneyRouter {
    public fun close()

    public fun openNewOwnAccount()

    public fun openOwnAccounts()

    public fun openSetupError(msg: String)

    public fun showConfiguration(config: LocalSddConfigurationViewItem)
}
