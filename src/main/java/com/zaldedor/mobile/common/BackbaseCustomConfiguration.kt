/*
 * Enumerates custom configuration entries, each constant carrying in its key property the string
 * name of its value.
 */
package com.zaldedor.mobile.common

enum class BackbaseCustomConfiguration(val key: String) {
    USERCENTRICS_SETTING_ID(key = "usercentricsSettingId"),
    PIWIK_API_URL(key = "piwikApiUrl"),
    PIWIK_SITE_ID(key = "piwikSiteId"),
    ANALYTICS_USER_ID_SALT(key = "analyticsUserIdSalt"),
    IDEMIA_ISSUER_ID(key = "idemiaIssuerId"),
    IDEMIA_VISA_CLIENT_ID(key = "idemiaVisaClientId");
}
