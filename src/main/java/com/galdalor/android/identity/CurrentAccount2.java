/*
 * Holds one account's data as an immutable value and moves it across Android Parcels. Instances
 * come from the public constructor, from the nested Builder, or from CREATOR when a parcel is read
 * back. The Builder collects values through getters, setters and chaining with-methods, and its
 * build() insists only on the debit card item set. writeToParcel lays the fields out in one fixed
 * order, putting an int presence flag before each nullable Boolean, Long, collection and nested
 * object, and the reader behind CREATOR has to consume them in that same order. equals, hashCode
 * and toString each walk every field in constructor order, so two accounts are equal only when all
 * values match.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every instance field is final and is set once in the constructor. An instance never changes
 * after creation, except for the contents of the sets, list, map and nested objects it refers to,
 * which stay shared with whoever supplied them.
 */
public final class CurrentAccount2 implements ParcelableMarker2 {

   @Nullable
   private final String accountHolderAddressLine1;

   @Nullable
   private final String accountHolderAddressLine2;

   @Nullable
   private final String accountHolderCountry;

   @Nullable
   private final String accountHolderNames;

   @Nullable
   private final String accountHolderStreetName;

   /**
    * Decimal values like this one are held as BigDecimal and parcelled with writeSerializable.
    * BigDecimal.equals and hashCode take scale into account, so a rate of 1.5 in one account and
    * 1.50 in another makes the two accounts unequal.
    */
   @Nullable
   private final BigDecimal accountInterestRate;

   /**
    * OffsetDateTime.equals compares the local date-time together with the offset. 10:00Z and
    * 11:00+01:00 are the same instant, yet two accounts holding them here are not equal.
    */
   @Nullable
   private final OffsetDateTime accountOpeningDate;

   @Nullable
   private final BigDecimal accruedInterest;

   /**
    * Free-form string pairs with no fixed set of keys. In the parcel each entry is written as its
    * key and then its value, in whatever order the map's own iteration yields.
    */
   @Nullable
   private final Map<String, String> additions;

   /**
    * The booked balance, available balance and credit limit are plain text rather than BigDecimal
    * like the other amounts. Nothing in this class parses or checks them: they are written with
    * writeString and compared as strings, so "10.0" and "10.00" count as different values.
    */
   @Nullable
   private final String availableBalance;

   @Nullable
   private final String bankAlias;

   @Nullable
   private final String bankBranchCode;

   @Nullable
   private final String bankBranchCode2;

   @Nullable
   private final String bban;

   @Nullable
   private final String bic;

   @Nullable
   private final String bookedBalance;

   /**
    * Like userPreferences, state and interestDetails, this nested object writes its own fields
    * inline into the same parcel after a presence flag. No class name is recorded for it, so the
    * reader has to know its type in advance.
    */
   @Nullable
   private final ProductDetails cardDetails;

   @Nullable
   private final String countrySubDivision;

   @Nullable
   private final Boolean creditAccount;

   @Nullable
   private final String creditLimit;

   @Nullable
   private final OffsetDateTime creditLimitExpiryDate;

   @Nullable
   private final BigDecimal creditLimitInterestRate;

   @Nullable
   private final BigDecimal creditLimitUsage;

   @Nullable
   private final Boolean crossCurrencyAllowed;

   @Nullable
   private final String currency;

   @Nullable
   private final Boolean debitAccount;

   @NotNull
   private final Set<DebitCardItem2> debitCardItems;

   @Nullable
   private final String displayName;

   @Nullable
   private final String iban;

   @Nullable
   private final String id;

   @Nullable
   private final InterestDetails2 interestDetails;

   @Nullable
   private final OffsetDateTime lastSyncDate;

   @Nullable
   private final OffsetDateTime lastUpdateDate;

   @Nullable
   private final BigDecimal minimumRequiredBalance;

   @Nullable
   private final String name;

   @Nullable
   private final LocalDate nextClosingDate;

   @Nullable
   private final LocalDate overdueSince;

   @Nullable
   private final String parentId;

   @Nullable
   private final String postCode;

   @Nullable
   private final String productKindName;

   @Nullable
   private final String productTypeName;

   @Nullable
   private final BigDecimal remainingPeriodicTransfers;

   @Nullable
   private final BigDecimal reservedAmount;

   @Nullable
   private final String sourceId;

   @Nullable
   private final OffsetDateTime startDate;

   @Nullable
   private final ProductState state;

   /**
    * Unlike the sets, this is a List, so element order and duplicates are kept. Both affect equals
    * and hashCode, and both are reproduced element by element in the parcel.
    */
   @Nullable
   private final List<TransactionItem2> subArrangements;

   @Nullable
   private final String town;

   /**
    * Each element is parcelled as the text returned by its name(). The reading side has to turn
    * that text back into a MaskableAttribute, so the parcel stores names rather than positions or
    * object data.
    */
   @Nullable
   private final Set<MaskableAttribute> unMaskableAttributes;

   @Nullable
   private final Boolean urgentTransferAllowed;

   @Nullable
   private final UserPreferences2 userPreferences;

   @Nullable
   private final BigDecimal valueDateBalance;

   @Nullable
   private final Boolean externalTransferAllowed;

   @Nullable
   private final String externalAccountStatus;

   /**
    * Boxed so that "no institution" (null) stays distinct from an id of 0. In the parcel the two
    * are told apart by the leading flag: 0 for null, 1 before a value.
    */
   @Nullable
   private final Long financialInstitutionId;

   /**
    * Android finds the reading side of a Parcelable through a static field named CREATOR. The
    * RecordParcelCreator placed here has to read values in exactly the order and with exactly the
    * flags that writeToParcel produces, or every later field will be misread.
    */
   @NotNull
   public static final Parcelable.Creator<CurrentAccount2> CREATOR = new RecordParcelCreator();

   /**
    * Stores each argument by reference, and none of the collections is copied. A caller who later
    * changes a set, list or map it passed in also changes this account's equals and hashCode
    * results, its toString text and its next parcel.
    */
   public CurrentAccount2(@NotNull Set<DebitCardItem2> debitCardItems,
   @Nullable String bookedBalance,
   @Nullable String availableBalance,
   @Nullable String creditLimit,
   @Nullable String iban,
   @Nullable String bban,
   @Nullable String bic,
   @Nullable Set<? extends MaskableAttribute> unMaskableAttributes,
   @Nullable String currency,
   @Nullable Boolean urgentTransferAllowed,
   @Nullable String bankBranchCode,
   @Nullable String bankBranchCode2,
   @Nullable BigDecimal accountInterestRate,
   @Nullable BigDecimal valueDateBalance,
   @Nullable BigDecimal creditLimitUsage,
   @Nullable BigDecimal creditLimitInterestRate,
   @Nullable OffsetDateTime creditLimitExpiryDate,
   @Nullable BigDecimal accruedInterest,
   @Nullable OffsetDateTime startDate,
   @Nullable BigDecimal minimumRequiredBalance,
   @Nullable String accountHolderAddressLine1,
   @Nullable String accountHolderAddressLine2,
   @Nullable String accountHolderStreetName,
   @Nullable String town,
   @Nullable String postCode,
   @Nullable String countrySubDivision,
   @Nullable String accountHolderNames,
   @Nullable String accountHolderCountry,
   @Nullable Boolean creditAccount,
   @Nullable Boolean debitAccount,
   @Nullable String id,
   @Nullable String name,
   @Nullable Boolean externalTransferAllowed,
   @Nullable Boolean crossCurrencyAllowed,
   @Nullable String productKindName,
   @Nullable String productTypeName,
   @Nullable String bankAlias,
   @Nullable String sourceId,
   @Nullable OffsetDateTime accountOpeningDate,
   @Nullable OffsetDateTime lastUpdateDate,
   @Nullable UserPreferences2 userPreferences,
   @Nullable ProductState state,
   @Nullable String parentId,
   @Nullable List<TransactionItem2> subArrangements,
   @Nullable Long financialInstitutionId,
   @Nullable OffsetDateTime lastSyncDate,
   @Nullable Map<String, String> additions,
   @Nullable String displayName,
   @Nullable ProductDetails cardDetails,
   @Nullable InterestDetails2 interestDetails,
   @Nullable BigDecimal reservedAmount,
   @Nullable BigDecimal remainingPeriodicTransfers,
   @Nullable LocalDate nextClosingDate,
   @Nullable LocalDate overdueSince,
   @Nullable String externalAccountStatus) {
      // A null set throws here, naming the parameter. This stops the failure from showing up later
      // in writeToParcel or hashCode, both of which dereference this field without a null check.
      Intrinsics.checkNotNullParameter(debitCardItems, "debitCardItems");
      this.debitCardItems = debitCardItems;
      this.bookedBalance = bookedBalance;
      this.availableBalance = availableBalance;
      this.creditLimit = creditLimit;
      this.iban = iban;
      this.bban = bban;
      this.bic = bic;
      // The cast only narrows the compile-time element type. The object stored is the caller's own
      // set, with whatever elements it actually holds.
      this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
      this.currency = currency;
      this.urgentTransferAllowed = urgentTransferAllowed;
      this.bankBranchCode = bankBranchCode;
      this.bankBranchCode2 = bankBranchCode2;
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
      this.id = id;
      this.name = name;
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
      this.subArrangements = subArrangements;
      this.financialInstitutionId = financialInstitutionId;
      this.lastSyncDate = lastSyncDate;
      this.additions = additions;
      this.displayName = displayName;
      this.cardDetails = cardDetails;
      this.interestDetails = interestDetails;
      this.reservedAmount = reservedAmount;
      this.remainingPeriodicTransfers = remainingPeriodicTransfers;
      this.nextClosingDate = nextClosingDate;
      this.overdueSince = overdueSince;
      this.externalAccountStatus = externalAccountStatus;
   }

   /**
    * Writes the fields in constructor order. Strings and Serializable values go in as they are;
    * nullable Booleans, the Long, the collections and the nested objects get an int flag first, 0
    * standing for null with nothing following. A Parcel carries no field names, so inserting,
    * removing or reordering any write here changes the format the reader must match.
    */
   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      // Fails at once on a null parcel instead of inside the first helper call.
      Intrinsics.checkNotNullParameter(out, "out");
      // the helper writes the set size and hands back an iterator over the items
      Iterator cardIterator = ParcelFieldWriter.writeSizeAndIterate(this.debitCardItems, out);
      // Each card item writes itself inline, passing on the same flags. Since no class name
      // precedes an item, the reader has to rebuild every element as a DebitCardItem2.
      while (cardIterator.hasNext()) {
         ((DebitCardItem2) cardIterator.next()).writeToParcel(out, flags);
      }

      // writeString accepts null directly, so the text fields in this run need no presence flag of
      // their own.
      out.writeString(this.bookedBalance);
      out.writeString(this.availableBalance);
      out.writeString(this.creditLimit);
      out.writeString(this.iban);
      out.writeString(this.bban);
      out.writeString(this.bic);
      Set<MaskableAttribute> attributes = this.unMaskableAttributes;
      // A null set becomes a single int 0 and nothing else. The reader sees 0 and leaves the field
      // null, which keeps null distinct from an empty set; an empty set is still handed to the
      // helper with flag 1.
      if (attributes == null) {
         out.writeInt(0);
      } else {
         Iterator attributeIterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, attributes);
         while (attributeIterator.hasNext()) {
            // The attribute is written as the String from name(), not as a parcelled object. The
            // reader has to look it up by that text.
            out.writeString(((MaskableAttribute) attributeIterator.next()).name());
         }
      }

      out.writeString(this.currency);
      // A nullable Boolean has three states to carry. Null writes one int 0; true or false goes to
      // the helper together with flag 1 and the value. The reader checks the flag first and reads
      // a value only when the flag is 1.
      Boolean urgent = this.urgentTransferAllowed;
      if (urgent == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, urgent);
      }

      out.writeString(this.bankBranchCode);
      out.writeString(this.bankBranchCode2);
      // The rates, amounts and dates from here go through writeSerializable, which uses Java
      // serialization. This class adds no presence flag around them, so how a null is recorded is
      // left to writeSerializable itself.
      out.writeSerializable(this.accountInterestRate);
      out.writeSerializable(this.valueDateBalance);
      out.writeSerializable(this.creditLimitUsage);
      out.writeSerializable(this.creditLimitInterestRate);
      out.writeSerializable(this.creditLimitExpiryDate);
      out.writeSerializable(this.accruedInterest);
      out.writeSerializable(this.startDate);
      out.writeSerializable(this.minimumRequiredBalance);
      // Address and holder text follow in the same order as the constructor parameters. The reader
      // must read all eight strings back in this order.
      out.writeString(this.accountHolderAddressLine1);
      out.writeString(this.accountHolderAddressLine2);
      out.writeString(this.accountHolderStreetName);
      out.writeString(this.town);
      out.writeString(this.postCode);
      out.writeString(this.countrySubDivision);
      out.writeString(this.accountHolderNames);
      out.writeString(this.accountHolderCountry);
      // Same three-state encoding as urgentTransferAllowed. The credit flag, debit flag,
      // external-transfer flag and cross-currency flag are written as four separate flag-and-value
      // groups.
      Boolean credit = this.creditAccount;
      if (credit == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, credit);
      }

      Boolean debit = this.debitAccount;
      if (debit == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, debit);
      }

      // id and name are plain strings between the Boolean groups, so they need no flag of their
      // own.
      out.writeString(this.id);
      out.writeString(this.name);
      Boolean externalTransfer = this.externalTransferAllowed;
      if (externalTransfer == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, externalTransfer);
      }

      Boolean crossCurrency = this.crossCurrencyAllowed;
      if (crossCurrency == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, crossCurrency);
      }

      out.writeString(this.productKindName);
      out.writeString(this.productTypeName);
      out.writeString(this.bankAlias);
      out.writeString(this.sourceId);
      // The opening and last-update timestamps are serialized objects, written just like the
      // earlier date and amount fields.
      out.writeSerializable(this.accountOpeningDate);
      out.writeSerializable(this.lastUpdateDate);
      // A present preferences object is written as flag 1 followed by its own fields, inline in
      // this same parcel, using the same flags.
      UserPreferences2 preferences = this.userPreferences;
      if (preferences == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         preferences.writeToParcel(out, flags);
      }

      // Same inline layout as userPreferences: flag 0 alone for null, or flag 1 followed by the
      // state's own writeToParcel output.
      ProductState productState = this.state;
      if (productState == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         productState.writeToParcel(out, flags);
      }

      // parentId sits between the nested state and the sub-arrangement list with no flag, since it
      // is a string.
      out.writeString(this.parentId);
      // A null list writes only 0. Otherwise the helper receives flag 1 and the list, and each
      // TransactionItem2 is then written inline in list order, so the reader rebuilds the same
      // sequence.
      List<TransactionItem2> arrangements = this.subArrangements;
      if (arrangements == null) {
         out.writeInt(0);
      } else {
         Iterator arrangementIterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, arrangements);
         while (arrangementIterator.hasNext()) {
            ((TransactionItem2) arrangementIterator.next()).writeToParcel(out, flags);
         }
      }

      // For example, an id of 42 goes to the helper together with flag 1, while a null id is the
      // lone int 0, so 0L and null remain distinguishable after a round trip.
      Long institutionId = this.financialInstitutionId;
      if (institutionId == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndLong(out, 1, institutionId);
      }

      // Last sync time is serialized like the other timestamps and sits between the institution id
      // and the additions map.
      out.writeSerializable(this.lastSyncDate);
      Map<String, String> additionsMap = this.additions;
      if (additionsMap == null) {
         out.writeInt(0);
      } else {
         // ParcelMapWriter receives the flag 1 and the map and hands back an iterator over its
         // entries. Each entry then adds exactly two strings, key then value.
         Iterator entryIterator = ParcelMapWriter.writeMapIterator(out, 1, additionsMap);
         while (entryIterator.hasNext()) {
            // Entries are used as raw Map.Entry and their key and value are cast to String at this
            // point. A map filled through the Builder's raw setAdditions with non-String contents
            // fails here rather than when it was stored.
            Map.Entry entry = (Map.Entry) entryIterator.next();
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
         }
      }

      // displayName is a plain string, written before the two nested detail objects.
      out.writeString(this.displayName);
      // Card details use the same layout as the other nested objects: 0 for null, or 1 followed by
      // the object's own fields.
      ProductDetails card = this.cardDetails;
      if (card == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         card.writeToParcel(out, flags);
      }

      // Interest details repeat that layout, written after the card details.
      InterestDetails2 interest = this.interestDetails;
      if (interest == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         interest.writeToParcel(out, flags);
      }

      // The trailing amounts and the two LocalDate values are serialized without flags.
      out.writeSerializable(this.reservedAmount);
      out.writeSerializable(this.remainingPeriodicTransfers);
      out.writeSerializable(this.nextClosingDate);
      out.writeSerializable(this.overdueSince);
      // The last value in the parcel. A new field added to this class has to be written at an
      // agreed point here and read at that same point by the reader.
      out.writeString(this.externalAccountStatus);
   }

   /**
    * Returns the stored set itself, so a change made through it also changes this account.
    */
   @NotNull
   public final Set<DebitCardItem2> getDebitCardItems() {
      return this.debitCardItems;
   }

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

   /**
    * Returns the same set the constructor received, possibly a set built with a narrower element
    * type.
    */
   @Nullable
   public final Set<MaskableAttribute> getUnMaskableAttributes() {
      return this.unMaskableAttributes;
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
   public final String getBankBranchCode2() {
      return this.bankBranchCode2;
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

   @Nullable
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final String getName() {
      return this.name;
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
   public final UserPreferences2 getUserPreferences() {
      return this.userPreferences;
   }

   @Nullable
   public final ProductState getState() {
      return this.state;
   }

   @Nullable
   public final String getParentId() {
      return this.parentId;
   }

   /**
    * Returns the shared list instance, null when none was given.
    */
   @Nullable
   public final List<TransactionItem2> getSubArrangements() {
      return this.subArrangements;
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
    * Returns the shared map instance. A change made through it alters what writeToParcel writes
    * for this account.
    */
   @Nullable
   public final Map<String, String> getAdditions() {
      return this.additions;
   }

   @Nullable
   public final String getDisplayName() {
      return this.displayName;
   }

   @Nullable
   public final ProductDetails getCardDetails() {
      return this.cardDetails;
   }

   @Nullable
   public final InterestDetails2 getInterestDetails() {
      return this.interestDetails;
   }

   @Nullable
   public final BigDecimal getReservedAmount() {
      return this.reservedAmount;
   }

   @Nullable
   public final BigDecimal getRemainingPeriodicTransfers() {
      return this.remainingPeriodicTransfers;
   }

   @Nullable
   public final LocalDate getNextClosingDate() {
      return this.nextClosingDate;
   }

   @Nullable
   public final LocalDate getOverdueSince() {
      return this.overdueSince;
   }

   @Nullable
   public final String getExternalAccountStatus() {
      return this.externalAccountStatus;
   }

   /**
    * Android treats this as a bitmask of special contents such as file descriptors. 0 says the
    * parcel holds none, which fits the fields written above: strings, ints, serialized objects and
    * nested parcelled data.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Compares every field with Intrinsics.areEqual, which treats two nulls as equal and otherwise
    * calls equals on the first value. Sets, the list and the map are compared by content.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      boolean result;
      // Identity short-circuit: the same reference is equal without checking any field.
      if (this != other) {
         // Any failure inside this labelled block falls through to the false result. Only the
         // break below skips past it to the true result.
         mismatch: {
            // A null or foreign type fails instanceof and falls through to false.
            if (other instanceof CurrentAccount2) {
               CurrentAccount2 otherAccount = (CurrentAccount2)other;
               // The && chain stops at the first differing field. For example, accounts that
               // differ only in bic never compare the fields after it.
               if (Intrinsics.areEqual(this.debitCardItems, otherAccount.debitCardItems) && Intrinsics.areEqual(this.bookedBalance, otherAccount.bookedBalance) && Intrinsics.areEqual(this.availableBalance, otherAccount.availableBalance) && Intrinsics.areEqual(this.creditLimit, otherAccount.creditLimit) && Intrinsics.areEqual(this.iban, otherAccount.iban) && Intrinsics.areEqual(this.bban, otherAccount.bban) && Intrinsics.areEqual(this.bic, otherAccount.bic) && Intrinsics.areEqual(this.unMaskableAttributes, otherAccount.unMaskableAttributes) && Intrinsics.areEqual(this.currency, otherAccount.currency) && Intrinsics.areEqual(this.urgentTransferAllowed, otherAccount.urgentTransferAllowed) && Intrinsics.areEqual(this.bankBranchCode, otherAccount.bankBranchCode) && Intrinsics.areEqual(this.bankBranchCode2, otherAccount.bankBranchCode2) && Intrinsics.areEqual(this.accountInterestRate, otherAccount.accountInterestRate) && Intrinsics.areEqual(this.valueDateBalance, otherAccount.valueDateBalance) && Intrinsics.areEqual(this.creditLimitUsage, otherAccount.creditLimitUsage) && Intrinsics.areEqual(this.creditLimitInterestRate, otherAccount.creditLimitInterestRate) && Intrinsics.areEqual(this.creditLimitExpiryDate, otherAccount.creditLimitExpiryDate) && Intrinsics.areEqual(this.accruedInterest, otherAccount.accruedInterest) && Intrinsics.areEqual(this.startDate, otherAccount.startDate) && Intrinsics.areEqual(this.minimumRequiredBalance, otherAccount.minimumRequiredBalance) && Intrinsics.areEqual(this.accountHolderAddressLine1, otherAccount.accountHolderAddressLine1) && Intrinsics.areEqual(this.accountHolderAddressLine2, otherAccount.accountHolderAddressLine2) && Intrinsics.areEqual(this.accountHolderStreetName, otherAccount.accountHolderStreetName) && Intrinsics.areEqual(this.town, otherAccount.town) && Intrinsics.areEqual(this.postCode, otherAccount.postCode) && Intrinsics.areEqual(this.countrySubDivision, otherAccount.countrySubDivision) && Intrinsics.areEqual(this.accountHolderNames, otherAccount.accountHolderNames) && Intrinsics.areEqual(this.accountHolderCountry, otherAccount.accountHolderCountry) && Intrinsics.areEqual(this.creditAccount, otherAccount.creditAccount) && Intrinsics.areEqual(this.debitAccount, otherAccount.debitAccount) && Intrinsics.areEqual(this.id, otherAccount.id) && Intrinsics.areEqual(this.name, otherAccount.name) && Intrinsics.areEqual(this.externalTransferAllowed, otherAccount.externalTransferAllowed) && Intrinsics.areEqual(this.crossCurrencyAllowed, otherAccount.crossCurrencyAllowed) && Intrinsics.areEqual(this.productKindName, otherAccount.productKindName) && Intrinsics.areEqual(this.productTypeName, otherAccount.productTypeName) && Intrinsics.areEqual(this.bankAlias, otherAccount.bankAlias) && Intrinsics.areEqual(this.sourceId, otherAccount.sourceId) && Intrinsics.areEqual(this.accountOpeningDate, otherAccount.accountOpeningDate) && Intrinsics.areEqual(this.lastUpdateDate, otherAccount.lastUpdateDate) && Intrinsics.areEqual(this.userPreferences, otherAccount.userPreferences) && Intrinsics.areEqual(this.state, otherAccount.state) && Intrinsics.areEqual(this.parentId, otherAccount.parentId) && Intrinsics.areEqual(this.subArrangements, otherAccount.subArrangements) && Intrinsics.areEqual(this.financialInstitutionId, otherAccount.financialInstitutionId) && Intrinsics.areEqual(this.lastSyncDate, otherAccount.lastSyncDate) && Intrinsics.areEqual(this.additions, otherAccount.additions) && Intrinsics.areEqual(this.displayName, otherAccount.displayName) && Intrinsics.areEqual(this.cardDetails, otherAccount.cardDetails) && Intrinsics.areEqual(this.interestDetails, otherAccount.interestDetails) && Intrinsics.areEqual(this.reservedAmount, otherAccount.reservedAmount) && Intrinsics.areEqual(this.remainingPeriodicTransfers, otherAccount.remainingPeriodicTransfers) && Intrinsics.areEqual(this.nextClosingDate, otherAccount.nextClosingDate) && Intrinsics.areEqual(this.overdueSince, otherAccount.overdueSince) && Intrinsics.areEqual(this.externalAccountStatus, otherAccount.externalAccountStatus)) {
                  // Every field matched. Leaving the labelled block skips the false result and
                  // reaches the true one.
                  break mismatch;
               }
            }

            // Reached when the other object has a different type or at least one field differs.
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   /**
    * Folds each field's hash into an int, multiplying by 31 after each addition, with 0 for null.
    * It uses the same fields and the same equality rules as equals, so equal accounts give equal
    * hashes.
    */
   @Override
   public int hashCode() {
      // For example, the empty set hashes to 0, so an account with no card items starts from 0 *
      // 31 = 0.
      int result = this.debitCardItems.hashCode() * 31;
      // Continuing that example with a null booked balance: (0 + 0) * 31 = 0. If the available
      // balance is then "A", whose String hash is 65, the next step gives (0 + 65) * 31 = 2015.
      result = (result + (this.bookedBalance == null ? 0 : this.bookedBalance.hashCode())) * 31;
      result = (result + (this.availableBalance == null ? 0 : this.availableBalance.hashCode())) * 31;
      result = (result + (this.creditLimit == null ? 0 : this.creditLimit.hashCode())) * 31;
      result = (result + (this.iban == null ? 0 : this.iban.hashCode())) * 31;
      result = (result + (this.bban == null ? 0 : this.bban.hashCode())) * 31;
      result = (result + (this.bic == null ? 0 : this.bic.hashCode())) * 31;
      result = (result + (this.unMaskableAttributes == null ? 0 : this.unMaskableAttributes.hashCode())) * 31;
      result = (result + (this.currency == null ? 0 : this.currency.hashCode())) * 31;
      result = (result + (this.urgentTransferAllowed == null ? 0 : this.urgentTransferAllowed.hashCode())) * 31;
      result = (result + (this.bankBranchCode == null ? 0 : this.bankBranchCode.hashCode())) * 31;
      result = (result + (this.bankBranchCode2 == null ? 0 : this.bankBranchCode2.hashCode())) * 31;
      // BigDecimal.hashCode takes scale into account, matching its equals, so 1.5 and 1.50 usually
      // hash differently here as well.
      result = (result + (this.accountInterestRate == null ? 0 : this.accountInterestRate.hashCode())) * 31;
      result = (result + (this.valueDateBalance == null ? 0 : this.valueDateBalance.hashCode())) * 31;
      result = (result + (this.creditLimitUsage == null ? 0 : this.creditLimitUsage.hashCode())) * 31;
      result = (result + (this.creditLimitInterestRate == null ? 0 : this.creditLimitInterestRate.hashCode())) * 31;
      result = (result + (this.creditLimitExpiryDate == null ? 0 : this.creditLimitExpiryDate.hashCode())) * 31;
      result = (result + (this.accruedInterest == null ? 0 : this.accruedInterest.hashCode())) * 31;
      result = (result + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
      result = (result + (this.minimumRequiredBalance == null ? 0 : this.minimumRequiredBalance.hashCode())) * 31;
      result = (result + (this.accountHolderAddressLine1 == null ? 0 : this.accountHolderAddressLine1.hashCode())) * 31;
      result = (result + (this.accountHolderAddressLine2 == null ? 0 : this.accountHolderAddressLine2.hashCode())) * 31;
      result = (result + (this.accountHolderStreetName == null ? 0 : this.accountHolderStreetName.hashCode())) * 31;
      result = (result + (this.town == null ? 0 : this.town.hashCode())) * 31;
      result = (result + (this.postCode == null ? 0 : this.postCode.hashCode())) * 31;
      result = (result + (this.countrySubDivision == null ? 0 : this.countrySubDivision.hashCode())) * 31;
      result = (result + (this.accountHolderNames == null ? 0 : this.accountHolderNames.hashCode())) * 31;
      result = (result + (this.accountHolderCountry == null ? 0 : this.accountHolderCountry.hashCode())) * 31;
      result = (result + (this.creditAccount == null ? 0 : this.creditAccount.hashCode())) * 31;
      result = (result + (this.debitAccount == null ? 0 : this.debitAccount.hashCode())) * 31;
      result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.externalTransferAllowed == null ? 0 : this.externalTransferAllowed.hashCode())) * 31;
      result = (result + (this.crossCurrencyAllowed == null ? 0 : this.crossCurrencyAllowed.hashCode())) * 31;
      result = (result + (this.productKindName == null ? 0 : this.productKindName.hashCode())) * 31;
      result = (result + (this.productTypeName == null ? 0 : this.productTypeName.hashCode())) * 31;
      result = (result + (this.bankAlias == null ? 0 : this.bankAlias.hashCode())) * 31;
      result = (result + (this.sourceId == null ? 0 : this.sourceId.hashCode())) * 31;
      result = (result + (this.accountOpeningDate == null ? 0 : this.accountOpeningDate.hashCode())) * 31;
      result = (result + (this.lastUpdateDate == null ? 0 : this.lastUpdateDate.hashCode())) * 31;
      result = (result + (this.userPreferences == null ? 0 : this.userPreferences.hashCode())) * 31;
      result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
      result = (result + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
      // The list hash depends on element order, so the same items in a different order give a
      // different account hash.
      result = (result + (this.subArrangements == null ? 0 : this.subArrangements.hashCode())) * 31;
      result = (result + (this.financialInstitutionId == null ? 0 : this.financialInstitutionId.hashCode())) * 31;
      result = (result + (this.lastSyncDate == null ? 0 : this.lastSyncDate.hashCode())) * 31;
      result = (result + (this.additions == null ? 0 : this.additions.hashCode())) * 31;
      result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
      result = (result + (this.cardDetails == null ? 0 : this.cardDetails.hashCode())) * 31;
      result = (result + (this.interestDetails == null ? 0 : this.interestDetails.hashCode())) * 31;
      result = (result + (this.reservedAmount == null ? 0 : this.reservedAmount.hashCode())) * 31;
      result = (result + (this.remainingPeriodicTransfers == null ? 0 : this.remainingPeriodicTransfers.hashCode())) * 31;
      result = (result + (this.nextClosingDate == null ? 0 : this.nextClosingDate.hashCode())) * 31;
      result = (result + (this.overdueSince == null ? 0 : this.overdueSince.hashCode())) * 31;
      // The last term is added without a final * 31. Products that exceed the int range wrap
      // silently, which is expected in this kind of hash.
      return result + (this.externalAccountStatus != null ? this.externalAccountStatus.hashCode() : 0);
   }

   /**
    * Lists every field as name=value in constructor order, separated by ", ". Collections and
    * nested objects appear through their own toString. Values are appended unchanged, and a null
    * shows as "null".
    */
   @Override
   @NotNull
   public String toString() {
      // The text starts with "CurrentAccount(", which is not the class's own name, so log searches
      // should look for that prefix.
      StringBuilder sb = new StringBuilder("CurrentAccount(");
      sb.append("debitCardItems=");
      sb.append(this.debitCardItems).append(", ");
      sb.append("bookedBalance=").append(this.bookedBalance).append(", ");
      sb.append("availableBalance=").append(this.availableBalance).append(", ");
      sb.append("creditLimit=").append(this.creditLimit).append(", ");
      // The labels IBAN, BBAN and BIC are upper case even though the fields are named iban, bban
      // and bic.
      sb.append("IBAN=").append(this.iban).append(", ");
      sb.append("BBAN=").append(this.bban).append(", ");
      sb.append("BIC=").append(this.bic).append(", ");
      sb.append("unMaskableAttributes=").append(this.unMaskableAttributes).append(", ");
      sb.append("currency=").append(this.currency).append(", ");
      sb.append("urgentTransferAllowed=").append(this.urgentTransferAllowed).append(", ");
      sb.append("bankBranchCode=").append(this.bankBranchCode).append(", ");
      sb.append("bankBranchCode2=").append(this.bankBranchCode2).append(", ");
      sb.append("accountInterestRate=").append(this.accountInterestRate).append(", ");
      sb.append("valueDateBalance=").append(this.valueDateBalance).append(", ");
      sb.append("creditLimitUsage=").append(this.creditLimitUsage).append(", ");
      sb.append("creditLimitInterestRate=").append(this.creditLimitInterestRate).append(", ");
      sb.append("creditLimitExpiryDate=").append(this.creditLimitExpiryDate).append(", ");
      sb.append("accruedInterest=").append(this.accruedInterest).append(", ");
      sb.append("startDate=").append(this.startDate).append(", ");
      sb.append("minimumRequiredBalance=").append(this.minimumRequiredBalance).append(", ");
      sb.append("accountHolderAddressLine1=").append(this.accountHolderAddressLine1).append(", ");
      sb.append("accountHolderAddressLine2=").append(this.accountHolderAddressLine2).append(", ");
      sb.append("accountHolderStreetName=").append(this.accountHolderStreetName).append(", ");
      sb.append("town=").append(this.town).append(", ");
      sb.append("postCode=").append(this.postCode).append(", ");
      sb.append("countrySubDivision=").append(this.countrySubDivision).append(", ");
      sb.append("accountHolderNames=").append(this.accountHolderNames).append(", ");
      sb.append("accountHolderCountry=").append(this.accountHolderCountry).append(", ");
      sb.append("creditAccount=").append(this.creditAccount).append(", ");
      sb.append("debitAccount=").append(this.debitAccount).append(", ");
      sb.append("id=").append(this.id).append(", ");
      sb.append("name=").append(this.name).append(", ");
      sb.append("externalTransferAllowed=").append(this.externalTransferAllowed).append(", ");
      sb.append("crossCurrencyAllowed=").append(this.crossCurrencyAllowed).append(", ");
      sb.append("productKindName=").append(this.productKindName).append(", ");
      sb.append("productTypeName=").append(this.productTypeName).append(", ");
      sb.append("bankAlias=").append(this.bankAlias).append(", ");
      sb.append("sourceId=").append(this.sourceId).append(", ");
      sb.append("accountOpeningDate=").append(this.accountOpeningDate).append(", ");
      sb.append("lastUpdateDate=").append(this.lastUpdateDate).append(", ");
      sb.append("userPreferences=").append(this.userPreferences).append(", ");
      sb.append("state=").append(this.state).append(", ");
      sb.append("parentId=").append(this.parentId).append(", ");
      sb.append("subArrangements=").append(this.subArrangements).append(", ");
      sb.append("financialInstitutionId=").append(this.financialInstitutionId).append(", ");
      sb.append("lastSyncDate=").append(this.lastSyncDate).append(", ");
      sb.append("additions=").append(this.additions).append(", ");
      sb.append("displayName=").append(this.displayName).append(", ");
      sb.append("cardDetails=").append(this.cardDetails).append(", ");
      sb.append("interestDetails=").append(this.interestDetails).append(", ");
      sb.append("reservedAmount=").append(this.reservedAmount).append(", ");
      sb.append("remainingPeriodicTransfers=").append(this.remainingPeriodicTransfers).append(", ");
      sb.append("nextClosingDate=").append(this.nextClosingDate).append(", ");
      sb.append("overdueSince=").append(this.overdueSince).append(", ");
      // The last field has no trailing separator. Its value and the closing ')' are passed to
      // ParcelFieldWriter.appendLast, whose String result is returned.
      sb.append("externalAccountStatus=");
      return ParcelFieldWriter.appendLast(sb, this.externalAccountStatus, ')');
   }

   /**
    * A mutable holder whose every field starts null. Each value has a getter, a void setter and a
    * with-method that returns the same builder for chaining. build() copies the current values
    * into a new CurrentAccount2 but neither resets nor copies them, so one builder can produce
    * several accounts that share the same collection instances.
    */
   public static final class Builder {
      @Nullable
      private Boolean creditAccount;
      @Nullable
      private Boolean debitAccount;
      @Nullable
      private Boolean externalTransferAllowed;
      @Nullable
      private Boolean crossCurrencyAllowed;
      @Nullable
      private String productKindName;
      @Nullable
      private String productTypeName;
      @Nullable
      private UserPreferences2 userPreferences;
      @Nullable
      private ProductState state;
      @Nullable
      private String parentId;
      @Nullable
      private List<TransactionItem2> subArrangements;
      @Nullable
      private Long financialInstitutionId;
      @Nullable
      private OffsetDateTime lastSyncDate;
      @Nullable
      private Map<String, String> additions;
      @Nullable
      private String displayName;
      @Nullable
      private ProductDetails cardDetails;
      @Nullable
      private InterestDetails2 interestDetails;
      /**
       * This field and the two after it use underscore names, but their accessors use the
       * camel-case names externalAccountStatus, reservedAmount and remainingPeriodicTransfers.
       * build() passes them to the matching constructor parameters.
       */
      @Nullable
      private String external_account_status;
      @Nullable
      private BigDecimal reserved_amount;
      @Nullable
      private BigDecimal remaining_periodic_transfers;
      /**
       * Nullable here, unlike in CurrentAccount2. It stays null until set, and build() refuses to
       * proceed while it is null.
       */
      @Nullable
      private Set<DebitCardItem2> debitCardItems;
      @Nullable
      private LocalDate nextClosingDate;
      @Nullable
      private LocalDate overdueSince;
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
      /**
       * Kept with the wildcard element type the with-method accepts. It is narrowed only when read
       * back through the getter.
       */
      @Nullable
      private Set<? extends MaskableAttribute> unMaskableAttributes;
      @Nullable
      private String currency;
      @Nullable
      private String bankBranchCode;
      @Nullable
      private String bankBranchCode2;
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
      private String id;
      @Nullable
      private String name;
      @Nullable
      private String bankAlias;
      @Nullable
      private String sourceId;
      @Nullable
      private OffsetDateTime accountOpeningDate;
      @Nullable
      private OffsetDateTime lastUpdateDate;
      @Nullable
      private Boolean urgentTransferAllowed;

      @Nullable
      public final Boolean getUrgentTransferAllowed() {
         return this.urgentTransferAllowed;
      }

      /**
       * Setters return nothing and are meant for property-style use. The with-methods set the same
       * field and return the builder for chaining.
       */
      public final void setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
         this.urgentTransferAllowed = urgentTransferAllowed;
      }

      @NotNull
      public final Builder withUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
         // The local alias is the builder itself, not a copy, so a chain such as
         // withTown(a).withPostCode(b) changes one shared builder.
         Builder builder = this;
         this.urgentTransferAllowed = urgentTransferAllowed;
         return builder;
      }

      @Nullable
      public final String getCountrySubDivision() {
         return this.countrySubDivision;
      }

      public final void setCountrySubDivision(@Nullable String countrySubDivision) {
         this.countrySubDivision = countrySubDivision;
      }

      @NotNull
      public final Builder withCountrySubDivision(@Nullable String countrySubDivision) {
         Builder builder = this;
         this.countrySubDivision = countrySubDivision;
         return builder;
      }

      @Nullable
      public final String getPostCode() {
         return this.postCode;
      }

      public final void setPostCode(@Nullable String postCode) {
         this.postCode = postCode;
      }

      @NotNull
      public final Builder withPostCode(@Nullable String postCode) {
         Builder builder = this;
         this.postCode = postCode;
         return builder;
      }

      @Nullable
      public final String getTown() {
         return this.town;
      }

      public final void setTown(@Nullable String town) {
         this.town = town;
      }

      @NotNull
      public final Builder withTown(@Nullable String town) {
         Builder builder = this;
         this.town = town;
         return builder;
      }

      @Nullable
      public final String getAccountHolderStreetName() {
         return this.accountHolderStreetName;
      }

      public final void setAccountHolderStreetName(@Nullable String accountHolderStreetName) {
         this.accountHolderStreetName = accountHolderStreetName;
      }

      @NotNull
      public final Builder withAccountHolderStreetName(@Nullable String accountHolderStreetName) {
         Builder builder = this;
         this.accountHolderStreetName = accountHolderStreetName;
         return builder;
      }

      @Nullable
      public final String getBankBranchCode2() {
         return this.bankBranchCode2;
      }

      public final void setBankBranchCode2(@Nullable String bankBranchCode2) {
         this.bankBranchCode2 = bankBranchCode2;
      }

      @NotNull
      public final Builder withBankBranchCode2(@Nullable String bankBranchCode2) {
         Builder builder = this;
         this.bankBranchCode2 = bankBranchCode2;
         return builder;
      }

      @Nullable
      public final String getCreditLimit() {
         return this.creditLimit;
      }

      public final void setCreditLimit(@Nullable String creditLimit) {
         this.creditLimit = creditLimit;
      }

      @NotNull
      public final Builder withCreditLimit(@Nullable String creditLimit) {
         Builder builder = this;
         this.creditLimit = creditLimit;
         return builder;
      }

      @Nullable
      public final BigDecimal getCreditLimitUsage() {
         return this.creditLimitUsage;
      }

      public final void setCreditLimitUsage(@Nullable BigDecimal creditLimitUsage) {
         this.creditLimitUsage = creditLimitUsage;
      }

      @NotNull
      public final Builder withCreditLimitUsage(@Nullable BigDecimal creditLimitUsage) {
         Builder builder = this;
         this.creditLimitUsage = creditLimitUsage;
         return builder;
      }

      @Nullable
      public final BigDecimal getCreditLimitInterestRate() {
         return this.creditLimitInterestRate;
      }

      public final void setCreditLimitInterestRate(@Nullable BigDecimal creditLimitInterestRate) {
         this.creditLimitInterestRate = creditLimitInterestRate;
      }

      @NotNull
      public final Builder withCreditLimitInterestRate(@Nullable BigDecimal creditLimitInterestRate) {
         Builder builder = this;
         this.creditLimitInterestRate = creditLimitInterestRate;
         return builder;
      }

      @Nullable
      public final OffsetDateTime getCreditLimitExpiryDate() {
         return this.creditLimitExpiryDate;
      }

      public final void setCreditLimitExpiryDate(@Nullable OffsetDateTime creditLimitExpiryDate) {
         this.creditLimitExpiryDate = creditLimitExpiryDate;
      }

      @NotNull
      public final Builder withCreditLimitExpiryDate(@Nullable OffsetDateTime creditLimitExpiryDate) {
         Builder builder = this;
         this.creditLimitExpiryDate = creditLimitExpiryDate;
         return builder;
      }

      @Nullable
      public final BigDecimal getAccruedInterest() {
         return this.accruedInterest;
      }

      public final void setAccruedInterest(@Nullable BigDecimal accruedInterest) {
         this.accruedInterest = accruedInterest;
      }

      @NotNull
      public final Builder withAccruedInterest(@Nullable BigDecimal accruedInterest) {
         Builder builder = this;
         this.accruedInterest = accruedInterest;
         return builder;
      }

      @Nullable
      public final String getAccountHolderNames() {
         return this.accountHolderNames;
      }

      public final void setAccountHolderNames(@Nullable String accountHolderNames) {
         this.accountHolderNames = accountHolderNames;
      }

      @NotNull
      public final Builder withAccountHolderNames(@Nullable String accountHolderNames) {
         Builder builder = this;
         this.accountHolderNames = accountHolderNames;
         return builder;
      }

      @Nullable
      public final String getCurrency() {
         return this.currency;
      }

      public final void setCurrency(@Nullable String currency) {
         this.currency = currency;
      }

      @NotNull
      public final Builder withCurrency(@Nullable String currency) {
         Builder builder = this;
         this.currency = currency;
         return builder;
      }

      @Nullable
      public final BigDecimal getValueDateBalance() {
         return this.valueDateBalance;
      }

      public final void setValueDateBalance(@Nullable BigDecimal valueDateBalance) {
         this.valueDateBalance = valueDateBalance;
      }

      @NotNull
      public final Builder withValueDateBalance(@Nullable BigDecimal valueDateBalance) {
         Builder builder = this;
         this.valueDateBalance = valueDateBalance;
         return builder;
      }

      @Nullable
      public final BigDecimal getMinimumRequiredBalance() {
         return this.minimumRequiredBalance;
      }

      public final void setMinimumRequiredBalance(@Nullable BigDecimal minimumRequiredBalance) {
         this.minimumRequiredBalance = minimumRequiredBalance;
      }

      @NotNull
      public final Builder withMinimumRequiredBalance(@Nullable BigDecimal minimumRequiredBalance) {
         Builder builder = this;
         this.minimumRequiredBalance = minimumRequiredBalance;
         return builder;
      }

      @Nullable
      public final String getBookedBalance() {
         return this.bookedBalance;
      }

      public final void setBookedBalance(@Nullable String bookedBalance) {
         this.bookedBalance = bookedBalance;
      }

      @NotNull
      public final Builder withBookedBalance(@Nullable String bookedBalance) {
         Builder builder = this;
         this.bookedBalance = bookedBalance;
         return builder;
      }

      @Nullable
      public final String getAccountHolderCountry() {
         return this.accountHolderCountry;
      }

      public final void setAccountHolderCountry(@Nullable String accountHolderCountry) {
         this.accountHolderCountry = accountHolderCountry;
      }

      @NotNull
      public final Builder withAccountHolderCountry(@Nullable String accountHolderCountry) {
         Builder builder = this;
         this.accountHolderCountry = accountHolderCountry;
         return builder;
      }

      @Nullable
      public final String getAccountHolderAddressLine2() {
         return this.accountHolderAddressLine2;
      }

      public final void setAccountHolderAddressLine2(@Nullable String accountHolderAddressLine2) {
         this.accountHolderAddressLine2 = accountHolderAddressLine2;
      }

      @NotNull
      public final Builder withAccountHolderAddressLine2(@Nullable String accountHolderAddressLine2) {
         Builder builder = this;
         this.accountHolderAddressLine2 = accountHolderAddressLine2;
         return builder;
      }

      @Nullable
      public final String getExternalAccountStatus() {
         // Reads the underscore-named field. The accessor name and the field name differ, but they
         // refer to the same value.
         return this.external_account_status;
      }

      public final void setExternalAccountStatus(@Nullable String externalAccountStatus) {
         this.external_account_status = externalAccountStatus;
      }

      @NotNull
      public final Builder withExternalAccountStatus(@Nullable String externalAccountStatus) {
         Builder builder = this;
         this.external_account_status = externalAccountStatus;
         return builder;
      }

      @Nullable
      public final String getBban() {
         return this.bban;
      }

      public final void setBban(@Nullable String bban) {
         this.bban = bban;
      }

      @NotNull
      public final Builder withBban(@Nullable String bban) {
         Builder builder = this;
         this.bban = bban;
         return builder;
      }

      @Nullable
      public final String getBic() {
         return this.bic;
      }

      public final void setBic(@Nullable String bic) {
         this.bic = bic;
      }

      @NotNull
      public final Builder withBic(@Nullable String bic) {
         Builder builder = this;
         this.bic = bic;
         return builder;
      }

      @Nullable
      public final String getAvailableBalance() {
         return this.availableBalance;
      }

      public final void setAvailableBalance(@Nullable String availableBalance) {
         this.availableBalance = availableBalance;
      }

      @NotNull
      public final Builder withAvailableBalance(@Nullable String availableBalance) {
         Builder builder = this;
         this.availableBalance = availableBalance;
         return builder;
      }

      @Nullable
      public final LocalDate getNextClosingDate() {
         return this.nextClosingDate;
      }

      public final void setNextClosingDate(@Nullable LocalDate nextClosingDate) {
         this.nextClosingDate = nextClosingDate;
      }

      @NotNull
      public final Builder withNextClosingDate(@Nullable LocalDate nextClosingDate) {
         Builder builder = this;
         this.nextClosingDate = nextClosingDate;
         return builder;
      }

      @Nullable
      public final LocalDate getOverdueSince() {
         return this.overdueSince;
      }

      public final void setOverdueSince(@Nullable LocalDate overdueSince) {
         this.overdueSince = overdueSince;
      }

      @NotNull
      public final Builder withOverdueSince(@Nullable LocalDate overdueSince) {
         Builder builder = this;
         this.overdueSince = overdueSince;
         return builder;
      }

      @Nullable
      public final ProductDetails getCardDetails() {
         return this.cardDetails;
      }

      public final void setCardDetails(@Nullable ProductDetails cardDetails) {
         this.cardDetails = cardDetails;
      }

      @NotNull
      public final Builder withCardDetails(@Nullable ProductDetails cardDetails) {
         Builder builder = this;
         this.cardDetails = cardDetails;
         return builder;
      }

      @Nullable
      public final InterestDetails2 getInterestDetails() {
         return this.interestDetails;
      }

      public final void setInterestDetails(@Nullable InterestDetails2 interestDetails) {
         this.interestDetails = interestDetails;
      }

      @NotNull
      public final Builder withInterestDetails(@Nullable InterestDetails2 interestDetails) {
         Builder builder = this;
         this.interestDetails = interestDetails;
         return builder;
      }

      @Nullable
      public final BigDecimal getAccountInterestRate() {
         return this.accountInterestRate;
      }

      public final void setAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
         this.accountInterestRate = accountInterestRate;
      }

      @NotNull
      public final Builder withAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
         Builder builder = this;
         this.accountInterestRate = accountInterestRate;
         return builder;
      }

      @Nullable
      public final Boolean getExternalTransferAllowed() {
         return this.externalTransferAllowed;
      }

      public final void setExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
         this.externalTransferAllowed = externalTransferAllowed;
      }

      @NotNull
      public final Builder withExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
         Builder builder = this;
         this.externalTransferAllowed = externalTransferAllowed;
         return builder;
      }

      @Nullable
      public final String getIban() {
         return this.iban;
      }

      public final void setIban(@Nullable String iban) {
         this.iban = iban;
      }

      @NotNull
      public final Builder withIban(@Nullable String iban) {
         Builder builder = this;
         this.iban = iban;
         return builder;
      }

      @Nullable
      public final String getBankAlias() {
         return this.bankAlias;
      }

      public final void setBankAlias(@Nullable String bankAlias) {
         this.bankAlias = bankAlias;
      }

      @NotNull
      public final Builder withBankAlias(@Nullable String bankAlias) {
         Builder builder = this;
         this.bankAlias = bankAlias;
         return builder;
      }

      @Nullable
      public final String getSourceId() {
         return this.sourceId;
      }

      public final void setSourceId(@Nullable String sourceId) {
         this.sourceId = sourceId;
      }

      @NotNull
      public final Builder withSourceId(@Nullable String sourceId) {
         Builder builder = this;
         this.sourceId = sourceId;
         return builder;
      }

      @Nullable
      public final String getParentId() {
         return this.parentId;
      }

      public final void setParentId(@Nullable String parentId) {
         this.parentId = parentId;
      }

      @NotNull
      public final Builder withParentId(@Nullable String parentId) {
         Builder builder = this;
         this.parentId = parentId;
         return builder;
      }

      @Nullable
      public final OffsetDateTime getLastSyncDate() {
         return this.lastSyncDate;
      }

      public final void setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
         this.lastSyncDate = lastSyncDate;
      }

      @NotNull
      public final Builder withLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
         Builder builder = this;
         this.lastSyncDate = lastSyncDate;
         return builder;
      }

      @Nullable
      public final Boolean getCreditAccount() {
         return this.creditAccount;
      }

      public final void setCreditAccount(@Nullable Boolean creditAccount) {
         this.creditAccount = creditAccount;
      }

      @NotNull
      public final Builder withCreditAccount(@Nullable Boolean creditAccount) {
         Builder builder = this;
         this.creditAccount = creditAccount;
         return builder;
      }

      @Nullable
      public final Boolean getDebitAccount() {
         return this.debitAccount;
      }

      public final void setDebitAccount(@Nullable Boolean debitAccount) {
         this.debitAccount = debitAccount;
      }

      @NotNull
      public final Builder withDebitAccount(@Nullable Boolean debitAccount) {
         Builder builder = this;
         this.debitAccount = debitAccount;
         return builder;
      }

      @Nullable
      public final OffsetDateTime getAccountOpeningDate() {
         return this.accountOpeningDate;
      }

      public final void setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
         this.accountOpeningDate = accountOpeningDate;
      }

      @NotNull
      public final Builder withAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
         Builder builder = this;
         this.accountOpeningDate = accountOpeningDate;
         return builder;
      }

      @Nullable
      public final OffsetDateTime getLastUpdateDate() {
         return this.lastUpdateDate;
      }

      public final void setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
         this.lastUpdateDate = lastUpdateDate;
      }

      @NotNull
      public final Builder withLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
         Builder builder = this;
         this.lastUpdateDate = lastUpdateDate;
         return builder;
      }

      @Nullable
      public final String getDisplayName() {
         return this.displayName;
      }

      public final void setDisplayName(@Nullable String displayName) {
         this.displayName = displayName;
      }

      @NotNull
      public final Builder withDisplayName(@Nullable String displayName) {
         Builder builder = this;
         this.displayName = displayName;
         return builder;
      }

      /**
       * Stores into reserved_amount, the value build() passes as the account's reservedAmount.
       */
      @NotNull
      public final Builder withReservedAmount(@Nullable BigDecimal reservedAmount) {
         Builder builder = this;
         this.reserved_amount = reservedAmount;
         return builder;
      }

      /**
       * Stores into remaining_periodic_transfers, which build() passes as
       * remainingPeriodicTransfers.
       */
      @NotNull
      public final Builder withRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
         Builder builder = this;
         this.remaining_periodic_transfers = remainingPeriodicTransfers;
         return builder;
      }

      /**
       * Returns null until a set has been supplied, so callers cannot rely on a value here before
       * setting one.
       */
      @Nullable
      public final Set<DebitCardItem2> getDebitCardItems() {
         return this.debitCardItems;
      }

      /**
       * Takes a raw Set and accepts null. Elements are not checked as DebitCardItem2 until
       * writeToParcel casts each one, and a null set left here makes build() throw.
       */
      public final void setDebitCardItems(@Nullable Set debitCardItems) {
         this.debitCardItems = debitCardItems;
      }

      @NotNull
      public final Builder withDebitCardItems(@NotNull Set<DebitCardItem2> debitCardItems) {
         // Unlike setDebitCardItems, this path rejects null immediately, so a chained builder
         // fails at the point of the bad call rather than at build().
         Intrinsics.checkNotNullParameter(debitCardItems, "debitCardItems");
         Builder builder = this;
         this.debitCardItems = debitCardItems;
         return builder;
      }

      @Nullable
      public final Set<MaskableAttribute> getUnMaskableAttributes() {
         // The cast narrows the wildcard element type for callers. The returned object is the
         // stored set.
         return (Set<MaskableAttribute>) this.unMaskableAttributes;
      }

      /**
       * A raw Set is stored without any element check. writeToParcel later casts each element to
       * MaskableAttribute and calls name() on it.
       */
      public final void setUnMaskableAttributes(@Nullable Set unMaskableAttributes) {
         this.unMaskableAttributes = unMaskableAttributes;
      }

      @NotNull
      public final Builder withUnMaskableAttributes(@Nullable Set<? extends MaskableAttribute> unMaskableAttributes) {
         Builder builder = this;
         this.unMaskableAttributes = unMaskableAttributes;
         return builder;
      }

      @Nullable
      public final BigDecimal getReservedAmount() {
         return this.reserved_amount;
      }

      /**
       * Setter for the underscore field reserved_amount, kept apart from its with-method.
       */
      public final void setReservedAmount(@Nullable BigDecimal reservedAmount) {
         this.reserved_amount = reservedAmount;
      }

      @Nullable
      public final BigDecimal getRemainingPeriodicTransfers() {
         return this.remaining_periodic_transfers;
      }

      /**
       * Setter for remaining_periodic_transfers; build() reads this field when creating the
       * account.
       */
      public final void setRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
         this.remaining_periodic_transfers = remainingPeriodicTransfers;
      }

      @Nullable
      public final String getAccountHolderAddressLine1() {
         return this.accountHolderAddressLine1;
      }

      public final void setAccountHolderAddressLine1(@Nullable String accountHolderAddressLine1) {
         this.accountHolderAddressLine1 = accountHolderAddressLine1;
      }

      @NotNull
      public final Builder withAccountHolderAddressLine1(@Nullable String accountHolderAddressLine1) {
         Builder builder = this;
         this.accountHolderAddressLine1 = accountHolderAddressLine1;
         return builder;
      }

      @Nullable
      public final String getName() {
         return this.name;
      }

      public final void setName(@Nullable String name) {
         this.name = name;
      }

      @NotNull
      public final Builder withName(@Nullable String name) {
         Builder builder = this;
         this.name = name;
         return builder;
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      public final void setId(@Nullable String id) {
         this.id = id;
      }

      @NotNull
      public final Builder withId(@Nullable String id) {
         Builder builder = this;
         this.id = id;
         return builder;
      }

      @Nullable
      public final Map<String, String> getAdditions() {
         return this.additions;
      }

      /**
       * A raw Map is stored as given. Its keys and values are cast to String only when the account
       * built from it is parcelled.
       */
      public final void setAdditions(@Nullable Map additions) {
         this.additions = additions;
      }

      @NotNull
      public final Builder withAdditions(@Nullable Map<String, String> additions) {
         Builder builder = this;
         this.additions = additions;
         return builder;
      }

      @Nullable
      public final List<TransactionItem2> getSubArrangements() {
         return this.subArrangements;
      }

      /**
       * A raw List here is not element-checked. writeToParcel casts each element to TransactionItem2
       * when the account is parcelled.
       */
      public final void setSubArrangements(@Nullable List subArrangements) {
         this.subArrangements = subArrangements;
      }

      @NotNull
      public final Builder withSubArrangements(@Nullable List<TransactionItem2> subArrangements) {
         Builder builder = this;
         this.subArrangements = subArrangements;
         return builder;
      }

      @Nullable
      public final Long getFinancialInstitutionId() {
         return this.financialInstitutionId;
      }

      public final void setFinancialInstitutionId(@Nullable Long financialInstitutionId) {
         this.financialInstitutionId = financialInstitutionId;
      }

      @NotNull
      public final Builder withFinancialInstitutionId(@Nullable Long financialInstitutionId) {
         Builder builder = this;
         this.financialInstitutionId = financialInstitutionId;
         return builder;
      }

      @Nullable
      public final ProductState getState() {
         return this.state;
      }

      public final void setState(@Nullable ProductState state) {
         this.state = state;
      }

      @NotNull
      public final Builder withState(@Nullable ProductState state) {
         Builder builder = this;
         this.state = state;
         return builder;
      }

      @Nullable
      public final UserPreferences2 getUserPreferences() {
         return this.userPreferences;
      }

      public final void setUserPreferences(@Nullable UserPreferences2 userPreferences) {
         this.userPreferences = userPreferences;
      }

      @NotNull
      public final Builder withUserPreferences(@Nullable UserPreferences2 userPreferences) {
         Builder builder = this;
         this.userPreferences = userPreferences;
         return builder;
      }

      @Nullable
      public final Boolean getCrossCurrencyAllowed() {
         return this.crossCurrencyAllowed;
      }

      public final void setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
         this.crossCurrencyAllowed = crossCurrencyAllowed;
      }

      @NotNull
      public final Builder withCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
         Builder builder = this;
         this.crossCurrencyAllowed = crossCurrencyAllowed;
         return builder;
      }

      @Nullable
      public final String getProductTypeName() {
         return this.productTypeName;
      }

      public final void setProductTypeName(@Nullable String productTypeName) {
         this.productTypeName = productTypeName;
      }

      @NotNull
      public final Builder withProductTypeName(@Nullable String productTypeName) {
         Builder builder = this;
         this.productTypeName = productTypeName;
         return builder;
      }

      @Nullable
      public final String getProductKindName() {
         return this.productKindName;
      }

      public final void setProductKindName(@Nullable String productKindName) {
         this.productKindName = productKindName;
      }

      @NotNull
      public final Builder withProductKindName(@Nullable String productKindName) {
         Builder builder = this;
         this.productKindName = productKindName;
         return builder;
      }

      @Nullable
      public final String getBankBranchCode() {
         return this.bankBranchCode;
      }

      public final void setBankBranchCode(@Nullable String bankBranchCode) {
         this.bankBranchCode = bankBranchCode;
      }

      @NotNull
      public final Builder withBankBranchCode(@Nullable String bankBranchCode) {
         Builder builder = this;
         this.bankBranchCode = bankBranchCode;
         return builder;
      }

      @Nullable
      public final OffsetDateTime getStartDate() {
         return this.startDate;
      }

      public final void setStartDate(@Nullable OffsetDateTime startDate) {
         this.startDate = startDate;
      }

      @NotNull
      public final Builder withStartDate(@Nullable OffsetDateTime startDate) {
         Builder builder = this;
         this.startDate = startDate;
         return builder;
      }

      /**
       * Creates an account from the builder's current values. debitCardItems is the one required
       * value, and every other field may be null.
       */
      @NotNull
      public final CurrentAccount2 build() {
         Set<DebitCardItem2> items = this.debitCardItems;
         // A missing set is rejected before the constructor runs. The builder is left unchanged,
         // so the caller can supply the set and call build() again.
         if (items == null) {
            // Always this fixed text: it does not name the missing field, so a failure shows only
            // that some required value was absent.
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
         } else {
            // Arguments follow the constructor's parameter order exactly. Many neighbours share a
            // type, bban and bic for example are both String, so swapping two of them would still
            // compile but store each value in the other's field.
            return new CurrentAccount2(items, this.bookedBalance, this.availableBalance, this.creditLimit, this.iban, this.bban, this.bic, this.unMaskableAttributes, this.currency, this.urgentTransferAllowed, this.bankBranchCode, this.bankBranchCode2, this.accountInterestRate, this.valueDateBalance, this.creditLimitUsage, this.creditLimitInterestRate, this.creditLimitExpiryDate, this.accruedInterest, this.startDate, this.minimumRequiredBalance, this.accountHolderAddressLine1, this.accountHolderAddressLine2, this.accountHolderStreetName, this.town, this.postCode, this.countrySubDivision, this.accountHolderNames, this.accountHolderCountry, this.creditAccount, this.debitAccount, this.id, this.name, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.subArrangements, this.financialInstitutionId, this.lastSyncDate, this.additions, this.displayName, this.cardDetails, this.interestDetails, this.reserved_amount, this.remaining_periodic_transfers, this.nextClosingDate, this.overdueSince, this.external_account_status);
         }
      }
   }
}
