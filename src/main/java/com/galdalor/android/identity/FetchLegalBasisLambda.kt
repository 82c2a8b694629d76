/*
 * Loads settings and localization concurrently in the given scope, then maps both results with the
 * locale into legalBasis.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

internal suspend fun LegalBasisRepository.invokeWithScope(scope: AsyncScope, locale: String, env: String, version: String, token: String) {
    val settingsDeferred = scope.async { loadSettings(env, version, token) }
    val localizationDeferred = scope.async { loadLocalization(token) }
    val settingsResult = settingsDeferred.await()
    val localization: LegalBasisLocalization = localizationDeferred.await()
    // Either load's failure propagates from its await, leaving legalBasis unchanged.
    legalBasis = legalBasisMapper.map(settingsResult.settings, settingsResult.services, localization, locale)
}
