/*
 * Banner kinds, each carrying a fixed deep-link path suffix.
 */
package com.galdalor.android.banners.domain.model

public enum class AccountsBannerType(val deepLinkSuffix: String) {
    UNDEFINED(deepLinkSuffix = "/undefined"),
    REFERRAL(deepLinkSuffix = "/referral")
}
