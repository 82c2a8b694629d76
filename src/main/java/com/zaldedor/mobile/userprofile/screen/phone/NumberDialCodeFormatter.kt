package com.zaldedor.mobile.userprofile.screen.phone

import com.galdalor.android.identity.Country

/**
 * Drops one leading "+" so dial codes compare with stored digit strings.
 */
internal object NumberDialCodeFormatter : Function1<Country, String> {

    override fun invoke(numberData: Country) = numberData.dialCode.removePrefix("+")
}
