/*
 * Builds the list of countries offered on the address form. It takes the countries from the
 * screen's country provider and keeps entries that have a non-empty code and an id in the screen's
 * supported set. It then sorts them by name with a collator for the default locale and the
 * screen's context. Each invoke reads the provider and the supported ids again.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.zaldedor.mobile.userprofile.screen.address.UserAddressFormScreen;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressSuggestionsProvider extends Lambda implements Function0 {
    final UserAddressFormScreen screen;

    public AddressSuggestionsProvider(UserAddressFormScreen userAddressFormScreen) {
        super(0);
        this.screen = userAddressFormScreen;
    }

    @Override
    @NotNull
    public final List<Country> invoke() {
        Iterable countries = UserAddressFormScreen.getCountryProvider(this.screen).getCountries();
        UserAddressFormScreen userAddressFormScreen = this.screen;
        Collection arrayList = new ArrayList();
        // Keep countries that have a code and are in the supported set
        for (Object item : countries) {
            Country country = (Country) item;
            boolean matches = true;
            // Both conditions must hold to keep an entry: a supported id with an empty code is
            // dropped, and so is a non-empty code whose id is not supported.
            if (!(country.getCode().length() > 0) || !UserAddressFormScreen.getSupportedCountryIds(userAddressFormScreen).contains(country.getId())) {
                matches = false;
            }
            if (matches) {
                arrayList.add(item);
            }
        }
        CountryComparators comparators = CountryComparators.INSTANCE;
        Context requireContext = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The collator follows Locale.getDefault() at call time, so the order can change if the
        // default locale changes between calls.
        Collator instance = Collator.getInstance(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(Locale.getDefault())");
        return CollectionsKt.sortedWith(arrayList, comparators.byLocalizedName(requireContext, instance));
    }
}
