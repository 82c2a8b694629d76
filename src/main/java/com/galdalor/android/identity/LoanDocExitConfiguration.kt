package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The loan document action of an account details row: its icon, the icon's content description and
 * the navigation run when it is tapped.
 */
class LoanDocExitConfiguration(
    val iconResource: IconResource?,
    val contentDescription: DeferredText,
    val action: NavigationHandler,
)
