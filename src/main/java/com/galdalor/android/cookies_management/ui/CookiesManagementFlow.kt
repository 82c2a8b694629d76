/*
 * Names the three contexts consent is resolved in: registration, login or settings.
 */
package com.galdalor.android.cookies_management.ui

enum class CookiesManagementFlow {
    GET_USER_CONSENT_REGISTRATION_FLOW,
    GET_USER_CONSENT_LOGIN_FLOW,
    COOKIES_SETTINGS_FLOW
}
