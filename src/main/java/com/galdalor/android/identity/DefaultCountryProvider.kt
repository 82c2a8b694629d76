package com.galdalor.android.identity

import com.galdalor.android.design.country.provider.CountryFlagProvider
import com.galdalor.android.design.country.provider.CountryNameProvider

/**
 * Default implementation of [CountryProviderBase].
 *
 * @param flagProvider The provider responsible to supply the flag image associated with the country code.
 * @param nameProvider The provider responsible to supply the name of the country associated with the country code.
 */
internal class DefaultCountryProvider(
    flagProvider: CountryFlagProvider,
    nameProvider: CountryNameProvider = CountryNameProvider()
) : CountryProviderBase(flagProvider, nameProvider)
