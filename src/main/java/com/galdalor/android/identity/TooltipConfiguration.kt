package com.galdalor.android.identity

/** The tooltip of an account details row: what its popup (TooltipScreen) shows. */
class TooltipConfiguration(
    val popupConfiguration: TooltipPopupConfiguration,
)
