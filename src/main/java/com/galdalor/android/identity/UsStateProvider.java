/*
 * A country provider base that maps two-letter US codes to display names. Subclasses supply the
 * list of codes, while valueOf turns a code into its name through a fixed table.
 */
package com.galdalor.android.identity;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import com.galdalor.android.design.country.provider.CountryProvider;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class UsStateProvider extends CountryProvider {
   /**
    * 55 entries: the 50 states plus DC, AS, GU, PR and VI, keyed by uppercase code.
    */
   @NotNull
   private final Map<String, String> stateNames = MapsKt.mapOf(TuplesKt.to("AK", "Alaska"), TuplesKt.to("AL", "Alabama"), TuplesKt.to("AR", "Arkansas"),
         TuplesKt.to("AS", "American Samoa"), TuplesKt.to("AZ", "Arizona"), TuplesKt.to("CA", "California"), TuplesKt.to("CO", "Colorado"),
         TuplesKt.to("CT", "Connecticut"), TuplesKt.to("DC", "District of Columbia"), TuplesKt.to("DE", "Delaware"),
         TuplesKt.to("FL", "Florida"), TuplesKt.to("GA", "Georgia"), TuplesKt.to("GU", "Guam"), TuplesKt.to("HI", "Hawaii"),
         TuplesKt.to("IA", "Iowa"), TuplesKt.to("ID", "Idaho"), TuplesKt.to("IL", "Illinois"), TuplesKt.to("IN", "Indiana"),
         TuplesKt.to("KS", "Kansas"), TuplesKt.to("KY", "Kentucky"), TuplesKt.to("LA", "Louisiana"), TuplesKt.to("MA", "Massachusetts"),
         TuplesKt.to("MD", "Maryland"), TuplesKt.to("ME", "Maine"), TuplesKt.to("MI", "Michigan"), TuplesKt.to("MN", "Minnesota"),
         TuplesKt.to("MO", "Missouri"), TuplesKt.to("MS", "Mississippi"), TuplesKt.to("MT", "Montana"), TuplesKt.to("NC", "North Carolina"),
         TuplesKt.to("ND", "North Dakota"), TuplesKt.to("NE", "Nebraska"), TuplesKt.to("NH", "New Hampshire"),
         TuplesKt.to("NJ", "New Jersey"), TuplesKt.to("NM", "New Mexico"), TuplesKt.to("NV", "Nevada"), TuplesKt.to("NY", "New York"),
         TuplesKt.to("OH", "Ohio"), TuplesKt.to("OK", "Oklahoma"), TuplesKt.to("OR", "Oregon"), TuplesKt.to("PA", "Pennsylvania"),
         TuplesKt.to("PR", "Puerto Rico"), TuplesKt.to("RI", "Rhode Island"), TuplesKt.to("SC", "South Carolina"),
         TuplesKt.to("SD", "South Dakota"), TuplesKt.to("TN", "Tennessee"), TuplesKt.to("TX", "Texas"), TuplesKt.to("UT", "Utah"),
         TuplesKt.to("VA", "Virginia"), TuplesKt.to("VI", "Virgin Islands"), TuplesKt.to("VT", "Vermont"), TuplesKt.to("WA", "Washington"),
         TuplesKt.to("WI", "Wisconsin"), TuplesKt.to("WV", "West Virginia"), TuplesKt.to("WY", "Wyoming"));

   @NotNull
   public final Map<String, String> getStateNames() {
      return this.stateNames;
   }

   /**
    * Subclasses decide which codes are offered; valueOf does not consult this list, so it accepts
    * any key in the table.
    */
   @NotNull
   public abstract String[] getStateCodes();

   @Override
   @NotNull
   public String valueOf(@NotNull String countryCode) {
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      String stateName = this.stateNames.get(countryCode);
      // An unknown code throws IllegalArgumentException with that code in the message, instead of
      // returning null.
      if (stateName == null) {
         throw new IllegalArgumentException("Unknown US state code: " + countryCode);
      } else {
         return stateName;
      }
   }
}
