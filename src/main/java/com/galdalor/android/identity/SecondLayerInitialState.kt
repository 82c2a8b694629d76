/*
 * Optional starting CCPA toggle value and tab index, both defaulting to null.
 */
package com.galdalor.android.identity

public data class SecondLayerInitialState(

    val ccpaToggleValue: Boolean? = null,
    val tabIndex: Int? = null,

)
