/*
 * Holds one current account as a value object: 44 final fields, set once by the constructor and
 * read back through plain getters, with only the debit card set required to be non-null. equals
 * and hashCode compare and mix every field in the same declaration order, and toString prints them
 * all. As a result, two accounts built from the same values can stand in for each other in sets
 * and maps. writeToParcel flattens the fields into an Android Parcel in a fixed order, using 0/1
 * presence markers for nullable objects. The CREATOR rebuilds an account from that stream. The
 * nested Builder collects values through setters and hands them to the constructor in build, which
 * refuses to run until the card set is given.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no setters and every field is final, so an account's own state is fixed once constructed.
 * The set, map and nested objects it holds are still the caller's own instances. writeToParcel and
 * describeContents are overrides, so a supertype reached through Account2 declares them.
 */
public final class CurrentAccount3 implements Account2 {
   /**
    * Android looks up this static field by the name CREATOR to rebuild accounts from a Parcel.
    * Whatever it reads must follow exactly the order and the 0/1 markers that writeToParcel below
    * writes.
    */
   @NotNull
   public static final Parcelable.Creator<CurrentAccount3> CREATOR = new AccountDetailsParcelCreator2();
   /**
    * The only field the constructor null-checks. It is also the first value written to the Parcel
    * and the first term mixed into hashCode.
    */
   @NotNull
   private final Set<DebitCardItemData> debitCardItems;
   /**
    * bookedBalance, availableBalance and creditLimit are kept as text, not BigDecimal. equals
    * therefore compares them character by character: "10.0" and "10.00" are different values.
    */
   @Nullable
   private final String bookedBalance;
   @Nullable
   private final String availableBalance;
   /**
    * creditLimit is text while creditLimitUsage and creditLimitInterestRate below are BigDecimal,
    * so any arithmetic combining them needs the text parsed first.
    */
   @Nullable
   private final String creditLimit;
   @Nullable
   private final String iban;
   @Nullable
   private final String bban;
   @Nullable
   private final String bic;
   @Nullable
   private final String currency;
   /**
    * The Boolean fields are three-state: true, false or null. null stays distinct everywhere: in
    * equals, as a 0 term in hashCode and as a lone 0 marker in the Parcel.
    */
   @Nullable
   private final Boolean urgentTransferAllowed;
   @Nullable
   private final String bankBranchCode;
   /**
    * The BigDecimal fields compare with BigDecimal.equals, which also checks scale. A rate of 1.5
    * in one account and 1.50 in another makes the accounts unequal.
    */
   @Nullable
   private final BigDecimal accountInterestRate;
   @Nullable
   private final BigDecimal valueDateBalance;
   @Nullable
   private final BigDecimal creditLimitUsage;
   @Nullable
   private final BigDecimal creditLimitInterestRate;
   /**
    * The OffsetDateTime fields compare by local date-time and offset together. The same instant
    * stored as 12:00Z in one account and 13:00+01:00 in another counts as different.
    */
   @Nullable
   private final OffsetDateTime creditLimitExpiryDate;
   @Nullable
   private final BigDecimal accruedInterest;
   @Nullable
   private final OffsetDateTime startDate;
   @Nullable
   private final BigDecimal minimumRequiredBalance;
   @Nullable
   private final String accountHolderAddressLine1;
   @Nullable
   private final String accountHolderAddressLine2;
   @Nullable
   private final String accountHolderStreetName;
   @Nullable
   private final String town;
   @Nullable
   private final String postCode;
   @Nullable
   private final String countrySubDivision;
   @Nullable
   private final String accountHolderNames;
   @Nullable
   private final String accountHolderCountry;
   @Nullable
   private final Boolean creditAccount;
   @Nullable
   private final Boolean debitAccount;
   /**
    * toString prints this under the label id, and the Builder fills it from its own field named
    * id.
    */
   @Nullable
   private final String accountId;
   /**
    * toString prints this under the label name, and the Builder fills it from its own field named
    * name.
    */
   @Nullable
   private final String accountName;
   @Nullable
   private final Boolean externalTransferAllowed;
   @Nullable
   private final Boolean crossCurrencyAllowed;
   @Nullable
   private final String productKindName;
   @Nullable
   private final String productTypeName;
   @Nullable
   private final String bankAlias;
   @Nullable
   private final String sourceId;
   @Nullable
   private final OffsetDateTime accountOpeningDate;
   @Nullable
   private final OffsetDateTime lastUpdateDate;
   /**
    * Parcelled inline by its own writeToParcel after a 1 marker, or as a single 0 when null.
    */
   @Nullable
   private final UserPreferences3 userPreferences;
   @Nullable
   private final AccountState state;
   @Nullable
   private final String parentId;
   /**
    * Boxed so that an unknown institution (null) stays distinct from an id of 0, both in equals
    * and in the Parcel marker.
    */
   @Nullable
   private final Long financialInstitutionId;
   @Nullable
   private final OffsetDateTime lastSyncDate;
   /**
    * A null map and an empty map are kept apart: equals treats them as unequal and the Parcel
    * writes 0 only for null. Both still contribute 0 to hashCode.
    */
   @Nullable
   private final Map<String, String> additions;

   /**
    * Takes the 44 values in declaration order and stores each exactly as given, with no defaults,
    * trimming or copying. The caller's set and map instances are therefore shared with the
    * account, and later changes to them show through equals, hashCode and the Parcel.
    */
   public CurrentAccount3(@NotNull Set<DebitCardItemData> debitCardItems, @Nullable String bookedBalance, @Nullable String availableBalance, @Nullable String creditLimit, @Nullable String iban, @Nullable String bban, @Nullable String bic, @Nullable String currency, @Nullable Boolean urgentTransferAllowed, @Nullable String bankBranchCode, @Nullable BigDecimal accountInterestRate, @Nullable BigDecimal valueDateBalance, @Nullable BigDecimal creditLimitUsage, @Nullable BigDecimal creditLimitInterestRate, @Nullable OffsetDateTime creditLimitExpiryDate, @Nullable BigDecimal accruedInterest, @Nullable OffsetDateTime startDate, @Nullable BigDecimal minimumRequiredBalance, @Nullable String accountHolderAddressLine1, @Nullable String accountHolderAddressLine2, @Nullable String accountHolderStreetName, @Nullable String town, @Nullable String postCode, @Nullable String countrySubDivision, @Nullable String accountHolderNames, @Nullable String accountHolderCountry, @Nullable Boolean creditAccount, @Nullable Boolean debitAccount, @Nullable String accountId, @Nullable String accountName, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences3 userPreferences, @Nullable AccountState state, @Nullable String parentId, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions) {
      super();
      // A null card set fails this check before any field is assigned.
      Intrinsics.checkNotNullParameter(debitCardItems, "debitCardItems");
      this.debitCardItems = debitCardItems;
      this.bookedBalance = bookedBalance;
      this.availableBalance = availableBalance;
      this.creditLimit = creditLimit;
      this.iban = iban;
      this.bban = bban;
      this.bic = bic;
      this.currency = currency;
      this.urgentTransferAllowed = urgentTransferAllowed;
      this.bankBranchCode = bankBranchCode;
      this.accountInterestRate = accountInterestRate;
      this.valueDateBalance = valueDateBalance;
      this.creditLimitUsage = creditLimitUsage;
      this.creditLimitInterestRate = creditLimitInterestRate;
      this.creditLimitExpiryDate = creditLimitExpiryDate;
      this.accruedInterest = accruedInterest;
      this.startDate = startDate;
      this.minimumRequiredBalance = minimumRequiredBalance;
      this.accountHolderAddressLine1 = accountHolderAddressLine1;
      this.accountHolderAddressLine2 = accountHolderAddressLine2;
      this.accountHolderStreetName = accountHolderStreetName;
      this.town = town;
      this.postCode = postCode;
      this.countrySubDivision = countrySubDivision;
      this.accountHolderNames = accountHolderNames;
      this.accountHolderCountry = accountHolderCountry;
      this.creditAccount = creditAccount;
      this.debitAccount = debitAccount;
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
    * Every getter below returns the stored reference directly, so callers receive the very set,
    * map and nested objects the account holds.
    */
   @NotNull
   public final Set<DebitCardItemData> getDebitCardItems() {
      return this.debitCardItems;
   }

   /**
    * Returns the balance text exactly as stored, with no parsing or formatting.
    */
   @Nullable
   public final String getBookedBalance() {
      return this.bookedBalance;
   }

   @Nullable
   public final String getAvailableBalance() {
      return this.availableBalance;
   }

   @Nullable
   public final String getCreditLimit() {
      return this.creditLimit;
   }

   @Nullable
   public final String getIban() {
      return this.iban;
   }

   @Nullable
   public final String getBban() {
      return this.bban;
   }

   @Nullable
   public final String getBic() {
      return this.bic;
   }

   @Nullable
   public final String getCurrency() {
      return this.currency;
   }

   @Nullable
   public final Boolean getUrgentTransferAllowed() {
      return this.urgentTransferAllowed;
   }

   @Nullable
   public final String getBankBranchCode() {
      return this.bankBranchCode;
   }

   @Nullable
   public final BigDecimal getAccountInterestRate() {
      return this.accountInterestRate;
   }

   @Nullable
   public final BigDecimal getValueDateBalance() {
      return this.valueDateBalance;
   }

   @Nullable
   public final BigDecimal getCreditLimitUsage() {
      return this.creditLimitUsage;
   }

   @Nullable
   public final BigDecimal getCreditLimitInterestRate() {
      return this.creditLimitInterestRate;
   }

   @Nullable
   public final OffsetDateTime getCreditLimitExpiryDate() {
      return this.creditLimitExpiryDate;
   }

   @Nullable
   public final BigDecimal getAccruedInterest() {
      return this.accruedInterest;
   }

   @Nullable
   public final OffsetDateTime getStartDate() {
      return this.startDate;
   }

   @Nullable
   public final BigDecimal getMinimumRequiredBalance() {
      return this.minimumRequiredBalance;
   }

   @Nullable
   public final String getAccountHolderAddressLine1() {
      return this.accountHolderAddressLine1;
   }

   @Nullable
   public final String getAccountHolderAddressLine2() {
      return this.accountHolderAddressLine2;
   }

   @Nullable
   public final String getAccountHolderStreetName() {
      return this.accountHolderStreetName;
   }

   @Nullable
   public final String getTown() {
      return this.town;
   }

   @Nullable
   public final String getPostCode() {
      return this.postCode;
   }

   @Nullable
   public final String getCountrySubDivision() {
      return this.countrySubDivision;
   }

   @Nullable
   public final String getAccountHolderNames() {
      return this.accountHolderNames;
   }

   @Nullable
   public final String getAccountHolderCountry() {
      return this.accountHolderCountry;
   }

   @Nullable
   public final Boolean getCreditAccount() {
      return this.creditAccount;
   }

   @Nullable
   public final Boolean getDebitAccount() {
      return this.debitAccount;
   }

   /**
    * Stored under accountId but printed as id in toString and supplied by the Builder's id field.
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
   public final Boolean getExternalTransferAllowed() {
      return this.externalTransferAllowed;
   }

   @Nullable
   public final Boolean getCrossCurrencyAllowed() {
      return this.crossCurrencyAllowed;
   }

   @Nullable
   public final String getProductKindName() {
      return this.productKindName;
   }

   @Nullable
   public final String getProductTypeName() {
      return this.productTypeName;
   }

   @Nullable
   public final String getBankAlias() {
      return this.bankAlias;
   }

   @Nullable
   public final String getSourceId() {
      return this.sourceId;
   }

   @Nullable
   public final OffsetDateTime getAccountOpeningDate() {
      return this.accountOpeningDate;
   }

   @Nullable
   public final OffsetDateTime getLastUpdateDate() {
      return this.lastUpdateDate;
   }

   @Nullable
   public final UserPreferences3 getUserPreferences() {
      return this.userPreferences;
   }

   @Nullable
   public final AccountState getState() {
      return this.state;
   }

   @Nullable
   public final String getParentId() {
      return this.parentId;
   }

   @Nullable
   public final Long getFinancialInstitutionId() {
      return this.financialInstitutionId;
   }

   @Nullable
   public final OffsetDateTime getLastSyncDate() {
      return this.lastSyncDate;
   }

   /**
    * May be null rather than empty, so callers should check before iterating.
    */
   @Nullable
   public final Map<String, String> getAdditions() {
      return this.additions;
   }

   /**
    * Builds a single line listing all 44 fields in declaration order; StringBuilder.append prints
    * null values as the word null. The prefix is CurrentAccount without the 3. iban, bban and bic
    * are labelled IBAN, BBAN and BIC, and accountId and accountName appear as id and name, so
    * searches in logs must use these labels. The set, map and nested objects print through their
    * own toString.
    */
   @NotNull
   @Override
   public String toString() {
      return new StringBuilder("CurrentAccount(debitCardItems=").append(this.debitCardItems).append(", bookedBalance=").append(this.bookedBalance)
            .append(", availableBalance=").append(this.availableBalance).append(", creditLimit=").append(this.creditLimit).append(", IBAN=").append(this.iban)
            .append(", BBAN=").append(this.bban).append(", BIC=").append(this.bic).append(", currency=").append(this.currency)
            .append(", urgentTransferAllowed=").append(this.urgentTransferAllowed).append(", bankBranchCode=").append(this.bankBranchCode)
            .append(", accountInterestRate=").append(this.accountInterestRate).append(", valueDateBalance=").append(this.valueDateBalance)
            .append(", creditLimitUsage=").append(this.creditLimitUsage).append(", creditLimitInterestRate=").append(this.creditLimitInterestRate)
            .append(", creditLimitExpiryDate=").append(this.creditLimitExpiryDate).append(", accruedInterest=").append(this.accruedInterest)
            .append(", startDate=").append(this.startDate).append(", minimumRequiredBalance=").append(this.minimumRequiredBalance)
            .append(", accountHolderAddressLine1=").append(this.accountHolderAddressLine1).append(", accountHolderAddressLine2=").append(this.accountHolderAddressLine2)
            .append(", accountHolderStreetName=").append(this.accountHolderStreetName).append(", town=").append(this.town).append(", postCode=")
            .append(this.postCode).append(", countrySubDivision=").append(this.countrySubDivision).append(", accountHolderNames=").append(this.accountHolderNames)
            .append(", accountHolderCountry=").append(this.accountHolderCountry).append(", creditAccount=").append(this.creditAccount)
            .append(", debitAccount=").append(this.debitAccount).append(", id=").append(this.accountId).append(", name=").append(this.accountName)
            .append(", externalTransferAllowed=").append(this.externalTransferAllowed).append(", crossCurrencyAllowed=").append(this.crossCurrencyAllowed)
            .append(", productKindName=").append(this.productKindName).append(", productTypeName=").append(this.productTypeName).append(", bankAlias=")
            .append(this.bankAlias).append(", sourceId=").append(this.sourceId).append(", accountOpeningDate=").append(this.accountOpeningDate)
            .append(", lastUpdateDate=").append(this.lastUpdateDate).append(", userPreferences=").append(this.userPreferences).append(", state=")
            .append(this.state).append(", parentId=").append(this.parentId).append(", financialInstitutionId=").append(this.financialInstitutionId)
            .append(", lastSyncDate=").append(this.lastSyncDate).append(", additions=").append(this.additions).append(')').toString();
   }

   /**
    * Mixes all fields in declaration order with a multiply-by-31 chain. Each step adds the next
    * field's hash to the running total and multiplies by 31, with null counting as 0. The last
    * field, additions, is added without a final multiply. int arithmetic wraps on overflow, which
    * keeps the result deterministic. The field order here must match equals so that equal accounts
    * always hash alike.
    */
   @Override
   public int hashCode() {
      // By the Set contract the set's hash is the sum of its elements' hashes, so card order does
      // not matter and an empty set contributes 0.
      int base = this.debitCardItems.hashCode() * 31;
      String text = this.bookedBalance;
      // Zero fallback used only in the final additions step.
      byte noHash = 0;
      // Worked example: with an empty card set and bookedBalance "A" (hash 65), base is 0 and
      // result becomes (0 + 65) * 31 = 2015 before availableBalance is folded in.
      int result = text == null ? 0 : text.hashCode();
      result = (base + result) * 31;
      text = this.availableBalance;
      // Reused for every later field: each if/else sets it to that field's hash, or to 0 for null,
      // and the next line folds it into result.
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.creditLimit;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.iban;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.bban;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.bic;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.currency;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null (0) each
      // change the result differently.
      Boolean flag = this.urgentTransferAllowed;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.bankBranchCode;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      // BigDecimal.hashCode depends on scale as well as value, which matches equals treating 2.0
      // and 2.00 as different.
      BigDecimal decimal = this.accountInterestRate;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      decimal = this.valueDateBalance;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      decimal = this.creditLimitUsage;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      decimal = this.creditLimitInterestRate;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      // OffsetDateTime.hashCode combines the local date-time with the offset, in line with its
      // equals.
      OffsetDateTime time = this.creditLimitExpiryDate;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      decimal = this.accruedInterest;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      time = this.startDate;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      decimal = this.minimumRequiredBalance;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.accountHolderAddressLine1;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.accountHolderAddressLine2;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.accountHolderStreetName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.town;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.postCode;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.countrySubDivision;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.accountHolderNames;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.accountHolderCountry;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      flag = this.creditAccount;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      flag = this.debitAccount;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.accountId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.accountName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      flag = this.externalTransferAllowed;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      flag = this.crossCurrencyAllowed;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.productKindName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.productTypeName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.bankAlias;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.sourceId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      time = this.accountOpeningDate;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      time = this.lastUpdateDate;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      // UserPreferences3 and AccountState contribute through their own hashCode, so their equality
      // rules also decide how two accounts hash here.
      UserPreferences3 preferences = this.userPreferences;
      if (preferences == null) {
         fieldHash = 0;
      } else {
         fieldHash = preferences.hashCode();
      }

      result = (result + fieldHash) * 31;
      AccountState accountState = this.state;
      if (accountState == null) {
         fieldHash = 0;
      } else {
         fieldHash = accountState.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.parentId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Long.hashCode folds the high and low 32 bits together, so ids beyond the int range still
      // change the result.
      Long institutionId = this.financialInstitutionId;
      if (institutionId == null) {
         fieldHash = 0;
      } else {
         fieldHash = institutionId.hashCode();
      }

      result = (result + fieldHash) * 31;
      time = this.lastSyncDate;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      // The running total is multiplied one last time here, before additions is added. A change in
      // additions therefore shifts the hash by exactly the difference of the two map hashes, while
      // a change in lastSyncDate is multiplied by 31.
      result = (result + fieldHash) * 31;
      Map<String, String> map = this.additions;
      fieldHash = noHash;
      if (map != null) {
         fieldHash = map.hashCode();
      }

      // An account with an empty card set and every nullable field null hashes to 0, because every
      // term is 0 at each step.
      return result + fieldHash;
   }

   /**
    * Checks identity first, then type, then compares field by field in the same order as hashCode,
    * stopping at the first difference. Intrinsics.areEqual treats two nulls as equal and a null
    * against a value as unequal; otherwise it calls equals on the left value.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentAccount3)) {
         return false;
      } else {
         CurrentAccount3 account = (CurrentAccount3)other;
         // Set equality ignores order and compares elements with their own equals, so
         // DebitCardItemData's equality decides whether two card sets match.
         if (!Intrinsics.areEqual(this.debitCardItems, account.debitCardItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookedBalance, account.bookedBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.availableBalance, account.availableBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditLimit, account.creditLimit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iban, account.iban)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bban, account.bban)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bic, account.bic)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, account.currency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.urgentTransferAllowed, account.urgentTransferAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankBranchCode, account.bankBranchCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountInterestRate, account.accountInterestRate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.valueDateBalance, account.valueDateBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditLimitUsage, account.creditLimitUsage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditLimitInterestRate, account.creditLimitInterestRate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditLimitExpiryDate, account.creditLimitExpiryDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accruedInterest, account.accruedInterest)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, account.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minimumRequiredBalance, account.minimumRequiredBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountHolderAddressLine1, account.accountHolderAddressLine1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountHolderAddressLine2, account.accountHolderAddressLine2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountHolderStreetName, account.accountHolderStreetName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.town, account.town)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postCode, account.postCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countrySubDivision, account.countrySubDivision)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountHolderNames, account.accountHolderNames)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountHolderCountry, account.accountHolderCountry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditAccount, account.creditAccount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.debitAccount, account.debitAccount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountId, account.accountId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountName, account.accountName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.externalTransferAllowed, account.externalTransferAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.crossCurrencyAllowed, account.crossCurrencyAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productKindName, account.productKindName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productTypeName, account.productTypeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAlias, account.bankAlias)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceId, account.sourceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountOpeningDate, account.accountOpeningDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastUpdateDate, account.lastUpdateDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userPreferences, account.userPreferences)) {
            return false;
         } else if (!Intrinsics.areEqual(this.state, account.state)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentId, account.parentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.financialInstitutionId, account.financialInstitutionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSyncDate, account.lastSyncDate)) {
            return false;
         } else {
            // The last comparison is returned directly, so true means all 44 checks passed. A null
            // map against an empty map returns false here, although both hash to 0.
            return Intrinsics.areEqual(this.additions, account.additions);
         }
      }
   }

   /**
    * Returns 0, the Parcelable flag value meaning no special objects such as file descriptors are
    * reported for this account.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Writes the fields in declaration order. A Parcel carries no field names, so the CREATOR side
    * must read in exactly this order: one missing or extra value shifts every later read. Nullable
    * objects without a null-aware writer get an int marker first, 0 for null or 1 followed by the
    * value.
    */
   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // writeSetSizeIterator receives the set and the Parcel before any card is written and
      // returns the iterator the loop below drains. An empty set yields no card records.
      Iterator iterator = ParcelHelper.writeSetSizeIterator(this.debitCardItems, out);

      // Each card writes itself inline with the same flags the account received.
      while(iterator.hasNext()) {
         ((DebitCardItemData)iterator.next()).writeToParcel(out, flags);
      }

      // writeString accepts null, so the nullable strings need no separate marker.
      out.writeString(this.bookedBalance);
      out.writeString(this.availableBalance);
      out.writeString(this.creditLimit);
      out.writeString(this.iban);
      out.writeString(this.bban);
      out.writeString(this.bic);
      out.writeString(this.currency);
      // Boxed Booleans go one of two ways: null writes a single 0, otherwise MessageFormatter2
      // receives the Parcel, the presence marker 1 and the value.
      Boolean flag = this.urgentTransferAllowed;
      if (flag == null) {
         out.writeInt(0);
      } else {
         MessageFormatter2.writeBooleanField(out, 1, flag);
      }

      out.writeString(this.bankBranchCode);
      // BigDecimal and OffsetDateTime are Serializable and go through Java serialization.
      // writeSerializable also accepts null, so these fields need no marker of their own.
      out.writeSerializable(this.accountInterestRate);
      out.writeSerializable(this.valueDateBalance);
      out.writeSerializable(this.creditLimitUsage);
      out.writeSerializable(this.creditLimitInterestRate);
      out.writeSerializable(this.creditLimitExpiryDate);
      out.writeSerializable(this.accruedInterest);
      out.writeSerializable(this.startDate);
      out.writeSerializable(this.minimumRequiredBalance);
      out.writeString(this.accountHolderAddressLine1);
      out.writeString(this.accountHolderAddressLine2);
      out.writeString(this.accountHolderStreetName);
      out.writeString(this.town);
      out.writeString(this.postCode);
      out.writeString(this.countrySubDivision);
      out.writeString(this.accountHolderNames);
      out.writeString(this.accountHolderCountry);
      // Same null-or-present pattern as urgentTransferAllowed. creditAccount and debitAccount are
      // separate entries, so each can be true, false or null independently.
      flag = this.creditAccount;
      if (flag == null) {
         out.writeInt(0);
      } else {
         MessageFormatter2.writeBooleanField(out, 1, flag);
      }

      flag = this.debitAccount;
      if (flag == null) {
         out.writeInt(0);
      } else {
         MessageFormatter2.writeBooleanField(out, 1, flag);
      }

      // Identifier and name are plain nullable strings, written between the two pairs of flag
      // entries, so the reader must take them in that same position.
      out.writeString(this.accountId);
      out.writeString(this.accountName);
      flag = this.externalTransferAllowed;
      if (flag == null) {
         out.writeInt(0);
      } else {
         MessageFormatter2.writeBooleanField(out, 1, flag);
      }

      flag = this.crossCurrencyAllowed;
      if (flag == null) {
         out.writeInt(0);
      } else {
         MessageFormatter2.writeBooleanField(out, 1, flag);
      }

      out.writeString(this.productKindName);
      out.writeString(this.productTypeName);
      out.writeString(this.bankAlias);
      out.writeString(this.sourceId);
      out.writeSerializable(this.accountOpeningDate);
      out.writeSerializable(this.lastUpdateDate);
      // Nested Parcelables are written inline after a 1 marker rather than through
      // writeParcelable. No class name goes into the stream, so the reader must know the concrete
      // type at this position.
      UserPreferences3 preferences = this.userPreferences;
      if (preferences == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         preferences.writeToParcel(out, flags);
      }

      AccountState accountState = this.state;
      if (accountState == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         accountState.writeToParcel(out, flags);
      }

      out.writeString(this.parentId);
      // Uses the 0/1 marker form through ParcelHelper, which keeps null apart from an id of 0 in
      // the stream.
      Long institutionId = this.financialInstitutionId;
      if (institutionId == null) {
         out.writeInt(0);
      } else {
         ParcelHelper.writeLongField(out, 1, institutionId);
      }

      out.writeSerializable(this.lastSyncDate);
      // additions is written last: null writes 0. Otherwise the helper receives the marker 1 and
      // the map and returns an iterator over its entries, each written as key then value in the
      // map's own iteration order.
      Map<String, String> map = this.additions;
      if (map == null) {
         out.writeInt(0);
      } else {
         Iterator itr = ParcelMapWriter.writeMapSizeIterator(out, 1, map);

         while(itr.hasNext()) {
            Map.Entry entry = (Map.Entry)itr.next();
            // The casts hold because additions is declared Map<String, String>; a null key or
            // value still passes through writeString.
            out.writeString((String)entry.getKey());
            out.writeString((String)entry.getValue());
         }

      }
   }

   /**
    * Mutable collector for the same 44 values, all optional until build. Setters store references
    * as given and can be called in any order and repeatedly, with the last call winning. The
    * builder keeps no link to the accounts it builds, so changing it afterwards affects only later
    * builds, though set and map objects passed in stay shared.
    */
   public static final class Builder {
      /**
       * Nullable here, unlike in the account, because build checks it instead of the setter.
       */
      @Nullable
      private Set<DebitCardItemData> debitCardItems;
      @Nullable
      private String bookedBalance;
      @Nullable
      private String availableBalance;
      @Nullable
      private String creditLimit;
      @Nullable
      private String iban;
      @Nullable
      private String bban;
      @Nullable
      private String bic;
      @Nullable
      private String currency;
      @Nullable
      private Boolean urgentTransferAllowed;
      @Nullable
      private String bankBranchCode;
      @Nullable
      private BigDecimal accountInterestRate;
      @Nullable
      private BigDecimal valueDateBalance;
      @Nullable
      private BigDecimal creditLimitUsage;
      @Nullable
      private BigDecimal creditLimitInterestRate;
      @Nullable
      private OffsetDateTime creditLimitExpiryDate;
      @Nullable
      private BigDecimal accruedInterest;
      @Nullable
      private OffsetDateTime startDate;
      @Nullable
      private BigDecimal minimumRequiredBalance;
      @Nullable
      private String accountHolderAddressLine1;
      @Nullable
      private String accountHolderAddressLine2;
      @Nullable
      private String accountHolderStreetName;
      @Nullable
      private String town;
      @Nullable
      private String postCode;
      @Nullable
      private String countrySubDivision;
      @Nullable
      private String accountHolderNames;
      @Nullable
      private String accountHolderCountry;
      @Nullable
      private Boolean creditAccount;
      @Nullable
      private Boolean debitAccount;
      /**
       * id and name are passed to the constructor as accountId and accountName.
       */
      @Nullable
      private String id;
      @Nullable
      private String name;
      @Nullable
      private Boolean externalTransferAllowed;
      @Nullable
      private Boolean crossCurrencyAllowed;
      @Nullable
      private String productKindName;
      @Nullable
      private String productTypeName;
      @Nullable
      private String bankAlias;
      @Nullable
      private String sourceId;
      @Nullable
      private OffsetDateTime accountOpeningDate;
      @Nullable
      private OffsetDateTime lastUpdateDate;
      @Nullable
      private UserPreferences3 userPreferences;
      @Nullable
      private AccountState state;
      @Nullable
      private String parentId;
      @Nullable
      private Long financialInstitutionId;
      @Nullable
      private OffsetDateTime lastSyncDate;
      @Nullable
      private Map<String, String> additions;

      /**
       * Builder getters return whatever was last set, or null if the setter was never called, so a
       * partly filled builder can be inspected.
       */
      @Nullable
      public final Set<DebitCardItemData> getDebitCardItems() {
         return this.debitCardItems;
      }

      /**
       * Stores the set itself, so later changes to it also show in every account built from this
       * builder.
       */
      public final void setDebitCardItems(@Nullable Set<DebitCardItemData> value) {
         this.debitCardItems = value;
      }

      @Nullable
      public final String getBookedBalance() {
         return this.bookedBalance;
      }

      public final void setBookedBalance(@Nullable String value) {
         this.bookedBalance = value;
      }

      @Nullable
      public final String getAvailableBalance() {
         return this.availableBalance;
      }

      public final void setAvailableBalance(@Nullable String value) {
         this.availableBalance = value;
      }

      @Nullable
      public final String getCreditLimit() {
         return this.creditLimit;
      }

      public final void setCreditLimit(@Nullable String value) {
         this.creditLimit = value;
      }

      @Nullable
      public final String getIban() {
         return this.iban;
      }

      public final void setIban(@Nullable String value) {
         this.iban = value;
      }

      @Nullable
      public final String getBban() {
         return this.bban;
      }

      public final void setBban(@Nullable String value) {
         this.bban = value;
      }

      @Nullable
      public final String getBic() {
         return this.bic;
      }

      public final void setBic(@Nullable String value) {
         this.bic = value;
      }

      @Nullable
      public final String getCurrency() {
         return this.currency;
      }

      public final void setCurrency(@Nullable String value) {
         this.currency = value;
      }

      @Nullable
      public final Boolean getUrgentTransferAllowed() {
         return this.urgentTransferAllowed;
      }

      public final void setUrgentTransferAllowed(@Nullable Boolean value) {
         this.urgentTransferAllowed = value;
      }

      @Nullable
      public final String getBankBranchCode() {
         return this.bankBranchCode;
      }

      public final void setBankBranchCode(@Nullable String value) {
         this.bankBranchCode = value;
      }

      @Nullable
      public final BigDecimal getAccountInterestRate() {
         return this.accountInterestRate;
      }

      public final void setAccountInterestRate(@Nullable BigDecimal value) {
         this.accountInterestRate = value;
      }

      @Nullable
      public final BigDecimal getValueDateBalance() {
         return this.valueDateBalance;
      }

      public final void setValueDateBalance(@Nullable BigDecimal value) {
         this.valueDateBalance = value;
      }

      @Nullable
      public final BigDecimal getCreditLimitUsage() {
         return this.creditLimitUsage;
      }

      public final void setCreditLimitUsage(@Nullable BigDecimal value) {
         this.creditLimitUsage = value;
      }

      @Nullable
      public final BigDecimal getCreditLimitInterestRate() {
         return this.creditLimitInterestRate;
      }

      public final void setCreditLimitInterestRate(@Nullable BigDecimal value) {
         this.creditLimitInterestRate = value;
      }

      @Nullable
      public final OffsetDateTime getCreditLimitExpiryDate() {
         return this.creditLimitExpiryDate;
      }

      public final void setCreditLimitExpiryDate(@Nullable OffsetDateTime value) {
         this.creditLimitExpiryDate = value;
      }

      @Nullable
      public final BigDecimal getAccruedInterest() {
         return this.accruedInterest;
      }

      public final void setAccruedInterest(@Nullable BigDecimal value) {
         this.accruedInterest = value;
      }

      @Nullable
      public final OffsetDateTime getStartDate() {
         return this.startDate;
      }

      public final void setStartDate(@Nullable OffsetDateTime value) {
         this.startDate = value;
      }

      @Nullable
      public final BigDecimal getMinimumRequiredBalance() {
         return this.minimumRequiredBalance;
      }

      public final void setMinimumRequiredBalance(@Nullable BigDecimal value) {
         this.minimumRequiredBalance = value;
      }

      @Nullable
      public final String getAccountHolderAddressLine1() {
         return this.accountHolderAddressLine1;
      }

      public final void setAccountHolderAddressLine1(@Nullable String value) {
         this.accountHolderAddressLine1 = value;
      }

      @Nullable
      public final String getAccountHolderAddressLine2() {
         return this.accountHolderAddressLine2;
      }

      public final void setAccountHolderAddressLine2(@Nullable String value) {
         this.accountHolderAddressLine2 = value;
      }

      @Nullable
      public final String getAccountHolderStreetName() {
         return this.accountHolderStreetName;
      }

      public final void setAccountHolderStreetName(@Nullable String value) {
         this.accountHolderStreetName = value;
      }

      @Nullable
      public final String getTown() {
         return this.town;
      }

      public final void setTown(@Nullable String value) {
         this.town = value;
      }

      @Nullable
      public final String getPostCode() {
         return this.postCode;
      }

      public final void setPostCode(@Nullable String value) {
         this.postCode = value;
      }

      @Nullable
      public final String getCountrySubDivision() {
         return this.countrySubDivision;
      }

      public final void setCountrySubDivision(@Nullable String value) {
         this.countrySubDivision = value;
      }

      @Nullable
      public final String getAccountHolderNames() {
         return this.accountHolderNames;
      }

      public final void setAccountHolderNames(@Nullable String value) {
         this.accountHolderNames = value;
      }

      @Nullable
      public final String getAccountHolderCountry() {
         return this.accountHolderCountry;
      }

      public final void setAccountHolderCountry(@Nullable String value) {
         this.accountHolderCountry = value;
      }

      @Nullable
      public final Boolean getCreditAccount() {
         return this.creditAccount;
      }

      public final void setCreditAccount(@Nullable Boolean value) {
         this.creditAccount = value;
      }

      @Nullable
      public final Boolean getDebitAccount() {
         return this.debitAccount;
      }

      public final void setDebitAccount(@Nullable Boolean value) {
         this.debitAccount = value;
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      /**
       * The value becomes the built account's accountId.
       */
      public final void setId(@Nullable String value) {
         this.id = value;
      }

      @Nullable
      public final String getName() {
         return this.name;
      }

      /**
       * The value becomes the built account's accountName.
       */
      public final void setName(@Nullable String value) {
         this.name = value;
      }

      @Nullable
      public final Boolean getExternalTransferAllowed() {
         return this.externalTransferAllowed;
      }

      public final void setExternalTransferAllowed(@Nullable Boolean value) {
         this.externalTransferAllowed = value;
      }

      @Nullable
      public final Boolean getCrossCurrencyAllowed() {
         return this.crossCurrencyAllowed;
      }

      public final void setCrossCurrencyAllowed(@Nullable Boolean value) {
         this.crossCurrencyAllowed = value;
      }

      @Nullable
      public final String getProductKindName() {
         return this.productKindName;
      }

      public final void setProductKindName(@Nullable String value) {
         this.productKindName = value;
      }

      @Nullable
      public final String getProductTypeName() {
         return this.productTypeName;
      }

      public final void setProductTypeName(@Nullable String value) {
         this.productTypeName = value;
      }

      @Nullable
      public final String getBankAlias() {
         return this.bankAlias;
      }

      public final void setBankAlias(@Nullable String value) {
         this.bankAlias = value;
      }

      @Nullable
      public final String getSourceId() {
         return this.sourceId;
      }

      public final void setSourceId(@Nullable String value) {
         this.sourceId = value;
      }

      @Nullable
      public final OffsetDateTime getAccountOpeningDate() {
         return this.accountOpeningDate;
      }

      public final void setAccountOpeningDate(@Nullable OffsetDateTime value) {
         this.accountOpeningDate = value;
      }

      @Nullable
      public final OffsetDateTime getLastUpdateDate() {
         return this.lastUpdateDate;
      }

      public final void setLastUpdateDate(@Nullable OffsetDateTime value) {
         this.lastUpdateDate = value;
      }

      @Nullable
      public final UserPreferences3 getUserPreferences() {
         return this.userPreferences;
      }

      public final void setUserPreferences(@Nullable UserPreferences3 value) {
         this.userPreferences = value;
      }

      @Nullable
      public final AccountState getState() {
         return this.state;
      }

      public final void setState(@Nullable AccountState value) {
         this.state = value;
      }

      @Nullable
      public final String getParentId() {
         return this.parentId;
      }

      public final void setParentId(@Nullable String value) {
         this.parentId = value;
      }

      @Nullable
      public final Long getFinancialInstitutionId() {
         return this.financialInstitutionId;
      }

      public final void setFinancialInstitutionId(@Nullable Long value) {
         this.financialInstitutionId = value;
      }

      @Nullable
      public final OffsetDateTime getLastSyncDate() {
         return this.lastSyncDate;
      }

      public final void setLastSyncDate(@Nullable OffsetDateTime value) {
         this.lastSyncDate = value;
      }

      @Nullable
      public final Map<String, String> getAdditions() {
         return this.additions;
      }

      /**
       * A null map and an empty map are kept exactly as given and stay distinct in the built
       * account.
       */
      public final void setAdditions(@Nullable Map<String, String> value) {
         this.additions = value;
      }

      /**
       * Checks only the card set; every other value may stay null. Without the set it throws
       * IllegalArgumentException with the message "Required value was null." and no account is
       * made. Each call creates a new account from the builder's current values, so one builder
       * can produce several accounts.
       */
      @NotNull
      public final CurrentAccount3 build() {
         Set<DebitCardItemData> items = this.debitCardItems;
         if (items == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         // Arguments follow the constructor's parameter order exactly, with id and name filling
         // the accountId and accountName slots. Adding a field means keeping this call, the
         // constructor, equals, hashCode, toString and writeToParcel in the same order.
         return new CurrentAccount3(items, this.bookedBalance, this.availableBalance, this.creditLimit, this.iban, this.bban, this.bic, this.currency, this.urgentTransferAllowed, this.bankBranchCode, this.accountInterestRate, this.valueDateBalance, this.creditLimitUsage, this.creditLimitInterestRate, this.creditLimitExpiryDate, this.accruedInterest, this.startDate, this.minimumRequiredBalance, this.accountHolderAddressLine1, this.accountHolderAddressLine2, this.accountHolderStreetName, this.town, this.postCode, this.countrySubDivision, this.accountHolderNames, this.accountHolderCountry, this.creditAccount, this.debitAccount, this.id, this.name, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.financialInstitutionId, this.lastSyncDate, this.additions);
      }
   }
}
