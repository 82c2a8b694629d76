/*
 * Builds a one-line postal address from a TextValueSet. format2 copies the set's eight text fields
 * into a map keyed by form field and wraps that map in PostalAddressValues, which picks out
 * street, secondary part, city, administrative area and postal code through the reverse of the
 * autocomplete mapping. It then joins a prefix, a separator and the non-blank remaining parts. Two
 * static accessors expose the private mapping and lookup to PostalAddressValues.
 */
package com.galdalor.android.identity.journey.userprofile.address;

import kotlin.collections.CollectionsKt;
import com.galdalor.android.identity.StringBuilders;
import kotlin.text.StringsKt;
import com.galdalor.android.identity.TextValueSet;
import com.galdalor.android.identity.journey.userprofile.address.autocomplete.AddressAutocompleteConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PostalAddressFormatter implements TextValueSet.ValuesFormatter {
    @NotNull
    private final Map<PostalAddressScreenConfiguration.FormField, AddressAutocompleteConfiguration.AutocompleteField> autocompleteMapping;
    @NotNull
    private final String entryString;

    public PostalAddressFormatter(@NotNull Map<PostalAddressScreenConfiguration.FormField, ? extends AddressAutocompleteConfiguration.AutocompleteField> userManagerAutocompleteMapping, @NotNull String entryString) {
        Intrinsics.checkNotNullParameter(userManagerAutocompleteMapping, "userManagerAutocompleteMapping");
        Intrinsics.checkNotNullParameter(entryString, "entryString");
        // The caller's map is kept by reference and cast to drop the wildcard; it is read again on
        // every format2 call.
        this.autocompleteMapping = (Map<PostalAddressScreenConfiguration.FormField, AddressAutocompleteConfiguration.AutocompleteField>) userManagerAutocompleteMapping;
        this.entryString = entryString;
    }

    /**
     * Static bridges let PostalAddressValues call the private lookup and read the private mapping.
     */
    public static final Object reverseLookup(PostalAddressFormatter formatter, Map map, Object value) {
        return formatter.findKeyByValue(map, value);
    }

    public static final Map getAutocompleteMapping(PostalAddressFormatter formatter) {
        return formatter.autocompleteMapping;
    }

    /* Returns the key of the first entry whose value equals the given one, or null. */
    private final <K, V> K findKeyByValue(Map<K, ? extends V> map, V value) {
        Map.Entry<K, ? extends V> candidate;
        Iterator<? extends Map.Entry<K, ? extends V>> it = map.entrySet().iterator();
        // Linear scan in the map's iteration order; if two form fields map to the same
        // autocomplete field, the first one seen wins.
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (Intrinsics.areEqual(candidate.getValue(), value)) {
                break;
            }
        }
        Map.Entry<K, ? extends V> entry = candidate;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    @Override // com.galdalor.android.identity.TextValueSet.ValuesFormatter
    @NotNull
    public String format2(@NotNull TextValueSet values) {
        CharSequence separator;
        Intrinsics.checkNotNullParameter(values, "values");
        // Each form field is paired with one input getter, e.g. StreetNameField with getTitle and
        // PostcodeField with getLabel; the autocomplete mapping decides which of them are used.
        final Map<PostalAddressScreenConfiguration.FormField, String> fieldValues = MapsKt.mapOf(TuplesKt.to(PostalAddressScreenConfiguration.FormField.StreetNameField.INSTANCE, values.getTitle()), TuplesKt.to(PostalAddressScreenConfiguration.FormField.SubdivisionField.INSTANCE, values.getSubtitle()), TuplesKt.to(PostalAddressScreenConfiguration.FormField.CityField.INSTANCE, values.getCategory()), TuplesKt.to(PostalAddressScreenConfiguration.FormField.CountryField.INSTANCE, values.getCode()), TuplesKt.to(PostalAddressScreenConfiguration.FormField.BuildingNumberField.INSTANCE, values.getIdentifier()), TuplesKt.to(PostalAddressScreenConfiguration.FormField.PostcodeField.INSTANCE, values.getLabel()), TuplesKt.to(PostalAddressScreenConfiguration.FormField.SubDepartmentField.INSTANCE, values.getDescription()), TuplesKt.to(PostalAddressScreenConfiguration.FormField.AddressLineField.INSTANCE, values.getNote()));
        final PostalAddressValues postalAddressValues = new PostalAddressValues(fieldValues, this, values);
        // A count above 1 is placed into entryString and wrapped in a space and a comma: with the
        // pattern "(%d)" and sort order 3 the separator is " (3), ". Formatting uses the default
        // locale, and counts of 1 or less give a plain ", ".
        if (postalAddressValues.getSortOrder() > 1) {
            Object[] args = {Integer.valueOf(postalAddressValues.getSortOrder())};
            String format = String.format(this.entryString, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            separator = " " + format + ", ";
        } else {
            separator = ", ";
        }
        // Both street and secondary non-blank give "street, secondary" plus the separator; only
        // one non-blank gives that one plus the separator, which the two ifs below handle; both
        // blank give an empty prefix.
        String prefix = (StringsKt.isBlank(postalAddressValues.getTitle()) || StringsKt.isBlank(postalAddressValues.getSubtitle())) ? "" : postalAddressValues.getTitle() + ", " + postalAddressValues.getSubtitle() + separator;
        if (!StringsKt.isBlank(postalAddressValues.getTitle()) && StringsKt.isBlank(postalAddressValues.getSubtitle())) {
            prefix = postalAddressValues.getTitle() + separator;
        }
        if (StringsKt.isBlank(postalAddressValues.getTitle()) && !StringsKt.isBlank(postalAddressValues.getSubtitle())) {
            prefix = postalAddressValues.getSubtitle() + separator;
        }
        StringBuilder builder = StringBuilders.newBuilder(prefix);
        // City, administrative area and postal code, in that order; blank ones are dropped before
        // the join.
        Iterable addressParts = CollectionsKt.listOf(postalAddressValues.getCategory(), postalAddressValues.getIdentifier(), postalAddressValues.getCode());
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : addressParts) {
            if (!StringsKt.isBlank((String) part)) {
                nonBlankParts.add(part);
            }
        }
        // A limit of -1 means no truncation, so "..." is never added. Example: street "Main St 5",
        // secondary "Apt 2", count 1, city "Oslo", blank area and postcode "0150" give "Main St 5,
        // Apt 2, Oslo, 0150"; if all three parts are blank, the result ends with the separator.
        String joined = CollectionsKt.joinToString(nonBlankParts, ", ", "", "", -1, "...", null);
        return builder.append(joined).toString();
    }
}
