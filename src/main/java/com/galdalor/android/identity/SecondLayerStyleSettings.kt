package com.galdalor.android.identity

/**
 * Style settings of the second layer.
 *
 * @param buttonLayout the button layout.
 * @param showCloseButton whether the close button is shown.
 */
data class SecondLayerStyleSettings(
    val buttonLayout: ButtonLayout? = null,
    val showCloseButton: Boolean? = null
)
