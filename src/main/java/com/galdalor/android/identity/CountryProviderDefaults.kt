/*
 * Builds a CountryProviderBase from just a flag provider, defaulting names to CountryNameProvider
 * and codes to phone codes from CountryPhoneCodeProvider; either default can be replaced.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.country.provider.CountryFlagProvider
import com.galdalor.android.design.country.provider.CountryNameProvider
import com.galdalor.android.design.country.provider.CountryPhoneCodeProvider
import com.galdalor.android.design.country.provider.CountryProvider

class CountryProviderDefaults(
    flagProvider: CountryFlagProvider,
    nameProvider: CountryNameProvider = CountryNameProvider(),
    codeProvider: CountryProvider<String> = CountryPhoneCodeProvider(),
) : CountryProviderBase(
    flagProvider,
    nameProvider,
    codeProvider,
)
