/*
 * Strips a leading '+' from a country's dialing code, so "+44" becomes "44", for matching against
 * stored numbers.
 */
package com.zaldedor.mobile.userprofile.screen.phone

import com.zaldedor.mobile.common.utils.CountryData

internal object CountryDialCodeFormatter : Function1<CountryData, String> {

    override fun invoke(countryData: CountryData) = countryData.dialingCode.removePrefix("+")
}
