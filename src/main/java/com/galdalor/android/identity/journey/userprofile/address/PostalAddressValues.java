/*
 * Address-shaped view of a TextValueSet, built by PostalAddressFormatter.format2. The constructor
 * resolves each of five autocomplete fields back to a form field through the formatter's mapping,
 * reads that form field's text from the given map and stores it, with a null read becoming an
 * empty string; the sort order is copied from the source set. The TextValueSet getters and setters
 * then expose these five strings under generic names, and some setters write a different field
 * than the getter of the same name reads.
 */
package com.galdalor.android.identity.journey.userprofile.address;

import com.galdalor.android.identity.TextValueSet;
import com.galdalor.android.identity.journey.userprofile.address.autocomplete.AddressAutocompleteConfiguration;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PostalAddressValues implements TextValueSet {
    @NotNull
    private String administrativeArea;
    @NotNull
    private String city;
    private int addressCount;
    @NotNull
    private String postalCode;
    @NotNull
    private String secondaryAddress;
    @NotNull
    private String street;

    public PostalAddressValues(Map<PostalAddressScreenConfiguration.FormField, String> values, PostalAddressFormatter postalAddressFormatter, TextValueSet textValueSet) {
        // Example: if the mapping pairs StreetNameField with STREET, the lookup returns
        // StreetNameField, and the street is the text stored under it, which format2 took from the
        // source set's title.
        String streetValue = values.get(PostalAddressFormatter.reverseLookup(postalAddressFormatter, PostalAddressFormatter.getAutocompleteMapping(postalAddressFormatter), AddressAutocompleteConfiguration.AutocompleteField.STREET));
        // A null read becomes an empty string, so every stored field is non-null.
        this.street = streetValue == null ? "" : streetValue;
        String secondaryAddressValue = values.get(PostalAddressFormatter.reverseLookup(postalAddressFormatter, PostalAddressFormatter.getAutocompleteMapping(postalAddressFormatter), AddressAutocompleteConfiguration.AutocompleteField.SECONDARY));
        this.secondaryAddress = secondaryAddressValue == null ? "" : secondaryAddressValue;
        String cityValue = values.get(PostalAddressFormatter.reverseLookup(postalAddressFormatter, PostalAddressFormatter.getAutocompleteMapping(postalAddressFormatter), AddressAutocompleteConfiguration.AutocompleteField.CITY));
        this.city = cityValue == null ? "" : cityValue;
        String administrativeAreaValue = values.get(PostalAddressFormatter.reverseLookup(postalAddressFormatter, PostalAddressFormatter.getAutocompleteMapping(postalAddressFormatter), AddressAutocompleteConfiguration.AutocompleteField.ADMINISTRATIVE_AREA));
        this.administrativeArea = administrativeAreaValue == null ? "" : administrativeAreaValue;
        String postalCodeValue = values.get(PostalAddressFormatter.reverseLookup(postalAddressFormatter, PostalAddressFormatter.getAutocompleteMapping(postalAddressFormatter), AddressAutocompleteConfiguration.AutocompleteField.POSTAL_CODE));
        this.postalCode = postalCodeValue != null ? postalCodeValue : "";
        // This count drives the separator choice in format2, where values above 1 are written into
        // the output.
        this.addressCount = textValueSet.getSortOrder();
    }

    @Override // com.galdalor.android.identity.TextValueSet
    public void setTitle(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // setTitle writes postalCode, which getCode returns; getTitle reads street.
        this.postalCode = value;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    public void setSubtitle(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.secondaryAddress = value;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    public int getSortOrder() {
        return this.addressCount;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    @NotNull
    public String getIdentifier() {
        return this.administrativeArea;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    public void setCategory(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.city = value;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    public void setIdentifier(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // setIdentifier writes street, which getTitle returns; getIdentifier reads
        // administrativeArea.
        this.street = value;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    public void setCode(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // setCode writes administrativeArea, which getIdentifier returns; getCode reads
        // postalCode.
        this.administrativeArea = value;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    public void setSortOrder(int sortOrder) {
        this.addressCount = sortOrder;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    @NotNull
    public String getSubtitle() {
        return this.secondaryAddress;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    @NotNull
    public String getCode() {
        return this.postalCode;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    @NotNull
    public String getCategory() {
        return this.city;
    }

    @Override // com.galdalor.android.identity.TextValueSet
    @NotNull
    public String getTitle() {
        return this.street;
    }
}
