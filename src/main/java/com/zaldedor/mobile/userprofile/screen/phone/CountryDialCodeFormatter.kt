package com.zaldedor.mobile.userprofile.screen.phone

import com.galdalor.android.identity.Country

/**
 * Drops one leading "+", so "+49" becomes "49". Codes without "+" stay unchanged.
 */
internal object CountryDialCodeFormatter : Function1<Country, String> {

    override fun invoke(countryData: Country) = countryData.dialCode.removePrefix("+")
}
