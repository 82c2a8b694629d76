package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.CountryData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the country table (dial code, code and region per entry) and the position of the
 * current realm's country in such a table.
 */
public interface CountryDataProvider {

    @NotNull
    List<CountryData> getCountryData();

    /** Position of the current realm's country in countryData, or -1 when it is not there. */
    int indexOfCurrentCountry(@NotNull List<CountryData> countryData);
}
