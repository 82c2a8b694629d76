/*
 * Holds an optional banner variant and its general, first-layer and second-layer style settings,
 * all null by default.
 */
package com.galdalor.android.identity

data class BannerSettings(
    val variant: String? = null,
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: HeaderFirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null
)
