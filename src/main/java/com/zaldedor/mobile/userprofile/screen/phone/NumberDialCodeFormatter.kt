/*
 * Returns a country's dialing code without its leading '+', so "+1" gives "1"; a code with no '+'
 * passes through unchanged.
 */
package com.zaldedor.mobile.userprofile.screen.phone

import com.zaldedor.mobile.common.utils.CountryData

internal object NumberDialCodeFormatter : Function1<CountryData, String> {

    override fun invoke(numberData: CountryData) = numberData.dialingCode.removePrefix("+")
}
