package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Realm
import com.galdalor.android.analytics.domain.model.AnalyticsAppBrand

class AnalyticsPropertyMapper {

    /**
     * Builds analytics dimensions from the given [AnalyticsUserData] object.
     */
    fun buildUserDimensions(userData: AnalyticsUserData): AnalyticsDimensions {
        return AnalyticsDimensions(
            mapOf(
                PIWIK_DIMENSIONS_SESSION_IS_B2B_INDEX to userData.getSessionTypeLabel(),
                PIWIK_DIMENSIONS_BRAND_INDEX to userData.getBrandLabel(),
                PIWIK_DIMENSIONS_MARKET_INDEX to userData.getMarketLabel()
            )
        )
    }

    /**
     * Builds analytics dimensions from the given [Iterable] of [BiometricAvailability] properties.
     *
     * @param eventProperties An [Iterable] of [BiometricAvailability] instances that represent
     * the properties to be mapped to [AnalyticsDimensions]
     * @return null if [eventProperties] is empty, otherwise an instance of [AnalyticsDimensions].
     */
    fun buildEventDimensions(eventProperties: Iterable<BiometricAvailability>): AnalyticsDimensions? {
        // On a duplicate index the later pair wins, e.g. two BiometricsAvailable entries keep the
        // last value. Empty input gives null, not empty dimensions.
        return eventProperties
            .map { it.toEventDimension() }
            .toMap()
            .takeIf { dimensions -> dimensions.isNotEmpty() }
            ?.let { dimensions -> AnalyticsDimensions(dimensionMap = dimensions) }
    }

    private fun  BiometricAvailability.toEventDimension(): Pair<Int, String> {
        return when (this) {
            is BiometricAvailability.BiometricsAvailable -> PIWIK_DIMENSIONS_EVENT_BIOMETRICS_AVAILABLE_INDEX to biometricsAvailable.asStringLabel()
            is BiometricAvailability.BiometricsEnabled -> PIWIK_DIMENSIONS_EVENT_BIOMETRICS_ENABLED_INDEX to biometricsEnabled.asStringLabel()
        }
    }

    /**
     * true -> "true", false -> "false", null -> "".
     */
    private fun Boolean?.asStringLabel(): String = this?.toString() ?: ""

    /**
     * A null b2bFlag gives an empty label, not "B2C".
     */
    private fun AnalyticsUserData.getSessionTypeLabel() = b2bFlag?.let {
        if (it) "B2B" else "B2C"
    } ?: ""

    /**
     * This when must cover every AnalyticsAppBrand, so a new brand needs a label here to compile.
     */
    private fun AnalyticsUserData.getBrandLabel() = when (appBrandValue) {
        AnalyticsAppBrand.ZALDEDOR -> "Alderbank"
        AnalyticsAppBrand.CAPITOL -> "Birchmark"
    }

    private fun AnalyticsUserData.getMarketLabel(): String {
        // The default realm and a missing realm both give an empty market label.
        return when (realmValue) {
            Realm.FRA -> "FRA"
            Realm.ESP -> "ESP"
            Realm.DEU -> "DEU"
            Realm.ITA -> "ITA"
            Realm.AUT -> "AUT"
            Realm.DEFAULT -> ""
            null -> ""
        }
    }

    private companion object {
        /**
         * Slot numbers: 1-3 hold user dimensions and 4-5 hold event dimensions. Changing a number
         * sends the value to a different slot.
         */
        const val PIWIK_DIMENSIONS_SESSION_IS_B2B_INDEX = 1
        const val PIWIK_DIMENSIONS_BRAND_INDEX = 2
        const val PIWIK_DIMENSIONS_MARKET_INDEX = 3

        const val PIWIK_DIMENSIONS_EVENT_BIOMETRICS_AVAILABLE_INDEX = 4
        const val PIWIK_DIMENSIONS_EVENT_BIOMETRICS_ENABLED_INDEX = 5
    }
}
