/*
 * Immutable pair of a required account id and an optional product, with value-based equality,
 * hashing and text form. Its nested Builder gathers the same two fields in any order and checks
 * the account id only when build is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionsProviderParams {
   @NotNull
   private final String accountId;
   @Nullable
   private final ParcelableMarker2 product;
   public FilterOptionsProviderParams(@NotNull String accountId, @Nullable ParcelableMarker2 product) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      this.accountId = accountId;
      this.product = product;
   }

   @NotNull
   public final String getAccountId() {
      return accountId;
   }

   @Nullable
   public final ParcelableMarker2 getProduct() {
      return product;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same instance is equal at once. Otherwise the other object must be this type with an
      // equal account id and an equal product, and two null products count as equal.
      if (!(this == other)) {
         if (other instanceof FilterOptionsProviderParams) {
            FilterOptionsProviderParams otherParams = (FilterOptionsProviderParams) other;
            if (!Intrinsics.areEqual(accountId, otherParams.accountId)) {
               return false;
            }

            if (!Intrinsics.areEqual(product, otherParams.product)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is the account id hash times 31 plus the product hash, where a null product adds
      // 0; an account hash of 2 with no product gives 62.
      int result = accountId.hashCode() * 31;
      ParcelableMarker2 productValue = product;
      int productHash;
      if (productValue == null) {
         productHash = 0;
      } else {
         productHash = productValue.hashCode();
      }

      return result + productHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "FilterOptionsProviderParams(accountId=" + accountId + ", product=" + product + ")";
   }

   /**
    * Fields start null and can be set in any order; each build call makes a new params object from
    * the current values.
    */
   public static final class Builder {
      @Nullable
      private String accountId;
      @Nullable
      private ParcelableMarker2 product;

      @NotNull
      public final FilterOptionsProviderParams build() {
         String accountIdValue = this.accountId;
         // A missing account id fails here with IllegalStateException before the constructor is
         // reached; the product may stay null.
         if (accountIdValue == null) {
            String message = "accountId must not be null".toString();
            throw new IllegalStateException(message);
         } else {
            return new FilterOptionsProviderParams(accountIdValue, this.product);
         }
      }

      @Nullable
      public final String getAccountId() {
         return this.accountId;
      }

      @Nullable
      public final ParcelableMarker2 getProduct() {
         return this.product;
      }

      public final void setAccountId(@Nullable String accountId) {
         this.accountId = accountId;
      }

      public final void setProduct(@Nullable ParcelableMarker2 product) {
         this.product = product;
      }
   }
}
