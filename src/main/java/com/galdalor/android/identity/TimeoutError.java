/*
 * A Parcelable record of 22 nullable final fields: identifiers, names, transfer permissions,
 * dates, preferences, state and a string map. Instances come from the positional constructor or
 * from the mutable nested Builder, whose build() forwards its fields in constructor order. equals
 * and hashCode cover every field in one shared order, so two records are equal only when all 22
 * values match. toString prints them all under the label InvestmentAccount. writeToParcel writes
 * the fields in a fixed order with presence flags for nullable boxed and nested values, and
 * CREATOR rebuilds records from that layout.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutError implements Account2 {
   /**
    * Android uses this creator to read back what writeToParcel wrote, so it must read the fields
    * in exactly that order and flag layout.
    */
   @NotNull
   public static final Parcelable.Creator<TimeoutError> CREATOR = new DataParcelCreator();
   /**
    * No field is validated or defaulted, so every getter may return null.
    */
   @Nullable
   private final String accountId;
   @Nullable
   private final String accountName;
   @Nullable
   private final OffsetDateTime accountOpeningDate;
   /**
    * The map is stored as given, not copied. Changes made to it afterwards through another
    * reference also change equals, hashCode and what is parcelled.
    */
   @Nullable
   private final Map<String, String> additions;
   @Nullable
   private final String bankAlias;
   @Nullable
   private final String bban;
   /**
    * Boxed Booleans keep three states: true, false and null. The parcel format keeps null distinct
    * through its leading 0.
    */
   @Nullable
   private final Boolean crossCurrencyAllowed;
   @Nullable
   private final String currency;
   /**
    * Held as a String, so this class does no numeric parsing or rounding.
    */
   @Nullable
   private final String currentInvestmentValue;
   @Nullable
   private final Boolean externalTransferAllowed;
   /**
    * A boxed Long so that null can be represented. It is parcelled behind a flag, like the
    * Booleans.
    */
   @Nullable
   private final Long financialInstitutionId;
   @Nullable
   private final String iban;
   /**
    * All three OffsetDateTime fields are parcelled with writeSerializable and have no flag of
    * their own.
    */
   @Nullable
   private final OffsetDateTime lastSyncDate;
   @Nullable
   private final OffsetDateTime lastUpdateDate;
   @Nullable
   private final String parentId;
   @Nullable
   private final String productKindName;
   @Nullable
   private final String productNumber;
   @Nullable
   private final String productTypeName;
   @Nullable
   private final String sourceId;
   @Nullable
   private final AccountState state;
   @Nullable
   private final Boolean urgentTransferAllowed;
   @Nullable
   private final UserPreferences3 userPreferences;

   /**
    * The argument order differs from the field declarations and is purely positional. build() and
    * any other caller must pass values in exactly this order, and swapping two String or Boolean
    * arguments still compiles.
    */
   public TimeoutError(@Nullable String currentInvestmentValue, @Nullable String currency, @Nullable Boolean urgentTransferAllowed, @Nullable String productNumber, @Nullable String iban, @Nullable String bban, @Nullable String accountId, @Nullable String accountName, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences3 userPreferences, @Nullable AccountState state, @Nullable String parentId, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions) {
      this.currentInvestmentValue = currentInvestmentValue;
      this.currency = currency;
      this.urgentTransferAllowed = urgentTransferAllowed;
      this.productNumber = productNumber;
      this.iban = iban;
      this.bban = bban;
      this.accountId = accountId;
      this.accountName = accountName;
      this.externalTransferAllowed = externalTransferAllowed;
      this.crossCurrencyAllowed = crossCurrencyAllowed;
      this.productKindName = productKindName;
      this.productTypeName = productTypeName;
      this.bankAlias = bankAlias;
      this.sourceId = sourceId;
      this.accountOpeningDate = accountOpeningDate;
      this.lastUpdateDate = lastUpdateDate;
      this.userPreferences = userPreferences;
      this.state = state;
      this.parentId = parentId;
      this.financialInstitutionId = financialInstitutionId;
      this.lastSyncDate = lastSyncDate;
      this.additions = additions;
   }

   /**
    * Plain accessors, none computed or defaulted.
    */
   @Nullable
   public final String getBankAlias() {
      return this.bankAlias;
   }

   @Nullable
   public final OffsetDateTime getAccountOpeningDate() {
      return this.accountOpeningDate;
   }

   @Nullable
   public final Boolean getCrossCurrencyAllowed() {
      return this.crossCurrencyAllowed;
   }

   @Override
   public int describeContents() {
      // A value of 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Nullable
   public final String getCurrency() {
      return this.currency;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // A shared reference returns true before any field is compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof TimeoutError)) {
         return false;
      } else {
         TimeoutError otherAccount = (TimeoutError)other;
         // Fields are compared in constructor order and the check stops at the first difference.
         // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal.
         if (!Intrinsics.areEqual(this.currentInvestmentValue, otherAccount.currentInvestmentValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, otherAccount.currency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.urgentTransferAllowed, otherAccount.urgentTransferAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productNumber, otherAccount.productNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iban, otherAccount.iban)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bban, otherAccount.bban)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountId, otherAccount.accountId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountName, otherAccount.accountName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.externalTransferAllowed, otherAccount.externalTransferAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.crossCurrencyAllowed, otherAccount.crossCurrencyAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productKindName, otherAccount.productKindName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productTypeName, otherAccount.productTypeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAlias, otherAccount.bankAlias)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceId, otherAccount.sourceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountOpeningDate, otherAccount.accountOpeningDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastUpdateDate, otherAccount.lastUpdateDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userPreferences, otherAccount.userPreferences)) {
            return false;
         } else if (!Intrinsics.areEqual(this.state, otherAccount.state)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentId, otherAccount.parentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.financialInstitutionId, otherAccount.financialInstitutionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSyncDate, otherAccount.lastSyncDate)) {
            return false;
         } else {
            // Uses Map.equals, so only the entries count, not their iteration order.
            return Intrinsics.areEqual(this.additions, otherAccount.additions);
         }
      }
   }

   @Nullable
   public final String getCurrentInvestmentValue() {
      return this.currentInvestmentValue;
   }

   @Nullable
   public final Boolean getExternalTransferAllowed() {
      return this.externalTransferAllowed;
   }

   /**
    * Returns the instance's own map, not a copy.
    */
   @Nullable
   public final Map<String, String> getAdditions() {
      return this.additions;
   }

   @Nullable
   public final Long getFinancialInstitutionId() {
      return this.financialInstitutionId;
   }

   @Override
   public int hashCode() {
      // Each field's hash is taken, with 0 for null, then folded as h * 31 + next in the same
      // field order as equals, so equal records hash alike.
      String stringValue = this.currentInvestmentValue;
      int additionsHash = 0;
      int currentInvestmentValueHash;
      if (stringValue == null) {
         currentInvestmentValueHash = 0;
      } else {
         currentInvestmentValueHash = stringValue.hashCode();
      }

      stringValue = this.currency;
      int currencyHash;
      if (stringValue == null) {
         currencyHash = 0;
      } else {
         currencyHash = stringValue.hashCode();
      }

      Boolean booleanValue = this.urgentTransferAllowed;
      int urgentTransferAllowedHash;
      if (booleanValue == null) {
         urgentTransferAllowedHash = 0;
      } else {
         urgentTransferAllowedHash = booleanValue.hashCode();
      }

      stringValue = this.productNumber;
      int productNumberHash;
      if (stringValue == null) {
         productNumberHash = 0;
      } else {
         productNumberHash = stringValue.hashCode();
      }

      stringValue = this.iban;
      int ibanHash;
      if (stringValue == null) {
         ibanHash = 0;
      } else {
         ibanHash = stringValue.hashCode();
      }

      stringValue = this.bban;
      int bbanHash;
      if (stringValue == null) {
         bbanHash = 0;
      } else {
         bbanHash = stringValue.hashCode();
      }

      stringValue = this.accountId;
      int accountIdHash;
      if (stringValue == null) {
         accountIdHash = 0;
      } else {
         accountIdHash = stringValue.hashCode();
      }

      stringValue = this.accountName;
      int accountNameHash;
      if (stringValue == null) {
         accountNameHash = 0;
      } else {
         accountNameHash = stringValue.hashCode();
      }

      booleanValue = this.externalTransferAllowed;
      int externalTransferAllowedHash;
      if (booleanValue == null) {
         externalTransferAllowedHash = 0;
      } else {
         externalTransferAllowedHash = booleanValue.hashCode();
      }

      booleanValue = this.crossCurrencyAllowed;
      int crossCurrencyAllowedHash;
      if (booleanValue == null) {
         crossCurrencyAllowedHash = 0;
      } else {
         crossCurrencyAllowedHash = booleanValue.hashCode();
      }

      stringValue = this.productKindName;
      int productKindNameHash;
      if (stringValue == null) {
         productKindNameHash = 0;
      } else {
         productKindNameHash = stringValue.hashCode();
      }

      stringValue = this.productTypeName;
      int productTypeNameHash;
      if (stringValue == null) {
         productTypeNameHash = 0;
      } else {
         productTypeNameHash = stringValue.hashCode();
      }

      stringValue = this.bankAlias;
      int bankAliasHash;
      if (stringValue == null) {
         bankAliasHash = 0;
      } else {
         bankAliasHash = stringValue.hashCode();
      }

      stringValue = this.sourceId;
      int sourceIdHash;
      if (stringValue == null) {
         sourceIdHash = 0;
      } else {
         sourceIdHash = stringValue.hashCode();
      }

      // OffsetDateTime.hashCode covers both the date-time and the offset, which matches its
      // equals.
      OffsetDateTime dateValue = this.accountOpeningDate;
      int accountOpeningDateHash;
      if (dateValue == null) {
         accountOpeningDateHash = 0;
      } else {
         accountOpeningDateHash = dateValue.hashCode();
      }

      dateValue = this.lastUpdateDate;
      int lastUpdateDateHash;
      if (dateValue == null) {
         lastUpdateDateHash = 0;
      } else {
         lastUpdateDateHash = dateValue.hashCode();
      }

      UserPreferences3 preferencesValue = this.userPreferences;
      int userPreferencesHash;
      if (preferencesValue == null) {
         userPreferencesHash = 0;
      } else {
         userPreferencesHash = preferencesValue.hashCode();
      }

      AccountState stateValue = this.state;
      int stateHash;
      if (stateValue == null) {
         stateHash = 0;
      } else {
         stateHash = stateValue.hashCode();
      }

      stringValue = this.parentId;
      int parentIdHash;
      if (stringValue == null) {
         parentIdHash = 0;
      } else {
         parentIdHash = stringValue.hashCode();
      }

      Long institutionIdValue = this.financialInstitutionId;
      int financialInstitutionIdHash;
      if (institutionIdValue == null) {
         financialInstitutionIdHash = 0;
      } else {
         financialInstitutionIdHash = institutionIdValue.hashCode();
      }

      dateValue = this.lastSyncDate;
      int lastSyncDateHash;
      if (dateValue == null) {
         lastSyncDateHash = 0;
      } else {
         lastSyncDateHash = dateValue.hashCode();
      }

      Map<String, String> additionsValue = this.additions;
      if (additionsValue != null) {
         // Map.hashCode sums the entry hashes, so an empty map contributes 0, the same as null.
         additionsHash = additionsValue.hashCode();
      }

      // For example, with only currency set to a string whose hash is c, every other term is 0 and
      // the result is c * 31^20, wrapping on int overflow. With every field null the result is 0.
      return ((((((((((((((((((((currentInvestmentValueHash * 31 + currencyHash) * 31 + urgentTransferAllowedHash) * 31 + productNumberHash) * 31 + ibanHash) * 31 + bbanHash) * 31 + accountIdHash) * 31 + accountNameHash) * 31 + externalTransferAllowedHash) * 31 + crossCurrencyAllowedHash) * 31 + productKindNameHash) * 31 + productTypeNameHash) * 31 + bankAliasHash) * 31 + sourceIdHash) * 31 + accountOpeningDateHash) * 31 + lastUpdateDateHash) * 31 + userPreferencesHash) * 31 + stateHash) * 31 + parentIdHash) * 31 + financialInstitutionIdHash) * 31 + lastSyncDateHash) * 31 + additionsHash;
   }

   @Nullable
   public final String getIban() {
      return this.iban;
   }

   @Nullable
   public final String getParentId() {
      return this.parentId;
   }

   @Nullable
   public final String getAccountId() {
      return this.accountId;
   }

   @Nullable
   public final OffsetDateTime getLastSyncDate() {
      return this.lastSyncDate;
   }

   @Nullable
   public final OffsetDateTime getLastUpdateDate() {
      return this.lastUpdateDate;
   }

   @Nullable
   public final String getAccountName() {
      return this.accountName;
   }

   @Nullable
   public final String getBban() {
      return this.bban;
   }

   @Nullable
   public final String getProductKindName() {
      return this.productKindName;
   }

   @Nullable
   public final String getProductNumber() {
      return this.productNumber;
   }

   @Nullable
   public final String getProductTypeName() {
      return this.productTypeName;
   }

   @Nullable
   public final String getSourceId() {
      return this.sourceId;
   }

   @Nullable
   public final AccountState getState() {
      return this.state;
   }

   @Nullable
   public final Boolean getUrgentTransferAllowed() {
      return this.urgentTransferAllowed;
   }

   @Override
   @NotNull
   public String toString() {
      // Four labels differ from the field names (IBAN, BBAN, id and name), and the prefix is
      // InvestmentAccount. Searching the output for those four field names finds nothing.
      StringBuilder builder = new StringBuilder("InvestmentAccount(currentInvestmentValue=");
      builder.append(this.currentInvestmentValue);
      builder.append(", currency=");
      builder.append(this.currency);
      builder.append(", urgentTransferAllowed=");
      builder.append(this.urgentTransferAllowed);
      builder.append(", productNumber=");
      builder.append(this.productNumber);
      builder.append(", IBAN=");
      builder.append(this.iban);
      builder.append(", BBAN=");
      builder.append(this.bban);
      builder.append(", id=");
      builder.append(this.accountId);
      builder.append(", name=");
      builder.append(this.accountName);
      builder.append(", externalTransferAllowed=");
      builder.append(this.externalTransferAllowed);
      builder.append(", crossCurrencyAllowed=");
      builder.append(this.crossCurrencyAllowed);
      builder.append(", productKindName=");
      builder.append(this.productKindName);
      builder.append(", productTypeName=");
      builder.append(this.productTypeName);
      builder.append(", bankAlias=");
      builder.append(this.bankAlias);
      builder.append(", sourceId=");
      builder.append(this.sourceId);
      builder.append(", accountOpeningDate=");
      builder.append(this.accountOpeningDate);
      builder.append(", lastUpdateDate=");
      builder.append(this.lastUpdateDate);
      builder.append(", userPreferences=");
      builder.append(this.userPreferences);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", parentId=");
      builder.append(this.parentId);
      builder.append(", financialInstitutionId=");
      builder.append(this.financialInstitutionId);
      builder.append(", lastSyncDate=");
      builder.append(this.lastSyncDate);
      builder.append(", additions=");
      // ParcelReaders.appendAndClose is given the builder, the additions map and the closing
      // parenthesis, and its result is the returned text.
      return ParcelReaders.appendAndClose(builder, this.additions, ')');
   }

   @Nullable
   public final UserPreferences3 getUserPreferences() {
      return this.userPreferences;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      // Fails at once on a null parcel, before anything is written.
      Intrinsics.checkNotNullParameter(out, "out");
      // writeString records null by itself, so strings need no separate flag.
      out.writeString(this.currentInvestmentValue);
      out.writeString(this.currency);
      // Nullable values are written behind a 0/1 presence flag.
      Boolean booleanValue = this.urgentTransferAllowed;
      if (booleanValue == null) {
         out.writeInt(0);
      } else {
         // Flag 1 and the value go to the helper in one call. The reading side must check the
         // leading int before it reads a Boolean.
         IconHashHelper.writeFlagAndBoolean(out, 1, booleanValue);
      }

      out.writeString(this.productNumber);
      out.writeString(this.iban);
      out.writeString(this.bban);
      out.writeString(this.accountId);
      out.writeString(this.accountName);
      booleanValue = this.externalTransferAllowed;
      if (booleanValue == null) {
         out.writeInt(0);
      } else {
         IconHashHelper.writeFlagAndBoolean(out, 1, booleanValue);
      }

      booleanValue = this.crossCurrencyAllowed;
      if (booleanValue == null) {
         out.writeInt(0);
      } else {
         IconHashHelper.writeFlagAndBoolean(out, 1, booleanValue);
      }

      out.writeString(this.productKindName);
      out.writeString(this.productTypeName);
      out.writeString(this.bankAlias);
      out.writeString(this.sourceId);
      // writeSerializable accepts null by itself, so no flag comes before the dates.
      out.writeSerializable(this.accountOpeningDate);
      out.writeSerializable(this.lastUpdateDate);
      UserPreferences3 preferences = this.userPreferences;
      if (preferences == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // A nested object is written right after its 1 by its own writeToParcel, with the same
         // flags.
         preferences.writeToParcel(out, flags);
      }

      // Position in this sequence is the format. Moving state before userPreferences, or any other
      // reordering, makes earlier parcels unreadable by a matching reader.
      AccountState accountState = this.state;
      if (accountState == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         accountState.writeToParcel(out, flags);
      }

      out.writeString(this.parentId);
      Long institutionId = this.financialInstitutionId;
      if (institutionId == null) {
         out.writeInt(0);
      } else {
         // The Long id goes to a helper along with flag 1.
         ParcelReaders.writeFlagAndLong(out, 1, institutionId);
      }

      out.writeSerializable(this.lastSyncDate);
      Map<String, String> additionsMap = this.additions;
      if (additionsMap == null) {
         out.writeInt(0);
      } else {
         // The helper receives flag 1 and the map and returns an iterator over its entries. Each
         // entry is then written as its key string followed by its value string, in the map's own
         // iteration order.
         Iterator iterator = ToStringHelper.writeFlagAndEntries(out, 1, additionsMap);

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            out.writeString((String)entry.getKey());
            out.writeString((String)entry.getValue());
         }
      }

   }

   /**
    * Mutable collector for the same 22 fields, each starting as null. Setters overwrite without
    * checks, and build() may be called repeatedly, each call making a new record from the current
    * values.
    */
   public static final class Builder {
      @Nullable
      private String accountId;
      @Nullable
      private String accountName;
      @Nullable
      private OffsetDateTime accountOpeningDate;
      @Nullable
      private Map<String, String> additions;
      @Nullable
      private String bankAlias;
      @Nullable
      private String bban;
      @Nullable
      private Boolean crossCurrencyAllowed;
      @Nullable
      private String currency;
      @Nullable
      private String currentInvestmentValue;
      @Nullable
      private Boolean externalTransferAllowed;
      @Nullable
      private Long financialInstitutionId;
      @Nullable
      private String iban;
      @Nullable
      private OffsetDateTime lastSyncDate;
      @Nullable
      private OffsetDateTime lastUpdateDate;
      @Nullable
      private String parentId;
      @Nullable
      private String productKindName;
      @Nullable
      private String productNumber;
      @Nullable
      private String productTypeName;
      @Nullable
      private String sourceId;
      @Nullable
      private AccountState state;
      @Nullable
      private Boolean urgentTransferAllowed;
      @Nullable
      private UserPreferences3 userPreferences;

      /**
       * Setters return void rather than the builder, so calls cannot be chained.
       */
      public final void setBban(@Nullable String bban) {
         this.bban = bban;
      }

      public final void setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
         this.crossCurrencyAllowed = crossCurrencyAllowed;
      }

      public final void setCurrency(@Nullable String currency) {
         this.currency = currency;
      }

      public final void setCurrentInvestmentValue(@Nullable String currentInvestmentValue) {
         this.currentInvestmentValue = currentInvestmentValue;
      }

      public final void setExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
         this.externalTransferAllowed = externalTransferAllowed;
      }

      public final void setFinancialInstitutionId(@Nullable Long financialInstitutionId) {
         this.financialInstitutionId = financialInstitutionId;
      }

      public final void setIban(@Nullable String iban) {
         this.iban = iban;
      }

      public final void setAccountId(@Nullable String accountId) {
         this.accountId = accountId;
      }

      public final void setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
         this.lastSyncDate = lastSyncDate;
      }

      public final void setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
         this.lastUpdateDate = lastUpdateDate;
      }

      public final void setAccountName(@Nullable String accountName) {
         this.accountName = accountName;
      }

      public final void setParentId(@Nullable String parentId) {
         this.parentId = parentId;
      }

      public final void setProductKindName(@Nullable String productKindName) {
         this.productKindName = productKindName;
      }

      public final void setProductNumber(@Nullable String productNumber) {
         this.productNumber = productNumber;
      }

      public final void setProductTypeName(@Nullable String productTypeName) {
         this.productTypeName = productTypeName;
      }

      public final void setSourceId(@Nullable String sourceId) {
         this.sourceId = sourceId;
      }

      public final void setState(@Nullable AccountState state) {
         this.state = state;
      }

      public final void setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
         this.urgentTransferAllowed = urgentTransferAllowed;
      }

      public final void setUserPreferences(@Nullable UserPreferences3 userPreferences) {
         this.userPreferences = userPreferences;
      }

      @NotNull
      public final TimeoutError build() {
         // Arguments follow the constructor's parameter order, not the field order above.
         // References are passed on uncopied, so one map given to the builder is shared by every
         // record it builds.
         return new TimeoutError(this.currentInvestmentValue, this.currency, this.urgentTransferAllowed, this.productNumber, this.iban, this.bban, this.accountId, this.accountName, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.financialInstitutionId, this.lastSyncDate, this.additions);
      }

      /**
       * Returns the value set so far, or null if it was never set.
       */
      @Nullable
      public final String getAccountId() {
         return this.accountId;
      }

      @Nullable
      public final String getAccountName() {
         return this.accountName;
      }

      @Nullable
      public final OffsetDateTime getAccountOpeningDate() {
         return this.accountOpeningDate;
      }

      @Nullable
      public final Map<String, String> getAdditions() {
         return this.additions;
      }

      @Nullable
      public final String getBankAlias() {
         return this.bankAlias;
      }

      @Nullable
      public final String getBban() {
         return this.bban;
      }

      @Nullable
      public final Boolean getCrossCurrencyAllowed() {
         return this.crossCurrencyAllowed;
      }

      @Nullable
      public final String getCurrency() {
         return this.currency;
      }

      @Nullable
      public final String getCurrentInvestmentValue() {
         return this.currentInvestmentValue;
      }

      @Nullable
      public final Boolean getExternalTransferAllowed() {
         return this.externalTransferAllowed;
      }

      @Nullable
      public final Long getFinancialInstitutionId() {
         return this.financialInstitutionId;
      }

      @Nullable
      public final String getIban() {
         return this.iban;
      }

      @Nullable
      public final OffsetDateTime getLastSyncDate() {
         return this.lastSyncDate;
      }

      @Nullable
      public final OffsetDateTime getLastUpdateDate() {
         return this.lastUpdateDate;
      }

      @Nullable
      public final String getParentId() {
         return this.parentId;
      }

      @Nullable
      public final String getProductKindName() {
         return this.productKindName;
      }

      @Nullable
      public final String getProductNumber() {
         return this.productNumber;
      }

      @Nullable
      public final String getProductTypeName() {
         return this.productTypeName;
      }

      @Nullable
      public final String getSourceId() {
         return this.sourceId;
      }

      @Nullable
      public final AccountState getState() {
         return this.state;
      }

      @Nullable
      public final Boolean getUrgentTransferAllowed() {
         return this.urgentTransferAllowed;
      }

      @Nullable
      public final UserPreferences3 getUserPreferences() {
         return this.userPreferences;
      }

      /**
       * The setters for the opening date, the additions and the bank alias sit apart from the
       * others but work the same way.
       */
      public final void setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
         this.accountOpeningDate = accountOpeningDate;
      }

      /**
       * Keeps the map reference rather than a copy.
       */
      public final void setAdditions(@Nullable Map<String, String> additions) {
         this.additions = additions;
      }

      public final void setBankAlias(@Nullable String bankAlias) {
         this.bankAlias = bankAlias;
      }
   }
}
