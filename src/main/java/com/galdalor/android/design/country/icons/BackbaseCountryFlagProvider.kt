/*
 * Maps a country code to a flag drawable by building a resource name from a fixed prefix and the
 * lowercased code, then looking it up by name in the app's package.
 */
package com.galdalor.android.design.country.icons

import com.galdalor.android.design.country.provider.CountryFlagProvider
import com.galdalor.android.identity.IconResource

/**
 * Provides flag icons for given countries.
 */
class BackbaseCountryFlagProvider : CountryFlagProvider() {

    override fun valueOf(countryCode: String): IconResource {
        // For "DE" the name is backbase_ic_flag_de, so any letter case finds the same drawable.
        val resourceName = "$RESOURCE_NAME_PREFIX${countryCode.lowercase()}"
        // requireContext throws if no context was set.
        val resourceId = requireContext().let { context ->
            context.resources.getIdentifier(resourceName, RESOURCE_TYPE, context.packageName)
        }

        // getIdentifier returns 0 when no drawable matches, so an unknown code throws
        // IllegalArgumentException.
        require(resourceId != 0) { "Unknown country code: $countryCode" }
        return IconResource.Resource(resId = resourceId)
    }

    private companion object {

        const val RESOURCE_TYPE = "drawable"

        const val RESOURCE_NAME_PREFIX = "backbase_ic_flag_"
    }
}
