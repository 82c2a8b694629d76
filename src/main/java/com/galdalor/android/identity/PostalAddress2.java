/*
 * Read-only view of a postal address: a preformatted string plus its separate parts, each declared
 * non-null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface PostalAddress2 {

    @NotNull
    String getFormattedAddress();

    @NotNull
    String getAddressLine();

    @NotNull
    String getBuildingNumber();

    @NotNull
    String getCountry();

    @NotNull
    String getDepartment();

    @NotNull
    String getPostalCode();

    @NotNull
    String getStreetName();

    @NotNull
    String getSubDepartment();

    @NotNull
    String getTownName();

}
