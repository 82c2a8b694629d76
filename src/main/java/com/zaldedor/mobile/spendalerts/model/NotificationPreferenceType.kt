/*
 * Preference kinds, each paired with the string value it carries.
 */
package com.zaldedor.mobile.spendalerts.model

enum class NotificationPreferenceType(val value: String) {
    SpentAlert        ("SpentAlert"),
    MarketingOptIn    ("MarketingOptIn")
}
