package com.galdalor.android.identity

import com.galdalor.android.cookies_management.ui.CookiesManagementFlow

/**
 * Where the app goes once the consent of a flow is resolved.
 */
interface CookiesConsent {
    fun onConsentResult(mode: CookiesManagementFlow, result: ConsentResult)
}
