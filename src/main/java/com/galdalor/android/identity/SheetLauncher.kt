package com.galdalor.android.identity

/**
 * Opens the filter sheet of a transactions search filter chip over [host].
 */
interface SheetLauncher {
    fun launch(host: SheetHost, config: FilterSheetConfig)
}
