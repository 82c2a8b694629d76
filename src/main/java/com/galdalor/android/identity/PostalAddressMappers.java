/*
 * Mapping helpers for a postal address search box. mapFields translates form field descriptors
 * into search box options through a lookup on each field. createAddressSearch resolves the
 * configured subdivisions to strings and passes them, together with the fields and search
 * collaborators, to SearchBoxConfigFactory. toAddressSearchResult converts a request's address
 * into an Address result object.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.Address;

import android.content.Context;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class PostalAddressMappers {
    /**
     * Pairs each of eight single form-field singletons with one option singleton by equality. Any
     * other field, including a Compound, maps to null, which callers treat as unsupported.
     */
    private static final SearchBoxConfig.Option mapFieldToSection(PostalAddressScreenConfiguration.FormField2 field) {
        return Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.StreetNameField.instance) ? SearchBoxConfig.Option.BackOption.instance
                : Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.AddressLineField.instance) ? SearchBoxConfig.Option.CloseOption.instance
                : Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.CityField.instance) ? SearchBoxConfig.Option.SearchOption.instance
                : Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.BuildingNumberField.instance) ? SearchBoxConfig.Option.FilterOption.instance
                : Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.CountryField.instance) ? SearchBoxConfig.Option.SortOption.instance
                : Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.PostcodeField.instance) ? SearchBoxConfig.Option.ResetOption.instance
                : Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.SubDepartmentField.instance) ? SearchBoxConfig.Option.MenuOption.instance
                : Intrinsics.areEqual(field, PostalAddressScreenConfiguration.FormField2.SubdivisionField.instance) ? SearchBoxConfig.Option.HelpOption.instance : null;
    }

    @NotNull
    public static final List<SearchBoxConfig.Option> mapFields(@NotNull List<? extends PostalAddressScreenConfiguration.FormField2> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<SearchBoxConfig.Option> options = new ArrayList<>();
        for (PostalAddressScreenConfiguration.FormField2 field : list) {
            SearchBoxConfig.Option option;
            if (field instanceof PostalAddressScreenConfiguration.FormField2.Compound) {
                PostalAddressScreenConfiguration.FormField2.Compound compound = (PostalAddressScreenConfiguration.FormField2.Compound) field;
                SearchBoxConfig.Option leftOption = mapFieldToSection(compound.firstField());
                // Starts as null so that a Compound with an unmapped half reaches the null check
                // below and is skipped.
                option = null;
                if (leftOption != null) {
                    // The second half is looked up only after the first half has mapped.
                    SearchBoxConfig.Option rightOption = mapFieldToSection(compound.secondField());
                    if (rightOption != null) {
                        option = new FieldPair(leftOption, rightOption);
                    }
                }
            } else {
                option = mapFieldToSection(field);
            }
            if (option != null) {
                options.add(option);
            }
        }
        return options;
    }

    @NotNull
    public static final SearchBoxConfig createAddressSearch(@NotNull PostalAddressScreenConfiguration configuration, @NotNull Context context,
            @NotNull Store searchResultsProvider, @NotNull Address.ValuesFormatter searchResultsPresenter, boolean enabled,
            @NotNull List<? extends PostalAddressScreenConfiguration.FormField2> fields) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(searchResultsProvider, "searchResultsProvider");
        Intrinsics.checkNotNullParameter(searchResultsPresenter, "searchResultsPresenter");
        Intrinsics.checkNotNullParameter(fields, "fields");
        // The subdivisions are resolved against the context and converted to plain Strings,
        // because the initializer takes a String array. An empty resource gives an empty array.
        CharSequence[] sequences = configuration.getAvailableSubdivisions().resolve(context);
        Collection collection = new ArrayList<>(sequences.length);
        for (CharSequence sequence : sequences) {
            collection.add(sequence.toString());
        }
        String[] names = (String[]) collection.toArray(new String[0]);
        return SearchBoxConfigFactory.build(new SearchBoxConfigInitializer(configuration, names, fields, searchResultsProvider, searchResultsPresenter, enabled));
    }

    /**
     * Default-argument helper: bit 0x10 of mask replaces fields with an empty list, and no other
     * bit changes any argument.
     */
    public static SearchBoxConfig createAddressSearchDefaults(PostalAddressScreenConfiguration configuration, Context context, Store searchResultsProvider, Address.ValuesFormatter searchResultsPresenter, boolean enabled,
            List fields, int mask, Object unused) {
        return createAddressSearch(configuration, context, searchResultsProvider, searchResultsPresenter, enabled, (mask & 0x10) != 0 ? CollectionsKt.emptyList() : fields);
    }

    @NotNull
    public static final Address toAddressSearchResult(@NotNull ProductRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        // Eight address parts are copied positionally, with town name going into the third slot.
        // The address is fetched again for each part, and the trailing 0, 256 and null are passed
        // unchanged.
        return new AddressModelImpl(request.getAddress().getStreetName(), request.getAddress().getAddressLine(), request.getAddress().getTownName(), request.getAddress().getCountry(),
                request.getAddress().getPostalCode(), request.getAddress().getBuildingNumber(), request.getAddress().getDepartment(),
                request.getAddress().getSubDepartment(), 0, 256, null);
    }
}
