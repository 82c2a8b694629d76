/*
 * Immutable holder of the analytics user attributes: a required app brand plus an optional realm,
 * brand and business flag. Fields are final and set only in the constructor. copy and
 * copyWithDefaults produce new instances, and each field has two getters that return the same
 * value, such as getAppBrand and getAppBrandValue.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.Realm;
import com.galdalor.android.analytics.domain.model.AnalyticsAppBrand;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUserData {
   @NotNull
   private final AnalyticsAppBrand appBrand;
   @Nullable
   private final Realm realm;
   @Nullable
   private final Brand brand;
   @Nullable
   private final Boolean isB2b;

   /**
    * Only appBrand is checked for null; realm, brand and isB2b may be null and are stored as
    * given.
    */
   public AnalyticsUserData(@NotNull AnalyticsAppBrand appBrand, @Nullable Realm realm, @Nullable Brand brand, @Nullable Boolean isB2b) {
      Intrinsics.checkNotNullParameter(appBrand, "appBrand");
      this.appBrand = appBrand;
      this.realm = realm;
      this.brand = brand;
      this.isB2b = isB2b;
   }

   /**
    * Each set bit in mask replaces the matching argument with the field from data: 1 is appBrand,
    * 2 is realm, 4 is brand and 8 is isB2b. For example, mask 6 keeps data's realm and brand and
    * uses the passed appBrand and isB2b.
    */
   public static AnalyticsUserData copyWithDefaults(AnalyticsUserData data, AnalyticsAppBrand appBrand, Realm realm, Brand brand, Boolean isB2b, int mask, Object unused) {
      if ((mask & 1) != 0) {
         appBrand = data.appBrand;
      }

      if ((mask & 2) != 0) {
         realm = data.realm;
      }

      if ((mask & 4) != 0) {
         brand = data.brand;
      }

      if ((mask & 8) != 0) {
         isB2b = data.isB2b;
      }

      // Goes through copy, so appBrand is null-checked again after the substitutions.
      return data.copy(appBrand, realm, brand, isB2b);
   }

   @NotNull
   public final AnalyticsAppBrand getAppBrand() {
      return this.appBrand;
   }

   @Nullable
   public final Realm getRealm() {
      return this.realm;
   }

   @Nullable
   public final Brand getBrand() {
      return this.brand;
   }

   @Nullable
   public final Boolean isB2b() {
      return this.isB2b;
   }

   @NotNull
   public final AnalyticsUserData copy(@NotNull AnalyticsAppBrand appBrand, @Nullable Realm realm, @Nullable Brand brand, @Nullable Boolean isB2b) {
      Intrinsics.checkNotNullParameter(appBrand, "appBrand");
      return new AnalyticsUserData(appBrand, realm, brand, isB2b);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      }

      if(other != null) {
         if(other instanceof AnalyticsUserData) {
            AnalyticsUserData data = (AnalyticsUserData) other;
            // appBrand, realm and brand are compared by identity, while isB2b goes through
            // Intrinsics.areEqual, which accepts null on either side.
            if(this.appBrand != data.appBrand) {
               return false;
            }

            if(this.realm != data.realm) {
               return false;
            }

            if(this.brand != data.brand) {
               return false;
            }

            if(!(Intrinsics.areEqual(this.isB2b, data.isB2b))) {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }

      return true;
   }

   @NotNull
   public final AnalyticsAppBrand getAppBrandValue() {
      return this.appBrand;
   }

   @Nullable
   public final Brand getBrandValue() {
      return this.brand;
   }

   @Override
   public int hashCode() {
      int b2bHash = 0;
      int appBrandHash = this.appBrand.hashCode();
      Realm realm = this.realm;
      int realmHash;
      if(realm == null) {
         realmHash = 0;
      } else {
         realmHash = realm.hashCode();
      }

      Brand brand = this.brand;
      int brandHash;
      if(brand == null) {
         brandHash = 0;
      } else {
         brandHash = brand.hashCode();
      }

      Boolean isB2b = this.isB2b;
      if(isB2b != null) {
         b2bHash = isB2b.hashCode();
      }

      // Null optional fields contribute 0, and the int arithmetic may overflow and wrap. With
      // realm, brand and isB2b all null, the result is appBrandHash * 29791, which is 31 cubed.
      return ((appBrandHash * 31 + realmHash) * 31 + brandHash) * 31 + b2bHash;
   }

   @Nullable
   public final Realm getRealmValue() {
      return this.realm;
   }

   @Nullable
   public final Boolean getB2bFlag() {
      return this.isB2b;
   }

   @Override
   @NotNull
   public String toString() {
      AnalyticsAppBrand appBrand = this.appBrand;
      Realm realm = this.realm;
      Brand brand = this.brand;
      Boolean isB2b = this.isB2b;
      // Output looks like AnalyticsUserData(appBrand=..., realm=null, brand=..., isB2b=true), with
      // null fields printed as null.
      return "AnalyticsUserData(appBrand=" + appBrand + ", realm=" + realm + ", brand=" + brand + ", isB2b=" + isB2b + ")";
   }
}
