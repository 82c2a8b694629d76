package com.galdalor.android.design.country.grouping

import com.galdalor.android.design.country.provider.CountryPhoneCodeProvider
import java.util.Locale

/**
 * The countries of the world: the ISO 3166-1 alpha-2 codes that Java knows and that have a dialling code (the few
 * without one, such as Antarctica, are left out, as a country of the selector shows its code).
 */
fun getWorldCountries(): HashSet<String> {
    val phoneCodes = CountryPhoneCodeProvider()
    return Locale.getISOCountries().filterTo(HashSet()) { code -> runCatching { phoneCodes.get(code) }.isSuccess }
}
