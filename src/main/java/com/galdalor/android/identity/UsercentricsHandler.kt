package com.galdalor.android.identity

import android.app.Activity
import com.galdalor.android.cookies_management.domain.model.CookiesConsentStatus
import com.galdalor.android.cookies_management.domain.model.CookiesConsentType
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The user's cookie decisions, from the Usercentrics SDK, for [UsercentricsStatusProvider].
 * When every service has a decision, those are the consents. Otherwise the consent banner asks the
 * user on [foregroundActivity]; with no activity in front, or when the user leaves the banner, the
 * answer is "no consent given yet" (idle). Before the SDK is initialized the decision is pending.
 */
class UsercentricsHandler(private val foregroundActivity: () -> Activity?) {

    /** Asks the user only when a decision is missing. */
    suspend fun loadStatus(): AuthStepResult {
        val status = readyStatus() ?: return AuthStepPendingResult
        return if (status.shouldCollectConsent) askUser()
        else AuthStepFailureResult(status.consents.toCookieConsents())
    }

    /** Loads the settings again and always shows the banner, so the user can change the decisions. */
    suspend fun loadLatestStatus(): AuthStepResult {
        readyStatus() ?: return AuthStepPendingResult
        val reloaded = suspendCoroutine<Boolean> { cont ->
            val sdk = Usercentrics.getInstance()
            sdk.loadSettings(sdk.language, { cont.resume(true) }, { cont.resume(false) })
        }
        return if (reloaded) askUser() else AuthStepPendingResult
    }

    private suspend fun readyStatus(): UsercentricsReadyStatus? = suspendCoroutine { cont ->
        Usercentrics.isReady({ status -> cont.resume(status) }, { cont.resume(null) })
    }

    private suspend fun askUser(): AuthStepResult {
        val activity = foregroundActivity() ?: return AuthStepIdleResult
        // The analytics service is the one service the app maps, so the banner asks about it.
        Usercentrics.getInstance().registerService(PIWIK_ANALYTICS_TEMPLATE_ID, PIWIK_ANALYTICS_NAME)
        return withContext(Dispatchers.Main) { askOn(activity) }
    }

    private suspend fun askOn(activity: Activity): AuthStepResult =
        suspendCancellableCoroutine { cont ->
            UsercentricsBanner(activity).showFirstLayer { response ->
                if (cont.isActive) cont.resume(
                    if (response.userInteraction == UsercentricsConsentUserResponse.Interaction.NO_INTERACTION) AuthStepIdleResult
                    else AuthStepFailureResult(response.consents.toCookieConsents())
                )
            }
        }

    /** Only the analytics service has a consent type; other services are left out. */
    private fun List<UsercentricsServiceConsent>.toCookieConsents(): List<CookieConsent> = mapNotNull { consent ->
        if (consent.templateId != PIWIK_ANALYTICS_TEMPLATE_ID || !consent.isDecided) null
        else CookieConsent(
            CookiesConsentType.PIWIK_ANALYTICS,
            if (consent.status) CookiesConsentStatus.ACCEPTED else CookiesConsentStatus.DECLINED
        )
    }

    private companion object {
        const val PIWIK_ANALYTICS_TEMPLATE_ID = "ze3Iyetr"
        const val PIWIK_ANALYTICS_NAME = "Piwik PRO"
    }
}
