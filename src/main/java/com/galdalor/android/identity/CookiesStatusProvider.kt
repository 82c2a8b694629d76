package com.galdalor.android.identity

import com.galdalor.android.cookies_management.ui.CookiesManagementFlow

/**
 * Resolves the user's cookie consent for a flow: the consent service asks the user when it needs
 * to, and the result says what was decided.
 */
interface CookiesStatusProvider {
    suspend fun resolveCookies(flow: CookiesManagementFlow): ConsentResult
}
