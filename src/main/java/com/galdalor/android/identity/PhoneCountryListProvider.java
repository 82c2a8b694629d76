/*
 * Produces the phone form's country list sorted by localized name. Names are compared with a
 * Collator for the default locale, so the order follows that locale's rules rather than raw
 * character codes. Each call reads the countries afresh from the screen's presenter and returns a
 * newly sorted list.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.zaldedor.mobile.userprofile.screen.phone.UserPhoneFormScreen;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneCountryListProvider extends Lambda<List<? extends Country>> implements Function0<List<? extends Country>> {
   final UserPhoneFormScreen screen;

   public PhoneCountryListProvider(UserPhoneFormScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final List<Country> invoke() {
      List countries = UserPhoneFormScreen.getPresenterOf(this.screen).getCountries();
      CountryComparators comparators = CountryComparators.INSTANCE;
      // requireContext throws when the screen is not attached, so this must only be invoked while
      // it is.
      Context context = this.screen.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Collator collator = Collator.getInstance(Locale.getDefault());
      Intrinsics.checkNotNullExpressionValue(collator, "getInstance(Locale.getDefault())");
      return CollectionsKt.sortedWith(countries, comparators.byLocalizedName(context, collator));
   }
}
