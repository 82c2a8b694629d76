/*
 * Holds the branding values for a login screen. Only the primary logo is required, and the logo
 * stays hidden unless a caller sets it visible.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.app.common.R
import com.galdalor.deferredresources.DeferredDimension

class LoginBranding(
    val logoResId: IconResource,
    val secondaryLogoResId: IconResource?,
    val logoVisible: Boolean = false,
    val logoTopMargin: DeferredDimension = DeferredDimension.Resource(R.dimen.other_logos_top_margin),
    val appStoreLink: String = "https://play.google.com/store/apps/details?id=com.example.banking"
)
