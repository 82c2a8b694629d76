/*
 * Describes one country: localized name resource, dialing code, ISO-3 code and region.
 */
package com.zaldedor.mobile.common.utils

import androidx.annotation.StringRes

data class CountryData(@StringRes val stringKey: Int, val dialingCode: String, val iso3Code: String, val countryRegion: CountryRegion)
