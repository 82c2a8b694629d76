/*
 * Rebuilds a CreditCard2 from a Parcel by reading its values one after another and handing them to
 * the constructor. Parcel reads are positional, so this order has to match the order in which the
 * values were written; reading one value more or fewer shifts every value after it. Nullable
 * values start with an int presence flag, where 0 means null and nothing else follows. Collections
 * add a count and then their elements, and nested parcelables are read inline through their own
 * CREATOR. newArray supplies typed arrays, as the Parcelable.Creator contract requires.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsParcelCreator implements Parcelable.Creator {
  @NotNull
  @Override
  public final CreditCard2 createFromParcel(@NotNull Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    String accountNumber = parcel.readString();
    String accountName = parcel.readString();
    String productTypeRead = parcel.readString();
    String currencyRead = parcel.readString();
    LinkedHashSet<MaskableAttribute> maskedPathsRead;
    // With a non-zero flag, a count follows and then the name of each enum constant. valueOf
    // throws IllegalArgumentException on an unknown name. The LinkedHashSet keeps the order in
    // which the names were read and collapses duplicate names.
    if (parcel.readInt() == 0) {
      maskedPathsRead = null;
    } else {
      int maskedPathsCount = parcel.readInt();
      maskedPathsRead = new LinkedHashSet<>(maskedPathsCount);
      for (int i = 0; i != maskedPathsCount; i++) {
        maskedPathsRead.add(MaskableAttribute.valueOf(parcel.readString()));
      }
    }
    String branchCodeRead = parcel.readString();
    String productKindRead = parcel.readString();
    // A nullable Boolean takes two ints: the presence flag, then the value, where any non-zero
    // value is true. For example, the ints 1, 0 give FALSE, while a single 0 gives null and no
    // second int is read.
    Boolean multiValuedRead = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    // readSerializable returns the deserialized object or null; if the parcel holds a different
    // type at this position, the cast throws ClassCastException.
    BigDecimal bookedBalance = (BigDecimal)parcel.readSerializable();
    String number = parcel.readString();
    OffsetDateTime validThru = (OffsetDateTime)parcel.readSerializable();
    BigDecimal lastPaymentAmount = (BigDecimal)parcel.readSerializable();
    BigDecimal availableBalance = (BigDecimal)parcel.readSerializable();
    BigDecimal lastPaymentDate = (BigDecimal)parcel.readSerializable();
    BigDecimal cashAdvanceLimit = (BigDecimal)parcel.readSerializable();
    OffsetDateTime currencyDebt = (OffsetDateTime)parcel.readSerializable();
    BigDecimal creditLimit = (BigDecimal)parcel.readSerializable();
    String creditLimitUsage = parcel.readString();
    BigDecimal latePaymentFee = (BigDecimal)parcel.readSerializable();
    BigDecimal currentStatementBalance = (BigDecimal)parcel.readSerializable();
    BigDecimal statementBalance = (BigDecimal)parcel.readSerializable();
    String linkedAccountId = parcel.readString();
    String tags = parcel.readString();
    Boolean secondFlagRead = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    Boolean thirdFlagRead = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    String detailsText = parcel.readString();
    String statusText = parcel.readString();
    String loanSequence = parcel.readString();
    String statusReason = parcel.readString();
    OffsetDateTime lastStatementDate = (OffsetDateTime)parcel.readSerializable();
    OffsetDateTime previousStatementDate = (OffsetDateTime)parcel.readSerializable();
    // After a non-zero flag, the nested object's own creator consumes its fields from the current
    // parcel position, so later reads continue right after it.
    UserPreferences2 preferencesRead = (UserPreferences2) (parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel));
    ProductState productState = (ProductState) (parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel));
    String externalStateIdRead = parcel.readString();
    ArrayList<TransactionItem2> subArrangements;
    if (parcel.readInt() == 0) {
      subArrangements = null;
    } else {
      int subArrangementCount = parcel.readInt();
      subArrangements = new ArrayList<>(subArrangementCount);
      // The next index is whatever ParcelFieldReader.readItem returns, and the loop ends only when
      // that value equals the count exactly.
      for (int i = 0; i != subArrangementCount; i = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, subArrangements, i, 1)) {}
    }
    Long lastSyncTimestampRead;
    if (parcel.readInt() == 0) {
      lastSyncTimestampRead = null;
    } else {
      // A nullable Long is a presence flag followed by readLong.
      lastSyncTimestampRead = parcel.readLong();
    }
    OffsetDateTime lastSyncDate = (OffsetDateTime)parcel.readSerializable();
    LinkedHashMap<String, String> stringsRead;
    if (parcel.readInt() == 0) {
      stringsRead = null;
    } else {
      int stringCount = parcel.readInt();
      stringsRead = new LinkedHashMap<>(stringCount);
      // Each key is read in the loop update and passed to readStringEntry, whose return value
      // becomes the next index.
      for (int i = 0; i != stringCount; i = ParcelFieldReader.readStringEntry(parcel, stringsRead, parcel.readString(), i, 1)) {}
    }
    String externalName = parcel.readString();
    ProductDetails cardDetails = (ProductDetails) (parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel));
    InterestDetails2 productLimit = (InterestDetails2) (parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel));
    BigDecimal interestRate = (BigDecimal)parcel.readSerializable();
    BigDecimal cashAdvanceInterest = (BigDecimal)parcel.readSerializable();
    LocalDate openDate = (LocalDate)parcel.readSerializable();
    LocalDate closeDate = (LocalDate)parcel.readSerializable();
    String note = parcel.readString();
    // Arguments must follow the constructor's parameter order. Swapping two values of the same
    // type, such as two BigDecimal amounts, still compiles but silently mixes up the fields.
    return new CreditCard2(accountNumber, accountName, productTypeRead, currencyRead, maskedPathsRead, branchCodeRead, productKindRead, multiValuedRead, bookedBalance, number, validThru, lastPaymentAmount, availableBalance, lastPaymentDate, cashAdvanceLimit, currencyDebt, creditLimit, creditLimitUsage, latePaymentFee, currentStatementBalance, statementBalance, linkedAccountId, tags, secondFlagRead, thirdFlagRead, detailsText, statusText, loanSequence, statusReason, lastStatementDate, previousStatementDate, preferencesRead, productState, externalStateIdRead, subArrangements, lastSyncTimestampRead, lastSyncDate, stringsRead, externalName, cardDetails, productLimit, interestRate, cashAdvanceInterest, openDate, closeDate, note);
  }

  @NotNull
  @Override
  public final CreditCard2[] newArray(int size) {
    // The array's elements all start as null.
    return new CreditCard2[size];
  }
}
