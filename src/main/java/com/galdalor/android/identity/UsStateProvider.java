package com.galdalor.android.identity;

import com.galdalor.android.design.country.provider.CountryProvider;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps two-letter codes to display names. Besides the states it includes DC and the territories
 * AS, GU, PR and VI.
 */
public abstract class UsStateProvider extends CountryProvider {
   @NotNull
   private final Map<String, String> stateNames = MapBuilders.mapOf(Pairs.of("AK", "Alaska"), Pairs.of("AL", "Alabama"), Pairs.of("AR", "Arkansas"),
         Pairs.of("AS", "American Samoa"), Pairs.of("AZ", "Arizona"), Pairs.of("CA", "California"), Pairs.of("CO", "Colorado"),
         Pairs.of("CT", "Connecticut"), Pairs.of("DC", "District of Columbia"), Pairs.of("DE", "Delaware"),
         Pairs.of("FL", "Florida"), Pairs.of("GA", "Georgia"), Pairs.of("GU", "Guam"), Pairs.of("HI", "Hawaii"),
         Pairs.of("IA", "Iowa"), Pairs.of("ID", "Idaho"), Pairs.of("IL", "Illinois"), Pairs.of("IN", "Indiana"),
         Pairs.of("KS", "Kansas"), Pairs.of("KY", "Kentucky"), Pairs.of("LA", "Louisiana"), Pairs.of("MA", "Massachusetts"),
         Pairs.of("MD", "Maryland"), Pairs.of("ME", "Maine"), Pairs.of("MI", "Michigan"), Pairs.of("MN", "Minnesota"),
         Pairs.of("MO", "Missouri"), Pairs.of("MS", "Mississippi"), Pairs.of("MT", "Montana"), Pairs.of("NC", "North Carolina"),
         Pairs.of("ND", "North Dakota"), Pairs.of("NE", "Nebraska"), Pairs.of("NH", "New Hampshire"),
         Pairs.of("NJ", "New Jersey"), Pairs.of("NM", "New Mexico"), Pairs.of("NV", "Nevada"), Pairs.of("NY", "New York"),
         Pairs.of("OH", "Ohio"), Pairs.of("OK", "Oklahoma"), Pairs.of("OR", "Oregon"), Pairs.of("PA", "Pennsylvania"),
         Pairs.of("PR", "Puerto Rico"), Pairs.of("RI", "Rhode Island"), Pairs.of("SC", "South Carolina"),
         Pairs.of("SD", "South Dakota"), Pairs.of("TN", "Tennessee"), Pairs.of("TX", "Texas"), Pairs.of("UT", "Utah"),
         Pairs.of("VA", "Virginia"), Pairs.of("VI", "Virgin Islands"), Pairs.of("VT", "Vermont"), Pairs.of("WA", "Washington"),
         Pairs.of("WI", "Wisconsin"), Pairs.of("WV", "West Virginia"), Pairs.of("WY", "Wyoming"));

   @NotNull
   public final Map<String, String> getStateNames() {
      return this.stateNames;
   }

   /**
    * Subclasses choose which codes are offered. Each should be a key of stateNames, or valueOf
    * throws for it.
    */
   @NotNull
   public abstract String[] getStateCodes();

   @Override
   @NotNull
   public String valueOf(@NotNull String countryCode) {
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      // Lookup is case-sensitive, so "ca" is unknown while "CA" resolves.
      String stateName = this.stateNames.get(countryCode);
      if (stateName == null) {
         // An unknown code throws IllegalArgumentException rather than returning a blank name.
         throw new IllegalArgumentException(ObjectHelpers.concat("Unknown US state code: ", countryCode));
      } else {
         return stateName;
      }
   }
}
