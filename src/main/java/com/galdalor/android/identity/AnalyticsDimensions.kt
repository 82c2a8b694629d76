package com.galdalor.android.identity

/**
 * Custom dimensions sent with an analytics event or the user's session: dimension index to value.
 */
data class AnalyticsDimensions(val dimensionMap: Map<Int, String>)
