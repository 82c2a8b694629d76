package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Brand

/**
 * Builds the login branding of a brand: the brand's own logo, no secondary (background) logo, and
 * LoginBranding's defaults for the rest.
 */
object LoginBrandingFactory {
    fun create(brand: Brand): LoginBranding =
        LoginBranding(IconResource.Resource(brand.property.logoResource().resId), null)
}
