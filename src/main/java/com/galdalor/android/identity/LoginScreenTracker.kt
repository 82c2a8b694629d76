/*
 * Forwards login analytics events to the base tracker's methods, all under one login screen path.
 */
package com.galdalor.android.identity

class LoginScreenTracker(customDimensionsMapper: AnalyticsPropertyMapper) :
    BaseScreenTracker(customDimensionsMapper) {

    companion object {

        const val PIWIK_SCREEN_CARD_LOGIN_PATH = "authentication/login"
    }

    /**
     * Each of the three events goes to its own track method with the same path, so changing the
     * constant moves all three.
     */
    fun trackEvent(event: LoginAnalytics.Event) = when (event) {
        FirstLoginEvent -> trackFirst(PIWIK_SCREEN_CARD_LOGIN_PATH, event)
        SecondLoginEvent -> trackSecond(PIWIK_SCREEN_CARD_LOGIN_PATH, event)
        ThirdLoginEvent -> trackThird(PIWIK_SCREEN_CARD_LOGIN_PATH, event)
    }

}
